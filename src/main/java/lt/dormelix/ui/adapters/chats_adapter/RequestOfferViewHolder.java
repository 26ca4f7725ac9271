/*
 * Renders one chat row that pairs a request question with an offer block. Which answer, status and
 * fake-offer panels are visible depends on the message's numeric selected value and on whether the
 * current user sent it. The adapter creates the holder, which binds its views through ButterKnife,
 * and then calls bindData for each message shown. bindData hides the shared panels, runs the
 * sender or receiver branch, and lets the private setup helpers switch the same containers and
 * texts into one state. Click handlers are attached last, and only when the message carries a
 * record.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.os.Build;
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
import lt.dormelix.ui.utils.MessengerUtils;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.widgets.OfferSearchBlock;

public class RequestOfferViewHolder extends BaseViewHolder {

    @BindView(R.id.message) TextView tvMessage;
    @BindView(R.id.offer_message) TextView tvOfferMessage;
    @BindView(R.id.offer_second_message) TextView tvSecondOfferMessage;
    @BindView(R.id.question) TextView tvQuestion;
    @BindView(R.id.offer_action_question) TextView tvOfferActionQuestion;
    @BindView(R.id.icon_answer) ImageView iconAnswer;
    @BindView(R.id.offer_icon_answer) ImageView offerIconAnswer;
    @BindView(R.id.offer_second_icon_answer) ImageView offerSecondIconAnswer;
    @BindView(R.id.container) LinearLayout rlContainer;
    @BindView(R.id.offer_message_container) LinearLayout rlContainerOfferMessage;
    @BindView(R.id.offer_second_message_container) LinearLayout rlContainerSecondOfferMessage;
    @BindView(R.id.message_container) LinearLayout rlContainerMessage;
    @BindView(R.id.buttons_answer_container) LinearLayout rlContainerButtonsAnswer;
    @BindView(R.id.offer_buttons_answer_container) LinearLayout rlContainerOfferButtonsAnswer;
    @BindView(R.id.but_yes) Button butYes;
    @BindView(R.id.but_no) Button butNo;
    @BindView(R.id.but_clarify) Button butClarify;

    /**
     * Status row that only setupDeletedStatus and setupSuspendedStatus show; every bind hides its
     * container first.
     */
    @BindView(R.id.status_icon_answer) ImageView statusIconAnswer;
    @BindView(R.id.status_message_container) LinearLayout statusMessageContainer;
    @BindView(R.id.status_message) TextView statusMessage;

    /**
     * Buttons whose handlers report leave, suspend and delete with the message and its adapter
     * position.
     */
    @BindView(R.id.offer_but_leave) Button butLeave;
    @BindView(R.id.offer_but_suspend) Button butSuspend;
    @BindView(R.id.offer_but_delete) Button butDelete;

    /**
     * Offer widget whose footer mode is set per side; markNoOffer or the status setups may strip
     * it again afterwards.
     */
    @BindView(R.id.offer) OfferSearchBlock offerSearchView;

    RequestOfferViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind fills every annotated field before the constructor returns, so a layout
        // lacking any of these ids fails here rather than at bind time.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Fills the row for msg, comparing msg.fromUserId with userId to choose the sender or the
     * receiver layout, and routes clicks to listener.
     */
    public void bindData(ChatMessage msg, long userId, ChatDetailsAdapter.OnMessageClickListener listener) {
        ChatRecord record = msg.record;

        // A reused holder keeps the visibilities of the last message it showed, so these panels
        // are hidden before any branch decides which ones to show.
        statusMessageContainer.setVisibility(View.GONE);
        rlContainerSecondOfferMessage.setVisibility(View.GONE);
        rlContainerMessage.setVisibility(View.GONE);
        rlContainerButtonsAnswer.setVisibility(View.GONE);
        rlContainerOfferButtonsAnswer.setVisibility(View.GONE);

        // Runs after the resets and before iconEdit is hidden, so the base bind cannot leave the
        // edit icon visible on this row type.
        super.bindData(msg, userId);
        iconEdit.setVisibility(View.GONE);

        // Sender side: selected 1 gives the suspended status, 2 the deleted status, 42
        // setupYesStatus, and both 43 and 0 setupNoStatus.
        if (msg.fromUserId == userId) {
            rlContainer.setBackgroundResource(R.drawable.ic_field_green_left);
            // The action footer is set first so that markNoOffer, setupDeletedStatus or
            // setupSuspendedStatus can replace it with the bare footer afterwards.
            offerSearchView.setupWithActionFooter();
            offerSearchView.setupActionBlock(record);

            if (msg.selected != null && msg.selected.equals(1)) {
                setupSuspendedStatus(R.string.messenger_user_pressed_no);
            } else if (msg.selected != null && msg.selected.equals(2)) {
                setupDeletedStatus();
                // setupDeletedStatus does not check nooffer itself, so the fake-offer note is
                // added here; selected 1 gets no such check.
                markNoOffer(record);
            } else if (msg.selected != null && msg.selected.equals(42)) {
                setupYesStatus(record);
            } else if (msg.selected != null && msg.selected.equals(43)) {
                setupNoStatus(record);
            } else if (msg.selected != null && msg.selected.equals(0)) {
                setupNoStatus(record);
            } else {
                // Reached for a null selected or any value outside 0, 1, 2, 42 and 43, for example
                // 5; shows the timer icon with the clarify text.
                rlContainerOfferButtonsAnswer.setVisibility(View.GONE);
                rlContainerButtonsAnswer.setVisibility(View.GONE);
                rlContainerOfferMessage.setVisibility(View.GONE);
                rlContainerMessage.setVisibility(View.VISIBLE);
                iconAnswer.setImageResource(R.drawable.ic_timer);
                tvMessage.setText(mContext.getString(R.string.messenger_is_clarify));
                markNoOffer(record);
            }

        } else {
            // Receiver side: here 42 and 43 draw the yes and no texts directly, and 0 also reveals
            // the offer action buttons.
            rlContainer.setBackgroundResource(R.drawable.field_grey_right);
            offerSearchView.setupWithoutAllFooter();

            // With no answer yet, the yes, no and clarify buttons appear only when the text
            // carries the #is_offer_still_relevant# marker; msg.text must be non-null on this
            // path.
            if (msg.selected == null) {
                rlContainerOfferMessage.setVisibility(View.GONE);

                if (msg.text.contains("#is_offer_still_relevant#")) {
                    rlContainerButtonsAnswer.setVisibility(View.VISIBLE);
                } else {
                    rlContainerButtonsAnswer.setVisibility(View.GONE);
                }


                rlContainerOfferButtonsAnswer.setVisibility(View.GONE);
                rlContainerMessage.setVisibility(View.GONE);
            } else if (msg.selected.equals(42)) {
                rlContainerOfferButtonsAnswer.setVisibility(View.GONE);
                rlContainerButtonsAnswer.setVisibility(View.GONE);
                rlContainerOfferMessage.setVisibility(View.GONE);
                rlContainerMessage.setVisibility(View.VISIBLE);
                iconAnswer.setImageResource(R.drawable.ic_answer_yes);
                tvMessage.setText(mContext.getString(R.string.messenger_you_pressed_yes));
            } else if (msg.selected.equals(43)) {
                rlContainerOfferButtonsAnswer.setVisibility(View.GONE);
                rlContainerButtonsAnswer.setVisibility(View.GONE);
                rlContainerOfferMessage.setVisibility(View.GONE);
                rlContainerMessage.setVisibility(View.VISIBLE);
                iconAnswer.setImageResource(R.drawable.ic_answer_no);
                tvMessage.setText(mContext.getString(R.string.messenger_you_pressed_no));
            } else if (msg.selected.equals(1)) {
                setupSuspendedStatus(R.string.messenger_user_pressed_no);
            } else if (msg.selected.equals(2)) {
                setupDeletedStatus();
            } else if (msg.selected.equals(0)) {
                rlContainerButtonsAnswer.setVisibility(View.GONE);
                rlContainerMessage.setVisibility(View.VISIBLE);
                iconAnswer.setImageResource(R.drawable.ic_answer_no);
                tvMessage.setText(mContext.getString(R.string.messenger_you_pressed_no));
                rlContainerOfferButtonsAnswer.setVisibility(View.VISIBLE);
            }

            // Runs for every receiver state, including a value that matched no branch and kept
            // only the resets, so a nooffer record always gets its note here.
            markNoOffer(record);
        }

        // question text
        if (msg.textSpanned == null || msg.textSpanned.toString().isEmpty()) {
            // The built text is stored on the message object, so later binds of the same message
            // reuse it; an empty cached value is built again.
            msg.textSpanned = getAllText(msg.text);
        }
        // initSmiles receives tvQuestion before the cached spanned text, combined with
        // msg.searchedText, is set on it.
        MessengerUtils.initSmiles(msg, tvQuestion);
        tvQuestion.setText(SpanUtils.paintPartOfText(msg.textSpanned, msg.searchedText));
        // Runs for a null record too, before the early return below.
        offerSearchView.setupOfferBlock(record);

        // With no record, this bind attaches no click listeners and clears those of an earlier row.
        if (record == null) {
            offerSearchView.setSelectedOfferClickListener(null);
            offerSearchView.setSeenOfferClickListener(null);
            offerSearchView.setActionClickListener(null);
            butLeave.setOnClickListener(null);
            butDelete.setOnClickListener(null);
            butSuspend.setOnClickListener(null);
            butYes.setOnClickListener(null);
            butNo.setOnClickListener(null);
            butClarify.setOnClickListener(null);
            return;
        }
        // getAdapterPosition is read when the click happens, not at bind time, so a row that moved
        // after binding still reports its current position.
        offerSearchView.setSelectedOfferClickListener(view -> listener.onRequestOfferViewHolderSelectedOfferClick(msg, getAdapterPosition()));
        offerSearchView.setSeenOfferClickListener(view -> listener.onRequestOfferViewHolderSeenOfferClick(msg, getAdapterPosition()));
        offerSearchView.setActionClickListener(view -> listener.onRequestOfferViewHolderActionClick(msg, getAdapterPosition()));

        butLeave.setOnClickListener(view -> listener.onRequestOfferViewHolderActionLeaveClick(msg, getAdapterPosition()));
        butDelete.setOnClickListener(view -> listener.onRequestOfferViewHolderActionDeleteClick(msg, getAdapterPosition()));
        butSuspend.setOnClickListener(view -> listener.onRequestOfferViewHolderActionSuspendClick(msg, getAdapterPosition()));
        // These three callbacks receive only the message, with no position.
        butYes.setOnClickListener(view -> listener.onRequestOfferViewHolderActionYesClick(msg));
        butNo.setOnClickListener(view -> listener.onRequestOfferViewHolderActionNoClick(msg));
        butClarify.setOnClickListener(view -> listener.onRequestOfferViewHolderActionClarifyClick(msg));
    }

    /**
     * When record.nooffer is true, shows the fake-offer note and strips the offer footer;
     * otherwise hides the note. A null record changes nothing and leaves the note hidden by
     * bindData's reset.
     */
    private void markNoOffer(ChatRecord record) {
        if (record == null) return;
        if (record.nooffer) {
            rlContainerSecondOfferMessage.setVisibility(View.VISIBLE);
            offerSecondIconAnswer.setImageResource(R.drawable.ic_fake_orange);
            tvSecondOfferMessage.setText(mContext.getString(R.string.messenger_offer_marked_fake));
            offerSearchView.setupWithoutAllFooter();
        } else {
            rlContainerSecondOfferMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Used for sender states 43 and 0: shows the no icon with the messenger_user_pressed_no text,
     * applies markNoOffer, then hides the status icon and text. With a null record it returns at
     * once, and the row keeps bindData's reset panels.
     */
    private void setupNoStatus(ChatRecord record) {
        if (record == null) return;
        rlContainerOfferButtonsAnswer.setVisibility(View.GONE);
        rlContainerButtonsAnswer.setVisibility(View.GONE);
        rlContainerOfferMessage.setVisibility(View.GONE);
        rlContainerMessage.setVisibility(View.VISIBLE);
        iconAnswer.setImageResource(R.drawable.ic_answer_no);
        tvMessage.setText(mContext.getString(R.string.messenger_user_pressed_no));
        markNoOffer(record);

        // Only the inner views are hidden here; bindData has already hidden the status container
        // itself.
        statusIconAnswer.setVisibility(View.GONE);
        statusMessage.setVisibility(View.GONE);
    }

    /**
     * Same steps as setupNoStatus, used for sender state 42, with the yes icon and the
     * messenger_user_pressed_yes text.
     */
    private void setupYesStatus(ChatRecord record) {
        if (record == null) return;
        rlContainerOfferButtonsAnswer.setVisibility(View.GONE);
        rlContainerButtonsAnswer.setVisibility(View.GONE);
        rlContainerOfferMessage.setVisibility(View.GONE);
        rlContainerMessage.setVisibility(View.VISIBLE);
        iconAnswer.setImageResource(R.drawable.ic_answer_yes);
        tvMessage.setText(mContext.getString(R.string.messenger_user_pressed_yes));
        markNoOffer(record);

        statusIconAnswer.setVisibility(View.GONE);
        statusMessage.setVisibility(View.GONE);
    }


    /**
     * Used for selected 2 on both sides. Shows the was-deleted message and the status row with the
     * delete icon in light red bold, then drops the offer footer; it needs no record.
     */
    private void setupDeletedStatus() {
        rlContainerOfferButtonsAnswer.setVisibility(View.GONE);
        rlContainerButtonsAnswer.setVisibility(View.GONE);
        rlContainerOfferMessage.setVisibility(View.GONE);
        rlContainerMessage.setVisibility(View.VISIBLE);
        iconAnswer.setImageResource(R.drawable.ic_answer_no);
        tvMessage.setText(mContext.getString(R.string.messenger_was_deleted));
        statusMessageContainer.setVisibility(View.VISIBLE);

        statusIconAnswer.setVisibility(View.VISIBLE);
        statusMessage.setVisibility(View.VISIBLE);
        statusIconAnswer.setImageResource(R.drawable.ic_delete);
        statusMessage.setText(R.string.messenger_deleted);
        // TextView.setTextAppearance(int) exists only from API 23, so older devices take the
        // deprecated Context overload with the same style.
        if (Build.VERSION.SDK_INT >= 23) {
            statusMessage.setTextAppearance(R.style.TextLightRedMediumBold);
        } else {
            //noinspection deprecation
            statusMessage.setTextAppearance(mContext, R.style.TextLightRedMediumBold);
        }

        offerSearchView.setupWithoutAllFooter();
    }

    /**
     * Like setupDeletedStatus, but with a pause icon, grey style and the caller's message
     * resource; both sides pass messenger_user_pressed_no for selected 1.
     */
    private void setupSuspendedStatus(int resIdMessage) {
        rlContainerOfferButtonsAnswer.setVisibility(View.GONE);
        rlContainerButtonsAnswer.setVisibility(View.GONE);
        rlContainerOfferMessage.setVisibility(View.GONE);
        rlContainerMessage.setVisibility(View.VISIBLE);
        iconAnswer.setImageResource(R.drawable.ic_answer_no);
        tvMessage.setText(mContext.getString(resIdMessage));
        statusMessageContainer.setVisibility(View.VISIBLE);

        statusIconAnswer.setVisibility(View.VISIBLE);
        statusMessage.setVisibility(View.VISIBLE);
        statusIconAnswer.setImageResource(R.drawable.ic_pause);
        statusMessage.setText(R.string.messenger_suspended);
        if (Build.VERSION.SDK_INT >= 23) {
            statusMessage.setTextAppearance(R.style.TextGreyMediumBold);
        } else {
            //noinspection deprecation
            statusMessage.setTextAppearance(mContext, R.style.TextGreyMediumBold);
        }

        // Called last, so it replaces the action footer that the sender branch set before calling
        // this helper.
        offerSearchView.setupWithoutAllFooter();
    }
}
