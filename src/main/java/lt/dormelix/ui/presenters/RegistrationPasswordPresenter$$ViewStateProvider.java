/*
 * Supplies the view state for RegistrationPasswordPresenter: each getViewState call on this
 * provider builds and returns a new RegistrationPasswordView$$State instance.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.RegistrationPasswordView$$State;

public class RegistrationPasswordPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegistrationPasswordView$$State();
    }
}
