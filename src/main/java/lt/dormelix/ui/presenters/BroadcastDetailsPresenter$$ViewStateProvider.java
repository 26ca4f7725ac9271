/*
 * Hands the MVP library a new BroadcastDetailsView$$State object each time a view state is
 * requested for the paired presenter.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.BroadcastDetailsView$$State;

public class BroadcastDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BroadcastDetailsView$$State();
    }
}
