/*
 * Supplies the MVP framework with a new ConnectedCompaniesView$$State as the view-state for the
 * connected-companies presenter.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.ConnectedCompaniesView$$State;

public class ConnectedCompaniesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ConnectedCompaniesView$$State();
    }
}
