/*
 * Adds two calls to BaseView, both annotated with AddToEndStrategy, and an int constant;
 * CompanyBillsView$$State queues each call for replay.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface CompanyBillsView extends BaseView {
    int REQUEST_NEW_BILL_SUCCESS = 1100;

    @StateStrategyType(AddToEndStrategy.class)
    void showPlus();

    @StateStrategyType(AddToEndStrategy.class)
    void sendToFragment(String upayedBills, String payedBills);
}
