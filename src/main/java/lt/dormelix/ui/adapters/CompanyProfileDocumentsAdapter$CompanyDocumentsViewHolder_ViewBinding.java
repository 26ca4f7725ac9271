/*
 * Wires a CompanyProfileDocumentsAdapter.CompanyDocumentsViewHolder to its row. The constructor
 * finds the required AttachedCardFile by id in the source and stores it. unbind nulls the field
 * and the target, so a second call throws IllegalStateException.
 */
package lt.dormelix.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.AttachedCardFile;

public class CompanyProfileDocumentsAdapter$CompanyDocumentsViewHolder_ViewBinding implements Unbinder {
  private CompanyProfileDocumentsAdapter.CompanyDocumentsViewHolder target;

  public CompanyProfileDocumentsAdapter$CompanyDocumentsViewHolder_ViewBinding(
      CompanyProfileDocumentsAdapter.CompanyDocumentsViewHolder target, View source) {
    this.target = target;

    target.file = Utils.findRequiredViewAsType(source, R.id.file, "field 'file'", AttachedCardFile.class);
  }

  @Override
  public void unbind() {
    CompanyProfileDocumentsAdapter.CompanyDocumentsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.file = null;
  }
}
