/*
 * Supplies the view state used with CompanyReviewsPresenter: each getViewState call returns a new
 * CompanyReviewsView$$State instance.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.CompanyReviewsView$$State;

public class CompanyReviewsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CompanyReviewsView$$State();
    }
}
