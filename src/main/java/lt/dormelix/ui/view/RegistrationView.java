/*
 * Declares the calls a presenter can make on the registration screen. These cover prefilling
 * account and company data, per-field validation error flags, consent and confirmation checks, the
 * checkbox, SMS-code and password dialogs, and navigation to login. It also defines string keys
 * for values passed to that screen.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.Company;
import lt.dormelix.entities.Ownership;

/**
 * Sets AddToEndSingleStrategy as the default for the methods declared here. Each matching command
 * in RegistrationView$$State uses it, so only the latest call of each kind stays queued.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface RegistrationView extends BaseView {

    /**
     * Each key is a distinct literal starting with RegistrationActivity_. Code that stores and
     * reads these values must use the same constant for both.
     */
    String EXTRA_COMPANY_CODE = "RegistrationActivity_extra_company_code";
    String EXTRA_BASE_OWNERSHIP_INFO = "RegistrationActivity_ownership_information";
    String EXTRA_LANGUAGE_ID = "RegistrationActivity_extra_language_id";
    String EXTRA_LANGUAGS = "RegistrationActivity_extra_languages";
    String EXTRA_USER_ACCOUNT = "RegistrationActivity_extra_user_Account";
    String EXTRA_COMPANY_INFO = "RegistrationActivity_company_information";
    String EXTRA_IS_SIMPLE_REGISTRATION = "RegistrationActivity_extra_user_is_simple_registration";

    void initViews(Ownership ownership, Account account, Company company, String companyCode);
    void setCompanyInfo(Ownership ownership, Company company, String companyCode);
    void setCompanyCode(Ownership ownership, String companyCode);
    void setEmptyCompanyInfo(Ownership ownership);
    /**
     * These flags both set and clear a field error. Because each field keeps only its latest
     * queued value, calling with false is what clears the error for views attached later too.
     */
    void showFirstNameError(boolean error);
    void showLastNameError(boolean error);
    void showUserEmailError(boolean error);
    void showUserMobilePhoneError(boolean error);
    void showCompanyTypeError(boolean error);
    void showCompanyNameError(boolean error);
    void showCompanyServiceTypeError(boolean error);
    void showCompanyCityError(boolean error);
    void showCompanyAddressError(boolean error);
    void checkValidationError();
    void checkAcceptConsentError();
    void checkAcceptPrivatePolicyError();
    /**
     * Two separate methods rather than one boolean, so both can be queued and replay in call
     * order.
     */
    void needConfirmation();
    void nonNeedConfirmation();
    void startLoginActivity();
    void showCheckboxDialog(String options, String checkedValues, String title, int requestCode);
    void setLanguageInfo(String value);
    void startSmsCodeDialog(String phoneNumber, boolean hideDifferentPhone);
    void startPasswordDialog(String email, String phone, String smsCode);
    void registerUnsuccessful();
    void validationErrorVisible(boolean value);
    void setViberPhone(String value);
    void setSimpleRegistration();
    void setRegistrationButtonInactive(boolean value);
}
