/*
 * Binds CountryDialog's countriesList ListView into its field and sets the field back to null on
 * unbind.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class CountryDialog_ViewBinding implements Unbinder {
  private CountryDialog target;

  public CountryDialog_ViewBinding(CountryDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CountryDialog_ViewBinding(CountryDialog target, View source) {
    this.target = target;

    // This lookup is optional: if the layout has no countriesList, the field is left null instead
    // of failing the bind.
    target.countriesList = Utils.findOptionalViewAsType(source, R.id.countriesList, "field 'countriesList'", ListView.class);
  }

  @Override
  public void unbind() {
    CountryDialog target = this.target;
    // Unbinding a second time throws, because the first unbind already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countriesList = null;
  }
}
