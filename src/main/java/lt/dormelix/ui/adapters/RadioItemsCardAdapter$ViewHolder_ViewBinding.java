/*
 * Finds the row container, title and radio button of a RadioItemsCardAdapter.ViewHolder by id, and
 * clears those fields on unbind.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class RadioItemsCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RadioItemsCardAdapter.ViewHolder target;

  /**
   * Each lookup throws IllegalStateException, naming the field, when the view is missing or of
   * another type.
   */
  public RadioItemsCardAdapter$ViewHolder_ViewBinding(RadioItemsCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rbContainer = Utils.findRequiredViewAsType(source, R.id.rbRow, "field 'rbContainer'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    RadioItemsCardAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call drops target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbContainer = null;
    target.title = null;
    target.radioButton = null;
  }
}
