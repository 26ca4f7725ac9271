/*
 * Supplies ChatPresenter with a new BaseChatView$$State whenever Moxy asks for its view state.
 */
package lt.dormelix.ui.presenters.fragments_presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.fragments_views.BaseChatView$$State;

public class ChatPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new BaseChatView$$State();
  }
}
