/*
 * Binds SupportActivity's toolbar from a root view and clears it on unbind. The lookup is
 * required, so a layout without R.id.toolbar throws at bind time. Because target is nulled first,
 * a second unbind throws.
 */
package lt.dormelix.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class SupportActivity_ViewBinding implements Unbinder {
    private SupportActivity target;

    public SupportActivity_ViewBinding(SupportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SupportActivity_ViewBinding(SupportActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        SupportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
    }
}
