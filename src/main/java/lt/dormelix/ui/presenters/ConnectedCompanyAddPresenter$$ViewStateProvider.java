/*
 * Gives the MVP framework a new ConnectedCompanyAddView$$State each time getViewState is called,
 * serving as the view state for ConnectedCompanyAddPresenter.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.ConnectedCompanyAddView$$State;

public class ConnectedCompanyAddPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ConnectedCompanyAddView$$State();
    }
}
