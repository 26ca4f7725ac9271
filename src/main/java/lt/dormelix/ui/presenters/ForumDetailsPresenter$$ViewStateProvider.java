/*
 * Builds the presenter's view state: each call to getViewState creates a new
 * ForumDetailsView$$State instance for the MVP library to use.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.ForumDetailsView$$State;

public class ForumDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new ForumDetailsView$$State();
	}
}
