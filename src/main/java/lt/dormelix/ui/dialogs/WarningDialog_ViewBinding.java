/*
 * Connects WarningDialog's three view fields to views in a layout and clears them again. Each
 * lookup fails if the id is absent or the view has another type. The single-argument constructor
 * searches the activity window, so it works only after the content view has been set.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class WarningDialog_ViewBinding implements Unbinder {
    private WarningDialog target;

    public WarningDialog_ViewBinding(WarningDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public WarningDialog_ViewBinding(WarningDialog target, View source) {
        this.target = target;

        target.tVInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tVInfo'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.iVIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iVIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        WarningDialog target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tVInfo = null;
        target.tvTitle = null;
        target.iVIcon = null;
    }
}
