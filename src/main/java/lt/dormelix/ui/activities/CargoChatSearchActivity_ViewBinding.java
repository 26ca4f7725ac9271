/*
 * Finds the activity's five views by id and assigns them to its fields, then sets those fields
 * back to null on unbind.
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

public class CargoChatSearchActivity_ViewBinding implements Unbinder {
  private CargoChatSearchActivity target;

  public CargoChatSearchActivity_ViewBinding(CargoChatSearchActivity target) {
    // Searches the window's decor view, so setContentView must have run before this constructor is
    // used.
    this(target, target.getWindow().getDecorView());
  }

  public CargoChatSearchActivity_ViewBinding(CargoChatSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or the view has the wrong type.
    target.mResultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'mResultList'", RecyclerView.class);
    target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceholder'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearch'", SearchView.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CargoChatSearchActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the activity before clearing the view fields.
    this.target = null;

    target.mResultList = null;
    target.mPlaceholder = null;
    target.mToolbar = null;
    target.mSearch = null;
    target.mSwipeContainer = null;
  }
}
