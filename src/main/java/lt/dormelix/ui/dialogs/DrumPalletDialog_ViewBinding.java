/*
 * Connects DrumPalletDialog's eight view fields to the views in a given root, looking each one up
 * by id and casting it to the field's type. unbind clears those fields again and drops the target.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class DrumPalletDialog_ViewBinding implements Unbinder {
  private DrumPalletDialog target;

  public DrumPalletDialog_ViewBinding(DrumPalletDialog target) {
    // Uses the activity window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DrumPalletDialog_ViewBinding(DrumPalletDialog target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw, with the quoted field name in the
    // message.
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", NumberPicker.class);
    target.num1Box = Utils.findRequiredViewAsType(source, R.id.num1Box, "field 'num1Box'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.enabledCheckbox, "field 'checkbox'", CheckBox.class);
    target.mPalletEuro = Utils.findRequiredViewAsType(source, R.id.radio_button_euro, "field 'mPalletEuro'", RadioButton.class);
    target.mPalletCustom = Utils.findRequiredViewAsType(source, R.id.radio_button_custom, "field 'mPalletCustom'", RadioButton.class);
    target.mPalletFinnish = Utils.findRequiredViewAsType(source, R.id.radio_button_finnish, "field 'mPalletFinnish'", RadioButton.class);
    target.mPalletIndustrial = Utils.findRequiredViewAsType(source, R.id.radio_button_industrial, "field 'mPalletIndustrial'", RadioButton.class);
    target.eTValueView = Utils.findRequiredViewAsType(source, R.id.value_view, "field 'eTValueView'", EditText.class);
  }

  @Override
  public void unbind() {
    DrumPalletDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails the check above.
    this.target = null;

    target.num1 = null;
    target.num1Box = null;
    target.checkbox = null;
    target.mPalletEuro = null;
    target.mPalletCustom = null;
    target.mPalletFinnish = null;
    target.mPalletIndustrial = null;
    target.eTValueView = null;
  }
}
