/*
 * Hands the Moxy framework a new BaseForumView$$State whenever it needs a view state for
 * BaseForumPresenter, which holds the commands sent to the view.
 */
package lt.dormelix.ui.presenters.fragments_presenters.forum;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.fragments_views.BaseForumView$$State;

public class BaseForumPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BaseForumView$$State();
    }
}
