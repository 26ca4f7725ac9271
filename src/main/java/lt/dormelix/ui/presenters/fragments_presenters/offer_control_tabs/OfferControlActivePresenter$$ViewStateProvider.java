/*
 * Supplies OfferControlActivePresenter with a new OfferControlFragmentView$$State, the Moxy view
 * state that keeps and replays the commands sent to the offer control view.
 */
package lt.dormelix.ui.presenters.fragments_presenters.offer_control_tabs;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.OfferControlFragmentView$$State;

public class OfferControlActivePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OfferControlFragmentView$$State();
    }
}
