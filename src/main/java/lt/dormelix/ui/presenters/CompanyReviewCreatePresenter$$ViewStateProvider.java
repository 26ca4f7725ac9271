/*
 * Supplies the view state used with CompanyReviewCreatePresenter: each getViewState call returns a
 * new CompanyReviewCreateView$$State instance.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.CompanyReviewCreateView$$State;

public class CompanyReviewCreatePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CompanyReviewCreateView$$State();
    }
}
