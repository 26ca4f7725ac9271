/*
 * Each getViewState call returns a new OfferDetailView$$State, which becomes the view state object
 * that OfferDetailPresenter issues its commands to.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.OfferDetailView$$State;

public class OfferDetailPresenter$$ViewStateProvider extends ViewStateProvider
{

@Override
public MvpViewState<? extends MvpView> getViewState()
{
	return new OfferDetailView$$State();
}
}
