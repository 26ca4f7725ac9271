/*
 * Connects the rules dialog's three public view fields to the views in its layout and clears them
 * again. The one-argument constructor searches the activity window's decor view, so it must run
 * after setContentView. unbind nulls the fields and refuses a second call.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CheckboxTitle;

public class InfoDialogNewRules_ViewBinding implements Unbinder {
  private InfoDialogNewRules target;

  public InfoDialogNewRules_ViewBinding(InfoDialogNewRules target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoDialogNewRules_ViewBinding(InfoDialogNewRules target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the layout and the view to have the stated type. The
    // quoted field name is used in the error message.
    target.tVInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tVInfo'", TextView.class);
    target.tVLinc = Utils.findRequiredViewAsType(source, R.id.tv_linc, "field 'tVLinc'", TextView.class);
    target.ChTAgree = Utils.findRequiredViewAsType(source, R.id.cht_agree, "field 'ChTAgree'", CheckboxTitle.class);
  }

  @Override
  public void unbind() {
    InfoDialogNewRules target = this.target;
    // target is cleared on the first call, so a repeated unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tVInfo = null;
    target.tVLinc = null;
    target.ChTAgree = null;
  }
}
