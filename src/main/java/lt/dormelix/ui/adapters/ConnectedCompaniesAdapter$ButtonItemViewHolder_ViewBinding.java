/*
 * Connects a compare-button row's holder to its layout. The constructor finds the button under
 * source and stores it in the holder's butCompare field, and unbind clears that field again.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class ConnectedCompaniesAdapter$ButtonItemViewHolder_ViewBinding implements Unbinder {
  private ConnectedCompaniesAdapter.ButtonItemViewHolder target;

  public ConnectedCompaniesAdapter$ButtonItemViewHolder_ViewBinding(
      ConnectedCompaniesAdapter.ButtonItemViewHolder target, View source) {
    this.target = target;

    target.butCompare = Utils.findRequiredViewAsType(source, R.id.but_compare, "field 'butCompare'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectedCompaniesAdapter.ButtonItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, because target is nulled before the
    // field is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.butCompare = null;
  }
}
