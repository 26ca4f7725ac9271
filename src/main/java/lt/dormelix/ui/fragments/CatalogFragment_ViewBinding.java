/*
 * Connects CatalogFragment's view fields to the views of an inflated layout and later clears them.
 * The constructor looks up each of the eight ids in source and checks its type. unbind nulls the
 * same fields and may run only once per binding.
 */
package lt.dormelix.ui.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.InfoBlock;
import lt.dormelix.ui.widgets.OfferBlock;

public class CatalogFragment_ViewBinding implements Unbinder {
  private CatalogFragment target;

  public CatalogFragment_ViewBinding(CatalogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has the wrong class;
    // the quoted field description is used in that error message.
    target.edCompanyNameCode = Utils.findRequiredViewAsType(source, R.id.company_name_code, "field 'edCompanyNameCode'", InfoBlock.class);
    target.edCompanyId = Utils.findRequiredViewAsType(source, R.id.company_id, "field 'edCompanyId'", InfoBlock.class);
    target.edCompanyCity = Utils.findRequiredViewAsType(source, R.id.company_city, "field 'edCompanyCity'", InfoBlock.class);
    target.edCompanyManager = Utils.findRequiredViewAsType(source, R.id.company_manager, "field 'edCompanyManager'", InfoBlock.class);
    target.edCompanyContacts = Utils.findRequiredViewAsType(source, R.id.company_phone, "field 'edCompanyContacts'", InfoBlock.class);
    target.companyType = Utils.findRequiredViewAsType(source, R.id.company_type, "field 'companyType'", OfferBlock.class);
    target.butClear = Utils.findRequiredViewAsType(source, R.id.but_clear, "field 'butClear'", Button.class);
    target.butFind = Utils.findRequiredViewAsType(source, R.id.but_find, "field 'butFind'", Button.class);
  }

  @Override
  public void unbind() {
    CatalogFragment target = this.target;
    // A second unbind finds target already null and throws. Dropping the reference first keeps
    // this object from holding the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the fragment holding no references to the released views.
    target.edCompanyNameCode = null;
    target.edCompanyId = null;
    target.edCompanyCity = null;
    target.edCompanyManager = null;
    target.edCompanyContacts = null;
    target.companyType = null;
    target.butClear = null;
    target.butFind = null;
  }
}
