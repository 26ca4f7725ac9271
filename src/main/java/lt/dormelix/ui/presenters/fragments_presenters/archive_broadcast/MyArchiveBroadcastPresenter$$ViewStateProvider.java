/*
 * Supplies the view state for MyArchiveBroadcastPresenter by building a
 * MyArchiveBroadcastView$$State, which holds the view commands the presenter issues.
 */
package lt.dormelix.ui.presenters.fragments_presenters.archive_broadcast;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.fragments_views.MyArchiveBroadcastView$$State;

public class MyArchiveBroadcastPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new state object is built on each call, so no instance is shared between callers.
        return new MyArchiveBroadcastView$$State();
    }
}
