/*
 * Wires a CompanyManagersAdapter.ManagerViewHolder to its row. The constructor finds the required
 * manager block by id in the source view and assigns it. unbind nulls that field and the target,
 * and throws if it is called a second time.
 */
package lt.dormelix.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.ManagerCompanyBlock;

public class CompanyManagersAdapter$ManagerViewHolder_ViewBinding implements Unbinder {
  private CompanyManagersAdapter.ManagerViewHolder target;

  public CompanyManagersAdapter$ManagerViewHolder_ViewBinding(
      CompanyManagersAdapter.ManagerViewHolder target, View source) {
    this.target = target;

    target.manager = Utils.findRequiredViewAsType(source, R.id.manager, "field 'manager'", ManagerCompanyBlock.class);
  }

  @Override
  public void unbind() {
    CompanyManagersAdapter.ManagerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manager = null;
  }
}
