/*
 * Binds GeolocationPickerDialog's pickers, labels and buttons to views in its layout and wires
 * their clicks. btn_close and but_cancel both call onCloseClick, and but_share calls setResult.
 * Every lookup is required, so the dialog's content view must be set before construction. The
 * three clickable views are kept in view7f0800b8, view7f0800c2 and view7f0800d5 so that unbind can
 * remove their listeners after nulling each bound field. unbind may run only once.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker;

import lt.dormelix.R;

public class GeolocationPickerDialog_ViewBinding implements Unbinder {
  private GeolocationPickerDialog target;

  private View view7f0800b8;

  private View view7f0800c2;

  private View view7f0800d5;

  public GeolocationPickerDialog_ViewBinding(GeolocationPickerDialog target) {
    // Looks the views up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GeolocationPickerDialog_ViewBinding(final GeolocationPickerDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has another type, naming the field in
    // the message.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", MaterialNumberPicker.class);
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", MaterialNumberPicker.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minute'", MaterialNumberPicker.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onCloseClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    view7f0800b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    // Cancel is bound separately from close but leads to the same onCloseClick, which only
    // finishes.
    view = Utils.findRequiredView(source, R.id.but_cancel, "field 'butCancel' and method 'onCloseClick'");
    target.butCancel = Utils.castView(view, R.id.but_cancel, "field 'butCancel'", Button.class);
    view7f0800c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.but_share, "field 'butShare' and method 'setResult'");
    target.butShare = Utils.castView(view, R.id.but_share, "field 'butShare'", Button.class);
    view7f0800d5 = view;
    // Taps reach the no-argument setResult overload, which checks the duration before calling
    // Activity.setResult.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setResult();
      }
    });
  }

  @Override
  public void unbind() {
    GeolocationPickerDialog target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.hour = null;
    target.minute = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.error = null;
    target.btnClose = null;
    target.butCancel = null;
    target.butShare = null;

    // Clearing the listeners drops the anonymous listeners' references to the dialog.
    view7f0800b8.setOnClickListener(null);
    view7f0800b8 = null;
    view7f0800c2.setOnClickListener(null);
    view7f0800c2 = null;
    view7f0800d5.setOnClickListener(null);
    view7f0800d5 = null;
  }
}
