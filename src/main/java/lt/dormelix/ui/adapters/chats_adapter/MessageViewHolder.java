/*
 * Binds an ordinary chat text row, which switches to a large smile image when the message text is
 * a single smile code. bindData first caches the spanned text. It then either loads the smile
 * image and widens the far-side margin by a width derived from the screen, or shows the text with
 * smiles rendered, search matches highlighted and web links made clickable. Time, SMS marker,
 * bubble background and the edit click are then set the same way for both layouts.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Map;

import lt.dormelix.R;
import lt.dormelix.entities.ChatMessage;
import lt.dormelix.entities.ChatSmiles;
import lt.dormelix.ui.utils.AvatarUtils;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.MessengerUtils;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.utils.StringsUtil;

public class MessageViewHolder extends BaseViewHolder {

    @BindView(R.id.message)
    TextView tvMessage;
    @BindView(R.id.icon_sms)
    ImageView ivSMS;
    @BindView(R.id.message_smile)
    ImageView messageOneSmile;

    MessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    public void bindData(ChatMessage message, long userId, ChatDetailsAdapter.OnMessageClickListener onMessageClickListener) {
        super.bindData(message, userId);

        if (message.textSpanned == null || message.textSpanned.toString().isEmpty()) {
            message.textSpanned = getAllText(message.text);
        }

        // a message consisting of a single smile is shown as a large image
        if (message.text != null &&
                !message.text.isEmpty() &&
                message.replyToMessage == null &&
                message.text.startsWith(":cargo-smile") &&
                message.text.endsWith(":") &&
                message.text.length() <= 30) {

            // Reached only for text that is non-empty, not a reply, starts with ":cargo-smile",
            // ends with ":" and has at most 30 characters; a 31-character code falls through to
            // the text branch.
            messageOneSmile.setVisibility(View.VISIBLE);
            tvMessage.setVisibility(View.GONE);


            // The margin on the side away from the sender is set to getScreenResolution's value;
            // the near side and the bottom use margin_micro.
            if (message.fromUserId == userId) {
                setMargins(rlContainer, (int) (getScreenResolution(mContext) + 0.5f), 0,
                        (int) (mContext.getResources().getDimension(R.dimen.margin_micro) + 0.5f),
                        (int) (mContext.getResources().getDimension(R.dimen.margin_micro) + 0.5f));
            } else {
                setMargins(rlContainer,
                        (int) (mContext.getResources().getDimension(R.dimen.margin_micro) + 0.5f),
                        0,
                        (int) (getScreenResolution(mContext) + 0.5f),
                        (int) (mContext.getResources().getDimension(R.dimen.margin_micro) + 0.5f));
            }

            // next() requires smilesCapacity to be non-empty; a code that doesn't split into
            // exactly four parts loads no image here.
            Map.Entry<Integer, Pair<String, String>> currentEntry = message.smilesCapacity.entrySet().iterator().next();
            Pair<String, String> pairCurrentEntry = currentEntry.getValue();

            String[] allPartOfSmile = pairCurrentEntry.first.split("-");
            if (allPartOfSmile.length == 4) {

                String pathToImage = new StringBuffer(MessengerUtils.getHostSmilesMessenger() + "/smiles/").append(ChatSmiles.Size.LARGE.getValue()).append("/")
                        .append(allPartOfSmile[2])
                        .append("/")
                        .append(allPartOfSmile[3].replace(":", ""))
                        .append(".gif").toString();

                AvatarUtils.loadImageWithLoader(pathToImage, messageOneSmile);
            }

        } else {
            messageOneSmile.setVisibility(View.GONE);
            tvMessage.setVisibility(View.VISIBLE);
            MessengerUtils.initSmiles(message, tvMessage);
            // paintPartOfText gets the cached spanned text and the search term; its result is both
            // what is displayed and what is tested for links.
            CharSequence spannableMessage = SpanUtils.paintPartOfText(message.textSpanned, message.searchedText);
            tvMessage.setText(spannableMessage);

            if (StringsUtil.isWwwLinc(spannableMessage.toString())) {
                // addLinks scans the TextView's current text, so it must come after setText.
                // LinkMovementMethod is what lets taps on the added link spans open them.
                Linkify.addLinks(tvMessage, Linkify.WEB_URLS);
                tvMessage.setLinksClickable(true);
                tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        tvTime.setText(DateUtils.getMessengerTime(message.createdAt));

        if ("sms".equals(message.type)) {
            ivSMS.setVisibility(View.VISIBLE);
        } else {
            ivSMS.setVisibility(View.GONE);
        }

        if (message.fromUserId == userId) {
            rlContainer.setBackgroundResource(R.drawable.ic_field_green_left);
            // The edit listener is attached only for the viewing user's own messages.
            iconEdit.setOnClickListener(v -> onMessageClickListener.onChatMessageEditMessageClick(message, getAdapterPosition()));
        } else {
            rlContainer.setBackgroundResource(R.drawable.field_grey_right);
        }
    }

    /**
     * Returns the default display's width in pixels divided by dpRatio, truncated to int; for
     * example, 1080 pixels with a dpRatio of 3 gives 360.
     */
    private int getScreenResolution(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return (int) (metrics.widthPixels / dpRatio);
    }
}
