/*
 * Binds the toolbar and result list of ManagersListActivity, and clears them on unbind. Each view
 * is looked up by id under a root view and its type is checked.
 */
package lt.dormelix.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class ManagersListActivity_ViewBinding implements Unbinder {
  private ManagersListActivity target;

  public ManagersListActivity_ViewBinding(ManagersListActivity target) {
    // Searches the whole window, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ManagersListActivity_ViewBinding(ManagersListActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Throws IllegalStateException if result_list is absent or is not a RecyclerView.
    target.mResultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'mResultList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ManagersListActivity target = this.target;
    // Guards against unbinding twice. target is nulled just below, before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mResultList = null;
  }
}
