package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.BillDisputeView$$State;

/**
 * Returns a new BillDisputeView$$State on every call to getViewState.
 */
public class BillDisputePresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new BillDisputeView$$State();
  }
}
