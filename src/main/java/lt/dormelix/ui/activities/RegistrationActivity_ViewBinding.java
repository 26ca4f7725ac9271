/*
 * Binds thirty-nine views of a RegistrationActivity, covering personal and company input blocks,
 * social login buttons, consent checkboxes and layout containers. It finds each view by resource
 * id, casts it to the declared widget class and writes it into the matching activity field. unbind
 * nulls every one of those fields and refuses to run twice. Every lookup is required, so adding a
 * field to the activity without the matching id in the layout makes construction throw.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.BossBlock;
import lt.dormelix.ui.widgets.CountryBlock;
import lt.dormelix.ui.widgets.FacebookButton;
import lt.dormelix.ui.widgets.InfoBlock;
import lt.dormelix.ui.widgets.OfferBlock;

public class RegistrationActivity_ViewBinding implements Unbinder {
  private RegistrationActivity target;

  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    // The one-argument form searches the window's decor view. The layout must already be set on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The two-argument form accepts any root view. This allows binding against a hierarchy other
   * than the window's.
   */
  public RegistrationActivity_ViewBinding(RegistrationActivity target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // The class token passed to each lookup decides the cast. Here the view under user_country
    // must be a CountryBlock.
    target.ibCountry = Utils.findRequiredViewAsType(source, R.id.user_country, "field 'ibCountry'", CountryBlock.class);
    // Most text inputs, personal and company alike, are InfoBlock widgets, so each of these ids
    // must resolve to an InfoBlock.
    target.edFirstName = Utils.findRequiredViewAsType(source, R.id.firstname_edit, "field 'edFirstName'", InfoBlock.class);
    target.edLastName = Utils.findRequiredViewAsType(source, R.id.lastname_edit, "field 'edLastName'", InfoBlock.class);
    target.edSurname = Utils.findRequiredViewAsType(source, R.id.surname_edit, "field 'edSurname'", InfoBlock.class);
    target.edEmailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'edEmailEdit'", InfoBlock.class);
    target.edMobilePhone = Utils.findRequiredViewAsType(source, R.id.mobile_phone, "field 'edMobilePhone'", InfoBlock.class);
    target.edWorkPhone = Utils.findRequiredViewAsType(source, R.id.work_phone, "field 'edWorkPhone'", InfoBlock.class);
    target.edSkype = Utils.findRequiredViewAsType(source, R.id.skype_edit, "field 'edSkype'", InfoBlock.class);
    target.edViber = Utils.findRequiredViewAsType(source, R.id.viber_edit, "field 'edViber'", InfoBlock.class);
    target.edCompanyCode = Utils.findRequiredViewAsType(source, R.id.company_code, "field 'edCompanyCode'", InfoBlock.class);
    target.edCompanyVat = Utils.findRequiredViewAsType(source, R.id.company_vat, "field 'edCompanyVat'", InfoBlock.class);
    target.edCompanyType = Utils.findRequiredViewAsType(source, R.id.company_type, "field 'edCompanyType'", InfoBlock.class);
    target.edCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'edCompanyName'", InfoBlock.class);
    target.edCompanyServiceType = Utils.findRequiredViewAsType(source, R.id.company_service_type, "field 'edCompanyServiceType'", InfoBlock.class);
    target.edCompanyCity = Utils.findRequiredViewAsType(source, R.id.company_city, "field 'edCompanyCity'", InfoBlock.class);
    target.edCompanyAddress = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'edCompanyAddress'", InfoBlock.class);
    target.edCompanyFounded = Utils.findRequiredViewAsType(source, R.id.company_founded, "field 'edCompanyFounded'", InfoBlock.class);
    target.edCompanyWebsite = Utils.findRequiredViewAsType(source, R.id.company_website, "field 'edCompanyWebsite'", InfoBlock.class);
    // The promotional code input is bound like the other InfoBlock fields.
    target.promotionalCode = Utils.findRequiredViewAsType(source, R.id.promotional_code, "field 'promotionalCode'", InfoBlock.class);
    // Unlike its neighbours, edCompanyHead is a BossBlock, even though it carries the same ed
    // prefix. An InfoBlock under company_head would fail the cast here.
    target.edCompanyHead = Utils.findRequiredViewAsType(source, R.id.company_head, "field 'edCompanyHead'", BossBlock.class);
    target.edCompanyPhone = Utils.findRequiredViewAsType(source, R.id.company_phone, "field 'edCompanyPhone'", InfoBlock.class);
    target.edCompanyFax = Utils.findRequiredViewAsType(source, R.id.company_fax, "field 'edCompanyFax'", InfoBlock.class);
    target.edCompanyEmail = Utils.findRequiredViewAsType(source, R.id.company_email, "field 'edCompanyEmail'", InfoBlock.class);
    // The membership, company, social and equals-mobile containers are plain LinearLayouts. Those
    // containers are bound as layouts, not as input widgets.
    target.membershipContainer = Utils.findRequiredViewAsType(source, R.id.membership_container, "field 'membershipContainer'", LinearLayout.class);
    target.butCancel = Utils.findRequiredViewAsType(source, R.id.but_cancel, "field 'butCancel'", Button.class);
    // The field name and id differ. butRegistration is found under but_done, so search the layout
    // for but_done when changing this button.
    target.butRegistration = Utils.findRequiredViewAsType(source, R.id.but_done, "field 'butRegistration'", Button.class);
    // The Facebook login view must be the FacebookButton widget. The gplus button below is a plain
    // Button.
    target.fbLoginButton = Utils.findRequiredViewAsType(source, R.id.fb_login_button, "field 'fbLoginButton'", FacebookButton.class);
    target.gplusLoginButton = Utils.findRequiredViewAsType(source, R.id.gplus_login_button, "field 'gplusLoginButton'", Button.class);
    // Languages are shown with an OfferBlock rather than an InfoBlock.
    target.edUserLanguages = Utils.findRequiredViewAsType(source, R.id.user_languages, "field 'edUserLanguages'", OfferBlock.class);
    // The three checkboxes are bound separately from the TextViews that hold the consent and
    // privacy policy text.
    target.cBAcceptConsent = Utils.findRequiredViewAsType(source, R.id.accept_consent, "field 'cBAcceptConsent'", CheckBox.class);
    target.cBPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.accept_privacy_policy, "field 'cBPrivacyPolicy'", CheckBox.class);
    target.cBEqualsWithMobile = Utils.findRequiredViewAsType(source, R.id.equals_with_mobile, "field 'cBEqualsWithMobile'", CheckBox.class);
    target.tVPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.accept_privacy_policy_text, "field 'tVPrivacyPolicy'", TextView.class);
    target.tVConsentText = Utils.findRequiredViewAsType(source, R.id.accept_consent_text, "field 'tVConsentText'", TextView.class);
    // This TextView is bound under registration_required_validation_text.
    target.requiredValidationTextTV = Utils.findRequiredViewAsType(source, R.id.registration_required_validation_text, "field 'requiredValidationTextTV'", TextView.class);
    target.mCompanyContainer = Utils.findRequiredViewAsType(source, R.id.company_container, "field 'mCompanyContainer'", LinearLayout.class);
    target.socialContainer = Utils.findRequiredViewAsType(source, R.id.social_container, "field 'socialContainer'", LinearLayout.class);
    target.equalsMobileContainer = Utils.findRequiredViewAsType(source, R.id.equals_mobile_container, "field 'equalsMobileContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegistrationActivity target = this.target;
    // Reading target into a local and clearing this.target before nulling the fields makes any
    // later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order they were bound. A field added above must also be
    // cleared here, or it keeps its view after unbind.
    target.scrollView = null;
    target.ibCountry = null;
    target.edFirstName = null;
    target.edLastName = null;
    target.edSurname = null;
    target.edEmailEdit = null;
    target.edMobilePhone = null;
    target.edWorkPhone = null;
    target.edSkype = null;
    target.edViber = null;
    target.edCompanyCode = null;
    target.edCompanyVat = null;
    target.edCompanyType = null;
    target.edCompanyName = null;
    target.edCompanyServiceType = null;
    target.edCompanyCity = null;
    target.edCompanyAddress = null;
    target.edCompanyFounded = null;
    target.edCompanyWebsite = null;
    target.promotionalCode = null;
    target.edCompanyHead = null;
    target.edCompanyPhone = null;
    target.edCompanyFax = null;
    target.edCompanyEmail = null;
    target.membershipContainer = null;
    target.butCancel = null;
    target.butRegistration = null;
    target.fbLoginButton = null;
    target.gplusLoginButton = null;
    target.edUserLanguages = null;
    target.cBAcceptConsent = null;
    target.cBPrivacyPolicy = null;
    target.cBEqualsWithMobile = null;
    target.tVPrivacyPolicy = null;
    target.tVConsentText = null;
    target.requiredValidationTextTV = null;
    target.mCompanyContainer = null;
    target.socialContainer = null;
    target.equalsMobileContainer = null;
  }
}
