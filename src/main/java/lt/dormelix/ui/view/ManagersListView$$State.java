/*
 * Each method builds a command holding its arguments and passes it to mViewCommands.beforeApply,
 * so the command's strategy can queue it or drop it. It then calls the same method on each view in
 * mViews and passes the command to afterApply. When mViews is null or empty the method returns
 * straight after beforeApply, so afterApply never runs and whatever was queued waits for the next
 * attach. Every command here uses AddToEndStrategy except the no-argument loading indicator, which
 * uses SkipStrategy and is never kept. The nested command classes only store arguments and, in
 * apply, repeat the call on a single view.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Iterator;

/**
 * View state for ManagersListView. Each call is recorded as a command, then forwarded to every view
 * attached right now; a view that attaches later has the kept commands replayed.
 */
public class ManagersListView$$State extends MvpViewState<ManagersListView> implements ManagersListView {

    /**
     * Queues a ShowErrorCommand and shows the text on each attached view; with AddToEndStrategy
     * every error call stays queued, so a view that attaches later is shown each one again, oldest
     * first.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        // beforeApply runs ahead of the attached-view check so the call is recorded even while no
        // view is attached; moving it below the check would lose every call made while the screen
        // is detached.
        this.mViewCommands.beforeApply(showErrorCommand);

        // Null and empty both mean there is no view to call; returning here also skips afterApply,
        // which for AddToEndStrategy leaves the queue as it is.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        // Views are called in the collection's iteration order; a view that throws ends the loop
        // before the remaining views and before afterApply.
        Iterator<ManagersListView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            ManagersListView view = iterator.next();
            view.showError(message);
        }

        // afterApply lets the strategy act once the call has reached the views; AddToEndStrategy
        // keeps the command in place for later replays.
        this.mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * The no-argument overload shares the tag "showError" with the other two overloads; on replay
     * the command class, not the tag, decides which overload is called.
     */
    @Override
    public void showError() {
        ShowError1Command showError1Command = new ShowError1Command();
        this.mViewCommands.beforeApply(showError1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<ManagersListView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            ManagersListView view = iterator.next();
            view.showError();
        }

        this.mViewCommands.afterApply(showError1Command);
    }

    /**
     * The int resource id is stored and forwarded as given; 0 or any other value is passed to the
     * view unchecked.
     */
    @Override
    public void showError(int messageRes) {
        ShowError2Command showError2Command = new ShowError2Command(messageRes);
        this.mViewCommands.beforeApply(showError2Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<ManagersListView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            ManagersListView view = iterator.next();
            view.showError(messageRes);
        }

        this.mViewCommands.afterApply(showError2Command);
    }

    /**
     * Each toast stays in the queue, so a view that attaches later shows all earlier toasts again
     * in the order they were made.
     */
    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        this.mViewCommands.beforeApply(showToastCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<ManagersListView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            ManagersListView view = iterator.next();
            view.showToast(message);
        }

        this.mViewCommands.afterApply(showToastCommand);
    }

    /**
     * The resource-id toast is queued the same way as the string toast and keeps its place among
     * them.
     */
    @Override
    public void showToast(int messageRes) {
        ShowToast1Command showToast1Command = new ShowToast1Command(messageRes);
        this.mViewCommands.beforeApply(showToast1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<ManagersListView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            ManagersListView view = iterator.next();
            view.showToast(messageRes);
        }

        this.mViewCommands.afterApply(showToast1Command);
    }

    /**
     * Built with SkipStrategy, so the command is not kept: only views attached at call time show
     * the indicator, and a later replay does not include it.
     */
    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<ManagersListView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            ManagersListView view = iterator.next();
            view.showLoadingIndicator();
        }

        this.mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * Unlike the no-argument overload, this call is recorded with AddToEndStrategy and replayed
     * together with its message.
     */
    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        this.mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<ManagersListView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            ManagersListView view = iterator.next();
            view.showLoadingIndicator(message);
        }

        this.mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    /**
     * Hide calls are appended as well, so on replay each hide runs at its place among the kept
     * show-with-message calls and the final indicator state follows their order.
     */
    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<ManagersListView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            ManagersListView view = iterator.next();
            view.hideLoadingIndicator();
        }

        this.mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * Recorded with AddToEndStrategy, so the keyboard hide is repeated on every later attach.
     */
    @Override
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        this.mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<ManagersListView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            ManagersListView view = iterator.next();
            view.hideInputKeyBoard();
        }

        this.mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Holds the message for replay; apply makes the same String overload call on the one view it
     * is given.
     */
    public class ShowErrorCommand extends ViewCommand<ManagersListView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ManagersListView mvpView) {
            mvpView.showError(this.message);
        }
    }

    /**
     * Has no fields; its class alone selects the no-argument showError when replayed.
     */
    public class ShowError1Command extends ViewCommand<ManagersListView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ManagersListView mvpView) {
            mvpView.showError();
        }
    }

    /**
     * Stores the resource id as a final int so the replayed call receives the same value.
     */
    public class ShowError2Command extends ViewCommand<ManagersListView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(ManagersListView mvpView) {
            mvpView.showError(this.messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<ManagersListView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ManagersListView mvpView) {
            mvpView.showToast(this.message);
        }
    }

    public class ShowToast1Command extends ViewCommand<ManagersListView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(ManagersListView mvpView) {
            mvpView.showToast(this.messageRes);
        }
    }

    /**
     * The strategy passed to super decides queueing; SkipStrategy here means instances never enter
     * the replay queue.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<ManagersListView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(ManagersListView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    /**
     * Keeps the message so a replayed indicator shows the same text as the original call.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<ManagersListView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ManagersListView mvpView) {
            mvpView.showLoadingIndicator(this.message);
        }
    }

    /**
     * Carries no data; a replay just hides the indicator on the given view.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<ManagersListView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(ManagersListView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * apply hides the keyboard on the given view; AddToEndStrategy keeps each instance for replay.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<ManagersListView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(ManagersListView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }
}
