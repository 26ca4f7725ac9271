/*
 * Gives Moxy a new SettingsView$$State on each view-state request for SettingsPresenter, holding
 * commands sent to the attached view.
 */
package lt.dormelix.ui.presenters.fragments_presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.SettingsView$$State;

public class SettingsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SettingsView$$State();
    }
}
