/*
 * Connects a DrumSelectionDialog's view fields to the views in its layout, and disconnects them
 * later. The constructor finds each id under a source view, checks its type and writes it into the
 * dialog's package-visible field. unbind sets the same fields back to null. The dialog's content
 * view must exist before construction, and unbind may run only once per binding.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class DrumSelectionDialog_ViewBinding implements Unbinder {
  private DrumSelectionDialog target;

  /**
   * Uses the window's decor view as the lookup root, so the dialog's window must already hold the
   * inflated layout.
   */
  public DrumSelectionDialog_ViewBinding(DrumSelectionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrumSelectionDialog_ViewBinding(DrumSelectionDialog target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent or the view has another type, quoting the
    // field name in the message, so no field is left null.
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", NumberPicker.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", NumberPicker.class);
    target.num1_frac = Utils.findRequiredViewAsType(source, R.id.num1_frac, "field 'num1_frac'", NumberPicker.class);
    target.num2_frac = Utils.findRequiredViewAsType(source, R.id.num2_frac, "field 'num2_frac'", NumberPicker.class);
    target.num1Box = Utils.findRequiredViewAsType(source, R.id.num1Box, "field 'num1Box'", LinearLayout.class);
    target.num2Box = Utils.findRequiredViewAsType(source, R.id.num2Box, "field 'num2Box'", LinearLayout.class);
    target.checkboxContainer = Utils.findRequiredViewAsType(source, R.id.checkbox_container, "field 'checkboxContainer'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.enabledCheckbox, "field 'checkbox'", CheckBox.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'priceView'", EditText.class);
    target.eTValueView = Utils.findRequiredViewAsType(source, R.id.value_view, "field 'eTValueView'", EditText.class);
  }

  @Override
  public void unbind() {
    DrumSelectionDialog target = this.target;
    // A second unbind fails here. target is cleared before the fields, so afterwards the binding
    // keeps no reference to the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num1 = null;
    target.num2 = null;
    target.num1_frac = null;
    target.num2_frac = null;
    target.num1Box = null;
    target.num2Box = null;
    target.checkboxContainer = null;
    target.checkbox = null;
    target.priceView = null;
    target.eTValueView = null;
  }
}
