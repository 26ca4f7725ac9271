/*
 * Looks up the five views shared by the chat message layouts and assigns them to the fields of
 * BaseViewHolder, then nulls them on unbind. Subclass bindings call this constructor first and
 * this unbind last.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class BaseViewHolder_ViewBinding implements Unbinder {
    private BaseViewHolder target;

    /**
     * Each lookup throws if the layout lacks the ID or the view is not of the given class, and the
     * quoted field name appears in the message.
     */
    public BaseViewHolder_ViewBinding(BaseViewHolder target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
        target.iconCheck = Utils.findRequiredViewAsType(source, R.id.icon_check, "field 'iconCheck'", ImageView.class);
        target.iconEdit = Utils.findRequiredViewAsType(source, R.id.icon_edit, "field 'iconEdit'", ImageView.class);
        target.tvEdited = Utils.findRequiredViewAsType(source, R.id.edited, "field 'tvEdited'", TextView.class);
        target.rlContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'rlContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Keeping target as a field makes unbind work only once. It is nulled before the fields,
        // and a second call throws IllegalStateException.
        BaseViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.iconCheck = null;
        target.iconEdit = null;
        target.tvEdited = null;
        target.rlContainer = null;
    }
}
