/*
 * Finds the company row's ConnectedCompaniesBlock when the holder is built and releases it on
 * unbind. The binding keeps its target until unbind, and unbind may run only once.
 */
package lt.dormelix.ui.adapters;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.ConnectedCompaniesBlock;

public class ConnectedCompaniesAdapter$CompanyViewHolder_ViewBinding implements Unbinder {
  private ConnectedCompaniesAdapter.CompanyViewHolder target;

  public ConnectedCompaniesAdapter$CompanyViewHolder_ViewBinding(
      ConnectedCompaniesAdapter.CompanyViewHolder target, View source) {
    this.target = target;

    target.mCompaniesBlock = Utils.findRequiredViewAsType(source, R.id.company, "field 'mCompaniesBlock'", ConnectedCompaniesBlock.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectedCompaniesAdapter.CompanyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the field, any later unbind reaches the null check above
    // and throws.
    this.target = null;

    target.mCompaniesBlock = null;
  }
}
