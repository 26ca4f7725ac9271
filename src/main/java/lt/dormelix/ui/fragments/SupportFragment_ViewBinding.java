/*
 * Connects a SupportFragment to the views of an inflated layout and later releases them. The
 * constructor looks up every view id that the fragment's @BindView fields name, in the given root
 * view, and writes each view into the matching field. unbind clears those same fields and its own
 * target reference, so it can run only once per binding.
 */
package lt.dormelix.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CompanyPhoneEmailBlock;

public class SupportFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private SupportFragment target;

  /**
   * Each lookup is required. Utils.findRequiredView and findRequiredViewAsType throw
   * IllegalStateException when the id is absent from source, or when the AsType variant finds a
   * view of another type. The quoted field description appears in that message.
   */
  public SupportFragment_ViewBinding(SupportFragment target, View source) {
    this.target = target;

    target.countryOne = Utils.findRequiredViewAsType(source, R.id.country_one, "field 'countryOne'", CompanyPhoneEmailBlock.class);
    target.countryTwo = Utils.findRequiredViewAsType(source, R.id.country_two, "field 'countryTwo'", CompanyPhoneEmailBlock.class);
    target.countryPr = Utils.findRequiredViewAsType(source, R.id.country_pr, "field 'countryPr'", CompanyPhoneEmailBlock.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", CompanyPhoneEmailBlock.class);
    target.mobilePr = Utils.findRequiredViewAsType(source, R.id.mobile_pr, "field 'mobilePr'", CompanyPhoneEmailBlock.class);
    target.phoneWhatsUp = Utils.findRequiredViewAsType(source, R.id.phone_whats_up, "field 'phoneWhatsUp'", CompanyPhoneEmailBlock.class);
    target.mobileWhatsUp = Utils.findRequiredViewAsType(source, R.id.mobile_whats_up, "field 'mobileWhatsUp'", CompanyPhoneEmailBlock.class);
    target.mobileWhatsUpPr = Utils.findRequiredViewAsType(source, R.id.mobile_whats_up_pr, "field 'mobileWhatsUpPr'", CompanyPhoneEmailBlock.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", CompanyPhoneEmailBlock.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", CompanyPhoneEmailBlock.class);
    target.emailCh = Utils.findRequiredViewAsType(source, R.id.email_ch, "field 'emailCh'", CompanyPhoneEmailBlock.class);
    target.emailPr = Utils.findRequiredViewAsType(source, R.id.email_pr, "field 'emailPr'", CompanyPhoneEmailBlock.class);
    target.skype = Utils.findRequiredViewAsType(source, R.id.skype, "field 'skype'", CompanyPhoneEmailBlock.class);
    target.skypeCh = Utils.findRequiredViewAsType(source, R.id.skype_ch, "field 'skypeCh'", CompanyPhoneEmailBlock.class);
    target.skypePr = Utils.findRequiredViewAsType(source, R.id.skype_pr, "field 'skypePr'", CompanyPhoneEmailBlock.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", CompanyPhoneEmailBlock.class);
    target.addressChilly = Utils.findRequiredViewAsType(source, R.id.address_chilly, "field 'addressChilly'", CompanyPhoneEmailBlock.class);
    target.addressPr = Utils.findRequiredViewAsType(source, R.id.address_pr, "field 'addressPr'", CompanyPhoneEmailBlock.class);
    // divider and dividerPr are plain View fields, so no type check is done for them.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.countryOneContainer = Utils.findRequiredViewAsType(source, R.id.country_one_container, "field 'countryOneContainer'", LinearLayout.class);
    target.countryTwoContainer = Utils.findRequiredViewAsType(source, R.id.country_two_container, "field 'countryTwoContainer'", LinearLayout.class);
    target.countryPrContainer = Utils.findRequiredViewAsType(source, R.id.country_pr_container, "field 'countryPrContainer'", LinearLayout.class);
    target.dividerPr = Utils.findRequiredView(source, R.id.divider_pr, "field 'dividerPr'");
  }

  /**
   * A second call throws IllegalStateException, because the first call already cleared target.
   */
  @Override
  public void unbind() {
    SupportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the guard above rejects any later call.
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree. Any use of these fields
    // afterwards, such as a click handler reading them, throws a NullPointerException.
    target.countryOne = null;
    target.countryTwo = null;
    target.countryPr = null;
    target.phone = null;
    target.mobilePr = null;
    target.phoneWhatsUp = null;
    target.mobileWhatsUp = null;
    target.mobileWhatsUpPr = null;
    target.mobile = null;
    target.email = null;
    target.emailCh = null;
    target.emailPr = null;
    target.skype = null;
    target.skypeCh = null;
    target.skypePr = null;
    target.address = null;
    target.addressChilly = null;
    target.addressPr = null;
    target.divider = null;
    target.countryOneContainer = null;
    target.countryTwoContainer = null;
    target.countryPrContainer = null;
    target.dividerPr = null;
  }
}
