/*
 * Records every ActiveBroadcastView call as a command and forwards it to each attached view. Each
 * method builds a command object and passes it to mViewCommands.beforeApply. It returns early when
 * no view is attached; otherwise it calls the same method on each view and then runs afterApply.
 * Because recording comes before the view check, commands kept by their strategy survive a period
 * with no view. They can be replayed later through their apply methods. Overloads share a tag,
 * such as the three showError variants, and get separate command classes numbered 1 and 2.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import lt.dormelix.ui.adapters.BaseDataHolder;

public class ActiveBroadcastView$$State extends MvpViewState<ActiveBroadcastView> implements ActiveBroadcastView {

    /**
     * The command keeps a reference to the caller's list, not a copy. Changes made to that list
     * later are seen when the command is replayed.
     */
    @Override
    public void showData(ArrayList<BaseDataHolder> data) {
        ShowDataCommand showDataCommand = new ShowDataCommand(data);
        // Recording first keeps the call even when no view is attached at this moment.
        mViewCommands.beforeApply(showDataCommand);

        // With no views, the command stays in history and afterApply is skipped. A view that
        // attaches later receives it through the command's apply.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActiveBroadcastView view : mViews) {
            view.showData(data);
        }

        // afterApply lets the command's strategy update the history now that the views have
        // received the call.
        mViewCommands.afterApply(showDataCommand);
    }

    @Override
    public void showPlaceholder() {
        ShowPlaceholderCommand showPlaceholderCommand = new ShowPlaceholderCommand();
        mViewCommands.beforeApply(showPlaceholderCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActiveBroadcastView view : mViews) {
            view.showPlaceholder();
        }

        mViewCommands.afterApply(showPlaceholderCommand);
    }

    @Override
    public void showAliveForeground() {
        ShowAliveForegroundCommand showAliveForegroundCommand = new ShowAliveForegroundCommand();
        mViewCommands.beforeApply(showAliveForegroundCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActiveBroadcastView view : mViews) {
            view.showAliveForeground();
        }

        mViewCommands.afterApply(showAliveForegroundCommand);
    }

    /**
     * Goes through the same history as the display calls, so a stopService issued with no view
     * attached reaches a view that attaches later.
     */
    @Override
    public void stopService() {
        StopServiceCommand stopServiceCommand = new StopServiceCommand();
        mViewCommands.beforeApply(stopServiceCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActiveBroadcastView view : mViews) {
            view.stopService();
        }

        mViewCommands.afterApply(stopServiceCommand);
    }

    @Override
    public void showError(String error) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActiveBroadcastView view : mViews) {
            view.showError(error);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * The no-argument overload has its own command class, so replay calls the right overload.
     */
    @Override
    public void showError() {
        ShowError1Command showError1Command = new ShowError1Command();
        mViewCommands.beforeApply(showError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActiveBroadcastView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(showError1Command);
    }

    @Override
    public void showError(int message) {
        ShowError2Command showError2Command = new ShowError2Command(message);
        mViewCommands.beforeApply(showError2Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActiveBroadcastView view : mViews) {
            view.showError(message);
        }

        mViewCommands.afterApply(showError2Command);
    }

    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActiveBroadcastView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int message) {
        ShowToast1Command showToast1Command = new ShowToast1Command(message);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActiveBroadcastView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    /**
     * This command uses SkipStrategy, matching the annotation in BaseView, so it is not kept. If
     * no view is attached the call is simply lost, unlike the String overload below.
     */
    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActiveBroadcastView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * Unlike the plain overload, this one uses AddToEndStrategy, so the indicator with its message
     * is replayed to views that attach later.
     */
    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActiveBroadcastView view : mViews) {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActiveBroadcastView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    @Override
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActiveBroadcastView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Each command class passes its tag and strategy class to ViewCommand. Its apply method
     * repeats the original call on a view during replay.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<ActiveBroadcastView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(ActiveBroadcastView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<ActiveBroadcastView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(ActiveBroadcastView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * Shares the tag showLoadingIndicator with ShowLoadingIndicatorCommand but uses a different
     * strategy. The message version is kept and the plain version is not.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<ActiveBroadcastView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ActiveBroadcastView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<ActiveBroadcastView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(ActiveBroadcastView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    /**
     * Stores a string resource id, not resolved text. The view resolves it each time the command
     * is applied.
     */
    public class ShowToast1Command extends ViewCommand<ActiveBroadcastView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(ActiveBroadcastView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<ActiveBroadcastView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ActiveBroadcastView mvpView) {
            mvpView.showToast(message);
        }
    }

    /**
     * All three error commands use the tag showError. They differ only in what they store and
     * which overload apply calls.
     */
    public class ShowError2Command extends ViewCommand<ActiveBroadcastView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(ActiveBroadcastView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    public class ShowError1Command extends ViewCommand<ActiveBroadcastView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ActiveBroadcastView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ActiveBroadcastView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ActiveBroadcastView mvpView) {
            mvpView.showError(message);
        }
    }

    public class StopServiceCommand extends ViewCommand<ActiveBroadcastView> {
        StopServiceCommand() {
            super("stopService", AddToEndStrategy.class);
        }

        @Override
        public void apply(ActiveBroadcastView mvpView) {
            mvpView.stopService();
        }
    }

    public class ShowAliveForegroundCommand extends ViewCommand<ActiveBroadcastView> {
        ShowAliveForegroundCommand() {
            super("showAliveForeground", AddToEndStrategy.class);
        }

        @Override
        public void apply(ActiveBroadcastView mvpView) {
            mvpView.showAliveForeground();
        }
    }

    public class ShowPlaceholderCommand extends ViewCommand<ActiveBroadcastView> {
        ShowPlaceholderCommand() {
            super("showPlaceholder", AddToEndStrategy.class);
        }

        @Override
        public void apply(ActiveBroadcastView mvpView) {
            mvpView.showPlaceholder();
        }
    }

    /**
     * Replay passes the same list instance that was given to showData.
     */
    public class ShowDataCommand extends ViewCommand<ActiveBroadcastView> {
        public final ArrayList<BaseDataHolder> data;

        ShowDataCommand(ArrayList<BaseDataHolder> data) {
            super("showData", AddToEndStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(ActiveBroadcastView mvpView) {
            mvpView.showData(data);
        }
    }
}
