package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.ArrayList;

import lt.dormelix.entities.Account;

/**
 * Each method's StateStrategyType decides how the generated view state keeps the call; the first
 * two here use AddToEndStrategy and openDetails uses OneExecutionStateStrategy.
 */
public interface CompanyManagersView extends BaseView {

    @StateStrategyType(AddToEndStrategy.class)
    void setAccounts(ArrayList<Account> accounts);
    @StateStrategyType(AddToEndStrategy.class)
    void showPlaceholder();
    @StateStrategyType(OneExecutionStateStrategy.class)
    void openDetails(String chat);
}
