/*
 * Supplies the view state used with CompanyRatingsPresenter: each getViewState call returns a new
 * CompanyRatingView$$State instance.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.CompanyRatingView$$State;

public class CompanyRatingsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CompanyRatingView$$State();
    }
}
