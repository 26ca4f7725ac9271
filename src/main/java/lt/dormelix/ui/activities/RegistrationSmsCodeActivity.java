/*
 * Runs one step of phone verification during registration and reports the outcome to the screen
 * that started it. readIntentExtras copies the intent extras into fields. init then picks one of
 * two modes: an authorize prompt when a named account arrives with isSmsCode false, or an SMS-code
 * entry form otherwise. In code-entry mode an RxTextView stream pushes every edit to the presenter
 * and enables the next button only once the code reaches MIN_SMS_CODE_LENGTH. The presenter calls
 * back through setSmsCodeVisibility, showSmsCodeError, smsCodeSuccessful and
 * checkRegistrationInfo. Results go back through setResult with EXTRA_SMS_CODE or
 * EXTRA_NEW_NUMBER, or the screen hands off to RegistrationActivity.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.Ownership;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.ui.presenters.RegistrationSmsCodePresenter;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.view.RegistrationSmsCodeView;

public class RegistrationSmsCodeActivity extends BaseActivity implements RegistrationSmsCodeView, BaseActivity.PreventShowLogin {


    /**
     * Boolean result extra: true when the user picked a different phone number, false when they
     * chose to authorize without entering a code.
     */
    public static final String EXTRA_NEW_NUMBER = "RegistrationSmsCodeActivity.EXTRA_NEW_NUMBER";

    @InjectPresenter
    public RegistrationSmsCodePresenter mRegistrationSmsCodePresenter;

    @BindView(R.id.header_text)
    public TextView mHeaderText;

    @BindView(R.id.phone_number_tv)
    public TextView mPhoneNumberTV;

    @BindView(R.id.incorrect_sms_code_entered_view)
    public TextView mIncorrectSmsCodeTV;

    @BindView(R.id.different_phone_number_view)
    public TextView mDifferentPhoneNumberTV;

    @BindView(R.id.sms_code_container)
    public LinearLayout mSmsCodeContainer;

    @BindView(R.id.sms_code_et_v)
    public EditText mSmsCodeET;

    @BindView(R.id.button_cancel)
    public Button mCancelButton;

    @BindView(R.id.next_button_v)
    public Button mNextButton;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.toolbar_title)
    public TextView mToolbarTitle;

    @BindView(R.id.not_work_in_company_view)
    public TextView mNotWorkInCompanyView;

    /**
     * providePresenter passes these injected fields to the presenter constructor, so injection has
     * to happen before the presenter is provided.
     */
    @Inject
    public AuthRepository mAuthRepository;

    @Inject
    public LocalStorage mLocalStorage;

    @Inject
    public Gson mGson;

    /**
     * Holds the latest text-change subscription; onDestroy disposes it and skips disposal when it
     * is null.
     */
    private Disposable mTextInputDisposable;

    /**
     * Minimum code length that enables the next button: 8 for the first code step, changed to 4
     * when setSmsCodeVisibility(true) switches to the short code.
     */
    private int MIN_SMS_CODE_LENGTH = 8;

    public static final String EXTRA_SMS_CODE = "RegistrationSmsCodeActivity.EXTRA_SMS_CODE";
    private String userName;

    private String userCompany;

    private String phoneNumber;

    /**
     * Boxed flags are unboxed in init and the click handlers; readIntentExtras always assigns them
     * through getBooleanExtra with a false default, so they are non-null once it has run.
     */
    private Boolean isSmsCode;

    private Boolean isUserHaveCompany;

    private Boolean hideDifferentPhone;

    /**
     * Code-entry variant: isSmsCode is always true and no account is passed, so init takes the
     * code branch; hideDifferentPhone hides the option to choose another number.
     */
    public static Intent buildIntent(Context context, String phoneNumber, boolean hideDifferentPhone) {
        Intent intent = new Intent(context, RegistrationSmsCodeActivity.class);
        intent.putExtra("RegistrationSmsCodeView.PHONE_NUMBER_EXTRA", phoneNumber);
        intent.putExtra("RegistrationSmsCodeView.IS_SMS_CODE_EXTRA", true);
        intent.putExtra("RegistrationSmsCodeView.IS_DIFFERENT_PHONE_EXTRA", hideDifferentPhone);
        return intent;
    }

    /**
     * Account variant: userAccount is a JSON string that Gson parses later; the different-phone
     * extra is not set, so it reads as false.
     */
    public static Intent buildIntent(Context context, String userAccount, String phoneNumber, boolean isSmsCode, boolean isUserHaveCompany) {
        Intent intent = new Intent(context, RegistrationSmsCodeActivity.class);
        intent.putExtra("RegistrationSmsCodeView.USER_ACCOUNT_EXTRA", userAccount);
        intent.putExtra("RegistrationSmsCodeView.PHONE_NUMBER_EXTRA", phoneNumber);
        intent.putExtra("RegistrationSmsCodeView.IS_SMS_CODE_EXTRA", isSmsCode);
        intent.putExtra("RegistrationSmsCodeView.IS_USER_HAVE_COMPANY_EXTRA", isUserHaveCompany);
        return intent;
    }


    /**
     * Reads every intent extra into fields as well as building the presenter. init() depends on
     * these fields, which onCreate also reads through readIntentExtras().
     */
    @ProvidePresenter
    RegistrationSmsCodePresenter providePresenter() {
        Account userAccount = readIntentExtras();
        return new RegistrationSmsCodePresenter(mAuthRepository,mLocalStorage,mGson,userAccount,phoneNumber);
    }

    private Account readIntentExtras() {
        // With no account extra, getStringExtra returns null and Gson returns null for null input,
        // so userName stays null and init uses the code branch.
        Account userAccount = mGson.fromJson(getIntent().getStringExtra("RegistrationSmsCodeView.USER_ACCOUNT_EXTRA"), Account.class);
        if (userAccount != null) {
            // A missing company becomes an empty string, so the company-branch text does not
            // contain "null".
            userCompany = (userAccount.company != null) ? userAccount.company.name : "";
            userName = userAccount.name;
        }
        phoneNumber = getIntent().getStringExtra("RegistrationSmsCodeView.PHONE_NUMBER_EXTRA");
        isSmsCode = getIntent().getBooleanExtra("RegistrationSmsCodeView.IS_SMS_CODE_EXTRA", false);
        isUserHaveCompany = getIntent().getBooleanExtra("RegistrationSmsCodeView.IS_USER_HAVE_COMPANY_EXTRA", false);
        hideDifferentPhone = getIntent().getBooleanExtra("RegistrationSmsCodeView.IS_DIFFERENT_PHONE_EXTRA", false);
        return userAccount;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the extras again so this instance's fields are filled even when providePresenter
        // is not called for it.
        readIntentExtras();
        setContentView(R.layout.activity_registration_sms_code);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        setupToolbar();
        init();
        initClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideInputKeyBoard();
    }


    private void setupToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbarTitle.setText(R.string.registration_completing);
    }

    private void init() {
        // Example: an account named "Ana" with isSmsCode false gives the authorize prompt; the
        // first buildIntent always sets isSmsCode true and gives the code form. formatPhone below
        // needs phoneNumber to be non-null.
        if (userName != null && !userName.isEmpty() && !isSmsCode) {
            mHeaderText.setText(getString(R.string.user_is_registered_on_app, userName, phoneNumber));
            mToolbarTitle.setText(R.string.private_customer_registration);
            if (isUserHaveCompany) {
                String completedInviteCodeTextForCustomerRegistration = getString(R.string.user_is_registered_on_company, formatPhone(), userCompany);
                // Bolds both the phone number and the company name inside the formatted sentence.
                CharSequence completedInviteCodeTextForCustomerRegistrationWithBold = SpanUtils.makeBoldTwoPartOfText(completedInviteCodeTextForCustomerRegistration,
                        formatPhone(), userCompany);
                mNotWorkInCompanyView.setVisibility(View.VISIBLE);
                // Lets the user detach from the company through the presenter;
                // setSmsCodeVisibility(true) later hides this view again.
                mNotWorkInCompanyView.setOnClickListener(view ->
                        mRegistrationSmsCodePresenter.blockUserCompany()
                );
                mHeaderText.setText(completedInviteCodeTextForCustomerRegistrationWithBold);
            } else {
                String completedInviteCodeTextForCustomerRegistration = getString(R.string.user_is_registered_on_app, userName, formatPhone());
                CharSequence completedInviteCodeTextForCustomerRegistrationWithBold = SpanUtils.makeBoldTwoPartOfText(completedInviteCodeTextForCustomerRegistration,
                        userName, formatPhone());
                mHeaderText.setText(completedInviteCodeTextForCustomerRegistrationWithBold);
            }
            mNextButton.setText(R.string.authorize);
            // The code field stays hidden and no text subscription starts here, so the next button
            // keeps its default enabled state and the click listener handles authorization.
            mSmsCodeET.setVisibility(View.GONE);
            mPhoneNumberTV.setVisibility(View.GONE);
        } else {
            if (phoneNumber != null) {
                // Strips commas and ensures a leading plus, for example "370,6123" becomes
                // "+3706123".
                String cleanedFromCommaPhoneNumber = phoneNumber.replaceAll(",", "");
                String phoneNumberWithPlus = !cleanedFromCommaPhoneNumber.startsWith("+") ? "+" + cleanedFromCommaPhoneNumber : cleanedFromCommaPhoneNumber;
                mPhoneNumberTV.setText(phoneNumberWithPlus);
            }
            if (hideDifferentPhone)
                mDifferentPhoneNumberTV.setVisibility(View.GONE);
            MIN_SMS_CODE_LENGTH = 8;
            // Starts disabled until the typed code reaches the minimum length.
            setConfirmButtonInactive(true);
            initSmsCodeActive();
        }
    }


    private void initSmsCodeActive() {
        // textChanges emits the current text as soon as it is subscribed, so the presenter gets
        // the initial value and the button state is set at once; errors are ignored.
        mTextInputDisposable = RxTextView.textChanges(mSmsCodeET)
                .map(CharSequence::toString)
                .doOnNext(smsCode -> mRegistrationSmsCodePresenter.setSmsCodeValue(smsCode))
                .subscribe(smsCode -> {
                    // Example with the minimum at 8: seven characters keep the button disabled,
                    // and eight enable it.
                    if (smsCode.length() >= MIN_SMS_CODE_LENGTH) {
                        setConfirmButtonInactive(false);
                    } else {
                        setConfirmButtonInactive(true);
                    }
                }, e -> {
                });
    }


    private void initClickListeners() {
        mNextButton.setOnClickListener(view -> {
            // In code mode the presenter verifies the code; otherwise the screen returns
            // EXTRA_NEW_NUMBER false to its caller.
            if (isSmsCode) {
                mRegistrationSmsCodePresenter.smsVerification();
            } else {
                resultSuccessful(false);
                finish();
            }
        });
        // Opens the intro screen without finishing this one.
        mCancelButton.setOnClickListener(view ->
                startActivity(IntroActivity.buildIntent(this))
        );
        mDifferentPhoneNumberTV.setOnClickListener(view -> {
            // Reports true in EXTRA_NEW_NUMBER so the caller knows the user wants another number.
            resultSuccessful(true);
            finish();
        });
    }


    /**
     * Background, clickable and enabled change together so the look always matches whether taps
     * are accepted.
     */
    private void setConfirmButtonInactive(boolean inactive) {
        if (inactive) {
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
    public void setSmsCodeVisibility(boolean visible) {
        // Switches to the short-code step: the next button now calls blockCompanySmsVerification,
        // and the length filter caps input at the new minimum of 4. A fresh text subscription is
        // then started against that limit.
        if (visible) {
            mNotWorkInCompanyView.setVisibility(View.GONE);
            mSmsCodeET.setVisibility(View.VISIBLE);
            String completedInviteCodeTextSmsCodeWasSent = getString(R.string.verification_code_was_sent_to_the_telephone_number, formatPhone());
            CharSequence completedInviteCodeTextSmsCodeWasSentWithBold = SpanUtils.makeBoldPartOfText(completedInviteCodeTextSmsCodeWasSent,
                    formatPhone());
            mHeaderText.setText(completedInviteCodeTextSmsCodeWasSentWithBold);
            mNextButton.setText(R.string.confirm);
            mNextButton.setOnClickListener(view -> mRegistrationSmsCodePresenter.blockCompanySmsVerification());
            MIN_SMS_CODE_LENGTH = 4;
            mSmsCodeET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            initSmsCodeActive();
        } else {
            showError(R.string.settings_phone_wrong);
        }
    }



    @Override
    public void checkRegistrationInfo(Ownership ownership, Account account, String languages, String companyCode, int languageId, boolean simpleRegistration) {
        Intent intent = new Intent(this, RegistrationActivity.class);
        intent.putExtra("RegistrationActivity_ownership_information", mGson.toJson(ownership));
        intent.putExtra("RegistrationActivity_extra_company_code", companyCode);
        intent.putExtra("RegistrationActivity_extra_language_id", languageId);
        intent.putExtra("RegistrationActivity_extra_languages", languages);
        intent.putExtra("RegistrationActivity_extra_user_is_simple_registration", simpleRegistration);
        intent.putExtra("RegistrationActivity_extra_user_Account", mGson.toJson(account));
        startActivity(intent);
        finish();
    }

    /**
     * Adds a plus only when one is missing and, unlike the code branch in init, keeps commas; for
     * example "3706" becomes "+3706".
     */
    private String formatPhone() {
        return phoneNumber.startsWith("+") ? phoneNumber : ("+" + phoneNumber);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTextInputDisposable != null)
            mTextInputDisposable.dispose();
    }

    @Override
    public void showSmsCodeError(boolean show) {
        // INVISIBLE rather than GONE keeps the error line's space, so the layout does not shift
        // when the error toggles.
        mIncorrectSmsCodeTV.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        mSmsCodeET.setBackgroundResource(show ? R.drawable.bg_red_stroke_rectangle : R.drawable.bg_grey_stroke_rectangle);
    }

    @Override
    public void smsCodeSuccessful(String smsCode) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SMS_CODE, smsCode);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void resultSuccessful( Boolean newPhone){
        Intent intent = new Intent();
        intent.putExtra(EXTRA_NEW_NUMBER, newPhone);
        setResult(RESULT_OK, intent);
        finish();
    }

}
