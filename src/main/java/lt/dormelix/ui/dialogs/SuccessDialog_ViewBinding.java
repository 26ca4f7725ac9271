/*
 * Binds SuccessDialog's info TextView into tVInfo by looking up its id under the window's decor
 * view, and throws when the id is missing. unbind nulls the field and the stored target, so
 * calling it a second time throws IllegalStateException.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class SuccessDialog_ViewBinding implements Unbinder {
  private SuccessDialog target;

  public SuccessDialog_ViewBinding(SuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuccessDialog_ViewBinding(SuccessDialog target, View source) {
    this.target = target;

    target.tVInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tVInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    SuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tVInfo = null;
  }
}
