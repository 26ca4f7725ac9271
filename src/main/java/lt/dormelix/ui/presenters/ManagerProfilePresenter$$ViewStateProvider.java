package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.ManagerProfileView$$State;

/**
 * Gives each presenter its own new ManagerProfileView$$State instance.
 */
public class ManagerProfilePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ManagerProfileView$$State();
    }
}
