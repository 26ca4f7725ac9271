/*
 * Looks up the email and SMS CheckboxTitle views and the SMS price TextView by id under the
 * supplied root, which by default is the dialog's decor view. It assigns them to the dialog's
 * public fields, and a missing id raises an error naming the field. unbind nulls the three fields
 * and the stored target, so calling it again throws IllegalStateException.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CheckboxTitle;

public class SuitableOffersDialog_ViewBinding implements Unbinder {
  private SuitableOffersDialog target;

  public SuitableOffersDialog_ViewBinding(SuitableOffersDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuitableOffersDialog_ViewBinding(SuitableOffersDialog target, View source) {
    this.target = target;

    target.emailV = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailV'", CheckboxTitle.class);
    target.smsV = Utils.findRequiredViewAsType(source, R.id.sms, "field 'smsV'", CheckboxTitle.class);
    target.smsPriceV = Utils.findRequiredViewAsType(source, R.id.sms_price, "field 'smsPriceV'", TextView.class);
  }

  @Override
  public void unbind() {
    SuitableOffersDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailV = null;
    target.smsV = null;
    target.smsPriceV = null;
  }
}
