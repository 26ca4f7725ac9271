/*
 * Supplies the MVP library with a new MyBidView$$State that records and replays commands for the
 * offer bids view.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.MyBidView$$State;

public class MyOfferBitsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MyBidView$$State();
    }
}
