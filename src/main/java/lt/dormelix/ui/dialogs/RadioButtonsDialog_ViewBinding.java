/*
 * Binds RadioButtonsDialog's itemsList to the ListView with id items_list under a root view, and
 * sets it back to null in unbind. The root defaults to the window's decor view.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class RadioButtonsDialog_ViewBinding implements Unbinder {
    private RadioButtonsDialog target;

    public RadioButtonsDialog_ViewBinding(RadioButtonsDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public RadioButtonsDialog_ViewBinding(RadioButtonsDialog target, View source) {
        this.target = target;

        target.itemsList = Utils.findRequiredViewAsType(source, R.id.items_list, "field 'itemsList'", ListView.class);
    }

    @Override
    public void unbind() {
        RadioButtonsDialog target = this.target;
        // Unbinding a second time throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemsList = null;
    }
}
