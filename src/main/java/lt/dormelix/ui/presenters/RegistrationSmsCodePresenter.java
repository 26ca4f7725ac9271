/*
 * Drives the SMS-code step of registration in two flows that share the stored phone number and
 * code. In the plain flow, smsVerification checks the code and hands it to the view on success. In
 * the company-blocking flow, blockUserCompany requests a code and toggles the code field.
 * blockCompanySmsVerification then checks that code, and getLanguagesFromServer loads the language
 * list and the company's ownership form, adds the phone and code, and passes everything to the
 * view before clearing the phone and account. setSmsCodeValue must be called first for either
 * check to run.
 */
package lt.dormelix.ui.presenters;

import com.google.gson.Gson;

import java.util.ArrayList;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.Ownership;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.ui.view.RegistrationSmsCodeView;

public class RegistrationSmsCodePresenter extends BasePresenter<RegistrationSmsCodeView> {

    private final String TAG = RegistrationSmsCodePresenter.class.getSimpleName();
    /**
     * Success code shared by all three server calls here; any other value is treated as a failure.
     */
    private final int REGISTER_CODE_SUCCESSFUL = 1;
    private AuthRepository mAuthRepository;
    private LocalStorage mLocalStorage;
    private String mPhoneNumber;

    private Gson mGson;
    private Account mAccount;
    private ArrayList<SelectType> mLanguages;
    private Ownership mOwnership;
    private String mSmsCode;

    public RegistrationSmsCodePresenter(AuthRepository authRepository, LocalStorage localStorage,
                                        Gson gson, Account account, String phoneNumber) {
        mAuthRepository = authRepository;
        mLocalStorage = localStorage;
        mGson = gson;
        mAccount = account;
        mPhoneNumber = phoneNumber;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

    public void smsVerification() {
        // Returns with no view message when the phone or code is missing, e.g. before
        // setSmsCodeValue has been called.
        if (mPhoneNumber == null || mSmsCode == null)
            return;

        // Only the code that is sent is trimmed; the view receives mSmsCode as it was entered.
        mAuthRepository.registerSmsVerification(mPhoneNumber, mSmsCode.trim()).compose(getProgressTransformer())
                .subscribe(response -> {
                    if (response.result == REGISTER_CODE_SUCCESSFUL) {
                        getViewState().smsCodeSuccessful(mSmsCode);
                    } else {
                        getViewState().showSmsCodeError(true);
                    }
                }, e -> {
                    getViewState().showError(e.getMessage());
                    getViewState().showSmsCodeError(true);
                });
    }

    public void blockCompanySmsVerification() {
        if (mPhoneNumber == null || mSmsCode == null)
            return;

        // The loading indicator is shown by hand here instead of through the progress transformer.
        // On success it stays visible while getLanguagesFromServer runs, and that method's error
        // path hides it.
        getViewState().showLoadingIndicator();
        mAuthRepository.registerBlockCompanySmsVerification(mPhoneNumber, mSmsCode).subscribe(response -> {
            if (response.result == REGISTER_CODE_SUCCESSFUL) {
                getLanguagesFromServer(mSmsCode);
            } else {
                getViewState().showSmsCodeError(true);
                getViewState().hideLoadingIndicator();
            }
        }, e -> {
            getViewState().hideLoadingIndicator();
            getViewState().showError(e.getMessage());
            getViewState().showSmsCodeError(true);
        });
    }

    public void getLanguagesFromServer(String smsCode) {
        // Register data is fetched first so its language list can be kept, then flatMap fetches
        // the ownership form for the account's company; mAccount and its company must be non-null
        // at this point.
        mAuthRepository.getRegisterData().flatMap(registerData -> {
            mLanguages = registerData.mLengList.mLanguages;
            return mAuthRepository.getCountryOwnershipForm(mAccount.company.id);
        })
                .subscribe(ownership -> {
                    // Reads mLanguages, which the flatMap step above has just filled.
                    int languageId = getUserLanguageId();

                    mOwnership = ownership;
                    mOwnership.mUserPhone = mPhoneNumber;
                    mOwnership.smsCode = smsCode;

                    getViewState().checkRegistrationInfo(mOwnership, mAccount, mGson.toJson(mLanguages),
                            null, languageId, true);
                    // Runs after the view has received its data; the phone becomes an empty string
                    // and the account becomes null.
                    clearData();
                }, e -> {
                    getViewState().hideLoadingIndicator();
                    getViewState().showError(e.getMessage());
                });
    }

    public void blockUserCompany() {
        if (mPhoneNumber == null) {
            return;
        }

        mAuthRepository.registerBlockCompany(mPhoneNumber)
                .compose(getProgressTransformer())
                .subscribe(registrationVerificationResponse -> {
                    // The code field is shown only on the success code; other results and request
                    // errors hide it.
                    if (registrationVerificationResponse.result == REGISTER_CODE_SUCCESSFUL) {
                        getViewState().setSmsCodeVisibility(true);
                    } else {
                        getViewState().setSmsCodeVisibility(false);
                    }
                }, e -> {
                    getViewState().showError(e.getMessage());
                    getViewState().setSmsCodeVisibility(false);
                });
    }

    private int getUserLanguageId() {
        String language = mLocalStorage.getLanguage();
        // Upper-cases the stored language before comparing, so a stored "lt" matches a code "LT"
        // and returns that entry's index; no match returns 0. Needs mLanguages to be loaded.
        for (SelectType selectType : mLanguages) {
            if (selectType.getCode().equals(language.toUpperCase())) {
                return selectType.getIndex();
            }
        }
        return 0;
    }

    private void clearData() {
        mPhoneNumber = "";
        mAccount = null;
    }

    /**
     * Stores the code that both checks send; it is kept between calls.
     */
    public void setSmsCodeValue(String smsCode) {
        mSmsCode = smsCode;
    }
}
