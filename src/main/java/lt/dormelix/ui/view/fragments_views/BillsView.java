/*
 * Declares what a presenter can ask of the bill list screen: show bills with their account
 * session, a size string, a placeholder, a refresh, or details for one selection, plus three
 * distinct request code constants.
 */
package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.ArrayList;

import lt.dormelix.entities.AccountSession;
import lt.dormelix.entities.DebtReport;

@StateStrategyType(value = SingleStateStrategy.class)
public interface BillsView extends FragmentBaseView {
    int REQUEST_BILL_DISPUTE = 101;
    int REQUEST_BILL_PAY = 102;
    int REQUEST_BILL_EDIT = 103;

    void setBills(ArrayList<DebtReport> bills, AccountSession user);

    void setBillsSize(String billSize);

    void showPlaceholder();

    void update();

    void openDetails(String selection);
}
