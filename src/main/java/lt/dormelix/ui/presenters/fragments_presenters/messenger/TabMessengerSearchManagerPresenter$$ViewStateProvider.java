/*
 * Supplies the MVP view state for the manager search presenter: each getViewState call returns a
 * new TabMessengerSearchManagerView$$State, the view state type of the search view.
 */
package lt.dormelix.ui.presenters.fragments_presenters.messenger;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State;

public class TabMessengerSearchManagerPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TabMessengerSearchManagerView$$State();
    }
}
