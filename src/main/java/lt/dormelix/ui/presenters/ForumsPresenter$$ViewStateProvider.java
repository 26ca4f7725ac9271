/*
 * Gives the MVP library a new ForumsView$$State whenever it asks, to hold and replay view commands
 * for ForumsPresenter.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.ForumsView$$State;

public class ForumsPresenter$$ViewStateProvider extends ViewStateProvider {
  public MvpViewState<? extends MvpView> getViewState() {
    return new ForumsView$$State();
  }
}
