/*
 * Records every GoogleDriveView call as a command, so a view attached to the presenter later gets
 * the same state back. Each method wraps its arguments in a command and passes it to the shared
 * queue's beforeApply. It then calls the same method on every attached view and finally calls
 * afterApply. Besides the shared base view calls, it carries these requests: asking the view to
 * query Drive, showing a placeholder, showing a file list, showing an error built from an
 * exception, and handing over a downloaded local file. The placeholder and the list keep only
 * their latest copy. The query request, the exception error and the file hand-off run once each.
 * The remaining calls pile up in the queue, except the plain loading indicator, which is never
 * stored.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * View state for GoogleDriveView. Each call is recorded as a command, then forwarded to every view
 * attached right now; a view that attaches later has the kept commands replayed.
 */
public class GoogleDriveView$$State extends MvpViewState<GoogleDriveView> implements GoogleDriveView {

    /**
     * Asks the view to run its Drive query. The one-shot strategy keeps the request queued until a
     * view has run it. A request made while no view is attached still happens once on the next
     * attach, and is not repeated on later attaches.
     */
    @Override
    public void getResultsFromApi() {
        GetResultsFromApiCommand getResultsFromApiCommand = new GetResultsFromApiCommand();
        // beforeApply runs first, so the command is queued even when no view is attached.
        this.mViewCommands.beforeApply(getResultsFromApiCommand);

        // Returning here skips afterApply, which leaves one-shot commands queued for delivery on
        // the next attach. Kept commands stay queued either way.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GoogleDriveView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            GoogleDriveView view = iterator.next();
            view.getResultsFromApi();
        }

        // For one-shot commands, afterApply is where the strategy removes the command, now that
        // every attached view has run it.
        this.mViewCommands.afterApply(getResultsFromApiCommand);
    }

    /**
     * The placeholder uses AddToEndSingleStrategy, so repeated calls leave a single copy in the
     * queue, and a view that attaches again shows the placeholder once.
     */
    @Override
    public void showPlaceHolder() {
        ShowPlaceHolderCommand showPlaceHolderCommand = new ShowPlaceHolderCommand();
        this.mViewCommands.beforeApply(showPlaceHolderCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GoogleDriveView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            GoogleDriveView view = iterator.next();
            view.showPlaceHolder();
        }

        this.mViewCommands.afterApply(showPlaceHolderCommand);
    }

    /**
     * The Drive model File and java.io.File share a simple name, hence the fully qualified types
     * here and in sendFile. The list also keeps only its latest copy. setData and showPlaceHolder
     * are separate command classes, so storing one does not remove the other from the queue.
     */
    @Override
    public void setData(ArrayList<com.google.api.services.drive.model.File> files) {
        SetDataCommand setDataCommand = new SetDataCommand(files);
        this.mViewCommands.beforeApply(setDataCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GoogleDriveView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            GoogleDriveView view = iterator.next();
            view.setData(files);
        }

        this.mViewCommands.afterApply(setDataCommand);
    }

    /**
     * This Exception overload is one-shot, unlike the other three showError overloads. A failure
     * reported this way is shown once and not replayed on rotation, while string, resource and
     * no-argument errors pile up.
     */
    @Override
    public void showError(Exception error) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        this.mViewCommands.beforeApply(showErrorCommand);

        // For example, if the Drive call fails while the view is detached, the command stays
        // queued. The first view to attach gets showError(error) replayed, and the strategy then
        // drops the command.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GoogleDriveView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            GoogleDriveView view = iterator.next();
            view.showError(error);
        }

        this.mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * Hands the downloaded local file to the view once. The parameter is java.io.File, not the
     * Drive model type that setData takes.
     */
    @Override
    public void sendFile(java.io.File file) {
        SendFileCommand sendFileCommand = new SendFileCommand(file);
        this.mViewCommands.beforeApply(sendFileCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GoogleDriveView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            GoogleDriveView view = iterator.next();
            view.sendFile(file);
        }

        this.mViewCommands.afterApply(sendFileCommand);
    }

    /**
     * The suffixes 1 to 3 are shifted here because the name ShowErrorCommand is already taken by
     * the Exception overload. All four share the tag "showError".
     */
    @Override
    public void showError(String message) {
        ShowError1Command showError1Command = new ShowError1Command(message);
        this.mViewCommands.beforeApply(showError1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GoogleDriveView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            GoogleDriveView view = iterator.next();
            view.showError(message);
        }

        this.mViewCommands.afterApply(showError1Command);
    }

    /**
     * Queued with AddToEndStrategy, so every call is replayed in order to a newly attached view.
     */
    @Override
    public void showError() {
        ShowError2Command showError2Command = new ShowError2Command();
        this.mViewCommands.beforeApply(showError2Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GoogleDriveView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            GoogleDriveView view = iterator.next();
            view.showError();
        }

        this.mViewCommands.afterApply(showError2Command);
    }

    @Override
    public void showError(int messageRes) {
        ShowError3Command showError3Command = new ShowError3Command(messageRes);
        this.mViewCommands.beforeApply(showError3Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GoogleDriveView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            GoogleDriveView view = iterator.next();
            view.showError(messageRes);
        }

        this.mViewCommands.afterApply(showError3Command);
    }

    /**
     * Toasts pile up in the queue. Three toasts shown while a view was detached means three toasts
     * are replayed when it attaches.
     */
    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        this.mViewCommands.beforeApply(showToastCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GoogleDriveView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            GoogleDriveView view = iterator.next();
            view.showToast(message);
        }

        this.mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int messageRes) {
        ShowToast1Command showToast1Command = new ShowToast1Command(messageRes);
        this.mViewCommands.beforeApply(showToast1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GoogleDriveView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            GoogleDriveView view = iterator.next();
            view.showToast(messageRes);
        }

        this.mViewCommands.afterApply(showToast1Command);
    }

    /**
     * SkipStrategy: the spinner reaches only the views attached at this moment and is not restored
     * on a later attach.
     */
    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GoogleDriveView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            GoogleDriveView view = iterator.next();
            view.showLoadingIndicator();
        }

        this.mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * Unlike the overload with no argument, this one is kept in the queue, so its message comes
     * back on attach.
     */
    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        this.mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GoogleDriveView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            GoogleDriveView view = iterator.next();
            view.showLoadingIndicator(message);
        }

        this.mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    /**
     * Kept in the queue, so replay runs it in its place among the stored indicator commands.
     */
    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GoogleDriveView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            GoogleDriveView view = iterator.next();
            view.hideLoadingIndicator();
        }

        this.mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * Kept with AddToEndStrategy, so each stored call is replayed on every new attach.
     */
    @Override
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        this.mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GoogleDriveView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            GoogleDriveView view = iterator.next();
            view.hideInputKeyBoard();
        }

        this.mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Each command holds the call's arguments, and its apply repeats that exact call on one view.
     * The queue uses apply when replaying to a newly attached view.
     */
    public class GetResultsFromApiCommand extends ViewCommand<GoogleDriveView> {
        GetResultsFromApiCommand() {
            // The tag string and the strategy class given here are what the queue works with in
            // beforeApply and afterApply.
            super("getResultsFromApi", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GoogleDriveView mvpView) {
            mvpView.getResultsFromApi();
        }
    }

    public class ShowPlaceHolderCommand extends ViewCommand<GoogleDriveView> {
        ShowPlaceHolderCommand() {
            super("showPlaceHolder", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GoogleDriveView mvpView) {
            mvpView.showPlaceHolder();
        }
    }

    public class SetDataCommand extends ViewCommand<GoogleDriveView> {
        /**
         * The ArrayList reference is stored, and replay passes that same object to setData.
         */
        public final ArrayList<com.google.api.services.drive.model.File> files;

        SetDataCommand(ArrayList<com.google.api.services.drive.model.File> files) {
            super("setData", AddToEndSingleStrategy.class);
            this.files = files;
        }

        @Override
        public void apply(GoogleDriveView mvpView) {
            mvpView.setData(this.files);
        }
    }

    public class ShowErrorCommand extends ViewCommand<GoogleDriveView> {
        public final Exception error;

        ShowErrorCommand(Exception error) {
            // One-shot here, while the other showError commands below use AddToEndStrategy.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(GoogleDriveView mvpView) {
            mvpView.showError(this.error);
        }
    }

    public class SendFileCommand extends ViewCommand<GoogleDriveView> {
        public final java.io.File file;

        SendFileCommand(java.io.File file) {
            // One-shot strategy, so a delivered file is not handed over again when a view attaches
            // later.
            super("sendFile", OneExecutionStateStrategy.class);
            this.file = file;
        }

        @Override
        public void apply(GoogleDriveView mvpView) {
            mvpView.sendFile(this.file);
        }
    }

    public class ShowError1Command extends ViewCommand<GoogleDriveView> {
        public final String message;

        ShowError1Command(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(GoogleDriveView mvpView) {
            mvpView.showError(this.message);
        }
    }

    public class ShowError2Command extends ViewCommand<GoogleDriveView> {
        ShowError2Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(GoogleDriveView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowError3Command extends ViewCommand<GoogleDriveView> {
        public final int messageRes;

        ShowError3Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(GoogleDriveView mvpView) {
            mvpView.showError(this.messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<GoogleDriveView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(GoogleDriveView mvpView) {
            mvpView.showToast(this.message);
        }
    }

    public class ShowToast1Command extends ViewCommand<GoogleDriveView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(GoogleDriveView mvpView) {
            mvpView.showToast(this.messageRes);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<GoogleDriveView> {
        ShowLoadingIndicatorCommand() {
            // SkipStrategy keeps this command out of the queue, so this apply is never reached
            // through replay.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(GoogleDriveView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<GoogleDriveView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            // Kept with AddToEndStrategy, so the message variant is the one restored on attach.
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(GoogleDriveView mvpView) {
            mvpView.showLoadingIndicator(this.message);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<GoogleDriveView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(GoogleDriveView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class HideInputKeyBoardCommand extends ViewCommand<GoogleDriveView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(GoogleDriveView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }
}
