/*
 * Finds the five views of a PhonesAdapter.ViewHolder row by id, stores them in the holder's fields
 * and clears those fields again on unbind.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class PhonesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhonesAdapter.ViewHolder target;

  /**
   * Each lookup throws IllegalStateException, naming the field, when the view is missing or of
   * another type.
   */
  public PhonesAdapter$ViewHolder_ViewBinding(PhonesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.countryFlag = Utils.findRequiredViewAsType(source, R.id.country_flag, "field 'countryFlag'", ImageView.class);
    target.countryName = Utils.findRequiredViewAsType(source, R.id.countryName, "field 'countryName'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phoneCode'", TextView.class);
    target.checkButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'checkButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    PhonesAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryFlag = null;
    target.countryName = null;
    target.container = null;
    target.phoneCode = null;
    target.checkButton = null;
  }
}
