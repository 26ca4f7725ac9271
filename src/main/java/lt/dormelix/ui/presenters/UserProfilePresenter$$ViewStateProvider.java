/*
 * Supplies the view state for UserProfilePresenter: each getViewState call on this provider builds
 * and returns a new UserProfileView$$State instance.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.UserProfileView$$State;

public class UserProfilePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UserProfileView$$State();
    }
}
