/*
 * Extends the base binding with the message text view; the base constructor binds the shared
 * fields first.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import lt.dormelix.R;

public class AttachmentViewHolder_ViewBinding extends BaseViewHolder_ViewBinding {
    private AttachmentViewHolder target;

    public AttachmentViewHolder_ViewBinding(AttachmentViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'tvMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        AttachmentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears its own field before the base class clears the shared ones; a second unbind
        // throws.
        target.tvMessage = null;

        super.unbind();
    }
}
