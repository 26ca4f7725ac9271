/*
 * Wires a CheckBoxRecyclerAdapter.ViewHolder to its row layout. The constructor finds four
 * required child views of the source by id and stores each one in the matching holder field.
 * unbind releases them. A missing view or a view of the wrong type is reported by the ButterKnife
 * Utils call, which names the field.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class CheckBoxRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckBoxRecyclerAdapter.ViewHolder target;

  public CheckBoxRecyclerAdapter$ViewHolder_ViewBinding(CheckBoxRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rbContainer = Utils.findRequiredViewAsType(source, R.id.rbRow, "field 'rbContainer'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
    target.adrContainer = Utils.findRequiredViewAsType(source, R.id.adr_container, "field 'adrContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckBoxRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbContainer = null;
    target.title = null;
    target.mCheckBox = null;
    target.adrContainer = null;
  }
}
