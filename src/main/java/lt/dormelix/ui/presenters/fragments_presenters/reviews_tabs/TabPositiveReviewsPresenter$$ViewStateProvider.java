/*
 * Supplies TabPositiveReviewsPresenter with a new ReviewsView$$State, the Moxy view state that
 * keeps and replays the commands sent to the reviews view.
 */
package lt.dormelix.ui.presenters.fragments_presenters.reviews_tabs;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.fragments_views.ReviewsView$$State;

public class TabPositiveReviewsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ReviewsView$$State();
    }
}
