/*
 * Supplies the MVP library with a new MessengerTemplatePhrasesSettingsView$$State that records and
 * replays commands for the settings view.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.MessengerTemplatePhrasesSettingsView$$State;

public class MessengerTemplatePhrasesSettingsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MessengerTemplatePhrasesSettingsView$$State();
    }
}
