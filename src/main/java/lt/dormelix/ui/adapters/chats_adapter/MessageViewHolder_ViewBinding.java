/*
 * Binds the text holder's message text, SMS icon and smile image fields after the base binding,
 * and clears them before the base on unbind.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import lt.dormelix.R;

public class MessageViewHolder_ViewBinding extends BaseViewHolder_ViewBinding {
    private MessageViewHolder target;

    public MessageViewHolder_ViewBinding(MessageViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'tvMessage'", TextView.class);
        target.ivSMS = Utils.findRequiredViewAsType(source, R.id.icon_sms, "field 'ivSMS'", ImageView.class);
        target.messageOneSmile = Utils.findRequiredViewAsType(source, R.id.message_smile, "field 'messageOneSmile'", ImageView.class);
    }

    @Override
    public void unbind() {
        MessageViewHolder target = this.target;
        // A repeated unbind throws here, because target is set to null before the fields are
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMessage = null;
        target.ivSMS = null;
        target.messageOneSmile = null;

        super.unbind();
    }
}
