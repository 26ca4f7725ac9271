/*
 * Supplies a new CompanyDataDetailsView$$State object each time a view state is requested for
 * CompanyDataDetailsPresenter.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.CompanyDataDetailsView$$State;

public class CompanyDataDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CompanyDataDetailsView$$State();
    }
}
