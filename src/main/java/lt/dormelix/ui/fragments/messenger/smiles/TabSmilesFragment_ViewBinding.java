/*
 * Links TabSmilesFragment's grid field to the grid view in an inflated layout and clears it on
 * unbind, which may run only once.
 */
package lt.dormelix.ui.fragments.messenger.smiles;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class TabSmilesFragment_ViewBinding implements Unbinder {
  private TabSmilesFragment target;

  @UiThread
  public TabSmilesFragment_ViewBinding(TabSmilesFragment target, View source) {
    this.target = target;

    // Throws when the layout has no grid_view id or that view is not a GridView.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabSmilesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
  }
}
