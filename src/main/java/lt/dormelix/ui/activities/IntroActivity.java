/*
 * Shows the entry screen for signed-out users and drives login, registration, language choice and
 * contact actions through IntroPresenter. Most button handlers first require stored device data,
 * and the login, register and phone buttons also require enabled location. They then open screens
 * or dialogs whose answers come back through onActivityResult, which forwards them to the
 * presenter. The presenter calls the IntroView methods here to open the next dialog or to start
 * RegistrationActivity, which finishes this screen, or LoginActivity. providePresenter reads the
 * injected repositories, local storage and Gson, so injection has to happen before the presenter
 * is created.
 */
package lt.dormelix.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.android.gms.location.LocationRequest;
import com.google.firebase.iid.FirebaseInstanceId;
import com.orhanobut.hawk.Hawk;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.api.data.Companies;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.Company;
import lt.dormelix.entities.Ownership;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.dialogs.LanguageDialog;
import lt.dormelix.ui.presenters.IntroPresenter;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.OpenUrlUtils;
import lt.dormelix.ui.view.IntroView;
import lt.dormelix.ui.widgets.ImageText;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public class IntroActivity extends BaseActivity implements IntroView, BaseActivity.PreventShowLogin, BaseActivity.PreventBackButtonGoBackStack {

    /**
     * Boolean extra read in onCreate; when true, the presenter's logout runs once the messaging
     * token has been fetched.
     */
    private static final String LOGOUT_EXTRA = "IntroActivity.LOGOUT_EXTRA";
    @Inject public AuthRepository mAuthRepository;

    @Inject public MessengerRepository messengerRepository;
    @Inject public OfferRepository mOfferRepository;

    @InjectPresenter public IntroPresenter mIntroPresenter;
    @BindView(R.id.login) public Button login;
    @BindView(R.id.register) public Button register;
    @BindView(R.id.ar_phone) public ImageText aRPhone;
    @BindView(R.id.cl_phone) public ImageText cLPhone;
    @BindView(R.id.language_image) public ImageView mLanImage;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses an intro screen already in the task and removes the
     * activities above it, instead of stacking a second copy.
     */
    public static Intent buildIntent(Context context) {
        Intent intent = new Intent(context, IntroActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * NEW_TASK with CLEAR_TASK wipes the whole task first, so the intro screen becomes its only
     * activity; restart uses this to reload the UI after a language change.
     */
    public static Intent buildIntentWithClearStack(Context context) {
        Intent intent = new Intent(context, IntroActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Same cleared task, plus the logout flag that onCreate reads.
     */
    public static Intent buildIntentWithClearStack(Context context, boolean isLogout) {
        Intent intent = new Intent(context, IntroActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(LOGOUT_EXTRA, isLogout);
        return intent;
    }

    /**
     * Builds the presenter from fields filled by injection; if this ran before injection, the
     * presenter would receive nulls.
     */
    @ProvidePresenter IntroPresenter providePresenter() {
        return new IntroPresenter(mAuthRepository, mOfferRepository, messengerRepository, mLocalStorage, mGson);
    }

    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        ButterKnife.bind(this);

        // A missing extra defaults to false, so an ordinary launch only fetches the token and does
        // not log out.
        logout(getIntent().getBooleanExtra(LOGOUT_EXTRA, false));

        login.setOnClickListener(v -> {

            // A true result means the click is ignored because device data is missing or location
            // is off.
            if (checkIsDeviceData()) return;

            // CARGARAPIDO builds log in with LoginActivity; every other build uses
            // PhoneLoginActivity.
            if (BuildConfig.CARGARAPIDO) {
                startActivity(LoginActivity
                        .buildIntent(this, false));
            } else {
                startActivity(PhoneLoginActivity.buildIntent(this));
            }
        });

        register.setOnClickListener(v -> {

            if (checkIsDeviceData()) return;

            // KZ and UZ builds first ask for the registration type. The answer comes back in
            // onActivityResult under REQUEST_CODE_REGISTRATION_TYPE.
            if (BuildConfig.CARGO_KZ || BuildConfig.CARGO_UZ){
                Common.showInfoDialog(this, getString(R.string.registration_registration_type), getString(R.string.registration_choose_registration_type),
                        getString(R.string.registration_legal_entity), getString(R.string.registration_individual), true, REQUEST_CODE_REGISTRATION_TYPE);
            } else {
                // Builds other than KZ and UZ skip the type question and go straight to the
                // presenter's country step.
                mIntroPresenter.getCountry();
            }
        });

        aRPhone.setOnClickListener(v -> {

            if (checkIsDeviceData()) {
                return;
            }

            OpenUrlUtils.dialWhatsapp(this, "+5491100000000");
        });

        cLPhone.setOnClickListener(v -> {
            if (checkIsDeviceData()) {
                return;
            }
            OpenUrlUtils.dialWhatsapp(this, "+56900000000");
        });

        mIntroPresenter.getLanguages();
    }


    /**
     * Returns true when the action must be blocked, that is when no device data is stored or the
     * presenter reports location disabled; the || short-circuits, so location is not queried when
     * device data is missing.
     */
    private boolean checkIsDeviceData(){
        if (!mLocalStorage.isDeviceData() || !mIntroPresenter.isLocationEnabled()) {
            return true;
        }
        return false;
    }


    @Override public void setLanguageImage(String languageCode) {

        // Matches the listed lowercase codes only. Any other code leaves the current image
        // unchanged, and a null code throws NullPointerException because the switch is on a
        // String. For en and pt, CARGARAPIDO builds show a country flag instead of the usual
        // language image.
        switch (languageCode) {
            case "en":
                if (BuildConfig.CARGARAPIDO) {
                    mLanImage.setImageDrawable(getResources().getDrawable(R.drawable.usa_flag));
                } else {
                    mLanImage.setImageDrawable(getResources().getDrawable(R.drawable.leng_eng));
                }
                break;
            case "lt":
                mLanImage.setImageDrawable(getResources().getDrawable(R.drawable.leng_lt));
                break;
            case "pl":
                mLanImage.setImageDrawable(getResources().getDrawable(R.drawable.leng_pl));
                break;
            case "ru":
                mLanImage.setImageDrawable(getResources().getDrawable(R.drawable.leng_ru));
                break;
            case "pt":
                if (BuildConfig.CARGARAPIDO) {
                    mLanImage.setImageDrawable(getResources().getDrawable(R.drawable.brazil_flag));
                } else {
                    mLanImage.setImageDrawable(getResources().getDrawable(R.drawable.leng_pr));
                }
                break;
            case "es":
                mLanImage.setImageDrawable(getResources().getDrawable(R.drawable.leng_sp));
                break;
            case "lv":
                mLanImage.setImageDrawable(getResources().getDrawable(R.drawable.leng_lv));
                break;
        }
    }

    @Override
    public void startCountryOwnershipDialog(Ownership ownership,
                                            int countryCode) {
        // RESULT_COMPANY_INFO is the request code that onActivityResult routes to
        // getUserCompanyInfo.
        if ((BuildConfig.CARGARAPIDO && countryCode == 4) || (BuildConfig.CARGO_ES)) {
            // Taken for a CARGARAPIDO build with country 4, or for any CARGO_ES build. It uses the
            // ownership's uin label and the shorter argument list, which has no 15.
            Common.showTextInputDialog(this, ownership.vars.uin, null, ownership.vars.uin,
                    1, 3,
                    RESULT_COMPANY_INFO);
        } else if (BuildConfig.CARGO_UZ && countryCode == 49) {
            Common.showTextInputDialog(this, getString(R.string.registration_uzbekistan), null, getString(R.string.registration_uzbekistan),
                    2, 3, 15, RESULT_COMPANY_INFO);
        } else if (BuildConfig.CARGO_KZ && ownership.country == 22) {
            // The KZ branch tests ownership.country, not the countryCode argument that the UZ
            // branch tests.
            Common.showTextInputDialog(this, getString(R.string.registration_kazakhstan), null, getString(R.string.registration_kazakhstan),
                    2, 3, 15, RESULT_COMPANY_INFO);
        } else {
            // Fallback for every other case, for example a KZ build whose ownership country is not
            // 22; it is still labelled with the ownership uin.
            Common.showTextInputDialog(this, ownership.vars.uin, null, ownership.vars.uin, 2,
                    3,
                    15,
                    RESULT_COMPANY_INFO);
        }

    }

    /**
     * Only the KZ and UZ builds show this dialog; other builds do nothing. The answer comes back
     * in onActivityResult under REQUEST_CODE_USER_PHONE.
     */
    @Override
    public void startUserPhoneDialog(String code) {

        if(BuildConfig.CARGO_KZ) {
            Common.showPhoneInputDialog(this, getString(R.string.phone_number), code,
                    getString(R.string.phone_number), 2, 9, 11,
                    REQUEST_CODE_USER_PHONE);
         } else if(BuildConfig.CARGO_UZ) {
            Common.showPhoneInputDialog(this, getString(R.string.phone_number), code,
                    getString(R.string.phone_number), 2, 9, 11,
                    REQUEST_CODE_USER_PHONE);
        }
    }

    @Override
    public void showIsUserRegisterDialog(Account account, boolean isSimpleRegistration) {
        // The account is passed as JSON, and the outcome is handled under
        // REQUEST_IS_USER_REGISTER.
        startActivityForResult(RegistrationSmsCodeActivity.buildIntent(this,
                mGson.toJson(account), account.mobile, false, isSimpleRegistration), REQUEST_IS_USER_REGISTER);

    }

    @Override
    public void startCountryDialog() {
        // The chosen country comes back in onActivityResult under RESULT_COUNTRY.
        Common.showCountryDialog(this, getString(R.string.country), false, 0,
                RESULT_COUNTRY);
    }

    @Override
    public void startRegistrationActivity(Ownership ownership, Company company, String languageCode, String languages, int languageId) {
        // The ownership goes in as JSON. The company extra is added only when a company is known,
        // so its absence means no company was found.
        Intent intent = new Intent(this, RegistrationActivity.class);
        intent.putExtra("RegistrationActivity_ownership_information", mGson.toJson(ownership));
        if (company != null) {
            intent.putExtra("RegistrationActivity_company_information", mGson.toJson
                    (company));
        }
        intent.putExtra("RegistrationActivity_extra_company_code", languageCode);
        intent.putExtra("RegistrationActivity_extra_language_id", languageId);
        intent.putExtra("RegistrationActivity_extra_languages", languages);

        startActivity(intent);
        // Finishing removes the intro screen, so going back from registration does not return
        // here.
        finish();
    }

    @Override
    public void checkRegistrationInfo(Ownership ownership, Companies companies, String selectedCode, String languageCode, int languageId) {
        // A null at any level or an empty list means no company match, so registration starts
        // without company data; otherwise only the first company is used, even if several came
        // back.
        if (companies == null || companies.companies == null || companies.companies.isEmpty()) {
            // Argument order passes selectedCode as the languageCode parameter, which is stored as
            // the company-code extra, and passes languageCode as the languages parameter.
            startRegistrationActivity(ownership, null, selectedCode, languageCode, languageId);
            return;
        }
        startRegistrationActivity(ownership, companies.companies.get(0), selectedCode, languageCode, languageId);
    }

    @Override
    public void checkRegistrationInfo(Ownership ownership, Account account, String languages, String companyCode, int languageId, boolean isSimpleRegistration) {

        // Variant for an account found by phone: instead of company data it passes the account as
        // JSON and the simple-registration flag, then finishes like the other overload.
        Intent intent = new Intent(this, RegistrationActivity.class);
        intent.putExtra("RegistrationActivity_ownership_information", mGson.toJson(ownership));
        intent.putExtra("RegistrationActivity_extra_language_id", languageId);
        intent.putExtra("RegistrationActivity_extra_company_code", companyCode);
        intent.putExtra("RegistrationActivity_extra_languages", languages);
        intent.putExtra("RegistrationActivity_extra_user_is_simple_registration", isSimpleRegistration);
        intent.putExtra("RegistrationActivity_extra_user_Account", mGson.toJson(account));
        startActivity(intent);
        finish();
    }

    @Override public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Request codes map to the screens started here: RESULT_COUNTRY country list,
     * RESULT_COMPANY_INFO ownership code input, REQUEST_CODE_LANGUAGE language picker,
     * REQUEST_CODE_REGISTRATION_TYPE registration type choice, REQUEST_CODE_USER_PHONE phone input,
     * REQUEST_IS_USER_REGISTER SMS confirmation. The country and ownership code cases act on any
     * returned data whatever the result code.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case RESULT_COUNTRY:
                if (data != null) {
                    // 0 is used when the dialog returns no code.
                    int selectedCountryCode = data.getIntExtra("CountryDialog_selected_code", 0);
                    mIntroPresenter.getUserCountryOwnershipForm(selectedCountryCode);
                }
                break;
            case RESULT_COMPANY_INFO:
                if (data != null) {
                    String enteredText = data.getStringExtra("entered_text");
                    mIntroPresenter.getUserCompanyInfo(enteredText);
                }
                break;
            case REQUEST_CODE_LANGUAGE:
                if (data != null) {
                    String selectedCode = data.getStringExtra("LanguageDialog_selected");
                    // The new locale is applied to resources first, then the code is saved, and
                    // the screen restarts only if Hawk reports that the save succeeded.
                    mLanguageHelper.setLanguageForResource(selectedCode, true);
                    if(Hawk.put(" lt.eurospektras.cargo.LANGUAGE_KEY", selectedCode)) {
                        restart();
                    }
                }
                break;
            case REQUEST_CODE_REGISTRATION_TYPE:
                if (resultCode == Activity.RESULT_OK) {
                    // RESULT_OK marks the registration as not simple and continues with the
                    // country choice.
                    mIntroPresenter.setRegistrationType(false);
                    mIntroPresenter.getCountry();
                } else if (data != null && data.getBooleanExtra("InfoDialog_check_exit", false)) {
                    mIntroPresenter.setRegistrationType(true);
                    mIntroPresenter.startUserPhoneDialog();
                }
                break;
            case REQUEST_CODE_USER_PHONE:
                if (data != null && resultCode == Activity.RESULT_OK) {
                    String enteredText = data.getStringExtra("entered_text");
                    // The phone is stored on the presenter before the lookup by phone starts.
                    mIntroPresenter.setUserPhone(enteredText);
                    mIntroPresenter.getUserInfoFromPhone();
                }
                break;
            case REQUEST_IS_USER_REGISTER:
                if (resultCode == Activity.RESULT_OK &&
                        data != null) {
                    String extra = "RegistrationSmsCodeActivity.EXTRA_NEW_NUMBER";
                    // True means the user asked to use another number, so the phone dialog
                    // reopens; otherwise the flow moves to login.
                    boolean startInput = data.getBooleanExtra(extra, false);

                    if (startInput) {
                        mIntroPresenter.startUserPhoneDialog();
                    } else {
                        mIntroPresenter.startLoginActivity();
                    }
                }
                break;
        }

    }

    @Override
    public void startLoginActivity(String userLogin) {
        // The login is saved to local storage before LoginActivity opens; unlike registration,
        // this screen is not finished.
        mLocalStorage.saveUserLogin(userLogin);
        startActivity(LoginActivity.buildIntent(this, false));
    }

    @Override
    public void onBackPressed() {
        // IntroActivity implements PreventBackButtonGoBackStack, so this branch is always taken:
        // back sends the task to the background and finishes this screen instead of popping the
        // stack.
        if (this instanceof PreventBackButtonGoBackStack) {
            moveTaskToBack(true);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.support_lt_container) void supportClick() {

        // Support needs only stored device data; location state is not checked here.
        if (!mLocalStorage.isDeviceData()){
            return;
        }

        startActivity(SupportActivity.buildIntent(this));
    }

    /**
     * As with support, this needs only stored device data and does not check location state. The
     * chosen language comes back under REQUEST_CODE_LANGUAGE.
     */
    @OnClick(R.id.language_container) void languageClick() {

        if (!mLocalStorage.isDeviceData()) {
            return;
        }

        Intent intent = LanguageDialog.buildIntent(this);
        // A boolean true goes under the same key that the dialog later uses to return the selected
        // code string.
        intent.putExtra("LanguageDialog_selected", true);
        startActivityForResult(intent, REQUEST_CODE_LANGUAGE);
    }

    public void restart() {
        // Starts a fresh task holding only a new intro screen; the flags, not finish, clear the
        // current instance along with the old task.
        startActivity(buildIntentWithClearStack(this));
    }

    public void logout(boolean isLogout) {
        // The token is fetched asynchronously, and the listener is tied to this activity's
        // lifecycle. Only success is handled, so if the fetch fails, logout never runs.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(this, instanceIdResult -> {
                    String newToken = instanceIdResult.getToken();
                    Log.d("MyLog", "subscribeForNotification Refreshed token");

                    if (isLogout) {
                        mIntroPresenter.logout(newToken);
                    }
                });
    }

    private void checkLanguage() {
        // Compares the language of the resource locale with the stored language; on a mismatch the
        // saved language is applied to resources.
        Locale current = getResources().getConfiguration().locale;
        Log.d("checkLanguage", "currentLanguage " + current.getLanguage());
        String languageCode = mLocalStorage.getLanguage();
        Log.d("checkLanguage", "savedLangLanguage " + languageCode);
        if (!current.getLanguage().equals(languageCode)) {
            mLanguageHelper.setLanguageForResource(this, languageCode, true);
            buildIntentWithClearStack(this);
            Log.d("checkLanguage", "  Перезагрузка");
        }
    }

    @Override
    protected void locationEnabled() {
        // Runs after the base class handles location being enabled. The request asks for high
        // accuracy, expires after 10 seconds and allows 5 updates at a 100 ms interval, so at most
        // five fixes arrive in that window.
        super.locationEnabled();
        ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(this);
        LocationRequest profilePushLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setExpirationDuration(TimeUnit.SECONDS.toMillis(10))
                .setNumUpdates(5)
                .setInterval(100);
        // No subscription happens here; the presenter receives the update stream itself.
        mIntroPresenter.getMyLocations(locationProvider.getUpdatedLocation(profilePushLocationRequest));
    }
}
