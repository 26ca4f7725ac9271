/*
 * Hands the Moxy framework a new SmilesView$$State whenever it needs a view state for
 * SmilesPresenter, which holds the commands sent to the view.
 */
package lt.dormelix.ui.presenters.fragments_presenters.messenger;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.fragments_views.SmilesView$$State;

public class SmilesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SmilesView$$State();
    }
}
