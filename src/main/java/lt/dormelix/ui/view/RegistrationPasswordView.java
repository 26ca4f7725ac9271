/*
 * Adds password and login error calls to BaseView, plus a loginUser call marked
 * OneExecutionStateStrategy so that its state delivers that call only once. The three constants
 * are string keys prefixed with the interface name.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface RegistrationPasswordView extends BaseView {

    String LOGIN_EXTRA = "RegistrationPasswordView.LOGIN_EXTRA";

    String PHONE_EXTRA = "RegistrationPasswordView.PHONE_EXTRA";

    String SMS_CODE_EXTRA = "RegistrationPasswordView.SMS_CODE_EXTRA";

    void showPasswordError(boolean isError);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void loginUser(String login, String password);

    void showLoginPasswordError();

    void showMinimumPasswordError();
}
