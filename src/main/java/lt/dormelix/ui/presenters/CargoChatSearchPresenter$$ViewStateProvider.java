/*
 * Supplies the view state for the chat search presenter by returning a new
 * CargoChatSearchView$$State object each time getViewState is called.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.CargoChatSearchView$$State;

public class CargoChatSearchPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CargoChatSearchView$$State();
    }
}
