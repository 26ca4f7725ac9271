/*
 * Records every DropBoxView call as a command, so a view that attaches to the presenter later, or
 * attaches again after being destroyed, is brought back to the same state. Each public method
 * builds a command and passes it to the shared command queue through beforeApply. It then calls
 * the same method on each attached view and finally calls afterApply. The strategy given to each
 * command's constructor decides whether the queue keeps that command. File listings keep only the
 * latest copy, errors and toasts pile up, a downloaded file is handed over once, and the plain
 * loading indicator is never stored.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.dropbox.core.v2.files.Metadata;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * View state for DropBoxView. Each call is recorded as a command, then forwarded to every view
 * attached right now; a view that attaches later has the kept commands replayed.
 */
public class DropBoxView$$State extends MvpViewState<DropBoxView> implements DropBoxView {

    /**
     * Shows a folder listing. Because this command uses AddToEndSingleStrategy, a newer listing
     * replaces an older one in the queue, so a view that attaches again receives only the most
     * recent list and not every folder visited.
     */
    @Override
    public void setFiles(List<Metadata> files) {
        SetFilesCommand setFilesCommand = new SetFilesCommand(files);
        // This must run before any view is touched. The strategy queues the command here even when
        // no view is attached, and that is what lets a later attach replay it.
        this.mViewCommands.beforeApply(setFilesCommand);

        // With no attached view the method returns right after queuing, so afterApply is skipped.
        // A one-shot command therefore stays in the queue until a view attaches and the command is
        // replayed there.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<DropBoxView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            DropBoxView view = iterator.next();
            view.setFiles(files);
        }

        // afterApply lets the strategy act once the call has reached every attached view. For a
        // one-shot command, this is where the command leaves the queue.
        this.mViewCommands.afterApply(setFilesCommand);
    }

    /**
     * Hands a downloaded file to the view exactly once. OneExecutionStateStrategy keeps the
     * command only until a view has received it, so rotating the screen after delivery does not
     * send the same file again.
     */
    @Override
    public void sendFile(File file) {
        SendFileCommand sendFileCommand = new SendFileCommand(file);
        this.mViewCommands.beforeApply(sendFileCommand);

        // For example, if the download finishes while the screen is detached, beforeApply has
        // already queued the command and the loop is skipped. The first view to attach then gets
        // sendFile replayed, and after that the queue drops it.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<DropBoxView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            DropBoxView view = iterator.next();
            view.sendFile(file);
        }

        this.mViewCommands.afterApply(sendFileCommand);
    }

    /**
     * Each of the three showError overloads has its own command class. All three are tagged
     * "showError" and all use AddToEndStrategy, so every error shown is kept and replayed in order
     * to a newly attached view.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<DropBoxView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            DropBoxView view = iterator.next();
            view.showError(message);
        }

        this.mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError() {
        ShowError1Command showError1Command = new ShowError1Command();
        this.mViewCommands.beforeApply(showError1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<DropBoxView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            DropBoxView view = iterator.next();
            view.showError();
        }

        this.mViewCommands.afterApply(showError1Command);
    }

    @Override
    public void showError(int messageRes) {
        ShowError2Command showError2Command = new ShowError2Command(messageRes);
        this.mViewCommands.beforeApply(showError2Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<DropBoxView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            DropBoxView view = iterator.next();
            view.showError(messageRes);
        }

        this.mViewCommands.afterApply(showError2Command);
    }

    /**
     * Toasts pile up in the same way as errors. Two toasts shown before a view attaches again
     * means two toasts are replayed when it attaches.
     */
    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        this.mViewCommands.beforeApply(showToastCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<DropBoxView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            DropBoxView view = iterator.next();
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

        Iterator<DropBoxView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            DropBoxView view = iterator.next();
            view.showToast(messageRes);
        }

        this.mViewCommands.afterApply(showToast1Command);
    }

    /**
     * Uses SkipStrategy, so the spinner reaches only the views attached right now and is never
     * replayed. A view that attaches later will not see it unless another call shows it again.
     */
    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<DropBoxView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            DropBoxView view = iterator.next();
            view.showLoadingIndicator();
        }

        this.mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * Unlike the overload with no argument, the message variant is queued with AddToEndStrategy,
     * so it is replayed on attach.
     */
    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        this.mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<DropBoxView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            DropBoxView view = iterator.next();
            view.showLoadingIndicator(message);
        }

        this.mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    /**
     * Kept in the queue, so on replay it runs in its place among the stored commands. If it was
     * the last indicator command stored, the indicator ends up hidden.
     */
    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<DropBoxView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            DropBoxView view = iterator.next();
            view.hideLoadingIndicator();
        }

        this.mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * Also kept in the queue with AddToEndStrategy, so every new attach replays the keyboard hide
     * once for each stored call.
     */
    @Override
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        this.mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<DropBoxView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            DropBoxView view = iterator.next();
            view.hideInputKeyBoard();
        }

        this.mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Each command keeps the arguments of its call in public final fields, so apply can repeat the
     * exact same call on any view during replay.
     */
    public class SetFilesCommand extends ViewCommand<DropBoxView> {
        public final List<Metadata> files;

        SetFilesCommand(List<Metadata> files) {
            // The string is the command's tag, and the class is the strategy the queue consults in
            // beforeApply and afterApply.
            super("setFiles", AddToEndSingleStrategy.class);
            this.files = files;
        }

        @Override
        public void apply(DropBoxView mvpView) {
            mvpView.setFiles(this.files);
        }
    }

    public class SendFileCommand extends ViewCommand<DropBoxView> {
        public final File file;

        SendFileCommand(File file) {
            // Uses the same strategy as the annotation on DropBoxView.sendFile.
            super("sendFile", OneExecutionStateStrategy.class);
            this.file = file;
        }

        @Override
        public void apply(DropBoxView mvpView) {
            mvpView.sendFile(this.file);
        }
    }

    public class ShowErrorCommand extends ViewCommand<DropBoxView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DropBoxView mvpView) {
            mvpView.showError(this.message);
        }
    }

    /**
     * The numeric suffixes only tell the showError overloads apart; the tag is the same for all
     * three.
     */
    public class ShowError1Command extends ViewCommand<DropBoxView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(DropBoxView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowError2Command extends ViewCommand<DropBoxView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(DropBoxView mvpView) {
            mvpView.showError(this.messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<DropBoxView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DropBoxView mvpView) {
            mvpView.showToast(this.message);
        }
    }

    public class ShowToast1Command extends ViewCommand<DropBoxView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(DropBoxView mvpView) {
            mvpView.showToast(this.messageRes);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<DropBoxView> {
        ShowLoadingIndicatorCommand() {
            // SkipStrategy means beforeApply does not store this command, so this apply is never
            // reached through replay.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(DropBoxView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    /**
     * This variant gets a separate command class and is queued with AddToEndStrategy, so only it,
     * and not the no-argument spinner, is restored on attach.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<DropBoxView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DropBoxView mvpView) {
            mvpView.showLoadingIndicator(this.message);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<DropBoxView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(DropBoxView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class HideInputKeyBoardCommand extends ViewCommand<DropBoxView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(DropBoxView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }
}
