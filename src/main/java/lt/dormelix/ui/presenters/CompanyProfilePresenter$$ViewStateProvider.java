/*
 * Supplies the Moxy MVP library with a new CompanyProfileView$$State object on each request, which
 * holds the company profile view's state for its presenter.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.CompanyProfileView$$State;

public class CompanyProfilePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CompanyProfileView$$State();
    }
}
