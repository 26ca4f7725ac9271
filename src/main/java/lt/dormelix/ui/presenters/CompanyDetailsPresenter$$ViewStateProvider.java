/*
 * Supplies a new CompanyDetailsView$$State object each time a view state is requested for
 * CompanyDetailsPresenter.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.CompanyDetailsView$$State;

public class CompanyDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CompanyDetailsView$$State();
    }
}
