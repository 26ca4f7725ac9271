/*
 * Renders a reply to an earlier message. It shows the reply's text, the earlier message's text
 * with its author's name, an icon, a status line when the earlier message's selected value is "1"
 * or "2", and an offer block built from the record. Spanned text for both messages is built when
 * missing or empty and stored back on the ChatMessage objects, so later binds reuse it. This class
 * overrides the two-argument bindData and calls the base version first.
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
import lt.dormelix.ui.utils.MessengerUtils;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.widgets.OfferSearchBlock;

public class ReplyToMessageViewHolder extends BaseViewHolder {

    @BindView(R.id.offer)
    OfferSearchBlock offerSearchView;

    @BindView(R.id.message)
    TextView tvMessage;

    @BindView(R.id.user_name)
    TextView tvUserName;

    @BindView(R.id.question)
    TextView tvQuestion;

    @BindView(R.id.offer_second_message_container)
    LinearLayout rlContainerSecondOfferMessage;
    @BindView(R.id.offer_second_message)
    TextView tvSecondOfferMessage;
    @BindView(R.id.icon_answer)
    ImageView iconAnswer;
    @BindView(R.id.status_message_container)
    LinearLayout statusMessageContainer;
    @BindView(R.id.status_icon_answer)
    ImageView statusIconAnswer;
    @BindView(R.id.status_message)
    TextView statusMessage;

    ReplyToMessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(ChatMessage chatMessage, long currentUserId) {

        super.bindData(chatMessage, currentUserId);

        // The edit icon from the base holder is hidden on every bind of a reply.
        iconEdit.setVisibility(View.GONE);

        // Hidden by default; only the "2" and "1" cases below show it again.
        statusMessageContainer.setVisibility(View.GONE);

        if (chatMessage.fromUserId == currentUserId) {
            rlContainer.setBackgroundResource(R.drawable.ic_field_green_left);
        } else {
            rlContainer.setBackgroundResource(R.drawable.field_grey_right);
        }

        tvSecondOfferMessage.setText(mContext.getString(R.string.messenger_offer_marked_fake));

        // nooffer true shows the marked-fake line, whose text is set just above on every bind.
        if (chatMessage.record != null) {

            rlContainerSecondOfferMessage.setVisibility(chatMessage.record.nooffer ? View.VISIBLE : View.GONE);

        }

        // A null or empty textSpanned is rebuilt from text with getAllText and written into the
        // message, so the conversion runs once per message unless it yields empty text.
        if (chatMessage.textSpanned == null || chatMessage.textSpanned.toString().isEmpty()) {
            chatMessage.textSpanned = getAllText(chatMessage.text);
        }

        if(chatMessage.replyToMessage != null) {
            // selected on the earlier message is a String here, so it is compared with "2" and "1"
            // built by String.valueOf. "2" shows a delete icon with the deleted label in red, and
            // "1" a pause icon with the suspended label in grey.
            if (chatMessage.replyToMessage.selected != null
                    && chatMessage.replyToMessage.selected.equals(String.valueOf(2))) {

                statusMessageContainer.setVisibility(View.VISIBLE);

                statusIconAnswer.setImageResource(R.drawable.ic_delete);
                statusMessage.setText(R.string.messenger_deleted);

                // The one-argument setTextAppearance exists from API 23 (M); older versions need
                // the Context overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    statusMessage.setTextAppearance(R.style.TextLightRedMediumBold);
                } else {
                    statusMessage.setTextAppearance(mContext, R.style.TextLightRedMediumBold);
                }

            } else if (chatMessage.replyToMessage.selected != null
                    && chatMessage.replyToMessage.selected.equals(String.valueOf(1))) {

                statusMessageContainer.setVisibility(View.VISIBLE);

                statusIconAnswer.setImageResource(R.drawable.ic_pause);
                statusMessage.setText(R.string.messenger_suspended);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    statusMessage.setTextAppearance(R.style.TextGreyMediumBold);
                } else {
                    statusMessage.setTextAppearance(mContext, R.style.TextGreyMediumBold);
                }

            }
        }

        MessengerUtils.initSmiles(chatMessage, tvMessage);

        tvMessage.setText(SpanUtils.paintPartOfText(chatMessage.textSpanned, chatMessage.searchedText));


        // From here replyToMessage is read without a null check, so a message bound by this holder
        // needs a non-null replyToMessage.
        if (chatMessage.replyToMessage.textSpanned == null
                || chatMessage.replyToMessage.textSpanned.toString().isEmpty()) {
            chatMessage.replyToMessage.textSpanned = getAllText(chatMessage.replyToMessage.text);
        }

        if(chatMessage.replyToMessage != null) {
            MessengerUtils.initSmilesReplyToMessage(chatMessage, tvQuestion);

        }

        tvQuestion.setText(SpanUtils.paintPartOfText(chatMessage.replyToMessage.textSpanned, chatMessage.searchedText));
        tvUserName.setText(chatMessage.replyFromUserName);
        iconAnswer.setImageResource(getIcon(chatMessage.text));

        ChatRecord record = chatMessage.record;

        offerSearchView.setupWithoutAllFooter();
        offerSearchView.setupOfferBlock(record);
    }

}
