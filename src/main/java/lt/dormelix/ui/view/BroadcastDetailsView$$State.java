/*
 * Records each call made on the broadcast-details view interface as a command object and passes it
 * on to every view currently attached. Each public method builds the matching nested command and
 * hands it to the shared queue through beforeApply, where the command's strategy decides whether
 * it is kept. It then calls the same method on each attached view and finally calls afterApply.
 * Commands kept in the queue are later replayed through their apply method, so a view that
 * attaches after the call still receives it. Every command except the parameterless loading
 * indicator uses the append-to-end strategy.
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
 * Stands in for the real view on the presenter's side; the attached views (mViews) and the command
 * queue (mViewCommands) are inherited from MvpViewState and shared by all methods below.
 */
public class BroadcastDetailsView$$State extends MvpViewState<lt.dormelix.ui.view.BroadcastDetailsView> implements lt.dormelix.ui.view.BroadcastDetailsView {
    /**
     * Every forwarding method follows the same steps in the same order. beforeApply must run
     * before the empty-view check: if it came after the early return, a call made while no view is
     * attached would be lost instead of queued for replay.
     */
    @Override
    public void stopService() {
        BroadcastDetailsView$$State.StopServiceCommand stopServiceCommand = new BroadcastDetailsView$$State.StopServiceCommand();
        this.mViewCommands.beforeApply(stopServiceCommand);

        // With no attached view the method returns here, after queuing but without calling
        // afterApply; the queued command reaches a view only when one attaches and the queue is
        // replayed.
        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        // mViews is walked with a raw Iterator, so each element needs the cast to the view
        // interface on the next line.
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            lt.dormelix.ui.view.BroadcastDetailsView view = (lt.dormelix.ui.view.BroadcastDetailsView)iterator.next();
            view.stopService();
        }

        // afterApply lets the command's strategy adjust the queue once delivery is done; with the
        // append-to-end strategy the command simply stays queued.
        this.mViewCommands.afterApply(stopServiceCommand);
    }

    @Override
    public void initMarker(Route route) {
        // The command keeps the Route reference itself, not a copy, so a later replay passes the
        // same object, including any changes made to it after this call.
        BroadcastDetailsView$$State.InitMarkerCommand initMarkerCommand = new BroadcastDetailsView$$State.InitMarkerCommand(route);
        this.mViewCommands.beforeApply(initMarkerCommand);

        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            lt.dormelix.ui.view.BroadcastDetailsView view = (lt.dormelix.ui.view.BroadcastDetailsView)iterator.next();
            view.initMarker(route);
        }

        this.mViewCommands.afterApply(initMarkerCommand);
    }

    @Override
    public void setMapData(ArrayList<LatLng> latLngs, Route route) {
        // Both the point list and the route are stored as given, and the list is not copied, so
        // points added to it after this call are also seen on replay; the view receives the
        // arguments in the same order, points first.
        BroadcastDetailsView$$State.SetMapDataCommand setMapDataCommand = new BroadcastDetailsView$$State.SetMapDataCommand(latLngs, route);
        this.mViewCommands.beforeApply(setMapDataCommand);

        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            lt.dormelix.ui.view.BroadcastDetailsView view = (lt.dormelix.ui.view.BroadcastDetailsView)iterator.next();
            view.setMapData(latLngs, route);
        }

        this.mViewCommands.afterApply(setMapDataCommand);
    }

    @Override
    public void showRouteData(Route route) {
        // Each call appends another command rather than replacing the last one, so routes A then B
        // are both replayed to a new view in that order, B last.
        BroadcastDetailsView$$State.ShowRouteDataCommand showRouteDataCommand = new BroadcastDetailsView$$State.ShowRouteDataCommand(route);
        this.mViewCommands.beforeApply(showRouteDataCommand);

        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            lt.dormelix.ui.view.BroadcastDetailsView view = (lt.dormelix.ui.view.BroadcastDetailsView)iterator.next();
            view.showRouteData(route);
        }

        this.mViewCommands.afterApply(showRouteDataCommand);
    }

    @Override
    public void setIsNotFinished(boolean isNotFinished) {
        // The flag is held as a primitive, so replay gives exactly the values passed: calls with
        // true and then false replay as true followed by false.
        BroadcastDetailsView$$State.SetIsNotFinishedCommand setIsNotFinishedCommand = new BroadcastDetailsView$$State.SetIsNotFinishedCommand(isNotFinished);
        this.mViewCommands.beforeApply(setIsNotFinishedCommand);

        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            lt.dormelix.ui.view.BroadcastDetailsView view = (lt.dormelix.ui.view.BroadcastDetailsView)iterator.next();
            view.setIsNotFinished(isNotFinished);
        }

        this.mViewCommands.afterApply(setIsNotFinishedCommand);
    }

    @Override
    public void showToolbarVisibility(boolean isShow) {
        // Toggle calls pile up in the queue; a view attaching after calls with true and then false
        // receives both and ends with false.
        BroadcastDetailsView$$State.ShowToolbarVisibilityCommand showToolbarVisibilityCommand = new BroadcastDetailsView$$State.ShowToolbarVisibilityCommand(isShow);
        this.mViewCommands.beforeApply(showToolbarVisibilityCommand);

        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            lt.dormelix.ui.view.BroadcastDetailsView view = (lt.dormelix.ui.view.BroadcastDetailsView)iterator.next();
            view.showToolbarVisibility(isShow);
        }

        this.mViewCommands.afterApply(showToolbarVisibilityCommand);
    }

    @Override
    public void showSuccessDialog() {
        // Because this command is kept in the queue, the success-dialog call is repeated on every
        // later attach, not only once.
        BroadcastDetailsView$$State.ShowSuccessDialogCommand showSuccessDialogCommand = new BroadcastDetailsView$$State.ShowSuccessDialogCommand();
        this.mViewCommands.beforeApply(showSuccessDialogCommand);

        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            lt.dormelix.ui.view.BroadcastDetailsView view = (lt.dormelix.ui.view.BroadcastDetailsView)iterator.next();
            view.showSuccessDialog();
        }

        this.mViewCommands.afterApply(showSuccessDialogCommand);
    }

    @Override
    public void showStopButton() {
        // Show and hide use separate command classes with separate tags, so both stay queued and
        // their relative order decides which state a newly attached view ends with.
        BroadcastDetailsView$$State.ShowStopButtonCommand showStopButtonCommand = new BroadcastDetailsView$$State.ShowStopButtonCommand();
        this.mViewCommands.beforeApply(showStopButtonCommand);

        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            lt.dormelix.ui.view.BroadcastDetailsView view = (lt.dormelix.ui.view.BroadcastDetailsView)iterator.next();
            view.showStopButton();
        }

        this.mViewCommands.afterApply(showStopButtonCommand);
    }

    @Override
    public void hideStopButton() {
        // A hide queued after a show is replayed after it, so the later of the two calls wins on a
        // new view.
        BroadcastDetailsView$$State.HideStopButtonCommand hideStopButtonCommand = new BroadcastDetailsView$$State.HideStopButtonCommand();
        this.mViewCommands.beforeApply(hideStopButtonCommand);

        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            lt.dormelix.ui.view.BroadcastDetailsView view = (lt.dormelix.ui.view.BroadcastDetailsView)iterator.next();
            view.hideStopButton();
        }

        this.mViewCommands.afterApply(hideStopButtonCommand);
    }

    @Override
    public void showAliveForeground() {
        // No arguments are captured; replay simply repeats the call on the newly attached view.
        BroadcastDetailsView$$State.ShowAliveForegroundCommand showAliveForegroundCommand = new BroadcastDetailsView$$State.ShowAliveForegroundCommand();
        this.mViewCommands.beforeApply(showAliveForegroundCommand);

        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            lt.dormelix.ui.view.BroadcastDetailsView view = (lt.dormelix.ui.view.BroadcastDetailsView)iterator.next();
            view.showAliveForeground();
        }

        this.mViewCommands.afterApply(showAliveForegroundCommand);
    }

    @Override
    public void showErrorPlaceholder() {
        BroadcastDetailsView$$State.ShowErrorPlaceholderCommand showErrorPlaceholderCommand = new BroadcastDetailsView$$State.ShowErrorPlaceholderCommand();
        this.mViewCommands.beforeApply(showErrorPlaceholderCommand);

        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            lt.dormelix.ui.view.BroadcastDetailsView view = (lt.dormelix.ui.view.BroadcastDetailsView)iterator.next();
            view.showErrorPlaceholder();
        }

        this.mViewCommands.afterApply(showErrorPlaceholderCommand);
    }

    @Override
    public void openDetails(String id) {
        // The id string is passed through unchanged, null included; nothing here checks it.
        BroadcastDetailsView$$State.OpenDetailsCommand openDetailsCommand = new BroadcastDetailsView$$State.OpenDetailsCommand(id);
        this.mViewCommands.beforeApply(openDetailsCommand);

        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            lt.dormelix.ui.view.BroadcastDetailsView view = (lt.dormelix.ui.view.BroadcastDetailsView)iterator.next();
            view.openDetails(id);
        }

        this.mViewCommands.afterApply(openDetailsCommand);
    }

    @Override
    public void showError(String message) {
        // The three showError overloads build three different command classes yet all pass the tag
        // "showError"; they are told apart only by class and by the argument each stores.
        BroadcastDetailsView$$State.ShowErrorCommand showErrorCommand = new BroadcastDetailsView$$State.ShowErrorCommand(message);
        this.mViewCommands.beforeApply(showErrorCommand);

        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            lt.dormelix.ui.view.BroadcastDetailsView view = (lt.dormelix.ui.view.BroadcastDetailsView)iterator.next();
            view.showError(message);
        }

        this.mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError() {
        // This parameterless variant maps to ShowError1Command; the numeric suffix only separates
        // it from the other overloads.
        BroadcastDetailsView$$State.ShowError1Command showError1Command = new BroadcastDetailsView$$State.ShowError1Command();
        this.mViewCommands.beforeApply(showError1Command);

        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            lt.dormelix.ui.view.BroadcastDetailsView view = (lt.dormelix.ui.view.BroadcastDetailsView)iterator.next();
            view.showError();
        }

        this.mViewCommands.afterApply(showError1Command);
    }

    @Override
    public void showError(int messageResourceId) {
        // messageResourceId is an Android resource id passed on as an int; zero or an unknown id
        // is not checked here.
        BroadcastDetailsView$$State.ShowError2Command showError2Command = new BroadcastDetailsView$$State.ShowError2Command(messageResourceId);
        this.mViewCommands.beforeApply(showError2Command);

        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            lt.dormelix.ui.view.BroadcastDetailsView view = (lt.dormelix.ui.view.BroadcastDetailsView)iterator.next();
            view.showError(messageResourceId);
        }

        this.mViewCommands.afterApply(showError2Command);
    }

    @Override
    public void showToast(String message) {
        // ShowToastCommand and ShowToast1Command share the tag "showToast" and differ only in
        // holding text or a resource id.
        BroadcastDetailsView$$State.ShowToastCommand showToastCommand = new BroadcastDetailsView$$State.ShowToastCommand(message);
        this.mViewCommands.beforeApply(showToastCommand);

        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            lt.dormelix.ui.view.BroadcastDetailsView view = (lt.dormelix.ui.view.BroadcastDetailsView)iterator.next();
            view.showToast(message);
        }

        this.mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int messageResourceId) {
        BroadcastDetailsView$$State.ShowToast1Command showToast1Command = new BroadcastDetailsView$$State.ShowToast1Command(messageResourceId);
        this.mViewCommands.beforeApply(showToast1Command);

        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            lt.dormelix.ui.view.BroadcastDetailsView view = (lt.dormelix.ui.view.BroadcastDetailsView)iterator.next();
            view.showToast(messageResourceId);
        }

        this.mViewCommands.afterApply(showToast1Command);
    }

    @Override
    public void showLoadingIndicator() {
        // Unlike every other method here, this command uses SkipStrategy, so it is not queued:
        // with no attached view the call has no lasting effect, and it is never part of a replay.
        BroadcastDetailsView$$State.ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new BroadcastDetailsView$$State.ShowLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            lt.dormelix.ui.view.BroadcastDetailsView view = (lt.dormelix.ui.view.BroadcastDetailsView)iterator.next();
            view.showLoadingIndicator();
        }

        this.mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void showLoadingIndicator(String text) {
        // The text variant is queued with append-to-end, so a view that attaches later still sees
        // the indicator shown with this text, while the plain variant above is dropped.
        BroadcastDetailsView$$State.ShowLoadingIndicator1Command showLoadingIndicator1Command = new BroadcastDetailsView$$State.ShowLoadingIndicator1Command(text);
        this.mViewCommands.beforeApply(showLoadingIndicator1Command);

        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            lt.dormelix.ui.view.BroadcastDetailsView view = (lt.dormelix.ui.view.BroadcastDetailsView)iterator.next();
            view.showLoadingIndicator(text);
        }

        this.mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    @Override
    public void hideLoadingIndicator() {
        // This hide is queued even when the matching plain show was skipped, so a new view may
        // receive a hide with no earlier show in its replay.
        BroadcastDetailsView$$State.HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new BroadcastDetailsView$$State.HideLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            lt.dormelix.ui.view.BroadcastDetailsView view = (lt.dormelix.ui.view.BroadcastDetailsView)iterator.next();
            view.hideLoadingIndicator();
        }

        this.mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    @Override
    public void hideInputKeyBoard() {
        // Queued like the other calls, so a view attaching later also gets the keyboard-hide call
        // during replay.
        BroadcastDetailsView$$State.HideInputKeyBoardCommand hideInputKeyBoardCommand = new BroadcastDetailsView$$State.HideInputKeyBoardCommand();
        this.mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            lt.dormelix.ui.view.BroadcastDetailsView view = (lt.dormelix.ui.view.BroadcastDetailsView)iterator.next();
            view.hideInputKeyBoard();
        }

        this.mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Each nested command stores the call's arguments in final fields and repeats the call through
     * apply. The constructor's first super argument is the tag and the second the strategy class.
     * The classes are inner, not static, so each instance also holds a reference to the enclosing
     * state object.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<lt.dormelix.ui.view.BroadcastDetailsView> {
        /**
         * Package-private constructor, so only code in this package can build the command.
         */
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.BroadcastDetailsView view) {
            view.hideInputKeyBoard();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.BroadcastDetailsView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.BroadcastDetailsView view) {
            view.hideLoadingIndicator();
        }
    }

    /**
     * Shares the tag "showLoadingIndicator" with the plain command below but, unlike it, is kept
     * in the queue.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<lt.dormelix.ui.view.BroadcastDetailsView> {
        public final  String text;
        ShowLoadingIndicator1Command(String text) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(lt.dormelix.ui.view.BroadcastDetailsView view) {
            view.showLoadingIndicator(text);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.BroadcastDetailsView> {
        ShowLoadingIndicatorCommand() {
            // SkipStrategy keeps this command out of mViewCommands, so this apply is not reached
            // through a replay.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.BroadcastDetailsView view) {
            view.showLoadingIndicator();
        }
    }

    public class ShowToast1Command extends ViewCommand<lt.dormelix.ui.view.BroadcastDetailsView> {
        /**
         * Stored as a primitive int, so replay passes exactly the id given to showToast.
         */
        public final  int messageResourceId;
        ShowToast1Command(int messageResourceId) {
            super("showToast", AddToEndStrategy.class);
            this.messageResourceId = messageResourceId;
        }

        @Override
        public void apply(lt.dormelix.ui.view.BroadcastDetailsView view) {
            view.showToast(messageResourceId);
        }
    }

    public class ShowToastCommand extends ViewCommand<lt.dormelix.ui.view.BroadcastDetailsView> {
        public final  String message;
        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.BroadcastDetailsView view) {
            view.showToast(message);
        }
    }

    public class ShowError2Command extends ViewCommand<lt.dormelix.ui.view.BroadcastDetailsView> {
        public final  int messageResourceId;
        /**
         * Same tag as the other two error commands; the int argument is all that sets this one
         * apart.
         */
        ShowError2Command(int messageResourceId) {
            super("showError", AddToEndStrategy.class);
            this.messageResourceId = messageResourceId;
        }

        @Override
        public void apply(lt.dormelix.ui.view.BroadcastDetailsView view) {
            view.showError(messageResourceId);
        }
    }

    public class ShowError1Command extends ViewCommand<lt.dormelix.ui.view.BroadcastDetailsView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.BroadcastDetailsView view) {
            view.showError();
        }
    }

    public class ShowErrorCommand extends ViewCommand<lt.dormelix.ui.view.BroadcastDetailsView> {
        public final  String message;
        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.BroadcastDetailsView view) {
            view.showError(message);
        }
    }

    public class OpenDetailsCommand extends ViewCommand<lt.dormelix.ui.view.BroadcastDetailsView> {
        public final  String id;
        /**
         * Kept in the queue, so a view attaching later also receives the open-details call with
         * this id.
         */
        OpenDetailsCommand(String id) {
            super("openDetails", AddToEndStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(lt.dormelix.ui.view.BroadcastDetailsView view) {
            view.openDetails(id);
        }
    }

    public class ShowErrorPlaceholderCommand extends ViewCommand<lt.dormelix.ui.view.BroadcastDetailsView> {
        ShowErrorPlaceholderCommand() {
            super("showErrorPlaceholder", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.BroadcastDetailsView view) {
            view.showErrorPlaceholder();
        }
    }

    public class ShowAliveForegroundCommand extends ViewCommand<lt.dormelix.ui.view.BroadcastDetailsView> {
        ShowAliveForegroundCommand() {
            super("showAliveForeground", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.BroadcastDetailsView view) {
            view.showAliveForeground();
        }
    }

    public class HideStopButtonCommand extends ViewCommand<lt.dormelix.ui.view.BroadcastDetailsView> {
        HideStopButtonCommand() {
            super("hideStopButton", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.BroadcastDetailsView view) {
            view.hideStopButton();
        }
    }

    public class ShowStopButtonCommand extends ViewCommand<lt.dormelix.ui.view.BroadcastDetailsView> {
        ShowStopButtonCommand() {
            super("showStopButton", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.BroadcastDetailsView view) {
            view.showStopButton();
        }
    }

    public class ShowSuccessDialogCommand extends ViewCommand<lt.dormelix.ui.view.BroadcastDetailsView> {
        ShowSuccessDialogCommand() {
            super("showSuccessDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.BroadcastDetailsView view) {
            view.showSuccessDialog();
        }
    }

    public class ShowToolbarVisibilityCommand extends ViewCommand<lt.dormelix.ui.view.BroadcastDetailsView> {
        /**
         * Captured once at construction; a later toggle creates a new command rather than changing
         * this one.
         */
        public final  boolean isShow;
        ShowToolbarVisibilityCommand(boolean isShow) {
            super("showToolbarVisibility", AddToEndStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(lt.dormelix.ui.view.BroadcastDetailsView view) {
            view.showToolbarVisibility(isShow);
        }
    }

    public class SetIsNotFinishedCommand extends ViewCommand<lt.dormelix.ui.view.BroadcastDetailsView> {
        public final  boolean isNotFinished;
        SetIsNotFinishedCommand(boolean isNotFinished) {
            super("setIsNotFinished", AddToEndStrategy.class);
            this.isNotFinished = isNotFinished;
        }

        @Override
        public void apply(lt.dormelix.ui.view.BroadcastDetailsView view) {
            view.setIsNotFinished(isNotFinished);
        }
    }

    public class ShowRouteDataCommand extends ViewCommand<lt.dormelix.ui.view.BroadcastDetailsView> {
        /**
         * Holds the same Route reference the caller passed, not a snapshot.
         */
        public final  Route route;
        ShowRouteDataCommand(Route route) {
            super("showRouteData", AddToEndStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(lt.dormelix.ui.view.BroadcastDetailsView view) {
            view.showRouteData(route);
        }
    }

    public class SetMapDataCommand extends ViewCommand<lt.dormelix.ui.view.BroadcastDetailsView> {
        /**
         * latLngs is the caller's own list; the field is final, but the list's contents can still
         * change before a replay.
         */
        public final  ArrayList<LatLng> latLngs;
        public final  Route route;
        SetMapDataCommand(ArrayList<LatLng> latLngs, Route route) {
            super("setMapData", AddToEndStrategy.class);
            this.latLngs = latLngs;
            this.route = route;
        }

        @Override
        public void apply(lt.dormelix.ui.view.BroadcastDetailsView view) {
            view.setMapData(latLngs, route);
        }
    }

    public class InitMarkerCommand extends ViewCommand<lt.dormelix.ui.view.BroadcastDetailsView> {
        public final  Route route;
        /**
         * Holds the same Route reference as the initMarker call, so replay passes that same
         * object.
         */
        InitMarkerCommand(Route route) {
            super("initMarker", AddToEndStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(lt.dormelix.ui.view.BroadcastDetailsView view) {
            view.initMarker(route);
        }
    }

    /**
     * Replaying this queued command to a view that attaches later repeats the stop call on that
     * view too.
     */
    public class StopServiceCommand extends ViewCommand<lt.dormelix.ui.view.BroadcastDetailsView> {
        StopServiceCommand() {
            super("stopService", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.BroadcastDetailsView view) {
            view.stopService();
        }
    }
}
