/*
 * Generated MVP wiring that gives MyOfferDetailPresenter its view-state proxy, so view commands
 * are recorded and replayed when a view reattaches.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.MyOfferDetailView$$State;

public class MyOfferDetailPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MyOfferDetailView$$State();
    }
}
