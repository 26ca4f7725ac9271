/*
 * Finds the country flag, name, selection mark and container views inside a row view and stores
 * them in the matching fields of a CountriesAdapter.ViewHolder. Calling unbind clears those fields
 * again, and it works only once per instance.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class CountriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountriesAdapter.ViewHolder target;

  /**
   * Each lookup throws, naming the field, if the id is missing from the source view or the view
   * has another type. The row layout must therefore hold all four ids.
   */
  public CountriesAdapter$ViewHolder_ViewBinding(CountriesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.countryFlag = Utils.findRequiredViewAsType(source, R.id.country_flag, "field 'countryFlag'", ImageView.class);
    target.countryName = Utils.findRequiredViewAsType(source, R.id.countryName, "field 'countryName'", TextView.class);
    target.selected = Utils.findRequiredViewAsType(source, R.id.selected, "field 'selected'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled first, so a second unbind throws
    // instead of clearing the fields twice.
    CountriesAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.countryFlag = null;
    target.countryName = null;
    target.selected = null;
    target.container = null;
  }
}
