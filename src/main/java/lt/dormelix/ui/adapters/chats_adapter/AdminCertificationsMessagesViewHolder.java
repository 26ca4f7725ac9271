package lt.dormelix.ui.adapters.chats_adapter;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.entities.ChatMessage;

/**
 * Chat row for an administrator's message about certification (system type 27 with a status
 * subtype): the message itself, drawn as HTML with clickable links, always on the incoming side.
 */
public class AdminCertificationsMessagesViewHolder extends BaseViewHolder {

    private final TextView headerTV;
    private final ImageView headerImageV;

    AdminCertificationsMessagesViewHolder(View itemView) {
        super(itemView);
        // Binds the common row views declared in BaseViewHolder.
        ButterKnife.bind(this, itemView);
        headerTV = itemView.findViewById(R.id.header_text);
        headerImageV = itemView.findViewById(R.id.header_image);
        headerTV.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void bindData(ChatMessage chatMessage, long userId) {
        super.bindData(chatMessage, userId);

        // Administrator messages cannot be edited.
        iconEdit.setVisibility(View.GONE);
        rlContainer.setBackgroundResource(R.drawable.ic_field_red_right);
        headerImageV.setVisibility(View.VISIBLE);

        if (chatMessage.textSpanned == null || chatMessage.textSpanned.toString().isEmpty()) {
            chatMessage.textSpanned = getAllText(chatMessage.text);
        }
        headerTV.setText(chatMessage.textSpanned);
    }
}
