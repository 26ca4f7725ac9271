/*
 * Renders a cargo offer message made of an OfferSearchBlock for the attached record, a question
 * line, and optional status and no-offer notes. bindData resets the optional containers and sets
 * the background and footer by sender. It then lets selected choose the status variant.
 * markNoOffer may run more than once in one bind, and each call gives the same result. Offer
 * clicks reach the adapter listener with the holder's current position, and they are replaced by
 * empty listeners when the message has no record.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.entities.ChatMessage;
import lt.dormelix.entities.ChatRecord;
import lt.dormelix.ui.widgets.OfferSearchBlock;

public class CargoOfferViewHolder extends BaseViewHolder {
    @BindView(R.id.offer)
    OfferSearchBlock offerSearchView;
    @BindView(R.id.message)
    TextView tvMessage;
    @BindView(R.id.offer_message)
    TextView tvOfferMessage;
    @BindView(R.id.offer_second_message)
    TextView tvSecondOfferMessage;
    @BindView(R.id.offer_icon_answer)
    ImageView offerIconAnswer;
    @BindView(R.id.offer_second_icon_answer)
    ImageView offerSecondIconAnswer;
    /**
     * Bound to R.id.container as a LinearLayout. bindData sets the bubble background through this
     * field.
     */
    @BindView(R.id.container)
    LinearLayout rlContainer;
    @BindView(R.id.offer_message_container)
    LinearLayout rlContainerOfferMessage;
    @BindView(R.id.offer_second_message_container)
    LinearLayout rlContainerSecondOfferMessage;
    @BindView(R.id.status_message_container)
    LinearLayout statusMessageContainer;
    @BindView(R.id.status_icon_answer)
    ImageView statusIconAnswer;
    @BindView(R.id.status_message)
    TextView statusMessage;

    CargoOfferViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(ChatMessage chatMessage, long myUserId,
                         ChatDetailsAdapter.OnMessageClickListener clickListener) {
        ChatRecord chatRecord = chatMessage.record;

        // Both optional containers start hidden, so a recycled holder does not keep a previous
        // message's status. The branches below reopen them as needed.
        statusMessageContainer.setVisibility(View.GONE);
        rlContainerSecondOfferMessage.setVisibility(View.GONE);
        super.bindData(chatMessage, myUserId);

        iconEdit.setVisibility(View.GONE);
        if (chatMessage.fromUserId == myUserId) {
            rlContainer.setBackgroundResource(R.drawable.ic_field_green_left);
            // Only the receiver gets the action footer. The sender's own offer shows no footer at
            // all.
            offerSearchView.setupWithoutAllFooter();
        } else {
            rlContainer.setBackgroundResource(R.drawable.field_grey_right);
            offerSearchView.setupWithActionFooter();
            offerSearchView.setupActionBlock(chatRecord);

            // For a record flagged nooffer, this shows the marked-fake note and strips the footer
            // that was just added.
            markNoOffer(chatRecord);
        }

        // Default text; the branches below may replace it.
        tvMessage.setText(R.string.messenger_what_is_price_delivery);
        // 1 shows the suspended card, 2 the deleted card, and 43 and 0 the same plain variant.
        // null and any other value fall through to the clarify text. The null test before each
        // equals keeps the boxed value from being misread.
        if (chatMessage.selected != null && chatMessage.selected.equals(1)) {
            setupSuspendedStatus();
        } else if (chatMessage.selected != null && chatMessage.selected.equals(2)) {
            setupDeletedStatus();
            markNoOffer(chatRecord);
        } else if (chatMessage.selected != null && chatMessage.selected.equals(43)) {
            // setupNoStatus does nothing for a null record, which leaves the default question text
            // in place.
            setupNoStatus(chatRecord);
        } else if (chatMessage.selected != null && chatMessage.selected.equals(0)) {
            setupNoStatus(chatRecord);
        } else {
            // The fallback hides the offer message and replaces the default question with the
            // clarify text.
            rlContainerOfferMessage.setVisibility(View.GONE);
            tvMessage.setText(mContext.getString(R.string.messenger_is_clarify));
            markNoOffer(chatRecord);
        }

        // textSpanned is cached on the message object, so it is built once and reused on later
        // binds. An empty cached value counts as missing.
        if (chatMessage.textSpanned == null || chatMessage.textSpanned.toString().isEmpty()) {
            chatMessage.textSpanned = getAllText(chatMessage.text);
        }

        // Runs before the null check, so the block is set up, and cleared, even when the record is
        // null.
        offerSearchView.setupOfferBlock(chatRecord);
        // Without a record the three offer click listeners do nothing.
        if (chatRecord == null) {
            offerSearchView.setSelectedOfferClickListener(v -> { });
            offerSearchView.setSeenOfferClickListener(v -> { });
            offerSearchView.setActionClickListener(v -> { });
            return;
        }

        // Each listener reads the position when the click happens, so items that moved after
        // binding still report correctly.
        offerSearchView.setSelectedOfferClickListener(v ->
                clickListener.onRequestOfferViewHolderSelectedOfferClick(chatMessage,
                        getAdapterPosition()));
        offerSearchView.setSeenOfferClickListener(v ->
                clickListener.onRequestOfferViewHolderSeenOfferClick(chatMessage,
                        getAdapterPosition()));
        offerSearchView.setActionClickListener(v ->
                clickListener.onRequestOfferViewHolderActionClick(chatMessage,
                        getAdapterPosition()));
    }

    /**
     * Shows the second note only for a nooffer record, then removes the footer. An ordinary record
     * hides the note. A null record changes nothing, keeping the hidden state set at the start of
     * bindData.
     */
    private void markNoOffer(ChatRecord chatRecord) {
        if (chatRecord == null) {
            return;
        }

        if (chatRecord.nooffer) {
            rlContainerSecondOfferMessage.setVisibility(View.VISIBLE);
            offerSecondIconAnswer.setImageResource(R.drawable.ic_fake_orange);
            tvSecondOfferMessage.setText(mContext.getString(R.string.messenger_offer_marked_fake));
            offerSearchView.setupWithoutAllFooter();
        } else {
            rlContainerSecondOfferMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the question with the pressed-no text and hides the offer message, the status icon
     * and the status text. The status container stays as bindData reset it.
     */
    private void setupNoStatus(ChatRecord chatRecord) {
        if (chatRecord == null) {
            return;
        }

        rlContainerOfferMessage.setVisibility(View.GONE);
        tvMessage.setText(mContext.getString(R.string.messenger_user_pressed_no));

        markNoOffer(chatRecord);

        statusIconAnswer.setVisibility(View.GONE);
        statusMessage.setVisibility(View.GONE);
    }

    private void setupYesStatus(ChatRecord chatRecord) {
        if (chatRecord == null) {
            return;
        }

        rlContainerOfferMessage.setVisibility(View.GONE);
        tvMessage.setText(mContext.getString(R.string.messenger_user_pressed_yes));
        markNoOffer(chatRecord);
        statusIconAnswer.setVisibility(View.GONE);
        statusMessage.setVisibility(View.GONE);
    }

    /**
     * Shows the deleted status card in a red bold style and removes the offer footer, so no
     * actions remain on a deleted offer.
     */
    private void setupDeletedStatus() {
        rlContainerOfferMessage.setVisibility(View.GONE);
        tvMessage.setText(mContext.getString(R.string.messenger_was_deleted));
        statusMessageContainer.setVisibility(View.VISIBLE);

        statusIconAnswer.setVisibility(View.VISIBLE);
        statusMessage.setVisibility(View.VISIBLE);
        statusIconAnswer.setImageResource(R.drawable.ic_delete);
        statusMessage.setText(R.string.messenger_deleted);
        // setTextAppearance(int) exists only from API 23. Older versions need the overload that
        // also takes a Context.
        if (Build.VERSION.SDK_INT >= 23) {
            statusMessage.setTextAppearance(R.style.TextLightRedMediumBold);
        } else {
            statusMessage.setTextAppearance(mContext, R.style.TextLightRedMediumBold);
        }
        offerSearchView.setupWithoutAllFooter();
    }

    /**
     * Shows the suspended status card with a pause icon in a grey bold style. Unlike the deleted
     * variant, it keeps the default question text.
     */
    private void setupSuspendedStatus() {
        rlContainerOfferMessage.setVisibility(View.GONE);
        statusMessageContainer.setVisibility(View.VISIBLE);
        statusIconAnswer.setVisibility(View.VISIBLE);
        statusMessage.setVisibility(View.VISIBLE);

        statusIconAnswer.setImageResource(R.drawable.ic_pause);
        statusMessage.setText(R.string.messenger_suspended);
        if (Build.VERSION.SDK_INT >= 23) {
            statusMessage.setTextAppearance(R.style.TextGreyMediumBold);
        } else {
            statusMessage.setTextAppearance(mContext, R.style.TextGreyMediumBold);
        }
        offerSearchView.setupWithoutAllFooter();
    }
}
