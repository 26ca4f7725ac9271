/*
 * Connects CompareCompaniesFragment's view fields to the views of an inflated layout and clears
 * them again. The constructor is reached through ButterKnife.bind in the fragment; it looks up
 * each id in source and assigns the typed view to the matching field. unbind sets every one of
 * those fields back to null and may be called only once.
 */
package lt.dormelix.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CompanyDataBlock;

public class CompareCompaniesFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which uses its null state to detect a second call.
   */
  private CompareCompaniesFragment target;

  public CompareCompaniesFragment_ViewBinding(CompareCompaniesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from
    // source or the view has another type. Every id here must therefore exist, with this type, in
    // the layout the fragment inflates.
    target.mContainerStatus = Utils.findRequiredViewAsType(source, R.id.container_status, "field 'mContainerStatus'", LinearLayout.class);
    target.mButStatus = Utils.findRequiredViewAsType(source, R.id.butStatus, "field 'mButStatus'", Button.class);
    target.mContainerAccess = Utils.findRequiredViewAsType(source, R.id.container_access, "field 'mContainerAccess'", LinearLayout.class);
    target.mButAccess = Utils.findRequiredViewAsType(source, R.id.butAccess, "field 'mButAccess'", Button.class);
    target.mCompanyCode = Utils.findRequiredViewAsType(source, R.id.company_code, "field 'mCompanyCode'", CompanyDataBlock.class);
    target.mCompanyAddressFact = Utils.findRequiredViewAsType(source, R.id.company_address_fact, "field 'mCompanyAddressFact'", CompanyDataBlock.class);
    target.mCompanyAddressJur = Utils.findRequiredViewAsType(source, R.id.company_address_jur, "field 'mCompanyAddressJur'", CompanyDataBlock.class);
    target.mCompanyContacts = Utils.findRequiredViewAsType(source, R.id.company_contacts, "field 'mCompanyContacts'", CompanyDataBlock.class);
    target.mCompanyBoss = Utils.findRequiredViewAsType(source, R.id.company_boss, "field 'mCompanyBoss'", CompanyDataBlock.class);
    target.mCompanyRegisteredOnCargo = Utils.findRequiredViewAsType(source, R.id.company_registered_on_cargo, "field 'mCompanyRegisteredOnCargo'", CompanyDataBlock.class);
    target.mCompanyManagers = Utils.findRequiredViewAsType(source, R.id.company_managers, "field 'mCompanyManagers'", CompanyDataBlock.class);
  }

  @Override
  public void unbind() {
    CompareCompaniesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the check above and throws.
    this.target = null;

    // Once this runs, the fragment's view fields are null, and code that touches them must not run
    // after unbind.
    target.mContainerStatus = null;
    target.mButStatus = null;
    target.mContainerAccess = null;
    target.mButAccess = null;
    target.mCompanyCode = null;
    target.mCompanyAddressFact = null;
    target.mCompanyAddressJur = null;
    target.mCompanyContacts = null;
    target.mCompanyBoss = null;
    target.mCompanyRegisteredOnCargo = null;
    target.mCompanyManagers = null;
  }
}
