/*
 * Binds CheckBoxDialog's items_list RecyclerView into its itemsList field and clears the field
 * again on unbind.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class CheckBoxDialog_ViewBinding implements Unbinder {
  private CheckBoxDialog target;

  public CheckBoxDialog_ViewBinding(CheckBoxDialog target) {
    // Searches from the window's decor view, so views placed inside the dialog's content frame are
    // found too.
    this(target, target.getWindow().getDecorView());
  }

  public CheckBoxDialog_ViewBinding(CheckBoxDialog target, View source) {
    this.target = target;

    // This lookup is required: if the layout has no view with this id, binding fails instead of
    // leaving the field null.
    target.itemsList = Utils.findRequiredViewAsType(source, R.id.items_list, "field 'itemsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CheckBoxDialog target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsList = null;
  }
}
