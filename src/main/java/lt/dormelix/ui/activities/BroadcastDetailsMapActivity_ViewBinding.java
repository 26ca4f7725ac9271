/*
 * Binds the toolbar and reload view of BroadcastDetailsMapActivity and sends reload clicks to
 * onReloadClick. unbind clears both fields and removes the click listener, and it throws if called
 * twice.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class BroadcastDetailsMapActivity_ViewBinding implements Unbinder {
    private BroadcastDetailsMapActivity target;

    /**
     * Kept so unbind can remove the listener after the activity's field is nulled.
     */
    private View mReloadView;

    public BroadcastDetailsMapActivity_ViewBinding(BroadcastDetailsMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BroadcastDetailsMapActivity_ViewBinding(final BroadcastDetailsMapActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // One lookup serves both the field and the click listener; castView then requires an
        // ImageView.
        View view = Utils.findRequiredView(source, R.id.reload, "field 'mReload' and method 'onReloadClick'");
        target.mReload = Utils.castView(view, R.id.reload, "field 'mReload'", ImageView.class);
        mReloadView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onReloadClick();
            }
        });
    }

    @Override
    public void unbind() {
        BroadcastDetailsMapActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mToolbar = null;
        target.mReload = null;

        // The anonymous listener holds the activity, so it is removed to drop that reference.
        mReloadView.setOnClickListener(null);
        mReloadView = null;
    }
}
