package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import lt.dormelix.api.data.LoginResponse;

/**
 * Phone login screen: number, SMS code, then the result of the login and its access checks.
 */
public interface PhoneLoginView extends BaseView {
    void showPhoneCodeContainer();

    void showPhoneError();

    void showSmsCodeError(boolean isError);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void getUserFirebaseToken();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void startMainActivity();

    void showLoginError();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setAuthError(LoginResponse response);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showUserIpBannedDialog();
}
