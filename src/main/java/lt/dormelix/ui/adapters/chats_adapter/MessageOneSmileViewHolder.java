/*
 * Binds a chat row that shows a single smile as a large animated image instead of text, plus the
 * time, an SMS marker, a bubble background and side margins set by whether the viewing user sent
 * the message. The image URL is built from the first entry of the message's smilesCapacity map; if
 * that entry's code does not split into four parts, the image view is cleared instead.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.Map;

import lt.dormelix.R;
import lt.dormelix.entities.ChatMessage;
import lt.dormelix.entities.ChatSmiles;
import lt.dormelix.ui.utils.AvatarUtils;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.MessengerUtils;

public class MessageOneSmileViewHolder extends BaseViewHolder {

    @BindView(R.id.message_smile)
    ImageView ivMessageSmile;
    @BindView(R.id.container)
    LinearLayout ivContainer;
    @BindView(R.id.icon_sms)
    ImageView ivSMS;

    MessageOneSmileViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(ChatMessage message, long userId, ChatDetailsAdapter.OnMessageClickListener onMessageClickListener) {
        super.bindData(message, userId);

        // textSpanned is cached on the message, so it is rebuilt only when missing or empty, and
        // later binds reuse it.
        if (message.textSpanned == null || message.textSpanned.toString().isEmpty()) {
            message.textSpanned = getAllText(message.text);
        }

        // only the first smile is shown
        Map.Entry<Integer, Pair<String, String>> currentEntry = message.smilesCapacity.entrySet().iterator().next();
        Pair<String, String> pairCurrentEntry = currentEntry.getValue();

        // smilesCapacity must hold at least one entry, since next() on an empty iterator throws.
        // The pair's first string is split on '-': for "a-b-c-d:" the parts are a, b, c and "d:",
        // and the URL becomes host + "/smiles/" + the LARGE size value + "/c/d.gif", with colons
        // stripped from the last part.
        String[] allPartOfSmile = pairCurrentEntry.first.split("-");
        if (allPartOfSmile.length == 4) {


            String pathToImage = new StringBuffer(MessengerUtils.getHostSmilesMessenger() + "/smiles/").append(ChatSmiles.Size.LARGE.getValue()).append("/")
                    .append(allPartOfSmile[2])
                    .append("/")
                    .append(allPartOfSmile[3].replace(":", ""))
                    .append(".gif").toString();

            AvatarUtils.loadImageWithLoader(pathToImage, ivMessageSmile);
        } else {
            // Clearing also cancels a load still running for the previous row.
            Glide.with(mContext).clear(ivMessageSmile);
        }

        tvTime.setText(DateUtils.getMessengerTime(message.createdAt));

        // Writing "sms".equals keeps a null type from throwing.
        if ("sms".equals(message.type)) {
            ivSMS.setVisibility(View.VISIBLE);
        } else {
            ivSMS.setVisibility(View.GONE);
        }

        if (message.fromUserId == userId) {
            rlContainer.setBackgroundResource(R.drawable.ic_field_green_left);
            iconEdit.setOnClickListener(v -> onMessageClickListener.onChatMessageEditMessageClick(message, getAdapterPosition()));
        } else {
            rlContainer.setBackgroundResource(R.drawable.field_grey_right);
        }

        if (message.fromUserId == userId) {
            // Own messages get the large gap in the first margin slot and others get it in the
            // third, so bubbles lean toward opposite sides. Adding 0.5f before the int cast rounds
            // the pixel dimension, so 15.6 becomes 16 rather than 15.
            setMargins(rlContainer, (int) (mContext.getResources().getDimension(R.dimen.large) + 0.5f), 0,
                    (int) (mContext.getResources().getDimension(R.dimen.margin_micro) + 0.5f),
                    (int) (mContext.getResources().getDimension(R.dimen.margin_micro) + 0.5f));
        } else {
            setMargins(rlContainer, (int) (mContext.getResources().getDimension(R.dimen.margin_micro) + 0.5f),
                    0,
                    (int) (mContext.getResources().getDimension(R.dimen.large) + 0.5f),
                    (int) (mContext.getResources().getDimension(R.dimen.margin_micro) + 0.5f));
        }
    }

}
