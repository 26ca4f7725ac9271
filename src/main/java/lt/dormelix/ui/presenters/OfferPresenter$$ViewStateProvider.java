/*
 * Hands the arellomobile MVP library a newly built OfferView$$State each time it asks for the view
 * state of an OfferPresenter.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.OfferView$$State;

public class OfferPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OfferView$$State();
    }
}
