/*
 * Records each ChatFilesView call as a command object and forwards it to every view attached at
 * that moment, so Moxy can replay recorded commands to views that attach later. Every public
 * method follows the same order: build the command, let mViewCommands queue it by the command's
 * strategy, stop if no view is attached, call the same method on each attached view, then call
 * afterApply. The nested command classes hold a call's arguments and, in apply, repeat that call
 * on one view. All commands use AddToEndStrategy except the no-argument loading indicator, which
 * uses SkipStrategy and is never queued.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.io.File;
import java.util.ArrayList;

import lt.dormelix.ui.adapters.BaseDataHolder;

public class ChatFilesView$$State extends MvpViewState<ChatFilesView> implements ChatFilesView {

    /**
     * Passes the caller's list as is: the same ArrayList reference is stored in the command and
     * handed to each view, so later changes to that list show up when the command is replayed.
     */
    @Override
    public void requestData(ArrayList<BaseDataHolder> attachments) {
        RequestDataCommand requestDataCommand
                = new RequestDataCommand(attachments);
        // Queuing happens before the attached-view check, so with no view attached the command is
        // still appended and reaches the next view that attaches.
        mViewCommands.beforeApply(requestDataCommand);

        // An absent or empty view set means there is nothing to deliver now; the early return also
        // skips afterApply, which does nothing under AddToEndStrategy.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Attached views get the call directly with the original argument; the command's apply is
        // used only when replaying.
        for (ChatFilesView view : mViews) {
            view.requestData(attachments);
        }

        // Lets the strategy act after delivery; under AddToEndStrategy the queued command stays in
        // place.
        mViewCommands.afterApply(requestDataCommand);
    }

    /**
     * No deduplication happens: calling showEmptyView twice queues two commands, and both are
     * replayed in order to a view that attaches later.
     */
    @Override
    public void showEmptyView() {
        ShowEmptyViewCommand showEmptyViewCommand
                = new ShowEmptyViewCommand();
        mViewCommands.beforeApply(showEmptyViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatFilesView view : mViews) {
            view.showEmptyView();
        }

        mViewCommands.afterApply(showEmptyViewCommand);
    }

    /**
     * The File reference goes unchanged into the command and to each view; a null file is passed
     * through without any check.
     */
    @Override
    public void downloadingCompleted(File file) {
        DownloadingCompletedCommand downloadingCompletedCommand
                = new DownloadingCompletedCommand(file);
        mViewCommands.beforeApply(downloadingCompletedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatFilesView view : mViews) {
            view.downloadingCompleted(file);
        }

        mViewCommands.afterApply(downloadingCompletedCommand);
    }

    @Override
    public void showAlreadyDownloaded(File file) {
        ShowAlreadyDownloadedCommand showAlreadyDownloadedCommand
                = new ShowAlreadyDownloadedCommand(file);
        mViewCommands.beforeApply(showAlreadyDownloadedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatFilesView view : mViews) {
            view.showAlreadyDownloaded(file);
        }

        mViewCommands.afterApply(showAlreadyDownloadedCommand);
    }

    /**
     * The three showError overloads queue separate command types, so a replay calls the same
     * overload with the same argument the presenter used.
     */
    @Override
    public void showError(String error) {
        ShowErrorCommand showErrorCommand
                = new ShowErrorCommand(error);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatFilesView view : mViews) {
            view.showError(error);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError() {
        ShowError1Command showError1Command
                = new ShowError1Command();
        mViewCommands.beforeApply(showError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatFilesView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(showError1Command);
    }

    /**
     * The int argument is stored as messageRes in ShowError2Command and handed back unchanged on
     * replay.
     */
    @Override
    public void showError(int errorRes) {
        ShowError2Command showError2Command
                = new ShowError2Command(errorRes);
        mViewCommands.beforeApply(showError2Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatFilesView view : mViews) {
            view.showError(errorRes);
        }

        mViewCommands.afterApply(showError2Command);
    }

    /**
     * Both toast variants are appended, so a newly attached view is shown again every toast
     * recorded so far.
     */
    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand
                = new ShowToastCommand(message);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatFilesView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int messageRes) {
        ShowToast1Command showToast1Command
                = new ShowToast1Command(messageRes);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatFilesView view : mViews) {
            view.showToast(messageRes);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    /**
     * Its command uses SkipStrategy, so beforeApply stores nothing: only views attached at call
     * time see this indicator, and later views never get it replayed.
     */
    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand
                = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatFilesView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * Unlike the no-argument variant, this one is queued with AddToEndStrategy and is replayed to
     * views that attach later.
     */
    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command showLoadingIndicator1Command
                = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatFilesView view : mViews) {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    /**
     * Queued with AddToEndStrategy, so a later view replays every recorded show and hide call in
     * the order they were made.
     */
    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand
                = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatFilesView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * Appended like the others, so a view attaching later runs hideInputKeyBoard once per recorded
     * call.
     */
    @Override
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand hideInputKeyBoardCommand
                = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatFilesView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Commands are inner classes of the state object; the tag passed to super names the view
     * method, and the strategy class decides how mViewCommands queues the command.
     */
    public class RequestDataCommand extends ViewCommand<ChatFilesView> {
        /**
         * Public and final so strategy and replay code can read the argument; only the reference
         * is fixed, not the list's contents.
         */
        public final ArrayList<BaseDataHolder> attachments;

        RequestDataCommand(ArrayList<BaseDataHolder> attachments) {
            super("requestData", AddToEndStrategy.class);
            this.attachments = attachments;
        }

        /**
         * Replays the recorded call on the one view it is given, so it needs no attached-view
         * check.
         */
        @Override
        public void apply(ChatFilesView mvpView) {
            mvpView.requestData(attachments);
        }
    }

    public class ShowEmptyViewCommand extends ViewCommand<ChatFilesView> {
        ShowEmptyViewCommand() {
            super("showEmptyView", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChatFilesView mvpView) {
            mvpView.showEmptyView();
        }
    }

    /**
     * Keeps the File object itself, so the replayed call receives the same instance the presenter
     * passed.
     */
    public class DownloadingCompletedCommand extends ViewCommand<ChatFilesView> {
        public final File file;

        DownloadingCompletedCommand(File file) {
            super("downloadingCompleted", AddToEndStrategy.class);
            this.file = file;
        }

        @Override
        public void apply(ChatFilesView mvpView) {
            mvpView.downloadingCompleted(file);
        }
    }

    public class ShowAlreadyDownloadedCommand extends ViewCommand<ChatFilesView> {
        public final File file;

        ShowAlreadyDownloadedCommand(File file) {
            super("showAlreadyDownloaded", AddToEndStrategy.class);
            this.file = file;
        }

        @Override
        public void apply(ChatFilesView mvpView) {
            mvpView.showAlreadyDownloaded(file);
        }
    }

    /**
     * The field is named message although the view method's parameter is named error; both hold
     * the same String.
     */
    public class ShowErrorCommand extends ViewCommand<ChatFilesView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChatFilesView mvpView) {
            mvpView.showError(message);
        }
    }

    /**
     * Shares the tag "showError" with the other two error commands; AddToEndStrategy appends
     * without looking at tags, so none of them replaces another.
     */
    public class ShowError1Command extends ViewCommand<ChatFilesView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChatFilesView mvpView) {
            mvpView.showError();
        }
    }

    /**
     * Holds the int argument of showError(int) under the name messageRes.
     */
    public class ShowError2Command extends ViewCommand<ChatFilesView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(ChatFilesView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    /**
     * The String toast command is kept apart from ShowToast1Command so replay picks the matching
     * overload.
     */
    public class ShowToastCommand extends ViewCommand<ChatFilesView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChatFilesView mvpView) {
            mvpView.showToast(message);
        }
    }

    public class ShowToast1Command extends ViewCommand<ChatFilesView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(ChatFilesView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    /**
     * SkipStrategy leaves the queue untouched in both beforeApply and afterApply; the command
     * object still exists so those calls receive one.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<ChatFilesView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(ChatFilesView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    /**
     * Same tag as ShowLoadingIndicatorCommand but a different strategy, so only this variant
     * survives for replay.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<ChatFilesView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChatFilesView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    /**
     * Appended on every call, so hides recorded while no view was attached are still replayed
     * later.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<ChatFilesView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChatFilesView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * Nothing in this class removes a queued command, so each call adds one more replay.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<ChatFilesView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChatFilesView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }
}
