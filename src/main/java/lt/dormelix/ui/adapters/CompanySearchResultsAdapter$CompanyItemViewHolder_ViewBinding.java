/*
 * Wires a company search row's holder to its SearchCompanyBlock: the constructor finds the view
 * with id company_item in the given root and stores it on the holder, and unbind clears that
 * reference.
 */
package lt.dormelix.ui.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.SearchCompanyBlock;

public class CompanySearchResultsAdapter$CompanyItemViewHolder_ViewBinding implements Unbinder {
  private CompanySearchResultsAdapter.CompanyItemViewHolder target;

  @UiThread
  public CompanySearchResultsAdapter$CompanyItemViewHolder_ViewBinding(
      CompanySearchResultsAdapter.CompanyItemViewHolder target, View source) {
    this.target = target;

    target.mCompanyBlock = Utils.findRequiredViewAsType(source, R.id.company_item, "field 'mCompanyBlock'", SearchCompanyBlock.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanySearchResultsAdapter.CompanyItemViewHolder target = this.target;
    // A second unbind call throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyBlock = null;
  }
}
