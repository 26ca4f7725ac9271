/*
 * Binds a chat row for an offer message with a status, picking the bubble background, header text,
 * icon visibility and whether the leave/delete answer buttons appear. The choice depends on
 * whether the viewing user sent the message and on the message's selected value. bindData lets the
 * base holder bind shared fields, picks one of six visual states, fills the embedded offer block
 * from the message's record, then rewires both buttons to the supplied listener. Each of the six
 * branches sets the same four views, so a recycled holder never keeps a previous row's look.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.entities.ChatMessage;
import lt.dormelix.entities.ChatRecord;
import lt.dormelix.ui.widgets.OfferSearchBlock;

public class FakeOfferViewHolder extends BaseViewHolder {

    @BindView(R.id.offer)
    OfferSearchBlock offerSearchView;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.header_text)
    TextView headerText;
    @BindView(R.id.offer_buttons_answer_container)
    LinearLayout rlContainerOfferButtonsAnswer;
    @BindView(R.id.offer_but_leave)
    Button butLeave;
    @BindView(R.id.offer_but_delete)
    Button butDelete;

    FakeOfferViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(ChatMessage chatMessage, long userId, ChatDetailsAdapter.OnMessageClickListener onClickListerner) {
        ChatRecord chatRecord = chatMessage.record;

        super.bindData(chatMessage, userId);

        rlContainerOfferButtonsAnswer.setVisibility(View.GONE);

        // selected: 0 - offer left, 2 - offer deleted
        if (chatMessage.fromUserId == userId) {
            // The null check comes first because selected is a boxed Integer, and equals compares
            // by value, which == on two boxed Integers does not guarantee.
            if (chatMessage.selected != null && chatMessage.selected.equals(Integer.valueOf(0))) {
                rlContainer.setBackgroundResource(R.drawable.ic_field_green_left);
                rlContainerOfferButtonsAnswer.setVisibility(View.GONE);
                icon.setVisibility(View.GONE);
                headerText.setText(R.string.messenger_offer_active);
            } else if (chatMessage.selected != null && chatMessage.selected.equals(Integer.valueOf(2))) {
                rlContainer.setBackgroundResource(R.drawable.ic_field_red_left);
                rlContainerOfferButtonsAnswer.setVisibility(View.GONE);
                icon.setVisibility(View.GONE);
                headerText.setText(R.string.messenger_offer_deleted);
            } else {
                // An own message whose status is null or any value other than 0 and 2 (for example
                // 1) lands here: an orange bubble with the icon shown.
                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_left);
                rlContainerOfferButtonsAnswer.setVisibility(View.GONE);
                icon.setVisibility(View.VISIBLE);
                headerText.setText(R.string.messenger_offer_marked_fake);
            }
        } else {
            // For another user's message, null is tested first, and it is the only state that
            // shows the answer buttons; the later equals calls then run on a non-null value.
            if (chatMessage.selected == null) {
                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_right);
                rlContainerOfferButtonsAnswer.setVisibility(View.VISIBLE);
                icon.setVisibility(View.VISIBLE);
                headerText.setText(R.string.messenger_your_offer_marked_fake);
            } else if (chatMessage.selected.equals(Integer.valueOf(0))) {
                rlContainer.setBackgroundResource(R.drawable.ic_field_green_right);
                rlContainerOfferButtonsAnswer.setVisibility(View.GONE);
                icon.setVisibility(View.GONE);
                headerText.setText(R.string.messenger_you_left_offer);
            } else if (chatMessage.selected.equals(Integer.valueOf(2))) {
                rlContainer.setBackgroundResource(R.drawable.ic_field_red_right);
                rlContainerOfferButtonsAnswer.setVisibility(View.GONE);
                icon.setVisibility(View.GONE);
                headerText.setText(R.string.messenger_you_deleted_offer);
            } else {
                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_right);
                rlContainerOfferButtonsAnswer.setVisibility(View.GONE);
                icon.setVisibility(View.VISIBLE);
                headerText.setText(R.string.messenger_your_offer_marked_fake);
            }
        }

        // Called on every bind in this order: first the footer setup, then the offer data from the
        // message's record.
        offerSearchView.setupWithoutAllFooter();
        offerSearchView.setupOfferBlock(chatRecord);

        // Listeners are replaced on every bind so a recycled holder acts on the current message.
        // getAdapterPosition is read at click time, not bind time, so it reflects shifts since
        // binding, and it may be RecyclerView.NO_POSITION while a layout is pending.
        butLeave.setOnClickListener(v -> onClickListerner.onFakeOfferViewHolderActionLeaveClick(chatMessage, getAdapterPosition()));
        butDelete.setOnClickListener(v -> onClickListerner.onFakeOfferViewHolderActionDeleteClick(chatMessage, getAdapterPosition()));
    }
}
