/*
 * Binds DatePickerDialog's datePicker view into its field and clears the field on unbind.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;
import android.widget.DatePicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class DatePickerDialog_ViewBinding implements Unbinder {
  private DatePickerDialog target;

  public DatePickerDialog_ViewBinding(DatePickerDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DatePickerDialog_ViewBinding(DatePickerDialog target, View source) {
    this.target = target;

    // This lookup is required: a layout without datePicker makes binding fail instead of leaving
    // the field null.
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
  }

  @Override
  public void unbind() {
    DatePickerDialog target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datePicker = null;
  }
}
