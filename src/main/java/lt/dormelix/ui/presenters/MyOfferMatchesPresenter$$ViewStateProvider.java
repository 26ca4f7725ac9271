/*
 * Supplies Moxy with a new MyOfferMatchesView$$State, the view state that records this presenter's
 * view commands and replays them to attached views.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.MyOfferMatchesView$$State;

public class MyOfferMatchesPresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		return new MyOfferMatchesView$$State();
	}
}
