package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.Ownership;

/**
 * SMS code step of registration: shows the code field, its errors and the verified result.
 */
public interface RegistrationSmsCodeView extends BaseView {
    void setSmsCodeVisibility(boolean visible);

    void showSmsCodeError(boolean show);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void smsCodeSuccessful(String smsCode);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void checkRegistrationInfo(Ownership ownership, Account account, String languages, String companyCode, int languageId, boolean simpleRegistration);
}
