/*
 * Binds twelve views of a ConnectedCompanyAddActivity layout to the activity's fields and clears
 * them in unbind. The one-argument constructor uses the window's decor view as the lookup root,
 * and the two-argument form searches under the given view. The activity's listeners and toolbar
 * setup in onCreate all depend on these lookups succeeding.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CountryBlock;
import lt.dormelix.ui.widgets.InfoBlock;

public class ConnectedCompanyAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind checks it to reject a second call.
   */
  private ConnectedCompanyAddActivity target;

  public ConnectedCompanyAddActivity_ViewBinding(ConnectedCompanyAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConnectedCompanyAddActivity_ViewBinding(ConnectedCompanyAddActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // A missing id or a view of an unexpected type under source throws IllegalStateException
    // naming the field. So the layout must define all twelve ids with these types.
    target.ibCountry = Utils.findRequiredViewAsType(source, R.id.user_country, "field 'ibCountry'", CountryBlock.class);
    target.edCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'edCompanyName'", InfoBlock.class);
    target.edCompanyCity = Utils.findRequiredViewAsType(source, R.id.company_city, "field 'edCompanyCity'", InfoBlock.class);
    target.edCompanyAddressJ = Utils.findRequiredViewAsType(source, R.id.company_address_j, "field 'edCompanyAddressJ'", InfoBlock.class);
    target.edCompanyAddressF = Utils.findRequiredViewAsType(source, R.id.company_address_f, "field 'edCompanyAddressF'", InfoBlock.class);
    target.edCompanyHead = Utils.findRequiredViewAsType(source, R.id.company_head, "field 'edCompanyHead'", InfoBlock.class);
    target.edCompanyCode = Utils.findRequiredViewAsType(source, R.id.company_code, "field 'edCompanyCode'", InfoBlock.class);
    target.ivCountryDelete = Utils.findRequiredViewAsType(source, R.id.country_delete, "field 'ivCountryDelete'", LinearLayout.class);
    target.ivCountryError = Utils.findRequiredViewAsType(source, R.id.country_error, "field 'ivCountryError'", ImageView.class);
    target.btAdd = Utils.findRequiredViewAsType(source, R.id.but_add, "field 'btAdd'", Button.class);
    target.btClear = Utils.findRequiredViewAsType(source, R.id.but_clear, "field 'btClear'", Button.class);
  }

  @Override
  public void unbind() {
    ConnectedCompanyAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails the null check above.
    this.target = null;

    target.mToolbar = null;
    target.ibCountry = null;
    target.edCompanyName = null;
    target.edCompanyCity = null;
    target.edCompanyAddressJ = null;
    target.edCompanyAddressF = null;
    target.edCompanyHead = null;
    target.edCompanyCode = null;
    target.ivCountryDelete = null;
    target.ivCountryError = null;
    target.btAdd = null;
    target.btClear = null;
  }
}
