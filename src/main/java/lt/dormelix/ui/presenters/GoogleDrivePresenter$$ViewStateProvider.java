/*
 * Gives the MVP library a new GoogleDriveView$$State whenever it asks, to hold and replay view
 * commands for GoogleDrivePresenter.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.GoogleDriveView$$State;

public class GoogleDrivePresenter$$ViewStateProvider extends ViewStateProvider {
  public MvpViewState<? extends MvpView> getViewState() {
    return new GoogleDriveView$$State();
  }
}
