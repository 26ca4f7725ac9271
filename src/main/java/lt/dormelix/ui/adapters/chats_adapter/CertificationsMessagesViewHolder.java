/*
 * Renders a chat message that carries a certification into a list row. It picks the bubble
 * background and header text from two things: whether the current user sent the message, and the
 * message's systemCtype. super.bindData runs first so the base holder sets up the shared views and
 * context, and this class then fills the header. Messages from other users go through an HTML
 * template with their values escaped, while the user's own messages use plain formatted strings.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.entities.Certification;
import lt.dormelix.entities.ChatMessage;

public class CertificationsMessagesViewHolder extends BaseViewHolder {

    @BindView(R.id.header_text) TextView headerTV;
    @BindView(R.id.header_image) ImageView headerImageV;

    CertificationsMessagesViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        headerTV.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void bindData(ChatMessage chatMessage, long userId) {
        super.bindData(chatMessage, userId);

        // The edit icon from the base layout is hidden on every certification message, whoever
        // sent it.
        iconEdit.setVisibility(View.GONE);

        Certification certification = chatMessage.certification;

        if(chatMessage.fromUserId == userId){
            rlContainer.setBackgroundResource(R.drawable.ic_field_red_left);
            // Case 0 reads experienceRequest and case 30 reads sessionRequest, so the
            // certification must carry the matching non-null request for that case; any other
            // value falls back to a literal label.
            switch (chatMessage.systemCtype){
                case 0:
                    headerTV.setText(mContext.getString(R.string.messenger_certification_request_for_experience, certification.experienceRequest.notes));
                    break;

                case 30:
                    headerTV.setText(mContext.getString(R.string.messenger_certification_session_request, certification.sessionRequest.notes));
                    break;

                case 40:
                    headerTV.setText(mContext.getString(R.string.messenger_certification_new_certificate_order));
                    break;

                default:
                    headerTV.setText("Certification");
                    break;
            }
        } else {
            rlContainer.setBackgroundResource(R.drawable.ic_field_red_right);
            switch (chatMessage.systemCtype){
                case 0:
                    // Name and notes are escaped before formatting, and the newline replacement
                    // then runs over the whole string. A name like A<b> therefore shows literally,
                    // while newlines from the template or the notes become <br/> breaks.
                    headerTV.setText(Html.fromHtml(mContext.getString(R.string.messenger_certification_request_for_experience_is_made, escapeHtml(chatMessage.broadcastUser.name), escapeHtml(certification.experienceRequest.notes)).replace("\n", "<br/>")));
                    break;

                case 30:
                    headerTV.setText(Html.fromHtml(mContext.getString(R.string.messenger_certification_session_request_is_made, escapeHtml(chatMessage.broadcastUser.name), escapeHtml(certification.sessionRequest.notes)).replace("\n", "<br/>")));
                    break;

                case 40:
                    headerTV.setText(Html.fromHtml(mContext.getString(R.string.messenger_certification_new_certificate_order_is_made).replace("\n", "<br/>")));
                    break;

                default:
                    headerTV.setText("Certification");
                    break;
            }
        }
        headerTV.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // User-supplied text is shown as plain text inside the HTML message
    private static String escapeHtml(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }
}
