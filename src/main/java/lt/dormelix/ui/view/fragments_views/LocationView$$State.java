/*
 * Forwards LocationView calls from a presenter to the attached views through Moxy commands. Every
 * method uses the same sequence: build the command, pass it to mViewCommands.beforeApply, stop if
 * no view is attached, call each view, then call afterApply. Unlike the loads view state, nearly
 * every command here uses AddToEndStrategy. beforeApply therefore appends these commands to the
 * queue, and they are replayed in order to a view that attaches later, including calls made while
 * no view was attached. The no-argument showLoadingIndicator command alone uses SkipStrategy and
 * is never stored.
 */
package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * Implements LocationView so the presenter calls it as if it were a view. The queue behind
 * mViewCommands is what carries queued calls to views that attach afterwards.
 */
public class LocationView$$State extends MvpViewState<LocationView> implements LocationView {

    @Override
    public void checkPermissions() {
        // Queued with AddToEndStrategy, so every checkPermissions call is kept. For example, two
        // calls made before any view attaches give the first view that attaches two
        // checkPermissions calls, in order.
        CheckPermissionsCommand checkPermissionsCommand = new CheckPermissionsCommand();
        // beforeApply is the step that appends the command to the queue. If it were moved below
        // the early return, calls made while no view is attached would be lost.
        mViewCommands.beforeApply(checkPermissionsCommand);
        // Returning here skips afterApply, but the command is already queued, so the call still
        // reaches the next view to attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Views attached now get the call directly. The queued copy is what a view attaching later
        // receives.
        for (LocationView view : mViews) {
            view.checkPermissions();
        }

        mViewCommands.afterApply(checkPermissionsCommand);
    }

    @Override
    public void startTrackingService() {
        // Starting the tracking service is queued too, so a view attached later is asked to start
        // it again during replay. Repeated calls pile up as separate commands rather than
        // collapsing into one.
        StartTrackingServiceCommand startTrackingServiceCommand = new StartTrackingServiceCommand();
        mViewCommands.beforeApply(startTrackingServiceCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LocationView view : mViews) {
            view.startTrackingService();
        }

        mViewCommands.afterApply(startTrackingServiceCommand);
    }

    @Override
    public void trackFirstPoint() {
        TrackFirstPointCommand trackFirstPointCommand = new TrackFirstPointCommand();
        mViewCommands.beforeApply(trackFirstPointCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LocationView view : mViews) {
            view.trackFirstPoint();
        }

        mViewCommands.afterApply(trackFirstPointCommand);
    }

    @Override
    public void openShareIntent(String link, String routeId) {
        // link and routeId are captured together, so a replay passes the same pair. A share
        // request made while no view is attached is delivered to the next view that attaches.
        OpenShareIntentCommand openShareIntentCommand = new OpenShareIntentCommand(link, routeId);
        mViewCommands.beforeApply(openShareIntentCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LocationView view : mViews) {
            view.openShareIntent(link, routeId);
        }

        mViewCommands.afterApply(openShareIntentCommand);
    }

    @Override
    public void showDialogAboutAliveRoute() {
        // Both route dialogs are queued commands, so each call is delivered again to a view that
        // attaches later, in addition to the views that have already received it.
        ShowDialogAboutAliveRouteCommand showDialogAboutAliveRouteCommand = new ShowDialogAboutAliveRouteCommand();
        mViewCommands.beforeApply(showDialogAboutAliveRouteCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LocationView view : mViews) {
            view.showDialogAboutAliveRoute();
        }

        mViewCommands.afterApply(showDialogAboutAliveRouteCommand);
    }

    @Override
    public void showDialogAboutCurrentRoute() {
        ShowDialogAboutCurrentRouteCommand showDialogAboutCurrentRouteCommand = new ShowDialogAboutCurrentRouteCommand();
        mViewCommands.beforeApply(showDialogAboutCurrentRouteCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LocationView view : mViews) {
            view.showDialogAboutCurrentRoute();
        }

        mViewCommands.afterApply(showDialogAboutCurrentRouteCommand);
    }

    @Override
    public void showError(String message) {
        // The three showError overloads share the tag "showError" but use separate command
        // classes, and each class replays its own argument.
        ShowErrorCommand ShowErrorCommand = new ShowErrorCommand(message);
        mViewCommands.beforeApply(ShowErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LocationView view : mViews) {
            view.showError(message);
        }

        mViewCommands.afterApply(ShowErrorCommand);
    }

    @Override
    public void showError() {
        ShowError1Command ShowErrorCommand = new ShowError1Command();
        mViewCommands.beforeApply(ShowErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LocationView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(ShowErrorCommand);
    }

    @Override
    public void showError(int errorRes) {
        ShowError2Command ShowErrorCommand = new ShowError2Command(errorRes);
        mViewCommands.beforeApply(ShowErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LocationView view : mViews) {
            view.showError(errorRes);
        }

        mViewCommands.afterApply(ShowErrorCommand);
    }

    @Override
    public void showToast(String message) {
        // In this file ShowToastCommand takes the String and ShowToast1Command takes the int,
        // which is the reverse of LoadsView$$State.
        ShowToastCommand ShowToastCommand = new ShowToastCommand(message);
        mViewCommands.beforeApply(ShowToastCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LocationView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(ShowToastCommand);
    }

    @Override
    public void showToast(int messageRes) {
        ShowToast1Command ShowToastCommand = new ShowToast1Command(messageRes);
        mViewCommands.beforeApply(ShowToastCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LocationView view : mViews) {
            view.showToast(messageRes);
        }

        mViewCommands.afterApply(ShowToastCommand);
    }

    @Override
    public void showLoadingIndicator() {
        // This is the only command built with SkipStrategy (see ShowLoadingIndicatorCommand), so a
        // no-argument indicator request made while no view is attached is not kept. The String
        // overload below is queued.
        ShowLoadingIndicatorCommand ShowLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(ShowLoadingIndicatorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LocationView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(ShowLoadingIndicatorCommand);
    }

    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command ShowLoadingIndicatorCommand = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(ShowLoadingIndicatorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LocationView view : mViews) {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(ShowLoadingIndicatorCommand);
    }

    @Override
    public void hideLoadingIndicator() {
        // Hiding the indicator is queued with AddToEndStrategy, so a view attached later receives
        // it during replay.
        HideLoadingIndicatorCommand HideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(HideLoadingIndicatorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LocationView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(HideLoadingIndicatorCommand);
    }

    @Override
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand HideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(HideInputKeyBoardCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LocationView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(HideInputKeyBoardCommand);
    }

    /**
     * apply re-invokes the recorded call on one view, and the library calls it when it replays the
     * queue. Instances are inner classes, so each one holds a reference to this view state.
     */
    public class CheckPermissionsCommand extends ViewCommand<LocationView> {
        CheckPermissionsCommand() {
            // The tag names the view method, and AddToEndStrategy.class selects the queueing
            // behaviour described above.
            super("checkPermissions", AddToEndStrategy.class);
        }

        @Override
        public void apply(LocationView mvpView) {
            mvpView.checkPermissions();
        }
    }

    public class StartTrackingServiceCommand extends ViewCommand<LocationView> {
        StartTrackingServiceCommand() {
            super("startTrackingService", AddToEndStrategy.class);
        }

        @Override
        public void apply(LocationView mvpView) {
            mvpView.startTrackingService();
        }
    }

    public class TrackFirstPointCommand extends ViewCommand<LocationView> {
        TrackFirstPointCommand() {
            super("trackFirstPoint", AddToEndStrategy.class);
        }

        @Override
        public void apply(LocationView mvpView) {
            mvpView.trackFirstPoint();
        }
    }

    public class OpenShareIntentCommand extends ViewCommand<LocationView> {
        /**
         * Both strings are stored by reference and passed back unchanged on every replay.
         */
        public final String link;
        public final String routeId;

        OpenShareIntentCommand(String link, String routeId) {
            super("openShareIntent", AddToEndStrategy.class);
            this.link = link;
            this.routeId = routeId;
        }

        @Override
        public void apply(LocationView mvpView) {
            mvpView.openShareIntent(link, routeId);
        }
    }

    public class ShowDialogAboutAliveRouteCommand extends ViewCommand<LocationView> {
        ShowDialogAboutAliveRouteCommand() {
            super("showDialogAboutAliveRoute", AddToEndStrategy.class);
        }

        @Override
        public void apply(LocationView mvpView) {
            mvpView.showDialogAboutAliveRoute();
        }
    }

    public class ShowDialogAboutCurrentRouteCommand extends ViewCommand<LocationView> {
        ShowDialogAboutCurrentRouteCommand() {
            super("showDialogAboutCurrentRoute", AddToEndStrategy.class);
        }

        @Override
        public void apply(LocationView mvpView) {
            mvpView.showDialogAboutCurrentRoute();
        }
    }

    public class ShowErrorCommand extends ViewCommand<LocationView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(LocationView mvpView) {
            mvpView.showError(message);
        }
    }

    public class ShowError1Command extends ViewCommand<LocationView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(LocationView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowError2Command extends ViewCommand<LocationView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(LocationView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<LocationView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(LocationView mvpView) {
            mvpView.showToast(message);
        }
    }

    public class ShowToast1Command extends ViewCommand<LocationView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(LocationView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<LocationView> {
        ShowLoadingIndicatorCommand() {
            // Uses SkipStrategy, unlike the message overload's command below, which uses
            // AddToEndStrategy.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(LocationView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<LocationView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            // With AddToEndStrategy, an indicator requested with a message is replayed to views
            // that attach later.
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(LocationView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<LocationView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(LocationView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * Keyboard hiding is queued like the other commands, so every queued hide call is replayed to
     * a newly attached view.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<LocationView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(LocationView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }
}
