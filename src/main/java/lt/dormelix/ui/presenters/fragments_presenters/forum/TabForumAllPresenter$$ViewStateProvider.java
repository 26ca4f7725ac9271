/*
 * Hands the Moxy framework a new ForumAllView$$State whenever it needs a view state for
 * TabForumAllPresenter, which holds the commands sent to the view.
 */
package lt.dormelix.ui.presenters.fragments_presenters.forum;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.fragments_views.ForumAllView$$State;

public class TabForumAllPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ForumAllView$$State();
    }
}
