/*
 * Binds and releases the one-smile holder's three view fields on top of the base holder's binding;
 * the base is bound first in the constructor and cleared last in unbind.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import lt.dormelix.R;

public class MessageOneSmileViewHolder_ViewBinding extends BaseViewHolder_ViewBinding {
    private MessageOneSmileViewHolder target;

    public MessageOneSmileViewHolder_ViewBinding(MessageOneSmileViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.ivMessageSmile = Utils.findRequiredViewAsType(source, R.id.message_smile, "field 'ivMessageSmile'", ImageView.class);
        target.ivContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'ivContainer'", LinearLayout.class);
        target.ivSMS = Utils.findRequiredViewAsType(source, R.id.icon_sms, "field 'ivSMS'", ImageView.class);
    }

    @Override
    public void unbind() {
        MessageOneSmileViewHolder target = this.target;
        // Calling unbind twice throws; target is nulled before the fields are cleared, so any
        // later call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMessageSmile = null;
        target.ivContainer = null;
        target.ivSMS = null;

        super.unbind();
    }
}
