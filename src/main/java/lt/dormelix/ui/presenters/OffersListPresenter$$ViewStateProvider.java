/*
 * Each getViewState call returns a new OffersListView$$State, which becomes the view state object
 * that OffersListPresenter issues its commands to.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.OffersListView$$State;

public class OffersListPresenter$$ViewStateProvider extends ViewStateProvider
{

@Override
public MvpViewState<? extends MvpView> getViewState()
{
	return new OffersListView$$State();
}
}
