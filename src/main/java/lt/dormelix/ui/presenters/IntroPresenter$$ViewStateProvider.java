/*
 * Gives the MVP library a new IntroView$$State whenever it asks, to hold and replay view commands
 * for IntroPresenter.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.IntroView$$State;

public class IntroPresenter$$ViewStateProvider extends ViewStateProvider {
  public MvpViewState<? extends MvpView> getViewState() {
    return new IntroView$$State();
  }
}
