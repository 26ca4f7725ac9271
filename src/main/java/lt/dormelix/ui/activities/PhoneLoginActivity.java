/*
 * Runs phone-number login: the user picks a country, types a number, requests a one-time code and
 * then enters it. Typed text is streamed to PhoneLoginPresenter while a length check enables the
 * request button, and the buttons call the presenter's getCode and loginUser. The PhoneLoginView
 * callbacks switch the screen between number entry and code entry, show errors or open the main
 * screen. Picker and error-dialog results come back through onActivityResult under
 * RESULT_MOBILE_PHONE_CODE and RESULT_ERROR_AUTH. A 60-second countdown in the timer field keeps
 * the resend link hidden until it ends; the countdown and the text subscription are released in
 * onDestroy.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.api.data.LoginResponse;
import lt.dormelix.entities.Flags;
import lt.dormelix.helpers.DeviceUtils;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.IpRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.presenters.PhoneLoginPresenter;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.view.PhoneLoginView;

public class PhoneLoginActivity extends BaseActivity implements PhoneLoginView, BaseActivity.PreventShowLogin {

    private final int RC_SIGN_IN = 1;
    private final int RESULT_COUNTRY = 2;
    private final int RESULT_COMPANY_INFO = 3;
    private final int RESULT_ERROR_AUTH = 5;
    private final int SUPPORT_ACTIVITY_CODE = 7;
    private final int RESULT_MOBILE_PHONE_CODE = 101;
    /**
     * Country number that lowers the minimum length; onActivityResult compares it with the number
     * returned by the phone-code picker.
     */
    private static final int PHONE_CODE_ESTONIA = 13;

    private final int RESULT_SMS_CODE = 7;
    
    private static final int MIN_PHONE_LENGTH = 8;
    private static final int MIN_PHONE_LENGTH_ESTONIA = 7;
    /**
     * Minimum typed length that enables the request button. It starts at 8 and drops to 7 only
     * after PHONE_CODE_ESTONIA is picked. It is read on every text change and rechecked at once
     * when the country changes.
     */
    private int minCheckLength = MIN_PHONE_LENGTH;

    //Дизайн
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    public TextView mToolbarTitle;
    @BindView(R.id.sms_code_et_v)
    public EditText mSmsCodeET;
    @BindView(R.id.next_button_v)
    public Button mNextButton;
    @BindView(R.id.code_button_view)
    public Button mSmsCodeButtonNext;
    @BindView(R.id.block_view)
    public View mBlockView;
    @BindView(R.id.authorization_code_sent_view)
    public TextView mAutoruzationCodeSentTV;
    @BindView(R.id.mobile_phone_not_found_view)
    public TextView mPhoneNotFoundTV;
    @BindView(R.id.sms_code_sent_view)
    public TextView mSmsCodeSentTV;
    @BindView(R.id.different_phone_number_view)
    public TextView mDifferentPhoneNumberTV;
    @BindView(R.id.incorrect_sms_code_entered_view)
    public TextView mIncorrectSmsCodeTV;
    @BindView(R.id.different_phone_code_view)
    public TextView mDifferentSmsCodeTV;
    @BindView(R.id.send_sms_on_phone_number_tv)
    public TextView mSendSmsOnPhoneNumberTv;
    @BindView(R.id.sms_code_container)
    public LinearLayout mSmsCodeContainer;
    @BindView(R.id.login_using_your_login_view)
    public Button mUsingYourLoginViewButton;

    @BindView(R.id.phone_container)
    public LinearLayout phoneContainer;
    @BindView(R.id.phone_code)
    public TextView phoneCode;
    @BindView(R.id.phone_input)
    public EditText phoneInput;
    @BindView(R.id.country_flag_iv)
    public ImageView countryFlagIV;

    /**
     * Holds the single live resend countdown. It is replaced in showPhoneCodeContainer and
     * cancelled in onDestroy, and it stays null until a code has been requested.
     */
    private CountDownTimer timer;
    /**
     * Subscription to phone-input changes, created in init and disposed in onDestroy.
     */
    private Disposable mTextInputDisposable;

    @Inject
    public AuthRepository mAuthRepository;
    @Inject
    public IpRepository ipRepository;
    @Inject
    public Gson mGson;
    @Inject
    public OfferRepository mOfferRepository;

    @InjectPresenter
    public PhoneLoginPresenter mPhoneLoginPresenter;

    public static Intent buildIntent(Context context) {
        return new Intent(context, PhoneLoginActivity.class);
    }

    /**
     * The generated binder calls this to build the presenter. It reads the injected fields and
     * mLocalStorage, so injection must already have run when Moxy asks for the presenter.
     */
    @ProvidePresenter
    PhoneLoginPresenter providePresenter() {
        return new PhoneLoginPresenter(mAuthRepository, mOfferRepository, ipRepository, mLocalStorage, mGson);
    }

    @Override
    public void showUserIpBannedDialog(){
        String errorMessage = getString(R.string.auth_error_case_7);
        String errorButtonText = getString(R.string.auth_error_button_administrator);
        // Passes SUPPORT_ACTIVITY_CODE as the dialog code, which onActivityResult maps to opening
        // SupportActivity.
        Common.showInfoDialog(this, getString(R.string.auth_error), errorMessage, errorButtonText, SUPPORT_ACTIVITY_CODE, RESULT_ERROR_AUTH);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_phone);
        // Views must be bound before setupToolbar, init, initPhoneCodes and initClickListeners
        // touch them.
        ButterKnife.bind(this);

        setupToolbar();
        init();
        initPhoneCodes();
        initClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the keyboard each time the screen returns to the foreground, including after a
        // dialog or another activity closes.
        hideInputKeyBoard();
    }

    private void setupToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbarTitle.setText(R.string.login_title);
    }

    private void init() {
        // Starts disabled. RxTextView also emits the current text on subscribe, so the length
        // check below runs once right away.
        setConfirmButtonInactive(true);

        mTextInputDisposable = RxTextView.textChanges(phoneInput)
                .map(CharSequence::toString)
                .doOnNext(value -> mPhoneLoginPresenter.setPhoneInputValue(value))
                .subscribe(value -> {
                    // Example: with minCheckLength 8, "1234567" keeps the button disabled and
                    // "12345678" enables it. With 7, the seven-digit value already enables it.
                    if(value.length() >= minCheckLength){
                        setConfirmButtonInactive(false);
                    } else {
                        setConfirmButtonInactive(true);
                    }
                }, throwable -> {});
    }

    private void initPhoneCodes() {
        // The build flags are tested in order, and the first true one sets the default country. If
        // none is true, no default is applied and the flag image and code text are left as they
        // are.
        if (BuildConfig.CARGO_KZ) {
            initCodeView(22);
        } else if (BuildConfig.CARGO_UZ) {
            initCodeView(49);
        } else if (BuildConfig.CARGO_LT) {
            initCodeView(26);
        } else if (BuildConfig.CARGO_PL) {
            initCodeView(34);
        } else if (BuildConfig.CARGO_ES) {
            initCodeView(41);
        } else if (BuildConfig.CARGARAPIDO) {
            initCodeView(2);
        }
    }

    private void initCodeView(int countryCode) {
        // The same number drives the flag image, the displayed code string and the presenter's
        // stored country, which keeps the three in step.
        countryFlagIV.setImageDrawable(getResources().getDrawable(Flags.getFlagRes(countryCode)));

        mPhoneLoginPresenter.setCountryPhoneCode(Flags.getPhoneCode(countryCode));
        phoneCode.setText(Flags.getPhoneCode(countryCode));

        mPhoneLoginPresenter.setCountryCode(countryCode);
    }

    private void initClickListeners() {
        phoneContainer.setOnClickListener(view -> {
            // Opens the picker preselected with the presenter's current country. The choice comes
            // back through onActivityResult under RESULT_MOBILE_PHONE_CODE.
            Common.showPhoneCodesDialog(
                    PhoneLoginActivity.this,
                    getString(R.string.registration_phone_code),
                    mPhoneLoginPresenter.getCountryCode(),
                    RESULT_MOBILE_PHONE_CODE
            );
        });

        mNextButton.setOnClickListener(view -> {
            // The button only accepts clicks once the length check has enabled it.
            mPhoneLoginPresenter.getCode();
        });

        mSmsCodeButtonNext.setOnClickListener(view -> {
            String enteredSmsCode = mSmsCodeET.getText().toString();
            // An empty code is rejected on the spot with the same red outline and message that
            // showSmsCodeError uses, and the presenter is not called.
            if(!enteredSmsCode.isEmpty()) {
                mPhoneLoginPresenter.loginUser(enteredSmsCode);
            } else {
                mIncorrectSmsCodeTV.setVisibility(View.VISIBLE);
                mSmsCodeET.setBackgroundResource(R.drawable.bg_red_stroke_rectangle);
            }
        });

        mDifferentPhoneNumberTV.setOnClickListener(view -> {
            // Returns to number entry. The countdown is not stopped here; the next
            // showPhoneCodeContainer cancels it before starting a fresh one.
            hidePhoneCodeContainer();
        });

        mDifferentSmsCodeTV.setOnClickListener(view -> {
            // Requests a new code the same way as the first request. This link is only shown after
            // the countdown ends or after a wrong code.
            mPhoneLoginPresenter.getCode();
        });

        mUsingYourLoginViewButton.setOnClickListener(view -> {
            // Opens the login form on top; this activity is not finished.
            startActivity(LoginActivity.buildIntent(this, false));
        });
    }

    /**
     * true is the disabled state: it shows the inactive background and blocks clicks. false
     * restores the normal background and allows clicks.
     */
    private void setConfirmButtonInactive(boolean isActive) {
        if(isActive) {
            mNextButton.setBackgroundResource(R.drawable.button_orange_inactive);
            mNextButton.setClickable(false);
            mNextButton.setEnabled(false);
        } else {
            mNextButton.setBackgroundResource(R.drawable.button_orange);
            mNextButton.setClickable(true);
            mNextButton.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RESULT_ERROR_AUTH:
                // A null result carries no action code, so nothing is done.
                if (data == null) {
                    return;
                }
                // A missing extra defaults to 0, which only closes.
                int actionCode = data.getIntExtra("InfoDialog_EXTRA_CODE", 0);
                switch (actionCode) {
                    // 0 and 2 only close. 1, 3 and SUPPORT_ACTIVITY_CODE open SupportActivity. Any
                    // other code, such as 4, 5, 6 or 8 from setAuthError, opens the site in
                    // R.string.cargo_linc.
                    case 0:
                        break;
                    case 1:
                    case 3:
                    case SUPPORT_ACTIVITY_CODE:
                        startActivity(SupportActivity.buildIntent(this));
                        break;
                    case 2:
                        break;
                    default:
                        //открыть сайт
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.cargo_linc)));
                        startActivity(intent);
                        break;
                }
                break;
            case RESULT_MOBILE_PHONE_CODE:
                // The picker returns both a country number and a code string. The string is
                // applied only when present, while a missing number becomes 0.
                if (data != null) {
                    String selectedPhoneCode = data.getStringExtra("PhoneDialog_phone_code");
                    int code = data.getIntExtra("PhoneDialog_selected_code", 0);

                    mPhoneLoginPresenter.setCountryCode(code);
                    if(selectedPhoneCode != null) {
                        mPhoneLoginPresenter.setCountryPhoneCode(selectedPhoneCode);
                    }

                    // The new minimum is applied to the typed number at once.
                    if(code == PHONE_CODE_ESTONIA) {
                        minCheckLength = MIN_PHONE_LENGTH_ESTONIA;
                    } else {
                        minCheckLength = MIN_PHONE_LENGTH;
                    }
                    // Example: picking PHONE_CODE_ESTONIA with 7 digits typed sets the minimum to
                    // 7 and enables the button. Picking another country with the same 7 digits
                    // disables it.
                    setConfirmButtonInactive(phoneInput.getText().length() < minCheckLength);
                    // The flag and code text are read back from the presenter, so when
                    // selectedPhoneCode is null the previous code string stays on screen.
                    countryFlagIV.setImageDrawable(getResources().getDrawable(Flags.getFlagRes(mPhoneLoginPresenter.getCountryCode())));
                    phoneCode.setText(mPhoneLoginPresenter.getCountryPhoneCode());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops text changes from reaching the presenter and touching views after
        // destruction. Cancelling the timer stops onTick and onFinish from writing to the
        // destroyed views.
        mTextInputDisposable.dispose();
        if(timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void showPhoneCodeContainer() {
        // Hides the number-request controls and any earlier status message before switching to
        // code entry.
        mSendSmsOnPhoneNumberTv.setVisibility(View.GONE);
        mNextButton.setVisibility(View.GONE);
        mAutoruzationCodeSentTV.setVisibility(View.GONE);
        mPhoneNotFoundTV.setVisibility(View.GONE);

        //Обратный отчет до получения возможности запросить код еще раз
        if(timer != null) {
            // Cancelling first means only one countdown writes to mSmsCodeSentTV when a code is
            // requested again.
            timer.cancel();
        }
        // Runs for 60 seconds and ticks once a second.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // toSeconds truncates, so 59400 ms remaining shows as 59.
                Long time = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                Log.v("CountDownTimer", "time: " + time);
                mSmsCodeSentTV.setText(getString(R.string.phone_login_sms_with_code_sent, String.valueOf(time)));
            }

            @Override
            public void onFinish() {
                Log.v("CountDownTimer", "onFinish");
                // When the countdown ends, the link for requesting a new code replaces the sent
                // message.
                cancel();
                mSmsCodeSentTV.setVisibility(View.GONE);
                mDifferentSmsCodeTV.setVisibility(View.VISIBLE);
            }

        };
        timer.start();

        mSmsCodeSentTV.setVisibility(View.VISIBLE);
        mDifferentPhoneNumberTV.setVisibility(View.VISIBLE);

        mSmsCodeContainer.setVisibility(View.VISIBLE);
        mBlockView.setVisibility(View.VISIBLE);
        // Locks the number and the country picker while a code is pending.
        setPhoneEnabled(false);
        // Clears any earlier wrong-code marks and old input before focus moves to the code field.
        showSmsCodeError(false);
        mSmsCodeET.setText("");
        mSmsCodeET.requestFocus();
        InputMethodManager imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the soft keyboard for the field that just received focus in code.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public void hidePhoneCodeContainer() {
        // Restores number entry. mAutoruzationCodeSentTV is left in whatever state it had.
        mSendSmsOnPhoneNumberTv.setVisibility(View.VISIBLE);
        mNextButton.setVisibility(View.VISIBLE);
        mPhoneNotFoundTV.setVisibility(View.GONE);

        mSmsCodeSentTV.setVisibility(View.GONE);
        mDifferentPhoneNumberTV.setVisibility(View.GONE);

        mSmsCodeContainer.setVisibility(View.GONE);
        mBlockView.setVisibility(View.GONE);
        setPhoneEnabled(true);
        showSmsCodeError(false);
    }

    private void setPhoneEnabled(boolean isActive) {
        phoneInput.setEnabled(isActive);
        // A disabled phoneContainer also stops its click listener from opening the picker.
        phoneContainer.setEnabled(isActive);

        // Grey marks the locked state, and black marks the editable state.
        if(!isActive) {
            phoneInput.setTextColor(getResources().getColor(R.color.grey));
            phoneCode.setTextColor(getResources().getColor(R.color.grey));
        } else {
            phoneInput.setTextColor(getResources().getColor(R.color.black));
            phoneCode.setTextColor(getResources().getColor(R.color.black));
        }
    }

    @Override
    public void showPhoneError() {
        // Swaps the sent message for the not-found message while the screen stays in number entry.
        mAutoruzationCodeSentTV.setVisibility(View.GONE);
        mPhoneNotFoundTV.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSmsCodeError(boolean isError) {
        // true marks a wrong code and offers a new request at once. It hides the countdown text,
        // but the timer keeps running, and its onFinish hides that text again. false only clears
        // the error marks.
        if(isError) {
            mDifferentSmsCodeTV.setVisibility(View.VISIBLE);
            mIncorrectSmsCodeTV.setVisibility(View.VISIBLE);
            mSmsCodeSentTV.setVisibility(View.GONE);
            mSmsCodeET.setBackgroundResource(R.drawable.bg_red_stroke_rectangle);
        } else {
            mDifferentSmsCodeTV.setVisibility(View.GONE);
            mIncorrectSmsCodeTV.setVisibility(View.GONE);
            mSmsCodeET.setBackgroundResource(R.drawable.bg_grey_stroke_rectangle);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back key.
        super.onBackPressed();
        return true;
    }

    //Send firebase token to server
    @Override
    public void getUserFirebaseToken() {
        // The token request is asynchronous. The listener is tied to this activity, so Play
        // services drops it when the activity stops, and a failed request does nothing.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(this, instanceIdResult -> {
                    String firebaseToken = instanceIdResult.getToken();
                    Log.d("MyLog", "subscribeForNotification Refreshed token: " + firebaseToken);

                    // Device data saved in local storage is parsed into a pair, and both parts go
                    // to the presenter with the token.
                    Pair<String, String> androidDataPair = DeviceUtils.getSavedDeviceData(mLocalStorage.getDeviceData());

                    mPhoneLoginPresenter.sendToken(
                            firebaseToken,
                            androidDataPair.first,
                            androidDataPair.second);
                });
    }

    @Override
    public void startMainActivity() {
        // Hides the keyboard before the main screen opens.
        hideInputKeyBoard();
        startActivity(MainActivity.buildIntent(this, R.id.drawer_main));
    }

    @Override
    public void showLoginError() {
        showError(getString(R.string.auth_error));
    }

    @Override
    public void setAuthError(LoginResponse response) {
        // Message and button start empty, so a userAccess value that no case matches, such as 9,
        // still reaches the dialog with empty text.
        CharSequence errorMessage = "";
        String errorButton = "";
        // userAccess chooses the text. After the switch, the same value becomes the dialog's
        // action code, which onActivityResult maps to a follow-up action.
        switch (response.userAccess) {
            case 1:
                errorMessage = getString(R.string.auth_error_case_1,
                        response.fullName, response.userData.userCompany);
                // The sentence is formatted first, and then the inserted name and company are
                // bolded within it.
                errorMessage = SpanUtils.makeBoldTwoPartOfText(errorMessage.toString(),
                        response.fullName, response.userData.userCompany);
                errorButton = getString(R.string.auth_error_button_administrator);
                break;
            case 2:
                errorMessage = getString(R.string.auth_error_case_2,
                        response.userData.userCompany);
                errorMessage = SpanUtils.makeBoldPartOfText(errorMessage.toString(),
                        response.userData.userCompany);

                errorButton = getString(R.string.accessibly);
                break;
            case 3:
                errorMessage = getString(R.string.auth_error_case_3,
                        response.userData.userCompany);
                errorMessage = SpanUtils.makeBoldPartOfText(errorMessage.toString(),
                        response.userData.userCompany);
                errorButton = getString(R.string.auth_error_button_administrator);
                break;
            case 7:
                // Shows no dialog here: the presenter gets the company IPs. Unlike the other
                // cases, the stored login response is not cleared.
                mPhoneLoginPresenter.initIpAddress(response.companyIps);
                // case для пользователей подключенных к BANNED IP адрессу.
                return;
            case 8:
                errorMessage = getString(R.string.auth_error_case_8);
                errorButton = getString(R.string.auth_error_button);
                break;
            case 10: //Пользовательское устройство заблокировано
                // Cases 10 and 11 show a one-button dialog with SUPPORT_ACTIVITY_CODE and clear
                // the response before returning, which skips the shared dialog below.
                showUserDeviceBannedDialog();
                mPhoneLoginPresenter.setLoginResponse(null);
                return;
            case 11: //Пользователь заблокирован
                showUserBannedDialog(response.fullName);
                mPhoneLoginPresenter.setLoginResponse(null);
                return;
            case 4:
                errorMessage = getString(R.string.auth_error_case_4);
                errorButton = getString(R.string.auth_error_button);
                break;
            case 5:
                errorMessage = getString(R.string.auth_error_case_5);
                errorButton = getString(R.string.auth_error_button);
                break;
            case 6:
                errorMessage = getString(R.string.auth_error_case_6, response.fullName);
                errorMessage = SpanUtils.makeBoldPartOfText(errorMessage.toString(), response.fullName);
                errorButton = getString(R.string.auth_error_button);
                break;
        }

        Common.showInfoDialog(this, getString(R.string.auth_error_title), errorMessage,
                errorButton, response.userAccess, RESULT_ERROR_AUTH);

        mPhoneLoginPresenter.setLoginResponse(null);
    }

    //На устройстве произошла блокировка
    public void showUserDeviceBannedDialog(){
        // Uses SUPPORT_ACTIVITY_CODE as the action code, so onActivityResult opens SupportActivity
        // when this dialog returns it.
        String errorMessage = getString(R.string.auth_error_device_blocked);
        String errorButtonText = getString(R.string.auth_error_button_administrator);
        Common.showInfoDialogOneButton(this, getString(R.string.auth_error), errorMessage, errorButtonText, SUPPORT_ACTIVITY_CODE, RESULT_ERROR_AUTH);
    }

    //Пользователь заблокирован
    public void showUserBannedDialog(String userFullName){
        // The full name is inserted into the message and then made bold inside it.
        CharSequence errorMessageUserBlocked = SpanUtils.makeBoldPartOfText(getString(R.string.auth_error_case_1_1, userFullName), userFullName);
        String errorButtonTextUserBlocked = getString(R.string.auth_error_button_administrator);
        Common.showInfoDialogOneButton(this, getString(R.string.auth_error), errorMessageUserBlocked, errorButtonTextUserBlocked, SUPPORT_ACTIVITY_CODE, RESULT_ERROR_AUTH);
    }

}
