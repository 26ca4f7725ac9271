/*
 * Runs the registration form as a presenter: field streams from the view are combined, their
 * trimmed values written into one shared RegisterModel, and the combined validity stored for the
 * Done step. The setManagerRegisterModel or setCompanyRegisterModel call adds the remaining
 * fields, then register() checks validity, consent and privacy policy before sending either the
 * full model or its short phone-registration form. A successful answer leads to the SMS code
 * screen, or straight to the password screen when the ownership already carries a code.
 * smsVerification records the code that sendPassword then needs, so the code step must come before
 * the password is sent.
 */
package lt.dormelix.ui.presenters;

import android.util.Patterns;

import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import lt.dormelix.api.data.RegisterResponse;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.Company;
import lt.dormelix.entities.Ownership;
import lt.dormelix.entities.RegisterModel;
import lt.dormelix.entities.SelectType;
import lt.dormelix.entities.SimpleRegisterModel;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.activities.RegistrationActivity;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.view.RegistrationView;

/**
 * Presenter of the registration form. It validates the required fields as they change, builds the
 * register request (a full one with the company, a manager one for an existing company, or the
 * short one of a phone registration) and sends it to register/register.
 *
 * After the request the mobile number is confirmed with the SMS code the server sent, then the
 * user sets a password (RegistrationSmsCodeActivity, RegistrationPasswordActivity). A phone
 * registration whose number was confirmed before the form skips the SMS step.
 */
@InjectViewState
public class RegistrationPresenter extends BasePresenter<RegistrationView> {

    /**
     * Counted only on the digits after the phone code part, so "370,612 345" gives "612345", six
     * digits, which passes.
     */
    private static final int MIN_PHONE_DIGITS = 5;

    private final AuthRepository mAuthRepository;
    private final OfferRepository mOfferRepository;
    private final LocalStorage mLocalStorage;
    private final Ownership mOwnership;
    private final ArrayList<SelectType> mLanguages;
    private final Account mAccount;
    private final boolean mIsSimpleRegistration;

    private Company mCompany;
    private String mCompanyCode;
    private ArrayList<SelectType> mSelectedLanguages = new ArrayList<>();

    /**
     * One model shared by the field streams, the setters and the request, so each later write
     * overwrites the earlier value and the request carries whatever was written last.
     */
    private final RegisterModel mRegisterModel = new RegisterModel();
    private RegisterResponse mRegisterResponse;
    private String mSmsCode;

    private boolean mIsSubscribe;
    /**
     * Stays false until every combined field stream has emitted at least once, so a Done tap
     * before that shows the validation error.
     */
    private boolean mFieldsValid;
    private Disposable mFieldsDisposable;
    private Disposable mViberDisposable;

    /**
     * The mobile number the user typed, kept while the equals-with-mobile box is ticked so that
     * the Viber/WhatsApp field follows it.
     */
    private String mMobileForViber = "";

    /**
     * A null language list becomes empty, so the later loops and the JSON for the dialog never see
     * null.
     */
    public RegistrationPresenter(AuthRepository authRepository, OfferRepository offerRepository,
                                 Ownership ownership, Company company, String companyCode,
                                 LocalStorage localStorage, ArrayList<SelectType> languages, int languageId,
                                 Account account, boolean isSimpleRegistration) {
        mAuthRepository = authRepository;
        mOfferRepository = offerRepository;
        mOwnership = ownership;
        mCompany = company;
        mCompanyCode = companyCode;
        mLocalStorage = localStorage;
        mLanguages = languages != null ? languages : new ArrayList<>();
        mAccount = account;
        mIsSimpleRegistration = isSimpleRegistration;
        // Preselects each language whose index equals languageId; several entries with the same
        // index would all be selected.
        for (SelectType language : mLanguages) {
            if (language.getIndex() == languageId) {
                mSelectedLanguages.add(language);
            }
        }
        // The account's company is used only when no company was passed in, so an explicit company
        // wins.
        if (account != null && account.company != null && mCompany == null) {
            mCompany = account.company;
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // initViews runs first, so the phone-only layout and the language text are applied on top
        // of the initial views.
        getViewState().initViews(mOwnership, mAccount, mCompany, mCompanyCode);
        if (mIsSimpleRegistration) {
            getViewState().setSimpleRegistration();
        }
        getViewState().setLanguageInfo(getLanguagesText());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both subscriptions hold the view state inside their lambdas, so they are ended with the
        // presenter.
        if (mFieldsDisposable != null) mFieldsDisposable.dispose();
        if (mViberDisposable != null) mViberDisposable.dispose();
    }

    /**
     * Null until a registration request succeeds; after that it holds the answer with its email
     * filled in.
     */
    public RegisterResponse getRegisterResponse() {
        return mRegisterResponse;
    }

    /**
     * A company that is already known (from the server or the account) only needs the manager's
     * own data.
     */
    public boolean isCompany() {
        return mCompany != null;
    }

    /**
     * True once the field streams have been handed over by the first tap on Done.
     */
    public boolean isSubscribe() {
        return mIsSubscribe;
    }

    public void setSocialId(String socialId) {
        mRegisterModel.socialId = socialId;
    }

    /**
     * Long.parseLong also throws NumberFormatException for null, so a missing or non-numeric type
     * such as "abc" is sent as 0.
     */
    public void setSocialType(String socialType) {
        try {
            mRegisterModel.socialType = Long.parseLong(socialType);
        } catch (NumberFormatException e) {
            mRegisterModel.socialType = 0;
        }
    }

    // ---- company code

    /**
     * Looks the company up by the code the user typed; without a match the company fields are
     * left for the user to fill.
     */
    public void getUserCompanyInfo(String code) {
        // The code is stored only after a successful answer; on an error both the old code and the
        // old company stay as they were.
        mAuthRepository.getCompanyInfo(code, mOwnership.country)
                .compose(getProgressTransformer())
                .subscribe(companies -> {
                    mCompanyCode = code;
                    getViewState().setCompanyCode(mOwnership, code);
                    if (companies != null && companies.companies != null && !companies.companies.isEmpty()) {
                        // Only the first company of a non-empty answer is used.
                        mCompany = companies.companies.get(0);
                        getViewState().setCompanyInfo(mOwnership, mCompany, code);
                    } else {
                        mCompany = null;
                        getViewState().setEmptyCompanyInfo(mOwnership);
                    }
                }, throwable -> getViewState().showError(throwable.getMessage()));
    }

    // ---- languages

    public void getUserLanguages(String title) {
        // The full list and the current selection go to the dialog as JSON strings; its result
        // comes back through setUserLanguages.
        Gson gson = new Gson();
        getViewState().showCheckboxDialog(gson.toJson(mLanguages), gson.toJson(mSelectedLanguages), title,
                RegistrationActivity.RESULT_USER_LANGUAGE);
    }

    public void setUserLanguages(ArrayList<SelectType> languages) {
        // A null result clears the selection rather than keeping the old one.
        mSelectedLanguages = languages != null ? languages : new ArrayList<>();
        getViewState().setLanguageInfo(getLanguagesText());
    }

    private String getLanguagesText() {
        StringBuilder text = new StringBuilder();
        for (SelectType language : mSelectedLanguages) {
            if (text.length() > 0) text.append(", ");
            text.append(language.getTitle());
        }
        return text.toString();
    }

    /**
     * Indices are joined with commas and no spaces, so selected indices 1 and 3 give "1,3" and an
     * empty selection gives an empty string.
     */
    private String getLanguagesIds() {
        StringBuilder ids = new StringBuilder();
        for (SelectType language : mSelectedLanguages) {
            if (ids.length() > 0) ids.append(",");
            ids.append(language.getIndex());
        }
        return ids.toString();
    }

    // ---- Viber / WhatsApp follows the mobile number while the box is ticked

    public void initViberObserver(Observable<String> mobilePhone, Observable<Boolean> equalsWithMobile) {
        // A repeated call replaces the old subscription instead of adding a second one.
        if (mViberDisposable != null) mViberDisposable.dispose();
        mViberDisposable = Observable.combineLatest(mobilePhone, equalsWithMobile,
                (phone, equals) -> {
                    // The phone is stored on every emission, ticked or not, so ticking the box
                    // later copies the number typed most recently.
                    mMobileForViber = phone;
                    return equals;
                })
                .subscribe(equals -> {
                    // combineLatest emits only after both streams have emitted once, and an
                    // unticked box leaves the Viber field as the user set it.
                    if (equals) {
                        getViewState().setViberPhone(mMobileForViber);
                    }
                }, Throwable::printStackTrace);
    }

    // ---- field validation

    public void subscribeOnManagerRegistrationFields(Observable<String> firstName, Observable<String> lastName,
                                                     Observable<String> email, Observable<String> mobilePhone) {
        // Marked before the streams emit, and any earlier field subscription is ended so that only
        // one writes to the model.
        mIsSubscribe = true;
        if (mFieldsDisposable != null) mFieldsDisposable.dispose();
        mFieldsDisposable = Observable.combineLatest(firstName, lastName, email, mobilePhone,
                (first, last, mail, mobile) -> {
                    mRegisterModel.fName = first.trim();
                    mRegisterModel.sName = last.trim();
                    mRegisterModel.email = mail.trim();
                    // The mobile value is kept untrimmed in its "code,number" form; validation and
                    // getUserPhone extract the digits themselves.
                    mRegisterModel.mPhone = mobile;
                    return validatePersonalFields();
                })
                .subscribe(this::onFieldsValidated, Throwable::printStackTrace);
    }

    public void subscribeOnCompanyRegistrationFields(Observable<String> firstName, Observable<String> lastName,
                                                     Observable<String> email, Observable<String> mobilePhone,
                                                     Observable<String> companyType, Observable<String> companyName,
                                                     Observable<String> companyServiceType, Observable<String> companyCity,
                                                     Observable<String> companyAddress) {
        // Same personal-field stream as the manager form, joined here with a second stream for the
        // company fields.
        mIsSubscribe = true;
        if (mFieldsDisposable != null) mFieldsDisposable.dispose();
        Observable<Boolean> personal = Observable.combineLatest(firstName, lastName, email, mobilePhone,
                (first, last, mail, mobile) -> {
                    mRegisterModel.fName = first.trim();
                    mRegisterModel.sName = last.trim();
                    mRegisterModel.email = mail.trim();
                    mRegisterModel.mPhone = mobile;
                    return validatePersonalFields();
                });
        Observable<Boolean> company = Observable.combineLatest(companyType, companyName, companyServiceType,
                companyCity, companyAddress,
                (type, name, service, city, address) -> {
                    // An empty type gives 0, which fails typeValid; a non-empty one is looked up
                    // among the ownership's form types.
                    mRegisterModel.companyForm = type.trim().isEmpty() ? 0 : mOwnership.searchFormType(type.trim()).id;
                    mRegisterModel.companyName = name.trim();
                    SelectType serviceType = service.trim().isEmpty() ? null : SelectType.getServiceType(service.trim());
                    // A service text that is empty or not found gives 0, which fails serviceValid.
                    mRegisterModel.companyServiceType = serviceType != null ? serviceType.getIndex() : 0;
                    mRegisterModel.companyCity = city.trim();
                    mRegisterModel.companyAddress = address.trim();
                    boolean typeValid = mRegisterModel.companyForm != 0;
                    boolean nameValid = !mRegisterModel.companyName.isEmpty();
                    boolean serviceValid = mRegisterModel.companyServiceType != 0;
                    boolean cityValid = !mRegisterModel.companyCity.isEmpty();
                    boolean addressValid = !mRegisterModel.companyAddress.isEmpty();
                    getViewState().showCompanyTypeError(typeValid);
                    getViewState().showCompanyNameError(nameValid);
                    getViewState().showCompanyServiceTypeError(serviceValid);
                    getViewState().showCompanyCityError(cityValid);
                    getViewState().showCompanyAddressError(addressValid);
                    return typeValid && nameValid && serviceValid && cityValid && addressValid;
                });
        // The form counts as valid only when the latest result of each half is true, and nothing
        // is emitted until both halves have emitted.
        mFieldsDisposable = Observable.combineLatest(personal, company, (p, c) -> p && c)
                .subscribe(this::onFieldsValidated, Throwable::printStackTrace);
    }

    /**
     * Shows each personal field's state; returns whether all are filled in correctly.
     */
    private boolean validatePersonalFields() {
        boolean firstValid = !mRegisterModel.fName.isEmpty();
        boolean lastValid = !mRegisterModel.sName.isEmpty();
        // Uses the platform's EMAIL_ADDRESS pattern, which must match the whole trimmed text.
        boolean emailValid = Patterns.EMAIL_ADDRESS.matcher(mRegisterModel.email).matches();
        // Each field error is shown on every emission, so the error state follows every keystroke.
        boolean phoneValid = getPhoneDigits(phoneNumberPart(mRegisterModel.mPhone)).length() >= MIN_PHONE_DIGITS;
        getViewState().showFirstNameError(firstValid);
        getViewState().showLastNameError(lastValid);
        getViewState().showUserEmailError(emailValid);
        getViewState().showUserMobilePhoneError(phoneValid);
        return firstValid && lastValid && emailValid && phoneValid;
    }

    /**
     * Only clears the error banner; showing it is left to register(), so an invalid form is
     * flagged only after Done.
     */
    private void onFieldsValidated(boolean valid) {
        mFieldsValid = valid;
        if (valid) {
            getViewState().validationErrorVisible(false);
        }
    }

    /**
     * The phone fields travel as "code,number"; the part after the first comma is the number the
     * user typed.
     */
    private static String phoneNumberPart(String phone) {
        if (phone == null) return "";
        int comma = phone.indexOf(',');
        // Without a comma the whole string counts as the number.
        return comma >= 0 ? phone.substring(comma + 1) : phone;
    }

    private static String getPhoneDigits(String phone) {
        // Every non-digit is dropped, so "+370 (612) 345" gives "370612345".
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    // ---- request

    public void setManagerRegisterModel(String workPhone, String skype, String viberPhone,
                                        boolean isAcceptConsent, boolean isAcceptPrivacyPolicy,
                                        String promotionalCode) {
        // A known company is joined by its id; without one the id is 0 and the country and typed
        // code are sent instead.
        fillPersonalData(workPhone, skype, viberPhone, isAcceptConsent, isAcceptPrivacyPolicy, promotionalCode);
        mRegisterModel.companyId = mCompany != null ? mCompany.id : 0;
        mRegisterModel.companyCountry = mOwnership.country;
        mRegisterModel.companyUIN = mCompanyCode;
        register();
    }

    public void setCompanyRegisterModel(String workPhone, String skype, String viberPhone, String userVat,
                                        String companyFounded, String companyWebsite, String bossName,
                                        String bossSurname, String companyPhone, String companyFax,
                                        String companyEmail, String membership, boolean isAcceptConsent,
                                        boolean isAcceptPrivacyPolicy, String promotionalCode) {
        fillPersonalData(workPhone, skype, viberPhone, isAcceptConsent, isAcceptPrivacyPolicy, promotionalCode);
        // The full form always creates a new company, so the id is 0 even if a company had been
        // looked up.
        mRegisterModel.companyId = 0;
        mRegisterModel.companyCountry = mOwnership.country;
        mRegisterModel.companyUIN = mCompanyCode;
        mRegisterModel.companyINN = userVat;
        mRegisterModel.companyWWW = companyWebsite;
        mRegisterModel.companyBossF = bossName;
        mRegisterModel.companyBossS = bossSurname;
        mRegisterModel.companyPhone = companyPhone;
        mRegisterModel.companyFax = companyFax;
        mRegisterModel.companyEmail = companyEmail;
        // Only whether membership is null matters; its text is not sent, only the ownership's
        // union id.
        mRegisterModel.companyAssociation = membership != null && mOwnership.union != null ? mOwnership.union.id : 0;
        // Cleared first so a date that fails to parse cannot leave values from an earlier attempt.
        mRegisterModel.companyYear = 0;
        mRegisterModel.companyMonth = 0;
        if (companyFounded != null && !companyFounded.isEmpty()) {
            try {
                Date founded = DateUtils.getMonthDateFormat().parse(companyFounded);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(founded);
                mRegisterModel.companyYear = calendar.get(Calendar.YEAR);
                // Calendar months start at 0, so a March date gives 2 and is sent as 3.
                mRegisterModel.companyMonth = calendar.get(Calendar.MONTH) + 1;
            } catch (ParseException ignored) {
                // An unreadable date is sent as not given.
            }
        }
        register();
    }

    private void fillPersonalData(String workPhone, String skype, String viberPhone, boolean isAcceptConsent,
                                  boolean isAcceptPrivacyPolicy, String promotionalCode) {
        mRegisterModel.wPhone = workPhone;
        mRegisterModel.skype = skype;
        mRegisterModel.viber = viberPhone;
        mRegisterModel.checkAcceptConsent = isAcceptConsent;
        mRegisterModel.checkPrivatePolicy = isAcceptPrivacyPolicy;
        mRegisterModel.promoCode = promotionalCode;
        mRegisterModel.userLangs = getLanguagesIds();
        // The selected language ids and the app language are read at submit time, so later dialog
        // changes are included.
        mRegisterModel.language = mLocalStorage.getLanguage();
    }

    /**
     * Required fields first, then the consent and the privacy policy.
     */
    private void register() {
        // Each check returns at its first failure, so at most one error is shown per tap.
        if (!mFieldsValid) {
            getViewState().validationErrorVisible(true);
            getViewState().checkValidationError();
            return;
        }
        if (!mRegisterModel.checkAcceptConsent) {
            getViewState().checkAcceptConsentError();
            return;
        }
        if (!mRegisterModel.checkPrivatePolicy) {
            getViewState().checkAcceptPrivatePolicyError();
            return;
        }

        // The short model is built from the same shared model plus the company code.
        Single<RegisterResponse> request = mIsSimpleRegistration
                ? mAuthRepository.registerUser(new SimpleRegisterModel(mRegisterModel, mCompanyCode))
                : mAuthRepository.registerUser(mRegisterModel);

        // Disabled during the request and enabled again in both the success and the error
        // callback.
        getViewState().setRegistrationButtonInactive(true);
        request.compose(getProgressTransformer())
                .subscribe(response -> {
                    getViewState().setRegistrationButtonInactive(false);
                    // A missing answer or a non-empty error message counts as failure; an error
                    // object without a message does not.
                    if (response == null || (response.error != null && response.error.message != null
                            && !response.error.message.isEmpty())) {
                        if (response != null) {
                            getViewState().showError(response.error.message);
                        }
                        getViewState().registerUnsuccessful();
                        return;
                    }
                    // When the server returns no email the typed one is used, so the response
                    // handed out by getRegisterResponse always has one.
                    if (response.email == null || response.email.isEmpty()) {
                        response.email = mRegisterModel.email;
                    }
                    mRegisterResponse = response;
                    onRegistered();
                }, throwable -> {
                    getViewState().setRegistrationButtonInactive(false);
                    getViewState().showError(throwable.getMessage());
                    getViewState().registerUnsuccessful();
                });
    }

    /**
     * register/register sends a code to the new mobile number; the account is activated once the
     * code is confirmed and a password set. A phone registration whose number was confirmed by SMS
     * before the form goes straight to the password.
     */
    private void onRegistered() {
        // A code already confirmed by smsVerification takes precedence over the one stored on the
        // ownership.
        String smsCode = mSmsCode != null ? mSmsCode : mOwnership.smsCode;
        if (mIsSimpleRegistration && smsCode != null && !smsCode.isEmpty()) {
            smsVerification(smsCode);
        } else {
            // A typed number can still be changed from the code screen; a confirmed one cannot.
            getViewState().startSmsCodeDialog(getUserPhone(), mIsSimpleRegistration);
        }
    }

    /**
     * The phone the SMS code was sent to: the verified one of a phone registration, otherwise the
     * digits the user typed.
     */
    private String getUserPhone() {
        // A verified number stored on the ownership is used as is; otherwise "11,12345678" becomes
        // "5491112345678".
        if (mOwnership.mUserPhone != null && !mOwnership.mUserPhone.isEmpty()) {
            return mOwnership.mUserPhone;
        }
        String phone = mRegisterModel.mPhone;
        // The Argentine mobile travels as "area code,number"; the full number puts 549 before the area code (PhoneView.getArCode).
        return getPhoneDigits(phone != null && phone.contains(",") ? "549" + phone : phone);
    }

    /**
     * The SMS screen has checked the code already; the user now sets a password with it.
     */
    public void smsVerification(String smsCode) {
        // Stored so that sendPassword and any later onRegistered call use this code.
        mSmsCode = smsCode;
        getViewState().startPasswordDialog(mRegisterModel.email, getUserPhone(), smsCode);
    }

    /**
     * Sets the password of the new account with the confirmed SMS code.
     */
    public void sendPassword(String password) {
        // Without a password or a confirmed code no request is made and the view is told the
        // registration failed.
        if (password == null || password.isEmpty() || mSmsCode == null) {
            getViewState().registerUnsuccessful();
            return;
        }
        mAuthRepository.registerPassword(mRegisterModel.email, getUserPhone(), password, mSmsCode)
                .compose(getProgressTransformer())
                .subscribe(response -> {
                    // Any other result value, including a failed password set, is reported as an
                    // unsuccessful registration.
                    if (response.result == REGISTER_PASSWORD_SUCCESSFUL) {
                        getViewState().nonNeedConfirmation();
                    } else {
                        getViewState().registerUnsuccessful();
                    }
                }, throwable -> getViewState().showError(throwable.getMessage()));
    }

    /**
     * accounts/password/set answers 2 when the password was set.
     */
    private static final int REGISTER_PASSWORD_SUCCESSFUL = 2;
}
