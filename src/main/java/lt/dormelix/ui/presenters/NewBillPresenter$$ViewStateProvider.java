/*
 * Supplies the MVP library with a fresh NewBillView$$State, which holds and replays commands sent
 * to the new-bill view.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.NewBillView$$State;

public class NewBillPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new NewBillView$$State();
    }

}
