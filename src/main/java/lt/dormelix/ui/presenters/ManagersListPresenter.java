package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.InjectViewState;

import lt.dormelix.ui.view.ManagersListView;

/**
 * Presenter of the company managers list. The screen shows its list on its own; the presenter
 * only carries the common view state (errors, loading indicator).
 */
@InjectViewState
public class ManagersListPresenter extends BasePresenter<ManagersListView> {

    public ManagersListPresenter() {
    }
}
