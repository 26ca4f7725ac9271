/*
 * Gives the MVP library a new OfferControlActivityView$$State to buffer and replay commands for
 * the offer-control view.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.OfferControlActivityView$$State;

public class OfferControlActivityPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OfferControlActivityView$$State();
    }

}
