/*
 * Supplies the view state for the change password presenter; each getViewState call returns a new
 * ChangePasswordView$$State object.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.ChangePasswordView$$State;

public class ChangePasswordPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChangePasswordView$$State();
    }
}
