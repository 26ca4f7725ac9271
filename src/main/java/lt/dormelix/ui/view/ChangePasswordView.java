package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

/**
 * Password change screen: the outcome of a change request.
 */
public interface ChangePasswordView extends BaseView {
    void showPasswordError();

    void showWrongPasswordError();

    void showPasswordMatchesWithLoginError();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSuccess();
}
