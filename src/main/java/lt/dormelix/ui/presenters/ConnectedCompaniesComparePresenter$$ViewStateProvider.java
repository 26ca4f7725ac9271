/*
 * Supplies the MVP framework with the view-state object for the compare presenter, returning a
 * fresh ConnectedCompaniesCompareView$$State on each getViewState call.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.ConnectedCompaniesCompareView$$State;

public class ConnectedCompaniesComparePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ConnectedCompaniesCompareView$$State();
    }
}
