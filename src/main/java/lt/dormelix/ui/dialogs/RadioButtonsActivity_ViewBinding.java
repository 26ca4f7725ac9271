/*
 * Binds RadioButtonsActivity's itemsList and mToolbar to their views by id under a root view, and
 * sets them back to null in unbind. The one-argument constructor uses the window's decor view, so
 * it needs the content view already set. A view that is missing or of the wrong type fails at bind
 * time.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;

import lt.dormelix.R;

public class RadioButtonsActivity_ViewBinding implements Unbinder {
    private RadioButtonsActivity target;

    public RadioButtonsActivity_ViewBinding(RadioButtonsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RadioButtonsActivity_ViewBinding(RadioButtonsActivity target, View source) {
        this.target = target;

        target.itemsList = Utils.findRequiredViewAsType(source, R.id.items_list, "field 'itemsList'", SwipeMenuListView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        RadioButtonsActivity target = this.target;
        // Stops a second unbind by throwing once the target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemsList = null;
        target.mToolbar = null;
    }
}
