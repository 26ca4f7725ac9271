/*
 * Binds the search row's ConnectedCompanySearchBlock into the holder when the holder is created
 * and clears it on unbind. Calling unbind a second time throws.
 */
package lt.dormelix.ui.adapters;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.ConnectedCompanySearchBlock;

public class ConnectedCompaniesSearchAdapter$CompanyViewHolder_ViewBinding implements Unbinder {
  private ConnectedCompaniesSearchAdapter.CompanyViewHolder target;

  public ConnectedCompaniesSearchAdapter$CompanyViewHolder_ViewBinding(
      ConnectedCompaniesSearchAdapter.CompanyViewHolder target, View source) {
    this.target = target;

    // Throws when the layout has no company view, or when that view is not a
    // ConnectedCompanySearchBlock.
    target.mCompanyBlock = Utils.findRequiredViewAsType(source, R.id.company, "field 'mCompanyBlock'", ConnectedCompanySearchBlock.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectedCompaniesSearchAdapter.CompanyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyBlock = null;
  }
}
