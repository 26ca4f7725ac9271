/*
 * Hands the Moxy framework a new ActiveBroadcastView$$State each time it asks this presenter type
 * for its view state.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.ActiveBroadcastView$$State;

public class ActiveBroadcastPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ActiveBroadcastView$$State();
  }
}
