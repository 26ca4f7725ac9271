/*
 * Supplies the MVP library with a new MessengerTemplatePhrasesView$$State, the object that records
 * and replays commands for this presenter's view.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.MessengerTemplatePhrasesView$$State;

public class MessengerTemplatePhrasesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MessengerTemplatePhrasesView$$State();
    }
}
