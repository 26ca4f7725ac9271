/*
 * Gives the MVP framework a new DropBoxView$$State each time getViewState is called, serving as
 * the view state for DropBoxPresenter.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.DropBoxView$$State;

public class DropBoxPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DropBoxView$$State();
    }
}
