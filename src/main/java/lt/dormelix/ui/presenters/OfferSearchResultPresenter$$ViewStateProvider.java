/*
 * Gives the presenter its view state by creating a new OfferSearchResultView$$State each time
 * getViewState is called.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.OfferSearchResultView$$State;

public class OfferSearchResultPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OfferSearchResultView$$State();
    }
}
