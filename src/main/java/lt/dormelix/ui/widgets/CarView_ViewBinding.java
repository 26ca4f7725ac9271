/*
 * Binds CarView's five public view fields by id, checking each view's type, and nulls them on
 * unbind. The single-argument form uses the view as its own source for ButterKnife.bind(this).
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class CarView_ViewBinding implements Unbinder {
  private CarView target;

  public CarView_ViewBinding(CarView target) {
    this(target, target);
  }

  public CarView_ViewBinding(CarView target, View source) {
    this.target = target;

    target.typeV = Utils.findRequiredViewAsType(source, R.id.type, "field 'typeV'", Spinner.class);
    target.modelV = Utils.findRequiredViewAsType(source, R.id.model, "field 'modelV'", EditText.class);
    target.quantityV = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantityV'", EditText.class);
    target.carNew = Utils.findRequiredViewAsType(source, R.id.car_new, "field 'carNew'", CheckBox.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteButton'", ImageView.class);
  }

  /**
   * Throws IllegalStateException on a second call, because target is cleared before the fields.
   */
  @Override
  public void unbind() {
    CarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeV = null;
    target.modelV = null;
    target.quantityV = null;
    target.carNew = null;
    target.deleteButton = null;
  }
}
