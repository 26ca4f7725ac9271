package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.entities.ChatMessage;
import lt.dormelix.entities.ChatRecord;
import lt.dormelix.ui.widgets.OfferSearchBlock;

/**
 * Chat row for an administrator's message about one of the user's offers (system types 18 and
 * 21). It shows the message and the offer; until the user answers (selected is null) the offer
 * can be removed, parked or opened for editing, afterwards the answer is shown as a status line.
 * Company and manager of the offer open their details.
 * <p>
 * selected: 1 - parked, 2 - removed, any other value - offer left active.
 */
public class AdminViewHolder extends BaseViewHolder {

    private final TextView headerText;
    private final ImageView headerImage;
    private final OfferSearchBlock offerSearchView;
    private final LinearLayout buttonsContainer;
    private final Button butRemove;
    private final Button butPark;
    private final Button butEdit;
    private final LinearLayout statusMessageContainer;
    private final ImageView statusIconAnswer;
    private final TextView statusMessage;

    AdminViewHolder(View itemView) {
        super(itemView);
        // Binds the common row views declared in BaseViewHolder.
        ButterKnife.bind(this, itemView);
        headerText = itemView.findViewById(R.id.header_text);
        headerImage = itemView.findViewById(R.id.header_image);
        offerSearchView = itemView.findViewById(R.id.offer);
        buttonsContainer = itemView.findViewById(R.id.offer_buttons_answer_container);
        butRemove = itemView.findViewById(R.id.offer_but_delete);
        butPark = itemView.findViewById(R.id.offer_but_suspend);
        butEdit = itemView.findViewById(R.id.offer_but_edit);
        statusMessageContainer = itemView.findViewById(R.id.status_message_container);
        statusIconAnswer = itemView.findViewById(R.id.status_icon_answer);
        statusMessage = itemView.findViewById(R.id.status_message);
    }

    /**
     * Every view state is set again on each call, because the holder is reused for other rows.
     */
    public void bindData(ChatMessage chatMessage, long userId, ChatDetailsAdapter.OnMessageClickListener listener) {
        super.bindData(chatMessage, userId);
        // Administrator messages cannot be edited.
        iconEdit.setVisibility(View.GONE);

        ChatRecord record = chatMessage.record;

        rlContainer.setBackgroundResource(R.drawable.ic_field_orange_right);
        headerImage.setVisibility(View.VISIBLE);
        if (chatMessage.textSpanned == null || chatMessage.textSpanned.toString().isEmpty()) {
            chatMessage.textSpanned = getAllText(chatMessage.text);
        }
        headerText.setText(chatMessage.textSpanned);

        if (chatMessage.selected == null) {
            buttonsContainer.setVisibility(View.VISIBLE);
            statusMessageContainer.setVisibility(View.GONE);
        } else {
            buttonsContainer.setVisibility(View.GONE);
            statusMessageContainer.setVisibility(View.VISIBLE);
            if (chatMessage.selected.equals(1)) {
                statusIconAnswer.setImageResource(R.drawable.ic_pause);
                statusMessage.setText(R.string.messenger_suspended);
            } else if (chatMessage.selected.equals(2)) {
                statusIconAnswer.setImageResource(R.drawable.ic_delete);
                statusMessage.setText(R.string.messenger_offer_deleted);
            } else {
                statusIconAnswer.setImageResource(R.drawable.ic_answer_yes);
                statusMessage.setText(R.string.messenger_offer_active);
            }
        }

        if (record == null) {
            offerSearchView.setVisibility(View.GONE);
            buttonsContainer.setVisibility(View.GONE);
            return;
        }
        offerSearchView.setVisibility(View.VISIBLE);
        offerSearchView.setupOfferBlock(record);

        // Positions are read when a button is clicked, so they follow the row if the list shifts.
        offerSearchView.setUserCompanyClickListener(v -> listener.onAdminViewHolderActionCompanyClick(chatMessage, getAdapterPosition()));
        offerSearchView.setUserNameClickListener(v -> listener.onAdminViewHolderActionManagerClick(chatMessage, getAdapterPosition()));
        butRemove.setOnClickListener(v -> listener.onAdminViewHolderActionRemovedClick(chatMessage, getAdapterPosition()));
        butPark.setOnClickListener(v -> listener.onAdminViewHolderActionParkedClick(chatMessage, getAdapterPosition()));
        butEdit.setOnClickListener(v -> listener.onAdminViewHolderActionEditedClick(chatMessage, getAdapterPosition()));
    }
}
