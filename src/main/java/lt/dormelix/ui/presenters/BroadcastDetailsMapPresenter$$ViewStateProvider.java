/*
 * Gives the MVP library a new BroadcastDetailsMapView$$State object each time a view state is
 * requested for the paired presenter.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.BroadcastDetailsMapView$$State;

public class BroadcastDetailsMapPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BroadcastDetailsMapView$$State();
    }
}
