/*
 * Runs the registration screen: a form of user, phone and company fields that the user fills by
 * hand or, for names and email, from a Facebook or Google sign-in. RegistrationPresenter is built
 * in providePresenter from JSON intent extras, checks the fields and calls back through the
 * RegistrationView methods here, such as initViews, setCompanyInfo, the error setters and the
 * dialog starters. Picker, SMS and info dialogs are started for a result, and onActivityResult
 * routes each reply by its RESULT_* request code back into a field or a presenter call. Build
 * flags such as CARGARAPIDO, CARGO_UZ, CARGO_KZ and CARGO_ES switch visible fields, headers, links
 * and dialog settings.
 */
package lt.dormelix.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.plus.Plus;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import lt.dormelix.BuildConfig;
import lt.dormelix.CargoApplication;
import lt.dormelix.R;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.Company;
import lt.dormelix.entities.Flags;
import lt.dormelix.entities.Ownership;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.dialogs.WebViewActivity;
import lt.dormelix.ui.presenters.RegistrationPresenter;
import lt.dormelix.ui.utils.AnaliticsUtils;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.view.RegistrationView;
import lt.dormelix.ui.widgets.BossBlock;
import lt.dormelix.ui.widgets.CountryBlock;
import lt.dormelix.ui.widgets.FacebookButton;
import lt.dormelix.ui.widgets.InfoBlock;
import lt.dormelix.ui.widgets.OfferBlock;
import lt.dormelix.ui.widgets.TitleCheckbox;

import org.json.JSONException;

public class RegistrationActivity extends BaseActivity
        implements RegistrationView,
        BaseActivity.PreventShowLogin,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Country id compared with ownership.country; only in CARGARAPIDO builds does a match switch
     * the mobile field to the Argentina phone view and its streams.
     */
    public static final int ARGENTINA = 2;

    @BindView(R.id.firstname_edit)
    public InfoBlock edFirstName;

    @BindView(R.id.lastname_edit)
    public InfoBlock edLastName;

    @BindView(R.id.surname_edit)
    public InfoBlock edSurname;

    @BindView(R.id.email_edit)
    public InfoBlock edEmailEdit;

    @BindView(R.id.scroll_view)
    public ScrollView scrollView;

    @BindView(R.id.work_phone)
    public InfoBlock edWorkPhone;

    /**
     * Holds at most one TitleCheckbox, for the ownership's union; the setMembership overloads fill
     * it and getMembership reads child 0.
     */
    @BindView(R.id.membership_container)
    public LinearLayout membershipContainer;

    @BindView(R.id.registration_required_validation_text)
    public TextView requiredValidationTextTV;

    @BindView(R.id.company_head)
    public BossBlock edCompanyHead;

    @BindView(R.id.company_container)
    public LinearLayout mCompanyContainer;

    @BindView(R.id.skype_edit)
    public InfoBlock edSkype;


    @BindView(R.id.company_code)
    public InfoBlock edCompanyCode;

    @BindView(R.id.company_type)
    public InfoBlock edCompanyType;

    @BindView(R.id.user_country)
    public CountryBlock ibCountry;

    @BindView(R.id.company_name)
    public InfoBlock edCompanyName;

    @BindView(R.id.company_vat)
    public InfoBlock edCompanyVat;

    @BindView(R.id.company_service_type)
    public InfoBlock edCompanyServiceType;

    @BindView(R.id.company_city)
    public InfoBlock edCompanyCity;

    @BindView(R.id.company_address)
    public InfoBlock edCompanyAddress;

    @BindView(R.id.company_founded)
    public InfoBlock edCompanyFounded;

    @BindView(R.id.company_website)
    public InfoBlock edCompanyWebsite;

    @BindView(R.id.company_phone)
    public InfoBlock edCompanyPhone;

    @BindView(R.id.company_fax)
    public InfoBlock edCompanyFax;

    @BindView(R.id.viber_edit)
    public InfoBlock edViber;

    @BindView(R.id.company_email)
    public InfoBlock edCompanyEmail;

    @BindView(R.id.mobile_phone)
    public InfoBlock edMobilePhone;

    @BindView(R.id.user_languages)
    public OfferBlock edUserLanguages;

    @BindView(R.id.social_container)
    public LinearLayout socialContainer;

    @BindView(R.id.fb_login_button)
    public FacebookButton fbLoginButton;

    @BindView(R.id.gplus_login_button)
    public Button gplusLoginButton;

    @BindView(R.id.equals_mobile_container)
    public LinearLayout equalsMobileContainer;

    @BindView(R.id.equals_with_mobile)
    public CheckBox cBEqualsWithMobile;

    @BindView(R.id.accept_consent_text)
    public TextView tVConsentText;

    @BindView(R.id.accept_consent)
    public CheckBox cBAcceptConsent;

    @BindView(R.id.accept_privacy_policy)
    public CheckBox cBPrivacyPolicy;

    @BindView(R.id.accept_privacy_policy_text)
    public TextView tVPrivacyPolicy;

    @BindView(R.id.but_done)
    public Button butRegistration;

    @BindView(R.id.but_cancel)
    public Button butCancel;

    /**
     * Hidden in initViews unless the build is CARGARAPIDO, but registration() reads its text in
     * every build.
     */
    @BindView(R.id.promotional_code)
    public InfoBlock promotionalCode;
    /**
     * Filled by RegistrationActivity$$PresentersBinder with the instance built in
     * providePresenter.
     */
    @InjectPresenter
    public RegistrationPresenter mRegistrationPresenter;
    /**
     * Both repositories go into the presenter in providePresenter, so injection must have run
     * before the presenter is created.
     */
    @Inject
    public OfferRepository mOfferRepository;

    @Inject
    public AuthRepository mAuthRepository;
    /**
     * Request codes for startActivityForResult and the Common dialogs; onActivityResult switches
     * on them, so each must stay distinct. RESULT_RC_SIGN_IN serves both the Google sign-in intent
     * and the Play services resolution started in onConnectionFailed.
     */
    private final int RESULT_RC_SIGN_IN = 1;
    private final int RESULT_COMPANY_TYPE = 2;
    private final int RESULT_COMPANY_SERVICE_TYPE = 3;
    private final int RESULT_COMPANY_FOUNDED = 4;
    private final int RESULT_MOBILE_PHONE = 5;
    private final int RESULT_WORK_PHONE = 6;
    private final int RESULT_COMPANY_PHONE = 7;
    private final int RESULT_COMPANY_FAX = 8;
    private final int RESULT_INFO = 9;
    private final int RESULT_VIBER = 10;
    public static final int RESULT_USER_LANGUAGE = 11;
    private final int RESULT_SMS_CODE = 12;
    private final int RESULT_PASSWORD = 13;
    private final int RESULT_COMPANY_INFO = 14;

    /**
     * Social type codes handed to the presenter with setSocialType once a Google or Facebook
     * profile has filled the form.
     */
    private final String GOOGLE = "0";
    private final String FACEBOOK = "1";
    private final String EMPTY = "";
    /**
     * Request code passed to the Play services error dialog; onActivityResult has no case for it.
     */
    private final int DEFAULT_VALUE = -1;
    /**
     * Prepended to stored company phone and fax numbers, so "123" is shown as "+123" with the
     * separate prefix hidden.
     */
    private final String PHONE_PREFIX = "+";


    /**
     * Text streams of the required fields, handed to the presenter on the first registration
     * press. The mobile and viber streams are built in initViews, the rest in
     * initRequiredFieldsObservables.
     */
    private Observable<String> mUserFirstNameObservable;
    private Observable<String> mUserLastNameObservable;
    private Observable<String> mUserEmailObservable;
    private Observable<String> mUserMobilePhoneObservable;
    private Observable<String> mUserViberPhoneObservable;
    private Observable<String> mCompanyTypeObservable;
    private Observable<String> mCompanyNameObservable;
    private Observable<String> mCompanyServiceTypeObservable;
    private Observable<String> mCompanyCityObservable;
    private Observable<String> mCompanyAddressObservable;
    /**
     * Checked-state stream of cBEqualsWithMobile, paired with the viber stream in the presenter's
     * initViberObserver.
     */
    private Observable<Boolean> mEqualsWithMobileObservable;

    /**
     * Built in initSocial with enableAutoManage; connection failures arrive in onConnectionFailed.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Receives every onActivityResult call so the Facebook login button can complete its login
     * flow.
     */
    private CallbackManager mCallbackManager;

    @ProvidePresenter
    RegistrationPresenter providePresenter() {
        // Each object arrives as a JSON string extra; a missing extra gives a null string, for
        // which Gson.fromJson returns null, so ownership, company, user and languages can all be
        // null here.
        String ownershipJson = getIntent().getStringExtra("RegistrationActivity_ownership_information");
        Ownership ownership = mGson.fromJson(ownershipJson, Ownership.class);

        String companyJson = getIntent().getStringExtra("RegistrationActivity_company_information");
        Company companyServer = mGson.fromJson(companyJson, Company.class);

        String accountJson = getIntent().getStringExtra("RegistrationActivity_extra_user_Account");
        Account user = mGson.fromJson(accountJson, Account.class);

        // Missing primitive extras fall back to false for the simple registration flag and 0 for
        // the language id.
        boolean isSimpleRegistration = getIntent().getBooleanExtra("RegistrationActivity_extra_user_is_simple_registration", false);
        String companyCode = getIntent().getStringExtra("RegistrationActivity_extra_company_code");
        int langId = getIntent().getIntExtra("RegistrationActivity_extra_language_id", 0);
        String languagesJson = getIntent().getStringExtra("RegistrationActivity_extra_languages");
        ArrayList<SelectType> languages = mGson.fromJson(languagesJson, GsonUtils.getSelectTypeArrayList());

        // mGson and mLocalStorage are used as they stand, so they must already be set when the
        // binder asks for the presenter.
        return new RegistrationPresenter(mAuthRepository, mOfferRepository,
                ownership, companyServer, companyCode, mLocalStorage, languages, langId, user, isSimpleRegistration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        // Views must be bound first, because initSocial and initRequiredFieldsObservables both
        // read the bound widgets.
        ButterKnife.bind(this);

        initSocial();
        // Must run before the service type dialog or setCompanyInfo call
        // SelectType.getServiceTypesNames or getServiceType.
        SelectType.initServiceTypes(this);
        initRequiredFieldsObservables();
    }

    @Override
    public void initViews(Ownership ownership, Account user, Company company, String companyCode) {
        // Prefills names and email from Facebook only when a login token already exists.
        isFacebookLoggedIn();
        // With a known user, the ownership's country is replaced by the user's company country, so
        // every later country check, flag, prefix and phone dialog in this method uses that value.
        if (user != null) {
            ownership.country = user.company.country;
            user.splitUserName();

            edFirstName.setInfoText(user.firstName);
            // Moves the cursor to the end of the prefilled first name.
            edFirstName.getEditInfo().setSelection(edFirstName.getEditInfo().getText().length());
            edFirstName.setDeleteButtonOnClickListener(v -> edFirstName.setInfoText(""));

            edLastName.setInfoText(user.lastName);
            edLastName.setDeleteButtonOnClickListener(v -> edLastName.setInfoText(""));

            edEmailEdit.setInfoText(user.email);
            edEmailEdit.setDeleteButtonOnClickListener(v -> edEmailEdit.setInfoText(""));

            // A known user keeps the mobile phone block unclickable, as a prefilled ownership
            // phone also does below.
            edMobilePhone.setClick(false);
        }

        // A phone the ownership already holds is shown as stored, without the separate prefix.
        if (!(ownership.mUserPhone == null || ownership.mUserPhone.isEmpty())) {
            edMobilePhone.setInfoText(ownership.mUserPhone);
            edMobilePhone.setPrefixVisible(false);
            edMobilePhone.setClick(false);
        }

        edCompanyHead.setDefaultTextStyle();
        edCompanyType.setDeleteButtonOnClickListener(v -> edCompanyType.setInfo(""));

        edCompanyServiceType.setDeleteButtonOnClickListener(v -> edCompanyServiceType.setInfo(""));
        edCompanyFounded.setDeleteButtonOnClickListener(v -> edCompanyFounded.setInfo(""));
        edUserLanguages.setDeleteButtonOnClickListener(v -> {
            mRegistrationPresenter.setUserLanguages(new ArrayList<SelectType>());
        });

        // Company code header: country 49 in CARGO_UZ builds and 22 in CARGO_KZ builds get their
        // own string resources; any other case uses the ownership's uin label.
        if (BuildConfig.CARGO_UZ && ownership.country == 49) {
            edCompanyCode.setHeader(getString(R.string.registration_uzbekistan));
        } else if (BuildConfig.CARGO_KZ && ownership.country == 22) {
            edCompanyCode.setHeader(getString(R.string.registration_kazakhstan));
        } else {
            edCompanyCode.setHeader(ownership.vars.uin);
        }

        // registration() passes this stream to the presenter, so initViews has to run before the
        // done button is first pressed. CARGARAPIDO with ARGENTINA reads the Argentina phone view;
        // any other case reads the plain phone info.
        if (BuildConfig.CARGARAPIDO && ownership.country == ARGENTINA) {
            mUserMobilePhoneObservable = edMobilePhone.getPhoneViewArgentina().getArgentinaMobile();
        } else {
            mUserMobilePhoneObservable = edMobilePhone.getPhoneInfo();
        }

        mEqualsWithMobileObservable = RxCompoundButton.checkedChanges(cBEqualsWithMobile);

        // The viber stream follows the mobile field's text in the same way, choosing the Argentina
        // view under the same condition.
        if (BuildConfig.CARGARAPIDO && ownership.country == ARGENTINA) {
            mUserViberPhoneObservable = edMobilePhone.getPhoneViewArgentina().getArgentinaMobileEditPhone();
        } else {
            mUserViberPhoneObservable = RxTextView.textChanges(edMobilePhone.getEditInfo())
                    .map(CharSequence::toString);
        }

        // The presenter receives the mobile text stream and the checkbox stream together;
        // setViberPhone is the view call that writes a phone into edViber.
        mRegistrationPresenter.initViberObserver(mUserViberPhoneObservable, mEqualsWithMobileObservable);

        // The consent text has links of its own and needs LinkMovementMethod for them to react to
        // taps.
        initPrivatePolicy();
        tVConsentText.setMovementMethod(LinkMovementMethod.getInstance());

        if (BuildConfig.CARGO_UZ) {
            edCompanyVat.setVisibility(View.GONE);
        }

        // CARGARAPIDO always shows the country's name and flag, even for country -1; other builds
        // show the all_info label and the -1 flag for country -1.
        if (BuildConfig.CARGARAPIDO) {
            edCompanyVat.setVisibility(View.GONE);
            edViber.setHeader(getString(R.string.whats_app));
            ibCountry.setText(Flags.getName(ownership.country));
            ibCountry.setImage(Flags.getFlagRes(ownership.country));
        } else if (ownership.country == -1) {
            ibCountry.setText(getString(R.string.all_info));
            ibCountry.setImage(Flags.getFlagRes(-1));
        } else {
            ibCountry.setText(Flags.getName(ownership.country));
            ibCountry.setImage(Flags.getFlagRes(ownership.country));
        }

        // The ownership's phone code becomes the mobile prefix only when no phone was prefilled; a
        // prefilled phone already had its prefix hidden.
        if (ownership.mUserPhone == null || ownership.mUserPhone.isEmpty()) {
            edMobilePhone.setPrefix(String.valueOf(ownership.vars.phoneCode));
        }

        // Each prefix tap opens the phone code dialog with the current country; the matching
        // onActivityResult case replaces this listener with one that carries the chosen country.
        edMobilePhone.setPrefixOnClickListener(v -> {
            Common.showPhoneCodesDialog(this, getString(R.string.registration_phone_code), ownership.country, RESULT_MOBILE_PHONE);
        });

        if (BuildConfig.CARGARAPIDO) {
            if (ownership.country == ARGENTINA) {
                edMobilePhone.setPhoneArgentina();
            }
            // Only CARGARAPIDO builds show the surname field.
            edSurname.setVisibility(View.VISIBLE);
        }

        // Work, company, fax and viber prefixes all start from the ownership's phone code;
        // setEmptyCompanyInfo sets the company phone and fax prefixes again.
        edWorkPhone.setPrefix(String.valueOf(ownership.vars.phoneCode));
        edWorkPhone.setPrefixOnClickListener(v -> {
            Common.showPhoneCodesDialog(this, getString(R.string.registration_phone_code), ownership.country, RESULT_WORK_PHONE);
        });

        edCompanyPhone.setPrefix(String.valueOf(ownership.vars.phoneCode));
        edCompanyPhone.setPrefixOnClickListener(v -> {
            Common.showPhoneCodesDialog(this, getString(R.string.registration_phone_code), ownership.country, RESULT_COMPANY_PHONE);
        });

        edCompanyFax.setPrefix(String.valueOf(ownership.vars.phoneCode));
        edCompanyFax.setPrefixOnClickListener(v -> {
            Common.showPhoneCodesDialog(this, getString(R.string.registration_phone_code), ownership.country, RESULT_COMPANY_FAX);
        });

        edViber.setPrefix(String.valueOf(ownership.vars.phoneCode));

        edViber.setPrefixOnClickListener(v -> {
            Common.showPhoneCodesDialog(this, getString(R.string.registration_phone_code), ownership.country, RESULT_VIBER);
        });

        // Language picking is handed to the presenter with the dialog title; the delete button
        // above clears the choice by passing an empty list.
        edUserLanguages.setOnClickListener(v -> {
            mRegistrationPresenter.getUserLanguages(getString(R.string.user_language));
        });

        if (!BuildConfig.CARGARAPIDO) {
            // Hiding leaves the block in place, so registration() still reads its text.
            promotionalCode.setVisibility(View.GONE);
        }

        // The company code is always set; the company block is then filled from server data or
        // left blank with its pickers.
        setCompanyCode(ownership, companyCode);

        if (company != null) {
            setCompanyInfo(ownership, company, companyCode);
        } else {
            setEmptyCompanyInfo(ownership);
        }
    }

    @Override
    public void setEmptyCompanyInfo(Ownership ownership) {
        // Form names, in ownership.forms order, become the company type options; the dialog
        // returns the chosen name as text, not an id.
        ArrayList<String> list = new ArrayList<>();
        for (Ownership.Form form : ownership.forms) {
            list.add(form.name);
        }

        edCompanyVat.setInfo("", true);
        edCompanyName.setInfo("", true);
        edCompanyCity.setInfo("", true);
        edCompanyAddress.setInfo("", true);
        edCompanyType.setInfo("", true);
        // Type, service type and founding date are picked through dialogs whose results return
        // under RESULT_COMPANY_TYPE, RESULT_COMPANY_SERVICE_TYPE and RESULT_COMPANY_FOUNDED.
        edCompanyType.setClick(false);
        edCompanyType.setOnClickListener(v -> {
            Common.showRadioButtonsDialog(this, getString(R.string.company_type_of_owner_ship), list, -1, RESULT_COMPANY_TYPE);
        });

        edCompanyServiceType.setInfo("", true);
        edCompanyServiceType.setClick(false);
        edCompanyServiceType.setOnClickListener(v -> {
            Common.showRadioButtonsDialog(this, getString(R.string.company_service_type),
                    SelectType.getServiceTypesNames(), -1, RESULT_COMPANY_SERVICE_TYPE);
        });

        edCompanyFounded.setInfo("", true);
        edCompanyFounded.setClick(false);
        edCompanyFounded.setOnClickListener(v -> {
            Common.showDatePickerDialog(this, getString(R.string.company_founded), Calendar.getInstance(), true, RESULT_COMPANY_FOUNDED);
        });

        edCompanyHead.setBossFullName("", true);

        edCompanyWebsite.setInfo("", true);

        edCompanyPhone.setPrefix(String.valueOf(ownership.vars.phoneCode));
        edCompanyPhone.setInfo("", true);

        edCompanyFax.setPrefix(String.valueOf(ownership.vars.phoneCode));
        edCompanyFax.setInfo("", true);

        edCompanyEmail.setInfo("", true);

        // Offers the ownership's union, if any, as an unchecked membership checkbox.
        setMembership(ownership);
    }

    @Override
    public void setCompanyInfo(Ownership ownership, Company company, String companyCode) {

        // Fields with server values are filled, and removing a picker's click listener keeps a
        // prefilled value from being replaced through its dialog.
        edCompanyVat.setInfo(company.vat, false);
        edCompanyName.setInfo(company.name, false);
        edCompanyCity.setInfo(company.city, false);
        edCompanyAddress.setInfo(company.address, false);

        // company.form holds a numeric form id, looked up in the ownership to get the displayed
        // name.
        if (company.form != null && !company.form.isEmpty()) {
            edCompanyType.setInfo(ownership.searchFormType(Integer.valueOf(company.form)).name, false);
            edCompanyType.setOnClickListener(null);
        }

        // A type of 0 counts as unset and leaves the service type field and its listener as they
        // were.
        if (company.type != 0) {
            edCompanyServiceType.setInfo(SelectType.getServiceType(company.type).getTitle(), false);
            edCompanyServiceType.setOnClickListener(null);
        }

        if (company.foundDate != null) {
            edCompanyFounded.setInfo(company.foundDate, false);
            edCompanyFounded.setOnClickListener(null);
        }

        // An empty or missing website leaves the field blank, passing the same true flag used for
        // blank fields in setEmptyCompanyInfo.
        if (company.www != null && !company.www.isEmpty()) {
            edCompanyWebsite.setInfo(company.www, false);
        } else {
            edCompanyWebsite.setInfo("", true);
        }

        if (company.boss != null) {
            edCompanyHead.setBossFullName(company.boss, false);
        }

        // A stored number is shown with PHONE_PREFIX and the separate prefix hidden; an empty one
        // keeps the prefix set in initViews.
        if (!(company.phone == null || company.phone.isEmpty())) {
            edCompanyPhone.setPrefixVisible(false);
            edCompanyPhone.setInfo(PHONE_PREFIX + company.phone, false);
        }

        if (!(company.fax == null || company.fax.isEmpty())) {
            edCompanyFax.setPrefixVisible(false);
            edCompanyFax.setInfo(PHONE_PREFIX + company.fax, false);
        }

        if (company.email != null) {
            edCompanyEmail.setInfo(company.email, false);
        }

        // Only the union parse is guarded: a non-numeric company.union makes Integer.valueOf in
        // setMembership throw after the container was cleared, so no checkbox is added.
        try {
            if (company.union != null) {
                setMembership(ownership, company.union);
            }
        } catch (NumberFormatException ignored) {

        }
    }

    @Override
    public void setCompanyCode(Ownership ownership, String companyCode) {
        // Tapping the code opens startCountryOwnershipDialog; the entered code returns as
        // RESULT_COMPANY_INFO and goes to the presenter's getUserCompanyInfo.
        edCompanyCode.setClick(false);
        edCompanyCode.setOnClickListener(view -> startCountryOwnershipDialog(ownership, companyCode));
        edCompanyCode.setInfoText(companyCode, false);
    }

    public void startCountryOwnershipDialog(Ownership ownership, String companyCode) {
        // && binds tighter than ||, so the first branch covers CARGARAPIDO with country 4 and
        // every country in CARGO_ES builds. The CARGO_UZ and CARGO_KZ branches put their own
        // string resources where the other branches use the uin label.
        if (BuildConfig.CARGARAPIDO && ownership.country == 4 || BuildConfig.CARGO_ES) {
            Common.showTextInputDialog(this, ownership.vars.uin, companyCode, ownership.vars.uin, 1, 3, RESULT_COMPANY_INFO);
        } else if (BuildConfig.CARGO_UZ && ownership.country == 49) {
            Common.showTextInputDialog(this, getString(R.string.registration_uzbekistan), companyCode,
                    getString(R.string.registration_uzbekistan), 2, 3, 15, RESULT_COMPANY_INFO);
        }else if (BuildConfig.CARGO_KZ && ownership.country == 22) {
            Common.showTextInputDialog(this, getString(R.string.registration_kazakhstan), companyCode,
                    getString(R.string.registration_kazakhstan), 2, 3, 15, RESULT_COMPANY_INFO);
        } else {
            Common.showTextInputDialog(this, ownership.vars.uin, companyCode, ownership.vars.uin, 2, 3, 15, RESULT_COMPANY_INFO);
        }
    }


    private void initPrivatePolicy() {
        // The two link words are formatted into accept_privacy_policy_main, and SpanUtils then
        // makes them clickable in that text.
        String rulesText = getString(R.string.accept_privacy_policy_rules);
        String policyText = getString(R.string.accept_privacy_policy_policy);

        String rulesUrl;
        String policyUrl;

        // The first matching build flag picks the link pair; a build with none of these flags
        // falls to the last branch.
        if (BuildConfig.CARGARAPIDO){
            rulesUrl = "https://www.portal-alpha.example/asp/rules.asp?FP=N&APPS=N";
            policyUrl = "";
        } else if (BuildConfig.CARGO_ES){
            rulesUrl = "https://www.portal-beta.example/asp/rules.asp?FP=N&APPS=N";
            policyUrl = "https://www.portal-beta.example/asp/politics.asp?FP=N&APPS=N";
        }  else if (BuildConfig.CARGO_KZ){
            rulesUrl = "https://www.portal-gamma.example/asp/rules.asp";
            policyUrl = "https://www.portal-gamma.example/asp/politics.asp";
        } else {
            rulesUrl = "https://www.portal-delta.example/asp/rules.asp?FP=N&APPS=N";
            policyUrl = "https://www.portal-delta.example/asp/politics.asp?FP=N&APPS=N";
        }

        // Each span opens its link in WebViewActivity, passing an empty string as the last
        // argument.
        ClickableSpan rulesSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(WebViewActivity.buildIntent(RegistrationActivity.this, rulesUrl, ""));
            }
        };

        ClickableSpan policySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(WebViewActivity.buildIntent(RegistrationActivity.this, policyUrl, ""));
            }
        };

        // The main text must contain both link words, since the spans are placed on them.
        String text = getString(R.string.accept_privacy_policy_main, rulesText, policyText);

        CharSequence sequence = SpanUtils.makeLincTwoPartOfTextClick(text, rulesText,
                policyText, rulesSpan, policySpan);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tVPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        tVPrivacyPolicy.setText(sequence, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void setSimpleRegistration() {
        // Hides the optional user fields, the whole company container and the social login row;
        // only the remaining user fields and checkboxes stay visible.
        edWorkPhone.setVisibility(View.GONE);
        edViber.setVisibility(View.GONE);
        equalsMobileContainer.setVisibility(View.GONE);
        edSkype.setVisibility(View.GONE);
        edUserLanguages.setVisibility(View.GONE);
        mCompanyContainer.setVisibility(View.GONE);
        socialContainer.setVisibility(View.GONE);
    }

    @Override
    public void showFirstNameError(boolean isValid) {
        // Each error setter inverts the presenter's validity flag, so false marks the field as in
        // error; the setters below follow the same rule.
        edFirstName.setErrorState(!isValid);
    }

    @Override
    public void showLastNameError(boolean isValid) {
        edLastName.setErrorState(!isValid);
    }

    @Override
    public void showUserEmailError(boolean isValid) {
        edEmailEdit.setErrorState(!isValid);
    }

    @Override
    public void showUserMobilePhoneError(boolean isValid) {
        edMobilePhone.setErrorState(!isValid);
    }

    @Override
    public void showCompanyTypeError(boolean isValid) {
        edCompanyType.setErrorState(!isValid);
    }

    @Override
    public void showCompanyNameError(boolean isValid) {
        edCompanyName.setErrorState(!isValid);
    }

    @Override
    public void showCompanyServiceTypeError(boolean isValid) {
        edCompanyServiceType.setErrorState(!isValid);
    }

    @Override
    public void showCompanyCityError(boolean isValid) {
        edCompanyCity.setErrorState(!isValid);
    }

    @Override
    public void showCompanyAddressError(boolean isValid) {
        edCompanyAddress.setErrorState(!isValid);
    }

    @Override
    public void checkValidationError() {
        showToast(R.string.registration_required_fields);
    }

    @Override
    public void validationErrorVisible(boolean isVisible) {
        // GONE also frees the hint's layout space.
        requiredValidationTextTV.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setViberPhone(String phone) {
        // Called by the presenter, for example when its viber observer copies a phone into this
        // field.
        edViber.setInfoText(phone, false);
    }

    @Override
    public void checkAcceptConsentError() {
        showToast(R.string.registration_required_acceptConsent);
    }

    @Override
    public void checkAcceptPrivatePolicyError() {
        showToast(R.string.registration_required_private_policy);
    }

    @Override
    public void needConfirmation() {
        // Logs USER_REGISTRATION to Firebase and as a custom app event, then shows the completion
        // dialog whose close returns as RESULT_INFO.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, AnaliticsUtils.AnalyticsEvents.USER_REGISTRATION.getId());
        FirebaseAnalytics.getInstance(this).logEvent(AnaliticsUtils.AnalyticsEvents.USER_REGISTRATION.getName(), params);

        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        logger.logEvent(AnaliticsUtils.AnalyticsEvents.USER_REGISTRATION.getName());

        Common.showInfoDialog(this, getResources().getString(R.string.registration_complete),
                getResources().getString(R.string.registration_completed), RESULT_INFO);
    }

    @Override
    public void nonNeedConfirmation() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, AnaliticsUtils.AnalyticsEvents.USER_REGISTRATION.getId());
        FirebaseAnalytics.getInstance(this).logEvent(AnaliticsUtils.AnalyticsEvents.USER_REGISTRATION.getName(), params);
        // Unlike needConfirmation, this sends the standard completed-registration event, with the
        // literal string REGISTRATION_METHOD as the method, and then shows the same dialog.
        logCompleteRegistrationEvent("REGISTRATION_METHOD");
        Common.showInfoDialog(this, getResources().getString(R.string.registration_complete),
                getResources().getString(R.string.registration_completed), RESULT_INFO);
    }


    public void logCompleteRegistrationEvent(String registrationMethod) {
        // Sends the app events standard completed-registration event with the given method as its
        // single parameter.
        Bundle parameters = new Bundle();
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        parameters.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, registrationMethod);
        logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, parameters);
    }

    @Override
    public void startLoginActivity() {
        startActivity(LoginActivity.buildIntent(this));
    }

    private void setMembership(Ownership ownership) {
        // Clearing first keeps repeated calls from stacking a second checkbox. When
        // ownership.union is null the container is only emptied, and its visibility is left as it
        // was.
        membershipContainer.removeAllViews();
        if (ownership.union != null) {
            membershipContainer.setVisibility(View.VISIBLE);
            TitleCheckbox titleCheckbox = new TitleCheckbox(this);
            titleCheckbox.setLabel(ownership.union.name);
            membershipContainer.addView(titleCheckbox);
        }
    }

    private String getMembership(){
        // the container holds only the single checkbox added by setMembership
        TitleCheckbox titleCheckbox = (TitleCheckbox) membershipContainer.getChildAt(0);
        // Returns the union name from the label only while the box is checked; an empty container
        // or an unchecked box gives null, which registration() passes on as the membership.
        if (titleCheckbox != null && titleCheckbox.isChecked()) {
            return titleCheckbox.getLabel();
        }
        return null;
    }

    private void setMembership(Ownership ownership, String memberships){
        // Same as setMembership(Ownership), except that the box is pre-checked when the union id
        // equals the parsed string: id 7 and "7" give a checked box.
        membershipContainer.removeAllViews();
        if (ownership.union != null) {
            membershipContainer.setVisibility(View.VISIBLE);
            TitleCheckbox titleCheckbox = new TitleCheckbox(this);
            titleCheckbox.setLabel(ownership.union.name);
            // A non-numeric string throws NumberFormatException here, after the container was made
            // visible and before the checkbox is added.
            if (ownership.union.id == Integer.valueOf(memberships)){
                titleCheckbox.setChecked(true);
            }
            membershipContainer.addView(titleCheckbox);
        }
    }

    private void initRequiredFieldsObservables() {
        // RxBinding's textChanges emits the current text on subscription, so the presenter sees
        // values already typed or prefilled when it subscribes at the first registration press.
        mUserFirstNameObservable = RxTextView.textChanges(edFirstName.getEditInfo())
                .map(CharSequence::toString);

        mUserLastNameObservable = RxTextView.textChanges(edLastName.getEditInfo())
                .map(CharSequence::toString);


        mUserEmailObservable = RxTextView.textChanges(edEmailEdit.getEditInfo())
                .map(CharSequence::toString);


        mCompanyTypeObservable = RxTextView.textChanges(edCompanyType.getEditInfo())
                .map(CharSequence::toString);


        mCompanyNameObservable = RxTextView.textChanges(edCompanyName.getEditInfo())
                .map(CharSequence::toString);


        mCompanyServiceTypeObservable = RxTextView.textChanges(edCompanyServiceType.getEditInfo())
                .map(CharSequence::toString);


        mCompanyCityObservable = RxTextView.textChanges(edCompanyCity.getEditInfo())
                .map(CharSequence::toString);


        mCompanyAddressObservable = RxTextView.textChanges(edCompanyAddress.getEditInfo())
                .map(CharSequence::toString);
    }

    private void registration() {
        // An optional phone is read with getEditPhoneInfo only when its block has text; an empty
        // block sends EMPTY instead.
        String workPhone = EMPTY;
        if (edWorkPhone.getInfo() != null && !edWorkPhone.getInfo().isEmpty()) {
            workPhone = edWorkPhone.getEditPhoneInfo();
        }
        String skype = edSkype.getInfo();
        String viberPhone = EMPTY;
        if (edViber.getInfo() != null && !edViber.getInfo().isEmpty()) {
            viberPhone = edViber.getEditPhoneInfo();
        }
        String userVat = edCompanyVat.getInfo();
        String companyFounded = edCompanyFounded.getInfo();
        String companyWebsite = edCompanyWebsite.getInfo();
        String bossName = edCompanyHead.getBossName();
        String bossSurname = edCompanyHead.getBossSurnameText();
        String companyPhone = EMPTY;
        if (edCompanyPhone.getInfo() != null && !edCompanyPhone.getInfo().isEmpty()) {
            companyPhone = edCompanyPhone.getEditPhoneInfo();
        }
        String companyFax = EMPTY;
        if (edCompanyFax.getInfo() != null && !edCompanyFax.getInfo().isEmpty()) {
            companyFax = edCompanyFax.getEditPhoneInfo();
        }
        String companyEmail = edCompanyEmail.getInfo();
        // null when there is no membership checkbox or it is unchecked.
        String membership = getMembership();
        String promotionalCode = this.promotionalCode.getInfo();

        boolean isAcceptConsent = cBAcceptConsent.isChecked();
        boolean isAcceptPrivacyPolicy = cBPrivacyPolicy.isChecked();

        // The first press subscribes the presenter to the field streams and sends the model; once
        // isSubscribe() is true, later presses only resend the model, so the streams are never
        // subscribed twice.
        if (!mRegistrationPresenter.isSubscribe()) {
            // When isCompany() is true, only the four user streams are subscribed and the manager
            // model leaves out every company field.
            if (mRegistrationPresenter.isCompany()) {
                mRegistrationPresenter.subscribeOnManagerRegistrationFields(mUserFirstNameObservable, mUserLastNameObservable,
                        mUserEmailObservable, mUserMobilePhoneObservable);
                mRegistrationPresenter.setManagerRegisterModel(workPhone, skype, viberPhone, isAcceptConsent, isAcceptPrivacyPolicy, promotionalCode);
            } else {
                mRegistrationPresenter.subscribeOnCompanyRegistrationFields(mUserFirstNameObservable, mUserLastNameObservable,
                        mUserEmailObservable, mUserMobilePhoneObservable, mCompanyTypeObservable,
                        mCompanyNameObservable, mCompanyServiceTypeObservable, mCompanyCityObservable,
                        mCompanyAddressObservable);
                mRegistrationPresenter.setCompanyRegisterModel(workPhone, skype, viberPhone, userVat, companyFounded, companyWebsite,
                        bossName, bossSurname, companyPhone, companyFax, companyEmail, membership,
                        isAcceptConsent, isAcceptPrivacyPolicy, promotionalCode
                );
            }
        } else {
            if (mRegistrationPresenter.isCompany()) {
                mRegistrationPresenter.setManagerRegisterModel(workPhone, skype, viberPhone, isAcceptConsent, isAcceptPrivacyPolicy,promotionalCode);
            } else {
                mRegistrationPresenter.setCompanyRegisterModel(workPhone, skype, viberPhone, userVat, companyFounded, companyWebsite,
                        bossName, bossSurname, companyPhone, companyFax, companyEmail, membership, isAcceptConsent,
                        isAcceptPrivacyPolicy,promotionalCode);
            }
        }
    }


    private void isFacebookLoggedIn() {
        // Without a current token nothing is requested and the form stays as it is.
        if (AccessToken.getCurrentAccessToken() != null) {
            getFacebookUserInfo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook callback manager first, whatever its request code, so
        // the login button's result is handled before the switch.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RESULT_RC_SIGN_IN:
                // This case also receives the result of a Play services resolution started in
                // onConnectionFailed; a null or unsuccessful sign-in result shows auth_error.
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                handleSignGoogleInResult(result);
                break;
            case RESULT_COMPANY_TYPE:
                if (data != null) {
                    // A missing selection extra leaves the field unchanged.
                    String companyType = data.getStringExtra("RadioButtonsDialog_selected_string");
                    if (companyType != null) {
                        edCompanyType.setInfo(companyType);
                    }
                }
                break;
            case RESULT_COMPANY_SERVICE_TYPE:
                if (data != null) {
                    String companyServiceType = data.getStringExtra("RadioButtonsDialog_selected_string");
                    if (companyServiceType != null) {
                        edCompanyServiceType.setInfo(companyServiceType);
                    }
                }
                break;
            case RESULT_COMPANY_FOUNDED:
                if (data != null) {
                    // 0 is the default when no date came back and leaves the field unchanged; any
                    // other value is a millisecond timestamp formatted with
                    // DateUtils.getMonthDateFormat.
                    long date = data.getLongExtra("DatePickerDialog_selected_date", 0);
                    if (date != 0) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(date);
                        edCompanyFounded.setInfo(DateUtils.getMonthDateFormat().format(calendar.getTime()));
                    }
                }
                break;
            case RESULT_MOBILE_PHONE:
                if (data != null) {
                    // Sets the chosen code as prefix and rebinds the prefix listener with the
                    // returned country, so the next dialog opens with it instead of
                    // ownership.country. The mobile, company phone and fax cases accept a country
                    // of 0.
                    String userPhone = data.getStringExtra("PhoneDialog_phone_code");
                    int userCountry = data.getIntExtra("PhoneDialog_selected_code", 0);
                    if (userPhone != null) {
                        edMobilePhone.setPrefix(userPhone);
                        edMobilePhone.setPrefixOnClickListener(v -> {
                            Common.showPhoneCodesDialog(this, getString(R.string.registration_phone_code), userCountry, RESULT_MOBILE_PHONE);
                        });
                    }
                }
                break;
            case RESULT_WORK_PHONE:
                if (data != null) {
                    String userPhone = data.getStringExtra("PhoneDialog_phone_code");
                    int userCountry = data.getIntExtra("PhoneDialog_selected_code", 0);
                    // Unlike the mobile case, a country of 0 here discards the whole result, as
                    // the viber case also does.
                    if (userPhone != null && userCountry != 0) {
                        edWorkPhone.setPrefix(userPhone);
                        edWorkPhone.setPrefixOnClickListener(v -> {
                            Common.showPhoneCodesDialog(this, getString(R.string.registration_phone_code), userCountry, RESULT_WORK_PHONE);
                        });
                    }
                }
                break;
            case RESULT_COMPANY_PHONE:
                if (data != null) {
                    String code = data.getStringExtra("PhoneDialog_phone_code");
                    int selectedCode = data.getIntExtra("PhoneDialog_selected_code", 0);
                    if (code != null) {
                        edCompanyPhone.setPrefix(code);
                        edCompanyPhone.setPrefixOnClickListener(v -> {
                            Common.showPhoneCodesDialog(this, getString(R.string.registration_phone_code), selectedCode, RESULT_COMPANY_PHONE);
                        });
                    }
                }
                break;
            case RESULT_COMPANY_FAX:
                if (data != null) {
                    String code = data.getStringExtra("PhoneDialog_phone_code");
                    int selectedCode = data.getIntExtra("PhoneDialog_selected_code", 0);
                    if (code != null) {
                        edCompanyFax.setPrefix(code);
                        edCompanyFax.setPrefixOnClickListener(v -> {
                            Common.showPhoneCodesDialog(this, getString(R.string.registration_phone_code), selectedCode, RESULT_COMPANY_FAX);
                        });
                    }
                }
                break;
            case RESULT_INFO:
                // Runs when the completion dialog closes: saves the registered email as the login
                // name, opens LoginActivity with its flag set to true and finishes this screen. It
                // reads the presenter's register response, which must exist by then.
                mLocalStorage.saveUserLogin(mRegistrationPresenter.getRegisterResponse().email);
                startActivity(LoginActivity.buildIntent(this, true));
                finish();
                break;
            case RESULT_VIBER:
                if (data != null) {
                    String code = data.getStringExtra("PhoneDialog_phone_code");
                    int selectedCode = data.getIntExtra("PhoneDialog_selected_code", 0);
                    if (code != null && selectedCode != 0) {
                        edViber.setPrefix(code);
                        edViber.setPrefixOnClickListener(v -> {
                            Common.showPhoneCodesDialog(this, getString(R.string.registration_phone_code), selectedCode, RESULT_VIBER);
                        });
                    }
                }
                break;
            case RESULT_USER_LANGUAGE:
                if (data != null) {
                    // The dialog returns the chosen languages as a JSON array of SelectType; a
                    // missing extra gives null from Gson, which setUserLanguages receives as it
                    // is.
                    String jsonLanguages = data.getStringExtra("RadioButtonsDialog_selected_objects");
                    ArrayList<SelectType> languages = mGson.fromJson(jsonLanguages, GsonUtils.getSelectTypeArrayList());
                    mRegistrationPresenter.setUserLanguages(languages);
                }
                break;
            case RESULT_SMS_CODE:
                // Only RESULT_OK with a non-empty code goes to smsVerification; a cancellation,
                // missing data or an empty code scrolls the form back to the top instead.
                if (resultCode == RESULT_OK && data != null) {
                    String code = data.getStringExtra("RegistrationSmsCodeActivity.EXTRA_SMS_CODE");
                    if (code != null && !code.isEmpty()) {
                        mRegistrationPresenter.smsVerification(code);
                    } else {
                        scrollToTop();
                    }
                } else {
                    scrollToTop();
                }
                break;
            case RESULT_PASSWORD:
                if (data != null) {
                    // The entered text goes to sendPassword even when the extra is missing and it
                    // is null.
                    String pass = data.getStringExtra("entered_text");
                    mRegistrationPresenter.sendPassword(pass);
                }
                break;
            case RESULT_COMPANY_INFO:
                if (data != null) {
                    // The re-entered company code goes to getUserCompanyInfo, even when the extra
                    // is missing and it is null.
                    String comanyCode = data.getStringExtra("entered_text");
                    mRegistrationPresenter.getUserCompanyInfo(comanyCode);
                }
                break;
        }
    }

    private void scrollToTop() {
        // post queues the scroll on the view's message queue, so it runs after the current result
        // handling rather than inside it.
        scrollView.post(() -> scrollView.scrollTo(0, 0));
    }


    /**
     * Also wires the done and cancel buttons. mCallbackManager must exist before any result is
     * forwarded to it in onActivityResult.
     */
    private void initSocial() {
        // The Facebook button asks for email and public_profile, which cover the fields
        // getFacebookUserInfo reads.
        List<String> permissionNeeds = new ArrayList<>();
        permissionNeeds.add("email");
        permissionNeeds.add("public_profile");
        fbLoginButton.setReadPermissions(permissionNeeds);
        mCallbackManager = CallbackManager.Factory.create();

        // A successful login fetches the profile; a cancel is only logged, and an error also shows
        // auth_error.
        fbLoginButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                getFacebookUserInfo();

            }

            @Override
            public void onCancel() {
                Log.d("FB", "Cancelled");
            }

            @Override
            public void onError(FacebookException error) {
                Log.e("FB", "Error" + error.toString());
                Toast.makeText(RegistrationActivity.this, R.string.auth_error, Toast.LENGTH_SHORT).show();
            }
        });


        // Google sign-in asks for the user's email and the plus.login scope.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope("https://www.googleapis.com/auth/plus.login"))
                .requestEmail()
                .build();

        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle
        // and sends connection failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .addApi(Plus.API)
                .build();

        gplusLoginButton.setOnClickListener(v -> connectGoogle());

        // Cancel only closes the screen; done collects the form in registration().
        butCancel.setOnClickListener(v -> finish());

        butRegistration.setOnClickListener(v -> registration());
    }


    private void getFacebookUserInfo() {
        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(),
                (object, response) -> {
                    // Fields are read in the order email, first_name, last_name, id; a missing one
                    // throws JSONException, so earlier fields stay filled, later ones are skipped
                    // and no social id or type is set.
                    if (null != object) {
                        try {
                            edEmailEdit.setInfo(object.getString("email"), true);
                            edFirstName.setInfo(object.getString("first_name"), false);
                            edLastName.setInfo(object.getString("last_name"), false);
                            mRegistrationPresenter.setSocialId(object.getString("id"));
                            mRegistrationPresenter.setSocialType(FACEBOOK);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(RegistrationActivity.this, R.string.auth_error, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(RegistrationActivity.this, R.string.auth_error, Toast.LENGTH_SHORT).show();

                    }
                });

        Bundle parameters = new Bundle();
        // Asks the Graph API for the listed fields, with the locale taken from the application
        // context's configuration.
        parameters.putString("fields", "id,first_name,email,location,last_name");
        String locale = CargoApplication.getContext().getResources().getConfiguration().locale.toString();
        parameters.putString("locale", locale);
        request.setParameters(parameters);
        request.executeAsync();
    }


    private void handleSignGoogleInResult(GoogleSignInResult result) {
        // A null or unsuccessful result shows auth_error and leaves the form unchanged.
        if (result != null && result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            getGoogleUserInfo(acct);
        } else {
            Toast.makeText(this, R.string.auth_error, Toast.LENGTH_SHORT).show();
        }
    }

    private void getGoogleUserInfo(GoogleSignInAccount acct) {
        // A null account shows auth_error; otherwise the display name and email fill the form, and
        // the account id goes to the presenter with the GOOGLE code.
        if (acct != null) {
            String userName = acct.getDisplayName();
            getGoogleUserName(userName);
            edEmailEdit.setInfo(acct.getEmail(), false);
            mRegistrationPresenter.setSocialId(acct.getId());
            mRegistrationPresenter.setSocialType(GOOGLE);

        } else {
            Toast.makeText(this, R.string.auth_error, Toast.LENGTH_SHORT).show();
        }
    }

    private void getGoogleUserName(String userName) {
        if (userName != null) {
            // Splits on single spaces and uses only the first two parts: "Ana Maria Lopez" gives
            // first name Ana and last name Maria, and "Ana  Lopez" with two spaces gives an empty
            // last name.
            String[] userNameParts = userName.split(" ");
            if (userNameParts.length > 0 && userNameParts[0] != null) {
                edFirstName.setInfo(userNameParts[0], false);
            }
            if (userNameParts.length > 1 && userNameParts[1] != null) {
                edLastName.setInfo(userNameParts[1], false);
            }
        }
    }

    private void connectGoogle() {
        // The sign-in result returns under RESULT_RC_SIGN_IN.
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RESULT_RC_SIGN_IN);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // A resolvable failure starts its resolution under RESULT_RC_SIGN_IN; if that intent
        // cannot be sent, the client tries to connect again. Otherwise Play services shows its
        // error dialog, when it has one, with DEFAULT_VALUE as the request code.
        if (connectionResult.hasResolution()) {
            try {
                connectionResult.startResolutionForResult(this, RESULT_RC_SIGN_IN);
            } catch (IntentSender.SendIntentException e) {
                mGoogleApiClient.connect();
            }
        } else {
            Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(connectionResult.getErrorCode(), this, DEFAULT_VALUE);
            if (errorDialog != null) {
                errorDialog.show();
            }
        }
    }

    @Override
    public void setLanguageInfo(String languages) {
        // languages must be non-null; an empty string switches the block to its default text.
        if (!languages.isEmpty()) {
            edUserLanguages.setBodyText(languages);
        } else {
            edUserLanguages.setBodyDefaultText(languages);
        }
    }

    @Override
    public void showCheckboxDialog(String options, String checkedValues, String title, int requestCode) {
        // The argument order differs: Common.showCheckBoxDialog takes the title before the checked
        // values.
        Common.showCheckBoxDialog(this, options, title, checkedValues, requestCode);
    }

    @Override
    public void startSmsCodeDialog(String phoneNumber, boolean hideDifferentPhone) {
        // The entered SMS code comes back under RESULT_SMS_CODE.
        startActivityForResult(
                RegistrationSmsCodeActivity.buildIntent(this, phoneNumber, hideDifferentPhone),
                RESULT_SMS_CODE
        );
    }

    @Override
    public void startPasswordDialog(String email, String phone, String smsCode) {
        // Finishing here means that going back from the password screen does not return to this
        // form.
        startActivity(RegistrationPasswordActivity.buildIntent(this, email, phone, smsCode));
        finish();
    }

    @Override
    public void registerUnsuccessful() {
        showToast(R.string.registration_unsuccessful);
    }

    @Override
    public void setRegistrationButtonInactive(boolean isErrorState) {
        // true disables the done button and shows the inactive background; false restores both.
        if (isErrorState){
            butRegistration.setClickable(false);
            butRegistration.setEnabled(false);
            butRegistration.setBackgroundResource(R.drawable.button_orange_inactive);
        }else {
            butRegistration.setBackgroundResource(R.drawable.button_orange);
            butRegistration.setClickable(true);
            butRegistration.setEnabled(true);
        }
    }
}
