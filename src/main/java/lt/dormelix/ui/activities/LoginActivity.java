/*
 * Collects e-mail and password or a Facebook or Google token and passes it to LoginPresenter,
 * which answers through the LoginView methods: field errors, refusal dialogs, the start of the
 * main screen and the upload of the Firebase token. Google sign-in, the register dialogs and the
 * refusal dialogs all report back through onActivityResult, and the request code picks the branch.
 * Registration is a chain: the register link asks the presenter for the country step, the country
 * and company dialogs feed their results back to the presenter, and checkRegistrationInfo finally
 * opens RegistrationActivity. The Google token is fetched in mDisposables, which onDestroy
 * disposes.
 */
package lt.dormelix.ui.activities;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.api.data.Companies;
import lt.dormelix.api.data.LoginResponse;
import lt.dormelix.entities.Company;
import lt.dormelix.entities.Ownership;
import lt.dormelix.helpers.DeviceUtils;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.IpRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.presenters.LoginPresenter;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.OpenUrlUtils;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.view.LoginView;
import lt.dormelix.ui.view.RegistrationView;
import lt.dormelix.ui.widgets.FacebookButton;
import lt.dormelix.ui.widgets.ImageText;

/**
 * E-mail and password login, with Facebook and Google sign-in, a link to the phone (SMS) login,
 * the register link and support. Server refusals arrive through setAuthError and are shown as info
 * dialogs whose result returns under RESULT_ERROR_AUTH.
 */
public class LoginActivity extends BaseActivity implements LoginView, BaseActivity.PreventShowLogin,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Read only on first creation, and only when no login and password extras are present; a
     * missing extra counts as false.
     */
    private static final String EXTRA_FILL_SAVED_LOGIN = "LoginActivity.EXTRA_FILL_SAVED_LOGIN";

    /**
     * One switch in onActivityResult dispatches on these request codes, so they must stay
     * distinct; RC_SIGN_IN also carries the result of a Google connection resolution.
     */
    private static final int RC_SIGN_IN = 1;
    private static final int RESULT_COUNTRY = 2;
    private static final int RESULT_COMPANY_INFO = 3;
    private static final int RESULT_ERROR_AUTH = 5;

    /**
     * Google token scopes sent to accounts/google/signin.
     */
    private static final String GOOGLE_TOKEN_SCOPES = "oauth2:profile email";

    /**
     * The same string is both displayed and dialed, so editing it changes both.
     */
    private static final String SUPPORT_PHONE_AR = "+54 11 0000 0001";
    private static final String SUPPORT_PHONE_CL = "+56 2 0000 0002";

    @BindView(R.id.login)
    public EditText login;
    @BindView(R.id.password)
    public EditText password;
    @BindView(R.id.register_link)
    public TextView registerLinc;
    @BindView(R.id.support)
    public TextView support;
    @BindView(R.id.fb_login_button_enter)
    public FacebookButton fbLoginButton;
    @BindView(R.id.gplus_login_button_enter)
    public Button gplusLoginButton;
    /**
     * Optional in the layout; initSupportPhones skips whichever of the two is absent.
     */
    @Nullable
    @BindView(R.id.ar_phone)
    public ImageText aRPhone;
    @Nullable
    @BindView(R.id.cl_phone)
    public ImageText cLPhone;
    /**
     * Optional as well; setupToolbar does nothing when the layout has no toolbar.
     */
    @Nullable
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @Nullable
    @BindView(R.id.toolbar_title)
    public TextView mToolbarTitle;
    @BindView(R.id.phone_authorization)
    public TextView mPhoneAuthorizationV;
    @BindView(R.id.forgot_password)
    public TextView forgotPassword;
    /**
     * Shown only in debug builds; see initServerChoice.
     */
    @BindView(R.id.radio_group)
    public RadioGroup mRadioGroup;
    @BindView(R.id.test)
    public RadioButton mTestRbt;
    @BindView(R.id.prod)
    public RadioButton mProdRbt;
    @BindView(R.id.b_login)
    public Button mLoginButton;

    /**
     * Read by providePresenter, so these must be injected before the presenter is created.
     */
    @Inject
    public AuthRepository mAuthRepository;
    @Inject
    public OfferRepository mOfferRepository;
    @Inject
    public IpRepository mIpRepository;
    @Inject
    public Gson mGson;

    /**
     * Filled by Moxy with the instance from providePresenter; onCreate uses it straight after
     * super.onCreate.
     */
    @InjectPresenter
    public LoginPresenter mLoginPresenter;

    /**
     * Created in initSocial; onActivityResult hands every result to it, so it has to exist before
     * any result comes back.
     */
    private CallbackManager mCallbackManager;
    /**
     * Auto-managed, so it connects and disconnects with this activity's lifecycle.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Holds the Google token request; disposing it in onDestroy stops a late token from reaching
     * the presenter.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * No extras: the screen opens empty and does not log in by itself.
     */
    public static Intent buildIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    /**
     * With fillSavedLogin the login field starts with the last login stored on this device.
     */
    public static Intent buildIntent(Context context, boolean fillSavedLogin) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_FILL_SAVED_LOGIN, fillSavedLogin);
        return intent;
    }

    /**
     * Opens the screen with both fields filled in and logs in with them at once.
     */
    public static Intent buildIntent(Context context, String login, String password) {
        // onCreate logs in automatically only when both values are non-null; a null password
        // leaves the screen waiting for input.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_LOGIN, login);
        intent.putExtra(EXTRA_PASSWORD, password);
        return intent;
    }

    /**
     * Builds the presenter from injected fields, so injection must run before the presenter is
     * requested.
     */
    @ProvidePresenter
    LoginPresenter providePresenter() {
        return new LoginPresenter(mAuthRepository, mOfferRepository, mIpRepository, mLocalStorage, mGson);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The code below uses mLoginPresenter and mLocalStorage, so both must be ready once
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView and precede the init calls, which all touch bound views.
        ButterKnife.bind(this);

        setupToolbar();
        initServerChoice();
        initSupportPhones();
        initSocial();

        mPhoneAuthorizationV.setOnClickListener(v -> startActivity(PhoneLoginActivity.buildIntent(this)));

        // Only on first creation, so a rotation neither logs in again nor overwrites the fields
        // the user edited.
        if (savedInstanceState == null) {
            String extraLogin = getIntent().getStringExtra(EXTRA_LOGIN);
            String extraPassword = getIntent().getStringExtra(EXTRA_PASSWORD);
            // Example: with only the login extra set, this test fails, and the fill-saved flag,
            // which defaults to false, leaves the screen empty.
            if (extraLogin != null && extraPassword != null) {
                login.setText(extraLogin);
                password.setText(extraPassword);
                mLoginPresenter.login(extraLogin, extraPassword);
            } else if (getIntent().getBooleanExtra(EXTRA_FILL_SAVED_LOGIN, false)) {
                mLoginPresenter.fillSavedLogin();
            }
        }
    }

    private void setupToolbar() {
        if (mToolbar == null) {
            return;
        }
        // The empty title leaves mToolbarTitle as the only visible title.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // Not null here, because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (mToolbarTitle != null) {
            mToolbarTitle.setText(R.string.login_title);
        }
    }

    /**
     * The test/production choice is offered in debug builds only; it is stored for the API setup.
     */
    private void initServerChoice() {
        // Release builds hide the choice and keep whatever value is stored.
        if (!BuildConfig.DEBUG) {
            mRadioGroup.setVisibility(View.GONE);
            return;
        }
        mRadioGroup.setVisibility(View.VISIBLE);
        // The saved choice is checked before the listener is set, so restoring it does not save it
        // again.
        if (mLocalStorage.getIsTest()) {
            mTestRbt.setChecked(true);
        } else {
            mProdRbt.setChecked(true);
        }
        // Any checked id other than R.id.test stores false, meaning production.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) ->
                mLocalStorage.saveIsTest(checkedId == R.id.test));
    }

    /**
     * The Argentine and Chilean support lines, shown in the CARGARAPIDO build only.
     */
    private void initSupportPhones() {
        // Text and click actions are set even when hidden, so only the visibility depends on the
        // build.
        boolean visible = BuildConfig.CARGARAPIDO;
        if (aRPhone != null) {
            aRPhone.setVisibility(visible ? View.VISIBLE : View.GONE);
            aRPhone.setText(SUPPORT_PHONE_AR);
            aRPhone.setOnClickListener(v -> OpenUrlUtils.dialPhone(this, SUPPORT_PHONE_AR));
        }
        if (cLPhone != null) {
            cLPhone.setVisibility(visible ? View.VISIBLE : View.GONE);
            cLPhone.setText(SUPPORT_PHONE_CL);
            cLPhone.setOnClickListener(v -> OpenUrlUtils.dialPhone(this, SUPPORT_PHONE_CL));
        }
    }

    /**
     * Facebook goes through its login button and callback manager; Google through the sign-in
     * intent of a GoogleApiClient managed with this activity.
     */
    private void initSocial() {
        List<String> permissions = new ArrayList<>();
        permissions.add("email");
        permissions.add("public_profile");
        fbLoginButton.setReadPermissions(permissions);
        // Must be created before registerCallback and before any activity result can arrive.
        mCallbackManager = CallbackManager.Factory.create();
        fbLoginButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Only the access token string is passed on; the rest of the login result is not
                // used.
                mLoginPresenter.loginFacebook(loginResult.getAccessToken().getToken());
            }

            @Override
            public void onCancel() {
                // A cancel is only logged, and the user sees nothing.
                Log.d("FB", "Cancelled");
            }

            @Override
            public void onError(FacebookException error) {
                Log.e("FB", "Error " + error);
                showToast(R.string.auth_error);
            }
        });

        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // This activity is both the lifecycle owner and the failure listener, so failures arrive
        // in onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, options)
                .build();
        // The picked account comes back under RC_SIGN_IN and goes through onActivityResult to
        // loginGoogle.
        gplusLoginButton.setOnClickListener(v ->
                startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient), RC_SIGN_IN));
    }

    /**
     * The OAuth token is fetched off the main thread, as Google requires.
     */
    private void loginGoogle(GoogleSignInResult result) {
        // A null result, a failed one, or an account without an Account object all end in the same
        // auth_error toast.
        GoogleSignInAccount signInAccount = result != null && result.isSuccess() ? result.getSignInAccount() : null;
        Account account = signInAccount != null ? signInAccount.getAccount() : null;
        if (account == null) {
            showToast(R.string.auth_error);
            return;
        }
        // The background callable captures the application context rather than the activity.
        Context context = getApplicationContext();
        // The token is delivered on the main thread, so the presenter and showToast always run on
        // the UI thread.
        mDisposables.add(Single.fromCallable(() -> GoogleAuthUtil.getToken(context, account, GOOGLE_TOKEN_SCOPES))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> mLoginPresenter.loginGoogle(token), throwable -> {
                    Log.e("Google", "Token error", throwable);
                    showToast(R.string.auth_error);
                }));
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        if (connectionResult.hasResolution()) {
            try {
                // The resolution is started under RC_SIGN_IN, so its result goes to loginGoogle
                // like a normal sign-in.
                connectionResult.startResolutionForResult(this, RC_SIGN_IN);
            } catch (IntentSender.SendIntentException e) {
                // If the resolution intent cannot be sent, the client simply tries to connect
                // again.
                mGoogleApiClient.connect();
            }
        } else {
            Log.e("Google", "Connection failed: " + connectionResult.getErrorCode());
            // The request code -1 matches no branch of onActivityResult.
            GoogleApiAvailability.getInstance().showErrorDialogFragment(this, connectionResult.getErrorCode(), -1);
        }
    }

    @OnClick(R.id.b_login)
    public void loginClick() {
        hideInputKeyBoard();
        // Raw field text, empty strings included, goes to the presenter without any check here.
        mLoginPresenter.login(login.getText().toString(), password.getText().toString());
    }

    @OnClick(R.id.register_link)
    public void registerLinkClick() {
        // First step of the registration chain.
        mLoginPresenter.getCountry();
    }

    /**
     * The password is restored on the website.
     */
    @OnClick(R.id.forgot_password)
    public void forgotPasswordClick() {
        // The same address opened by the default branch of the refusal dialog result.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.cargo_linc))));
    }

    @OnClick(R.id.support_lt_container)
    public void supportClick() {
        startActivity(SupportActivity.buildIntent(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook manager first; it acts only on the request codes it
        // owns.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_SIGN_IN:
                // Missing data becomes a null result, which loginGoogle turns into an error toast.
                loginGoogle(data != null ? Auth.GoogleSignInApi.getSignInResultFromIntent(data) : null);
                break;
            case RESULT_COUNTRY:
                // A dialog closed without data is ignored; a missing country extra reads as 0.
                if (data != null) {
                    mLoginPresenter.getUserCountryOwnershipForm(data.getIntExtra("CountryDialog_selected_code", 0));
                }
                break;
            case RESULT_COMPANY_INFO:
                if (data != null) {
                    // The text is passed on as read; it may be null if the extra is absent.
                    mLoginPresenter.getUserCompanyInfo(data.getStringExtra("entered_text"));
                }
                break;
            case RESULT_ERROR_AUTH:
                // Without data no follow-up action is taken.
                if (data == null) {
                    return;
                }
                // 0 and 2 only close; 1, 3 and 7 open support; the rest open the website.
                switch (data.getIntExtra("InfoDialog_EXTRA_CODE", 0)) {
                    case 0:
                    case 2:
                        break;
                    case 1:
                    case 3:
                    case 7:
                        // The dialogs in this class are opened with userAccess or 7 as their code;
                        // the refusal cases 1 and 3 and both banned dialogs use values listed
                        // here.
                        startActivity(SupportActivity.buildIntent(this));
                        break;
                    default:
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.cargo_linc))));
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposed before super so a pending token cannot call the presenter after teardown.
        mDisposables.dispose();
        super.onDestroy();
    }

    // ---- LoginView

    @Override
    public void setEmailEditText(String text) {
        login.setText(text);
        // Puts the cursor after the filled-in text.
        login.setSelection(login.getText().length());
    }

    @Override
    public void showLoginViewError(boolean showError) {
        // Null clears an earlier error mark.
        login.setError(showError ? getString(R.string.registration_required_fields) : null);
    }

    @Override
    public void showPasswordViewError(boolean showError) {
        password.setError(showError ? getString(R.string.registration_required_fields) : null);
    }

    @Override
    public void checkValidationError() {
        showToast(R.string.registration_required_fields);
    }

    @Override
    public void showLoginError() {
        showError(getString(R.string.auth_error));
    }

    @Override
    public void startMainActivity() {
        hideInputKeyBoard();
        // MainActivity opens on its main drawer item; this activity is not finished here.
        startActivity(MainActivity.buildIntent(this, R.id.drawer_main));
    }

    @Override
    public void getUserFirebaseToken() {
        // Only success is handled; no failure listener is added, and binding the listener to this
        // activity ties it to the activity's lifecycle.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(this, instanceIdResult -> {
                    Pair<String, String> deviceData = DeviceUtils.getSavedDeviceData(mLocalStorage.getDeviceData());
                    // The saved device data is split into a pair whose two parts go with the
                    // token.
                    mLoginPresenter.sendToken(instanceIdResult.getToken(), deviceData.first, deviceData.second);
                });
    }

    /**
     * Maps response.userAccess to a message and button, as on the phone login screen.
     */
    @Override
    public void setAuthError(LoginResponse response) {
        // For a userAccess value no case matches, the dialog below opens with an empty message and
        // button.
        CharSequence errorMessage = "";
        String errorButton = "";
        // Without userData, messages are formatted with an empty company name.
        String company = response.userData != null ? response.userData.userCompany : "";
        switch (response.userAccess) {
            case 1:
                // Both the full name and the company are bolded in the text.
                errorMessage = SpanUtils.makeBoldTwoPartOfText(
                        getString(R.string.auth_error_case_1, response.fullName, company),
                        response.fullName, company);
                errorButton = getString(R.string.auth_error_button_administrator);
                break;
            case 2:
                errorMessage = SpanUtils.makeBoldPartOfText(getString(R.string.auth_error_case_2, company), company);
                // Case 2 uses its own button text; its dialog code only closes the dialog.
                errorButton = getString(R.string.accessibly);
                break;
            case 3:
                errorMessage = SpanUtils.makeBoldPartOfText(getString(R.string.auth_error_case_3, company), company);
                errorButton = getString(R.string.auth_error_button_administrator);
                break;
            case 4:
                errorMessage = getString(R.string.auth_error_case_4);
                errorButton = getString(R.string.auth_error_button);
                break;
            case 5:
                errorMessage = getString(R.string.auth_error_case_5);
                errorButton = getString(R.string.auth_error_button);
                break;
            case 6:
                errorMessage = SpanUtils.makeBoldPartOfText(getString(R.string.auth_error_case_6, response.fullName), response.fullName);
                errorButton = getString(R.string.auth_error_button);
                break;
            case 7:
                // Users bound to company IP ranges: the address decides.
                mLoginPresenter.initIpAddress(response.companyIps);
                return;
            case 8:
                errorMessage = getString(R.string.auth_error_case_8);
                errorButton = getString(R.string.auth_error_button);
                break;
            case USER_ACCESS_DEVICE_IS_BANNED:
                showUserDeviceBannedDialog();
                // The stored response is cleared after each dialog, as in the other branches.
                mLoginPresenter.setLoginResponse(null);
                return;
            case USER_ACCESS_IS_BANNED:
                CharSequence bannedMessage = SpanUtils.makeBoldPartOfText(
                        getString(R.string.auth_error_case_1_1, response.fullName), response.fullName);
                // One-button dialog with code 7, whose result opens support.
                Common.showInfoDialogOneButton(this, getString(R.string.auth_error), bannedMessage,
                        getString(R.string.auth_error_button_administrator), 7, RESULT_ERROR_AUTH);
                mLoginPresenter.setLoginResponse(null);
                return;
            default:
                break;
        }
        // The dialog code is userAccess itself; example: userAccess 4 shows auth_error_case_4, and
        // its result falls to the default branch and opens the website.
        Common.showInfoDialog(this, getString(R.string.auth_error_title), errorMessage,
                errorButton, response.userAccess, RESULT_ERROR_AUTH);
        mLoginPresenter.setLoginResponse(null);
    }

    @Override
    public void showUserIpBannedDialog() {
        // Code 7 again, so the result opens support.
        Common.showInfoDialog(this, getString(R.string.auth_error), getString(R.string.auth_error_case_7),
                getString(R.string.auth_error_button_administrator), 7, RESULT_ERROR_AUTH);
    }

    @Override
    public void showUserDeviceBannedDialog() {
        Common.showInfoDialogOneButton(this, getString(R.string.auth_error), getString(R.string.auth_error_device_blocked),
                getString(R.string.auth_error_button_administrator), 7, RESULT_ERROR_AUTH);
    }

    /**
     * When the login has to be confirmed by SMS, the phone login screen takes over.
     */
    @Override
    public void startSmsCodeDialog(boolean verificationResult) {
        // A true result hands over to the phone login screen; false only shows the login error
        // dialog.
        if (verificationResult) {
            startActivity(PhoneLoginActivity.buildIntent(this));
        } else {
            showLoginError();
        }
    }

    /**
     * Shows the e-mail/password form, or only the phone and social sign-in.
     */
    @Override
    public void viewsVisibility(boolean isLogin) {
        // The social buttons, the phone login link and the support views stay visible either way.
        int visibility = isLogin ? View.VISIBLE : View.GONE;
        login.setVisibility(visibility);
        password.setVisibility(visibility);
        forgotPassword.setVisibility(visibility);
        mLoginButton.setVisibility(visibility);
    }

    // ---- register link steps

    @Override
    public void startCountryDialog() {
        // The chosen country comes back under RESULT_COUNTRY.
        Common.showCountryDialog(this, getString(R.string.country), false, 0, RESULT_COUNTRY);
    }

    @Override
    public void startCountryOwnershipDialog(Ownership ownership, int countryCode) {
        // Branch order matters: CARGO_ES takes the first branch whatever the country code.
        // Example: a CARGO_UZ build with code 49 gets the Uzbekistan title, with any other code
        // the last branch and ownership.vars.uin.
        if ((BuildConfig.CARGARAPIDO && countryCode == 4) || BuildConfig.CARGO_ES) {
            Common.showTextInputDialog(this, ownership.vars.uin, null, ownership.vars.uin, 1, 3, RESULT_COMPANY_INFO);
        } else if (BuildConfig.CARGO_UZ && countryCode == 49) {
            Common.showTextInputDialog(this, getString(R.string.registration_uzbekistan), null,
                    getString(R.string.registration_uzbekistan), 2, 3, 15, RESULT_COMPANY_INFO);
        } else if (BuildConfig.CARGO_KZ && countryCode == 22) {
            Common.showTextInputDialog(this, getString(R.string.registration_kazakhstan), null,
                    getString(R.string.registration_kazakhstan), 2, 3, 15, RESULT_COMPANY_INFO);
        } else {
            Common.showTextInputDialog(this, ownership.vars.uin, null, ownership.vars.uin, 2, 3, 15, RESULT_COMPANY_INFO);
        }
    }

    /**
     * Opens registration with the first company found for the code, or with none.
     */
    @Override
    public void checkRegistrationInfo(Ownership selectedOwnership, Companies selectedCompany, String selectedCountry,
                                      String selectedLanguageString, int selectedLanguageId) {
        // Only the first company is used; a null or empty list means no company.
        Company company = selectedCompany != null && selectedCompany.companies != null
                && !selectedCompany.companies.isEmpty() ? selectedCompany.companies.get(0) : null;
        Intent intent = new Intent(this, RegistrationActivity.class);
        // The ownership and the company travel as Gson JSON, so the receiving screen must read
        // them with a compatible model.
        intent.putExtra(RegistrationView.EXTRA_BASE_OWNERSHIP_INFO, mGson.toJson(selectedOwnership));
        if (company != null) {
            // When no company was found the extra is left out entirely rather than sent as null.
            intent.putExtra(RegistrationView.EXTRA_COMPANY_INFO, mGson.toJson(company));
        }
        intent.putExtra(RegistrationView.EXTRA_COMPANY_CODE, selectedCountry);
        intent.putExtra(RegistrationView.EXTRA_LANGUAGE_ID, selectedLanguageId);
        intent.putExtra(RegistrationView.EXTRA_LANGUAGS, selectedLanguageString);
        startActivity(intent);
    }
}
