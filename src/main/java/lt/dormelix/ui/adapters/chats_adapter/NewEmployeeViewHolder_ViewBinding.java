/*
 * Attaches the new-employee holder's icon, header, button container and three buttons to the item
 * layout and detaches them again, wrapping the base holder's binding: super runs first when
 * binding and last when unbinding.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import lt.dormelix.R;

public class NewEmployeeViewHolder_ViewBinding extends BaseViewHolder_ViewBinding {
    private NewEmployeeViewHolder target;

    public NewEmployeeViewHolder_ViewBinding(NewEmployeeViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup fails with an error naming the quoted field if the layout has no
        // view with that id, or the view is not of the given class.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
        target.buttonsContainer = Utils.findRequiredViewAsType(source, R.id.buttons_container, "field 'buttonsContainer'", LinearLayout.class);
        target.butAtWork = Utils.findRequiredViewAsType(source, R.id.but_at_work, "field 'butAtWork'", Button.class);
        target.butNotAtWork = Utils.findRequiredViewAsType(source, R.id.but_not_at_work, "field 'butNotAtWork'", Button.class);
        target.butDoNotKnow = Utils.findRequiredViewAsType(source, R.id.but_do_not_know, "field 'butDoNotKnow'", Button.class);
    }

    @Override
    public void unbind() {
        NewEmployeeViewHolder target = this.target;
        // Guards against unbinding twice; the holder reference is dropped before its fields are
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.headerText = null;
        target.buttonsContainer = null;
        target.butAtWork = null;
        target.butNotAtWork = null;
        target.butDoNotKnow = null;

        super.unbind();
    }
}
