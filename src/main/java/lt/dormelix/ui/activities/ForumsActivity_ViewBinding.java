/*
 * Finds the five views of ForumsActivity by id inside a root view and stores them in the
 * activity's fields, then clears them when unbind is called. The one-argument constructor searches
 * the activity's whole window. Any missing id or wrong view class throws during construction.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class ForumsActivity_ViewBinding implements Unbinder {
    private ForumsActivity target;

    public ForumsActivity_ViewBinding(ForumsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Only view fields are bound here; mPresenter and the injected repository are filled
     * elsewhere.
     */
    public ForumsActivity_ViewBinding(ForumsActivity target, View source) {
        this.target = target;

        target.mResultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'mResultList'", RecyclerView.class);
        target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceholder'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearch'", SearchView.class);
        target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ForumsActivity target = this.target;
        // Calling unbind a second time throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mResultList = null;
        target.mPlaceholder = null;
        target.mToolbar = null;
        target.mSearch = null;
        target.mSwipeContainer = null;
    }
}
