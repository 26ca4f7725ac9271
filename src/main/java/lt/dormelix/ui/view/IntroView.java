/*
 * Declares the intro screen's view contract for country, ownership and phone dialogs, starting
 * registration or login, and two overloads for checking registration info, on top of the error,
 * toast, loading and keyboard methods inherited through BaseView.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import lt.dormelix.api.data.Companies;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.Company;
import lt.dormelix.entities.Ownership;

public interface IntroView extends BaseView {
    int NO_USER = 0;
    int IS_USER = 1;

    /**
     * The request codes 4 to 7 differ from each other, and the results 2 and 3 differ from each
     * other.
     */
    int REQUEST_CODE_LANGUAGE = 4;
    int REQUEST_CODE_REGISTRATION_TYPE = 5;
    int REQUEST_CODE_USER_PHONE = 6;

    int REQUEST_IS_USER_REGISTER = 7;

    public int RESULT_COUNTRY = 2;
    public int RESULT_COMPANY_INFO = 3;

    void startCountryDialog();

    void startCountryOwnershipDialog(Ownership ownership, int countryCode);

    void startRegistrationActivity(Ownership ownership, Company company,
                                   String companyCode, String languages, int languageId);

    void checkRegistrationInfo(Ownership ownership, Companies companies,
                               String companyCode, String languages, int languageId);

    /**
     * In this overload languages comes before companyCode, the reverse of the overload above.
     */
    void checkRegistrationInfo(Ownership ownership, Account account, String languages,
                               String companyCode, int languageId, boolean isSimple);

    void setLanguageImage(String lang);

    /**
     * Only this method carries a strategy annotation, matching StartUserPhoneDialogCommand in
     * IntroView$$State.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void startUserPhoneDialog(String phone);

    void showIsUserRegisterDialog(Account account, boolean isUserHaveCompany);

    void startLoginActivity(String email);

}
