package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import lt.dormelix.api.data.Companies;
import lt.dormelix.api.data.LoginResponse;
import lt.dormelix.entities.Ownership;

/**
 * Every command here except startMainActivity uses AddToEndStrategy, so each call is queued and replayed in call order to a
 * view that attaches later. That includes one-shot calls such as the dialog
 * starters, which run again on the new view. startMainActivity is applied once, to the view attached then or to the next one.
 */
public interface LoginView extends BaseView {

    int USER_ACCESS_DEVICE_IS_BANNED = 10;
    int USER_ACCESS_IS_BANNED = 11;

    /**
     * These keys pass the login and password between screens. The interface-name prefix keeps them
     * apart from other extras.
     */
    String EXTRA_LOGIN = "LoginView.EXTRA_LOGIN";
    String EXTRA_PASSWORD = "LoginView.EXTRA_PASSWORD";

    @StateStrategyType (AddToEndStrategy.class)
    void checkRegistrationInfo (Ownership selectedOwnership, Companies selectedCompany,
                                String selectedCountry, String selectedLanguageString, int selectedLanguageId);

    @StateStrategyType (AddToEndStrategy.class)
    void setEmailEditText (String text);

    @StateStrategyType (AddToEndStrategy.class)
    void startCountryOwnershipDialog (Ownership selectedOwnership, int selectedCountryId);

    @StateStrategyType (AddToEndStrategy.class)
    void startCountryDialog ();

    @StateStrategyType (AddToEndStrategy.class)
    void checkValidationError ();

    @StateStrategyType (OneExecutionStateStrategy.class)
    void startMainActivity ();

    @StateStrategyType (AddToEndStrategy.class)
    void showLoginViewError (boolean showError);

    @StateStrategyType (AddToEndStrategy.class)
    void showPasswordViewError (boolean showError);

    @StateStrategyType (AddToEndStrategy.class)
    void showLoginError ();

    @StateStrategyType (AddToEndStrategy.class)
    void setAuthError (LoginResponse loginResponse);

    @StateStrategyType (AddToEndStrategy.class)
    void showUserIpBannedDialog ();

    @StateStrategyType (AddToEndStrategy.class)
    void showUserDeviceBannedDialog();

    @StateStrategyType (AddToEndStrategy.class)
    void getUserFirebaseToken ();

    @StateStrategyType (AddToEndStrategy.class)
    void startSmsCodeDialog (boolean verificationResult);

    @StateStrategyType (AddToEndStrategy.class)
    void viewsVisibility (boolean isLogin);



}
