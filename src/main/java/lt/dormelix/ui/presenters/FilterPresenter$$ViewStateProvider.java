/*
 * Gives the MVP framework a new FilterView$$State each time getViewState is called, serving as the
 * view state for FilterPresenter.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.FilterView$$State;

public class FilterPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FilterView$$State();
    }
}
