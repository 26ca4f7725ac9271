/*
 * Records BroadcastDetailsMapView calls as commands and forwards them to every attached view, so
 * views attaching later can replay the stored calls. Each method builds a command and passes it to
 * mViewCommands.beforeApply, where its strategy may queue it. Only when at least one view is
 * attached does it call the same method on each view, followed by afterApply. Both mViews and
 * mViewCommands are inherited from MvpViewState. The nested command classes hold the arguments and
 * repeat the call on one view.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Iterator;

import lt.dormelix.entities.Route;

/**
 * Implements BroadcastDetailsMapView so a presenter can call it as it would a real map view.
 */
public class BroadcastDetailsMapView$$State extends MvpViewState<BroadcastDetailsMapView> implements BroadcastDetailsMapView {
    /**
     * The empty constructor leaves all setup to MvpViewState.
     */
    public BroadcastDetailsMapView$$State() {
    }

    public void setMapData(ArrayList<LatLng> mLatLngs, Route route) {
        // The command keeps references to the same ArrayList and Route, so if the caller later
        // changes the list, for example by clearing it, replay passes the changed list.
        BroadcastDetailsMapView$$State.SetMapDataCommand setMapDataCommand = new BroadcastDetailsMapView$$State.SetMapDataCommand(mLatLngs, route);
        // Recording comes first, so the map data is queued under AddToEndStrategy even when no
        // view is attached yet.
        this.mViewCommands.beforeApply(setMapDataCommand);
        Iterator<BroadcastDetailsMapView> iterator;
        BroadcastDetailsMapView view;
        // Both the forwarding loop and afterApply sit inside this check, so with no attached view
        // only the beforeApply recording takes effect.
        if(this.mViews != null && !this.mViews.isEmpty()) {
            iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                view = iterator.next();
                view.setMapData(mLatLngs, route);
            }

            // Reached only after every attached view has received the map data.
            this.mViewCommands.afterApply(setMapDataCommand);
        }

    }

    public void showError(String message) {
        // The String message is stored and forwarded unchanged, including null.
        BroadcastDetailsMapView$$State.ShowErrorCommand showErrorCommand = new BroadcastDetailsMapView$$State.ShowErrorCommand(message);
        this.mViewCommands.beforeApply(showErrorCommand);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<BroadcastDetailsMapView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                BroadcastDetailsMapView view = iterator.next();
                view.showError(message);
            }

            this.mViewCommands.afterApply(showErrorCommand);
        }
    }

    public void showError() {
        // The no-argument error variant uses ShowError1Command so that replay calls the matching
        // overload.
        BroadcastDetailsMapView$$State.ShowError1Command showError1Command = new BroadcastDetailsMapView$$State.ShowError1Command();
        this.mViewCommands.beforeApply(showError1Command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<BroadcastDetailsMapView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                BroadcastDetailsMapView view = iterator.next();
                view.showError();
            }

            this.mViewCommands.afterApply(showError1Command);
        }
    }

    public void showError(int messageRes) {
        // Stores the int resource id and forwards it through showError(int).
        BroadcastDetailsMapView$$State.ShowError2Command showError2Command = new BroadcastDetailsMapView$$State.ShowError2Command(messageRes);
        this.mViewCommands.beforeApply(showError2Command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<BroadcastDetailsMapView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                BroadcastDetailsMapView view = iterator.next();
                view.showError(messageRes);
            }

            this.mViewCommands.afterApply(showError2Command);
        }
    }

    public void showToast(String message) {
        // Queued toast with a String message, replayed on views that attach later.
        BroadcastDetailsMapView$$State.ShowToastCommand showToastCommand = new BroadcastDetailsMapView$$State.ShowToastCommand(message);
        this.mViewCommands.beforeApply(showToastCommand);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<BroadcastDetailsMapView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                BroadcastDetailsMapView view = iterator.next();
                view.showToast(message);
            }

            this.mViewCommands.afterApply(showToastCommand);
        }
    }

    public void showToast(int messageRes) {
        BroadcastDetailsMapView$$State.ShowToast1Command showToast1Command = new BroadcastDetailsMapView$$State.ShowToast1Command(messageRes);
        this.mViewCommands.beforeApply(showToast1Command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<BroadcastDetailsMapView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                BroadcastDetailsMapView view = iterator.next();
                view.showToast(messageRes);
            }

            this.mViewCommands.afterApply(showToast1Command);
        }
    }

    public void showLoadingIndicator() {
        // Built with SkipStrategy, so it is never queued. Only views attached at the time see this
        // indicator.
        BroadcastDetailsMapView$$State.ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new BroadcastDetailsMapView$$State.ShowLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<BroadcastDetailsMapView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                BroadcastDetailsMapView view = iterator.next();
                view.showLoadingIndicator();
            }

            this.mViewCommands.afterApply(showLoadingIndicatorCommand);
        }
    }

    public void showLoadingIndicator(String message) {
        // The message variant is queued, unlike the no-argument show above.
        BroadcastDetailsMapView$$State.ShowLoadingIndicator1Command showLoadingIndicator1Command = new BroadcastDetailsMapView$$State.ShowLoadingIndicator1Command(message);
        this.mViewCommands.beforeApply(showLoadingIndicator1Command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<BroadcastDetailsMapView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                BroadcastDetailsMapView view = iterator.next();
                view.showLoadingIndicator(message);
            }

            this.mViewCommands.afterApply(showLoadingIndicator1Command);
        }
    }

    public void hideLoadingIndicator() {
        // Hide is queued, so a later view may replay a hide without the matching no-argument show.
        BroadcastDetailsMapView$$State.HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new BroadcastDetailsMapView$$State.HideLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(hideLoadingIndicatorCommand);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<BroadcastDetailsMapView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                BroadcastDetailsMapView view = iterator.next();
                view.hideLoadingIndicator();
            }

            this.mViewCommands.afterApply(hideLoadingIndicatorCommand);
        }
    }

    public void hideInputKeyBoard() {
        // Queued keyboard-hide call, repeated on each view that attaches later.
        BroadcastDetailsMapView$$State.HideInputKeyBoardCommand hideInputKeyBoardCommand = new BroadcastDetailsMapView$$State.HideInputKeyBoardCommand();
        this.mViewCommands.beforeApply(hideInputKeyBoardCommand);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<BroadcastDetailsMapView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                BroadcastDetailsMapView view = iterator.next();
                view.hideInputKeyBoard();
            }

            this.mViewCommands.afterApply(hideInputKeyBoardCommand);
        }
    }

    /**
     * Carries no data. apply calls hideInputKeyBoard on the target view.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<BroadcastDetailsMapView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        public void apply(BroadcastDetailsMapView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<BroadcastDetailsMapView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        public void apply(BroadcastDetailsMapView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<BroadcastDetailsMapView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        public void apply(BroadcastDetailsMapView mvpView) {
            mvpView.showLoadingIndicator(this.message);
        }
    }

    /**
     * This is the only command in this class registered with SkipStrategy.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<BroadcastDetailsMapView> {
        ShowLoadingIndicatorCommand() {
            // SkipStrategy keeps nothing for replay, unlike the AddToEndStrategy used by the
            // message overload.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        public void apply(BroadcastDetailsMapView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class ShowToast1Command extends ViewCommand<BroadcastDetailsMapView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        public void apply(BroadcastDetailsMapView mvpView) {
            mvpView.showToast(this.messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<BroadcastDetailsMapView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        public void apply(BroadcastDetailsMapView mvpView) {
            mvpView.showToast(this.message);
        }
    }

    /**
     * Shares the "showError" tag with ShowErrorCommand and ShowError1Command. Under
     * AddToEndStrategy all three are kept anyway.
     */
    public class ShowError2Command extends ViewCommand<BroadcastDetailsMapView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        public void apply(BroadcastDetailsMapView mvpView) {
            mvpView.showError(this.messageRes);
        }
    }

    /**
     * Carries no arguments and replays the no-argument showError.
     */
    public class ShowError1Command extends ViewCommand<BroadcastDetailsMapView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        public void apply(BroadcastDetailsMapView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowErrorCommand extends ViewCommand<BroadcastDetailsMapView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        public void apply(BroadcastDetailsMapView mvpView) {
            mvpView.showError(this.message);
        }
    }

    /**
     * Snapshot of one setMapData call, replayed with the same two references.
     */
    public class SetMapDataCommand extends ViewCommand<BroadcastDetailsMapView> {
        /**
         * The list is held by reference, not copied, so its contents on replay are whatever they
         * are at that moment.
         */
        public final ArrayList<LatLng> mLatLngs;
        public final Route route;

        SetMapDataCommand(ArrayList<LatLng> mLatLngs, Route route) {
            super("setMapData", AddToEndStrategy.class);
            // The assignment copies only the reference, so the command and the caller share one
            // ArrayList object.
            this.mLatLngs = mLatLngs;
            this.route = route;
        }

        public void apply(BroadcastDetailsMapView mvpView) {
            mvpView.setMapData(this.mLatLngs, this.route);
        }
    }
}
