/*
 * Supplies the MVP view state for the Active presenter: each getViewState call returns a new
 * TabBaseMessengerView$$State, the same view state type the Favorite and Recent tabs use.
 */
package lt.dormelix.ui.presenters.fragments_presenters.messenger;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.fragments_views.TabBaseMessengerView$$State;

public class TabMessengerActivePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TabBaseMessengerView$$State();
    }
}
