/*
 * Supplies a new CompanyManagersView$$State object each time a view state is requested for
 * CompanyManagersPresenter.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.CompanyManagersView$$State;

public class CompanyManagersPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CompanyManagersView$$State();
    }
}
