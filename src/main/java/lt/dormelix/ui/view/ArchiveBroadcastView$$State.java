/*
 * Keeps a command history for ArchiveBroadcastView, which has only the BaseView calls, and passes
 * each call on to every attached view. Every method wraps its arguments in a command and hands it
 * to mViewCommands.beforeApply before checking for views. If none are attached it stops there,
 * leaving the strategy's record for replay when a view attaches. Otherwise it invokes the call on
 * each view and finishes with afterApply.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class ArchiveBroadcastView$$State extends MvpViewState<ArchiveBroadcastView> implements ArchiveBroadcastView {

    /**
     * The command is recorded even if the check below finds no view, so the error message is not
     * lost while the screen is detached.
     */
    @Override
    public void showError(String error) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        mViewCommands.beforeApply(showErrorCommand);

        // Returning here skips afterApply; only the record made by beforeApply remains.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ArchiveBroadcastView view : mViews) {
            view.showError(error);
        }

        // Runs only after every attached view has handled the call.
        mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * Gets its own command class because it has no message to store for replay.
     */
    @Override
    public void showError() {
        ShowError1Command showError1Command = new ShowError1Command();
        mViewCommands.beforeApply(showError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ArchiveBroadcastView view : mViews) {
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

        for (ArchiveBroadcastView view : mViews) {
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

        for (ArchiveBroadcastView view : mViews) {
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

        for (ArchiveBroadcastView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    /**
     * Its command uses SkipStrategy, so beforeApply keeps nothing. With no view attached, this
     * call has no effect at all.
     */
    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ArchiveBroadcastView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * Recorded with AddToEndStrategy, so a later view still sees the indicator and its message.
     */
    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ArchiveBroadcastView view : mViews) {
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

        for (ArchiveBroadcastView view : mViews) {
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

        for (ArchiveBroadcastView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * A command carries a tag, a strategy class and any arguments. apply replays the original call
     * on a view.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<ArchiveBroadcastView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(ArchiveBroadcastView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<ArchiveBroadcastView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(ArchiveBroadcastView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * Uses the same tag as the plain loading command but is kept in history.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<ArchiveBroadcastView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ArchiveBroadcastView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    /**
     * The only command in this class built with SkipStrategy.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<ArchiveBroadcastView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(ArchiveBroadcastView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    /**
     * Keeps the resource id; the view turns it into text when the command is applied.
     */
    public class ShowToast1Command extends ViewCommand<ArchiveBroadcastView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(ArchiveBroadcastView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<ArchiveBroadcastView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ArchiveBroadcastView mvpView) {
            mvpView.showToast(message);
        }
    }

    /**
     * One of three commands tagged showError, told apart by the fields they hold.
     */
    public class ShowError2Command extends ViewCommand<ArchiveBroadcastView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(ArchiveBroadcastView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    public class ShowError1Command extends ViewCommand<ArchiveBroadcastView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ArchiveBroadcastView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ArchiveBroadcastView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ArchiveBroadcastView mvpView) {
            mvpView.showError(message);
        }
    }
}
