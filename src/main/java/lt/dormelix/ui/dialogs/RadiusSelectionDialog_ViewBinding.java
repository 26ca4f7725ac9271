/*
 * Binds RadiusSelectionDialog's four digit pickers (num, num1, num2, num3) to their NumberPicker
 * views by id under a root view, and sets them back to null in unbind. The one-argument
 * constructor takes the window's decor view as the root, so the content view must already be set.
 * Each lookup fails if its view is missing or is not a NumberPicker.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class RadiusSelectionDialog_ViewBinding implements Unbinder {
    private RadiusSelectionDialog target;

    public RadiusSelectionDialog_ViewBinding(RadiusSelectionDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public RadiusSelectionDialog_ViewBinding(RadiusSelectionDialog target, View source) {
        this.target = target;

        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", NumberPicker.class);
        target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", NumberPicker.class);
        target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", NumberPicker.class);
        target.num3 = Utils.findRequiredViewAsType(source, R.id.num3, "field 'num3'", NumberPicker.class);
    }

    @Override
    public void unbind() {
        RadiusSelectionDialog target = this.target;
        // A cleared binding cannot be unbound again; the second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.num = null;
        target.num1 = null;
        target.num2 = null;
        target.num3 = null;
    }
}
