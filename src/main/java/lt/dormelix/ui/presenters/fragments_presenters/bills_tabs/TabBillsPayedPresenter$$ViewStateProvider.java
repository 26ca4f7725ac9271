/*
 * Supplies the view state for TabBillsPayedPresenter by building a BillsView$$State for the bills
 * tab view.
 */
package lt.dormelix.ui.presenters.fragments_presenters.bills_tabs;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.fragments_views.BillsView$$State;

public class TabBillsPayedPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BillsView$$State();
    }
}
