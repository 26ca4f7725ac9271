/*
 * Looks up the four views that OffersListActivity marks with @BindView inside a root view and
 * stores them in the activity's fields. unbind clears those fields again.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class OffersListActivity_ViewBinding implements Unbinder {
    private OffersListActivity target;

    public OffersListActivity_ViewBinding(OffersListActivity target) {
        // With no root given, the search runs in the activity window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public OffersListActivity_ViewBinding(OffersListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type, and the message
        // names the field.
        target.mResultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'mResultList'", RecyclerView.class);
        target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceholder'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,"field 'mToolbar'", Toolbar.class);
        target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OffersListActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of quietly running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mResultList = null;
        target.mPlaceholder = null;
        target.mToolbar  = null;
        target.mSwipeContainer  = null;
    }
}
