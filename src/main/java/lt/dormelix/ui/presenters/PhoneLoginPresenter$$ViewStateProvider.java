/*
 * Supplies the view state for the phone login presenter, returning a new PhoneLoginView$$State
 * object each time getViewState is called.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.PhoneLoginView$$State;

public class PhoneLoginPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new PhoneLoginView$$State();
	}
}
