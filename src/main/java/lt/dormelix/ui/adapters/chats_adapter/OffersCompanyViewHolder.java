/*
 * Renders a chat message about an offer. The header text, the bubble background and which parts
 * are visible depend on two things: whether the current user sent the message, and the message's
 * nullable selected code. The constructor lets ButterKnife fill the annotated view fields, so
 * bindData depends on it having run. Only a message from someone else with no recognised selected
 * code shows the offer block and the action buttons. Their clicks go to the adapter's
 * OnMessageClickListener together with the holder's adapter position.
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

/**
 * rlContainer and mContext are inherited from BaseViewHolder; bindData calls the base version
 * before changing rlContainer's background.
 */
public class OffersCompanyViewHolder extends BaseViewHolder {

    @BindView(R.id.offer)
    OfferSearchBlock offerSearchView;

    @BindView(R.id.header_text)
    TextView headerTV;
    @BindView(R.id.header_image)
    ImageView headerImageV;

    @BindView(R.id.buttons_container)
    LinearLayout mButonsContainers;

    @BindView(R.id.offer_but_restore)
    Button buttonRestore;

    @BindView(R.id.but_leave_suspended)
    Button buttonLiveSuspended;

    @BindView(R.id.offer_but_delete)
    Button buttonDelete;

    OffersCompanyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }



    /**
     * selected is null-checked before each == because it is unboxed there. Null, or any value
     * other than 0, 1 or 2, falls into the final else of each side. Example: an incoming message
     * with selected 1 gets the orange right bubble and the "you agree" text, and hides the offer
     * and the buttons.
     */
    public void bindData(ChatMessage chatMessage, long currentUserId, ChatDetailsAdapter.OnMessageClickListener listener) {
        super.bindData(chatMessage, currentUserId);

        ChatRecord record = chatMessage.record;

        // On the outgoing side the offer block and buttons are hidden first, so the selected
        // branches only set the header image, the text and a left-hand background.
        if (chatMessage.fromUserId == currentUserId) {
            offerSearchView.setVisibility(View.GONE);
            mButonsContainers.setVisibility(View.GONE);

            if (chatMessage.selected != null && chatMessage.selected == 0) {

                headerImageV.setVisibility(View.GONE);
                headerTV.setText(mContext.getString(R.string.messenger_offer_action_colleague_not_agree_with_offer));
                rlContainer.setBackgroundResource(R.drawable.ic_field_red_left);

            } else if (chatMessage.selected != null && chatMessage.selected == 1) {

                headerImageV.setVisibility(View.GONE);
                headerTV.setText(mContext.getString(R.string.messenger_offer_action_colleague_agree_with_offer));
                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_left);

            } else if (chatMessage.selected != null && chatMessage.selected == 2) {

                headerImageV.setVisibility(View.GONE);
                headerTV.setText(mContext.getString(R.string.messenger_offer_action_colleague_not_agree_with_offer));
                rlContainer.setBackgroundResource(R.drawable.ic_field_green_left);

            } else {
                // An outgoing message with no recognised code shows the header image with the
                // removed-offer text.
                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_left);
                headerImageV.setVisibility(View.VISIBLE);
                headerTV.setText(mContext.getString(R.string.messenger_offer_action_you_removed_offer));

                offerSearchView.setVisibility(View.GONE);
                mButonsContainers.setVisibility(View.GONE);
            }

        } else {

            // The incoming side uses right-hand backgrounds and the "you" wording. Each recognised
            // code hides the offer block and the buttons in its own branch.
            if (chatMessage.selected != null && chatMessage.selected == 0) {

                headerImageV.setVisibility(View.GONE);
                headerTV.setText(mContext.getString(R.string.messenger_offer_action_you_not_agree_with_offer));
                rlContainer.setBackgroundResource(R.drawable.ic_field_red_right);
                offerSearchView.setVisibility(View.GONE);
                mButonsContainers.setVisibility(View.GONE);

            } else if (chatMessage.selected != null && chatMessage.selected == 1) {

                headerImageV.setVisibility(View.GONE);
                headerTV.setText(mContext.getString(R.string.messenger_offer_action_you_agree_with_offer));
                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_right);
                offerSearchView.setVisibility(View.GONE);
                mButonsContainers.setVisibility(View.GONE);

            } else if (chatMessage.selected != null && chatMessage.selected == 2) {

                headerImageV.setVisibility(View.GONE);
                headerTV.setText(mContext.getString(R.string.messenger_offer_action_you_not_agree_with_offer));
                rlContainer.setBackgroundResource(R.drawable.ic_field_red_right);

                offerSearchView.setVisibility(View.GONE);
                mButonsContainers.setVisibility(View.GONE);
            } else {
                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_right);
                offerSearchView.setVisibility(View.VISIBLE);
                mButonsContainers.setVisibility(View.VISIBLE);

                // The footerless setup is applied before setupOfferBlock fills the block from the
                // message's record.
                offerSearchView.setupWithoutAllFooter();
                offerSearchView.setupOfferBlock(record);
                headerTV.setText(mContext.getString(R.string.messenger_offer_action_offer_suspended_by_company_manager));

                mButonsContainers.setVisibility(View.VISIBLE);
            }

        }

        // Listeners are set on every bind, whether or not the buttons are visible, and replace the
        // ones that captured the previous message. getAdapterPosition is read at click time, so it
        // is current, or RecyclerView.NO_POSITION if the item has been removed.
        buttonRestore.setOnClickListener(v -> {
            listener.onOffersCompanyViewHolderActionRestoreClick(chatMessage, getAdapterPosition());
        });

        buttonLiveSuspended.setOnClickListener(v -> {
            listener.onOffersCompanyViewHolderActionLiveSuspendedClick(chatMessage, getAdapterPosition());
        });

        buttonDelete.setOnClickListener(v -> {
            listener.onOffersCompanyViewHolderActionRemovedClick(chatMessage, getAdapterPosition());
        });

    }
}
