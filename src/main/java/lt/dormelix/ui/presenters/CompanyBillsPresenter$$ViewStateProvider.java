/*
 * Supplies a new CompanyBillsView$$State object each time a view state is requested for
 * CompanyBillsPresenter.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.CompanyBillsView$$State;

public class CompanyBillsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CompanyBillsView$$State();
    }
}
