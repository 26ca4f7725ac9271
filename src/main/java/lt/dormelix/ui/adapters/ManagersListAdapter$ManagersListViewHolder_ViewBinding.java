/*
 * Connects a ManagersListViewHolder to the three views of its row. The constructor looks each view
 * up by id in the source view and stores it in the holder's field. Later, unbind sets those fields
 * back to null so the holder no longer references the row's views.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class ManagersListAdapter$ManagersListViewHolder_ViewBinding implements Unbinder {
  private ManagersListAdapter.ManagersListViewHolder target;

  public ManagersListAdapter$ManagersListViewHolder_ViewBinding(ManagersListAdapter.ManagersListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires a view with this id and type to exist; the quoted field name is only
    // used in the error raised when it doesn't.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.cbAccess = Utils.findRequiredViewAsType(source, R.id.access, "field 'cbAccess'", CheckBox.class);
    target.blocked = Utils.findRequiredViewAsType(source, R.id.blocked, "field 'blocked'", ImageView.class);
  }

  @Override
  public void unbind() {
    ManagersListAdapter.ManagersListViewHolder target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.cbAccess = null;
    target.blocked = null;
  }
}
