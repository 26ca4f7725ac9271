/*
 * Supplies the MVP library with a new MyBidDetailView$$State that records and replays commands for
 * the bid detail view.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.MyBidDetailView$$State;

public class MyBidDetailPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MyBidDetailView$$State();
    }
}
