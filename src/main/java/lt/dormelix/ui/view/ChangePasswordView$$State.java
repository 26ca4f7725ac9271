/*
 * Implements ChangePasswordView as a buffer between the presenter and its views. Each interface
 * method wraps its arguments in a command, passes the command to mViewCommands before and after
 * delivering it, and calls the same method on each view in mViews. The strategy a command carries
 * decides what is kept for later: AddToEndStrategy keeps every call, OneExecutionStateStrategy
 * keeps a call only until a view has received it, and SkipStrategy keeps nothing. Commands hold
 * their arguments as final fields, so a replay passes the values the presenter gave.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Iterator;

/**
 * View state for ChangePasswordView. Each call is recorded as a command, then forwarded to every view
 * attached right now; a view that attaches later has the kept commands replayed.
 */
public class ChangePasswordView$$State extends MvpViewState<ChangePasswordView> implements ChangePasswordView {

    /**
     * All methods below follow one order: build the command, call beforeApply, deliver to the
     * attached views, then call afterApply.
     */
    @Override
    public void showPasswordError() {
        ShowPasswordErrorCommand showPasswordErrorCommand = new ShowPasswordErrorCommand();
        // beforeApply runs first, so the command is recorded by its strategy even when no view is
        // attached to receive it now.
        this.mViewCommands.beforeApply(showPasswordErrorCommand);

        // With no view attached, the call reaches no one now and afterApply is skipped. What
        // beforeApply recorded is what a later view will replay.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<ChangePasswordView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            ChangePasswordView view = iterator.next();
            view.showPasswordError();
        }

        // afterApply comes only after every attached view has run the call, so a strategy that
        // drops the command here drops it after delivery, not before.
        this.mViewCommands.afterApply(showPasswordErrorCommand);
    }

    @Override
    public void showWrongPasswordError() {
        ShowWrongPasswordErrorCommand showWrongPasswordErrorCommand = new ShowWrongPasswordErrorCommand();
        this.mViewCommands.beforeApply(showWrongPasswordErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<ChangePasswordView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            ChangePasswordView view = iterator.next();
            view.showWrongPasswordError();
        }

        this.mViewCommands.afterApply(showWrongPasswordErrorCommand);
    }

    @Override
    public void showPasswordMatchesWithLoginError() {
        ShowPasswordMatchesWithLoginErrorCommand showPasswordMatchesWithLoginErrorCommand = new ShowPasswordMatchesWithLoginErrorCommand();
        this.mViewCommands.beforeApply(showPasswordMatchesWithLoginErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<ChangePasswordView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            ChangePasswordView view = iterator.next();
            view.showPasswordMatchesWithLoginError();
        }

        this.mViewCommands.afterApply(showPasswordMatchesWithLoginErrorCommand);
    }

    /**
     * Uses OneExecutionStateStrategy. With a view attached, afterApply removes the command after
     * delivery, so a recreated view does not show the success again. With none attached, the early
     * return skips afterApply and the command waits for the next view, which receives it once.
     */
    @Override
    public void showSuccess() {
        ShowSuccessCommand showSuccessCommand = new ShowSuccessCommand();
        this.mViewCommands.beforeApply(showSuccessCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<ChangePasswordView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            ChangePasswordView view = iterator.next();
            view.showSuccess();
        }

        this.mViewCommands.afterApply(showSuccessCommand);
    }

    /**
     * The three showError overloads each get their own command class, numbered by suffix, since
     * each must replay with its own arguments.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<ChangePasswordView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            ChangePasswordView view = iterator.next();
            view.showError(message);
        }

        this.mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError() {
        // Takes no argument, so its command stores nothing and a replay calls showError() on the
        // view.
        ShowError1Command showError1Command = new ShowError1Command();
        this.mViewCommands.beforeApply(showError1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<ChangePasswordView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            ChangePasswordView view = iterator.next();
            view.showError();
        }

        this.mViewCommands.afterApply(showError1Command);
    }

    @Override
    public void showError(int messageRes) {
        // messageRes is stored in the command here, so the value a later view replays is the one
        // passed now.
        ShowError2Command showError2Command = new ShowError2Command(messageRes);
        this.mViewCommands.beforeApply(showError2Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<ChangePasswordView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            ChangePasswordView view = iterator.next();
            view.showError(messageRes);
        }

        this.mViewCommands.afterApply(showError2Command);
    }

    /**
     * AddToEndStrategy keeps every toast, so a view that attaches later shows each earlier toast
     * again in order; for example, two calls replay as two toasts.
     */
    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        this.mViewCommands.beforeApply(showToastCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<ChangePasswordView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            ChangePasswordView view = iterator.next();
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

        Iterator<ChangePasswordView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            ChangePasswordView view = iterator.next();
            view.showToast(messageRes);
        }

        this.mViewCommands.afterApply(showToast1Command);
    }

    /**
     * SkipStrategy records nothing, so only views attached now show this indicator. A view that
     * attaches later never receives the call.
     */
    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<ChangePasswordView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            ChangePasswordView view = iterator.next();
            view.showLoadingIndicator();
        }

        this.mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * Unlike the no-argument form, this overload is kept with AddToEndStrategy, so a view that
     * attaches later shows the indicator with the message again.
     */
    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        this.mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<ChangePasswordView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            ChangePasswordView view = iterator.next();
            view.showLoadingIndicator(message);
        }

        this.mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    /**
     * Kept with AddToEndStrategy while showLoadingIndicator() is not. After showLoadingIndicator()
     * then hideLoadingIndicator() with no view attached, a view that attaches replays only the
     * hide. After showLoadingIndicator("x") then the hide, it replays both in that order and ends
     * hidden.
     */
    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<ChangePasswordView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            ChangePasswordView view = iterator.next();
            view.hideLoadingIndicator();
        }

        this.mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * Kept with AddToEndStrategy, so a view that attaches later also runs the keyboard hide during
     * replay.
     */
    @Override
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        this.mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<ChangePasswordView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            ChangePasswordView view = iterator.next();
            view.hideInputKeyBoard();
        }

        this.mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * The first constructor argument is the command's tag and the second names the strategy class
     * that mViewCommands applies to it.
     */
    public class ShowPasswordErrorCommand extends ViewCommand<ChangePasswordView> {
        ShowPasswordErrorCommand() {
            super("showPasswordError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.showPasswordError();
        }
    }

    public class ShowWrongPasswordErrorCommand extends ViewCommand<ChangePasswordView> {
        ShowWrongPasswordErrorCommand() {
            super("showWrongPasswordError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.showWrongPasswordError();
        }
    }

    public class ShowPasswordMatchesWithLoginErrorCommand extends ViewCommand<ChangePasswordView> {
        ShowPasswordMatchesWithLoginErrorCommand() {
            super("showPasswordMatchesWithLoginError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.showPasswordMatchesWithLoginError();
        }
    }

    /**
     * The only command in this state built with OneExecutionStateStrategy, so it is the only one
     * dropped after a delivery.
     */
    public class ShowSuccessCommand extends ViewCommand<ChangePasswordView> {
        ShowSuccessCommand() {
            super("showSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.showSuccess();
        }
    }

    /**
     * message is fixed at creation, so a replay passes the same text even if the presenter has
     * moved on.
     */
    public class ShowErrorCommand extends ViewCommand<ChangePasswordView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.showError(this.message);
        }
    }

    /**
     * Shares the tag showError with the two other error commands; only its class and its lack of
     * an argument set it apart.
     */
    public class ShowError1Command extends ViewCommand<ChangePasswordView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.showError();
        }
    }

    /**
     * Holds the resource id rather than a resolved string, so the replaying view resolves the text
     * itself.
     */
    public class ShowError2Command extends ViewCommand<ChangePasswordView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.showError(this.messageRes);
        }
    }

    /**
     * Same tag as ShowToast1Command; the stored field type, String here and int there, decides
     * which showToast overload apply calls.
     */
    public class ShowToastCommand extends ViewCommand<ChangePasswordView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.showToast(this.message);
        }
    }

    public class ShowToast1Command extends ViewCommand<ChangePasswordView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.showToast(this.messageRes);
        }
    }

    /**
     * SkipStrategy makes this the only command of this state that mViewCommands never keeps.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<ChangePasswordView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    /**
     * Shares its tag with ShowLoadingIndicatorCommand but is kept with AddToEndStrategy, so the
     * two overloads replay differently.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<ChangePasswordView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.showLoadingIndicator(this.message);
        }
    }

    /**
     * Kept on every call, so repeated hides replay as repeated hides.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<ChangePasswordView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * Built like the other no-argument commands; apply only forwards the call to the given view.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<ChangePasswordView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }
}
