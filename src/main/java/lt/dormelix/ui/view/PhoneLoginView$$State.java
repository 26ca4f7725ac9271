/*
 * Records each PhoneLoginView call as a command object and passes it to the attached views, so the
 * presenter can call the view whether or not a screen is attached. Each public method takes the
 * same three steps: hand the command to mViewCommands.beforeApply, forward the call to each
 * attached view, then call afterApply. The nested command classes carry the arguments plus the
 * strategy that decides whether a command is appended for replay, dropped after one run, or never
 * stored.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Iterator;

import lt.dormelix.api.data.LoginResponse;

/**
 * View state for PhoneLoginView. Each call is recorded as a command, then forwarded to every view
 * attached right now; a view that attaches later has the kept commands replayed.
 */
public class PhoneLoginView$$State extends MvpViewState<PhoneLoginView> implements PhoneLoginView {

    /**
     * These steps are shared by every method below. beforeApply lets the command's strategy record
     * it first, so the command is kept even when no view is attached; under AddToEndStrategy it is
     * appended to the queue that is replayed to a view attaching later.
     */
    @Override
    public void showPhoneCodeContainer() {
        ShowPhoneCodeContainerCommand showPhoneCodeContainerCommand = new ShowPhoneCodeContainerCommand();
        this.mViewCommands.beforeApply(showPhoneCodeContainerCommand);

        // With no view attached the method returns before afterApply. A one-execution command is
        // therefore left queued and runs when a view next attaches, instead of being lost.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        // The live call goes straight to each view in the order mViews iterates; the command's
        // apply is not used here.
        Iterator<PhoneLoginView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            PhoneLoginView view = iterator.next();
            view.showPhoneCodeContainer();
        }

        // afterApply is reached only once the call has gone to at least one view.
        // OneExecutionStateStrategy uses this step to take the command out of the queue.
        this.mViewCommands.afterApply(showPhoneCodeContainerCommand);
    }

    @Override
    public void showPhoneError() {
        ShowPhoneErrorCommand showPhoneErrorCommand = new ShowPhoneErrorCommand();
        this.mViewCommands.beforeApply(showPhoneErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<PhoneLoginView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            PhoneLoginView view = iterator.next();
            view.showPhoneError();
        }

        this.mViewCommands.afterApply(showPhoneErrorCommand);
    }

    /**
     * The flag is stored in the command, so a view re-attached after showSmsCodeError(true) then
     * showSmsCodeError(false) receives true and then false, in call order.
     */
    @Override
    public void showSmsCodeError(boolean isError) {
        ShowSmsCodeErrorCommand showSmsCodeErrorCommand = new ShowSmsCodeErrorCommand(isError);
        this.mViewCommands.beforeApply(showSmsCodeErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<PhoneLoginView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            PhoneLoginView view = iterator.next();
            view.showSmsCodeError(isError);
        }

        this.mViewCommands.afterApply(showSmsCodeErrorCommand);
    }

    /**
     * Uses a one-execution command. Called with a view attached, it runs once and is removed in
     * afterApply. Called with none attached, it waits in the queue, runs on the next attach, and
     * is then removed.
     */
    @Override
    public void getUserFirebaseToken() {
        GetUserFirebaseTokenCommand getUserFirebaseTokenCommand = new GetUserFirebaseTokenCommand();
        this.mViewCommands.beforeApply(getUserFirebaseTokenCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<PhoneLoginView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            PhoneLoginView view = iterator.next();
            view.getUserFirebaseToken();
        }

        this.mViewCommands.afterApply(getUserFirebaseTokenCommand);
    }

    /**
     * Handled like getUserFirebaseToken, so a view attaching after this call has reached a view
     * does not get startMainActivity again.
     */
    @Override
    public void startMainActivity() {
        StartMainActivityCommand startMainActivityCommand = new StartMainActivityCommand();
        this.mViewCommands.beforeApply(startMainActivityCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<PhoneLoginView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            PhoneLoginView view = iterator.next();
            view.startMainActivity();
        }

        this.mViewCommands.afterApply(startMainActivityCommand);
    }

    @Override
    public void showLoginError() {
        ShowLoginErrorCommand showLoginErrorCommand = new ShowLoginErrorCommand();
        this.mViewCommands.beforeApply(showLoginErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<PhoneLoginView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            PhoneLoginView view = iterator.next();
            view.showLoginError();
        }

        this.mViewCommands.afterApply(showLoginErrorCommand);
    }

    /**
     * The response object travels inside the command. Because the strategy is one-execution, it is
     * not replayed once it has reached a view.
     */
    @Override
    public void setAuthError(LoginResponse response) {
        SetAuthErrorCommand setAuthErrorCommand = new SetAuthErrorCommand(response);
        this.mViewCommands.beforeApply(setAuthErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<PhoneLoginView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            PhoneLoginView view = iterator.next();
            view.setAuthError(response);
        }

        this.mViewCommands.afterApply(setAuthErrorCommand);
    }

    @Override
    public void showUserIpBannedDialog() {
        ShowUserIpBannedDialogCommand showUserIpBannedDialogCommand = new ShowUserIpBannedDialogCommand();
        this.mViewCommands.beforeApply(showUserIpBannedDialogCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<PhoneLoginView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            PhoneLoginView view = iterator.next();
            view.showUserIpBannedDialog();
        }

        this.mViewCommands.afterApply(showUserIpBannedDialogCommand);
    }

    /**
     * Each of the three showError overloads gets its own command class, all tagged "showError".
     * AddToEndStrategy appends regardless of tag, so showError("a") then showError(5) keeps both
     * and replays them in that order.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<PhoneLoginView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            PhoneLoginView view = iterator.next();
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

        Iterator<PhoneLoginView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            PhoneLoginView view = iterator.next();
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

        Iterator<PhoneLoginView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            PhoneLoginView view = iterator.next();
            view.showError(messageRes);
        }

        this.mViewCommands.afterApply(showError2Command);
    }

    /**
     * Toasts are appended too, so each toast still in the queue is shown again to a view that
     * attaches later.
     */
    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        this.mViewCommands.beforeApply(showToastCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<PhoneLoginView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            PhoneLoginView view = iterator.next();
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

        Iterator<PhoneLoginView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            PhoneLoginView view = iterator.next();
            view.showToast(messageRes);
        }

        this.mViewCommands.afterApply(showToast1Command);
    }

    /**
     * Its command uses SkipStrategy, so nothing is stored. A view attaching after this call does
     * not get the indicator, while showLoadingIndicator(String) and hideLoadingIndicator are
     * queued and replayed.
     */
    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<PhoneLoginView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            PhoneLoginView view = iterator.next();
            view.showLoadingIndicator();
        }

        this.mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * Unlike the no-argument overload, this one is queued along with its message and replayed on
     * attach.
     */
    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        this.mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<PhoneLoginView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            PhoneLoginView view = iterator.next();
            view.showLoadingIndicator(message);
        }

        this.mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    /**
     * Queued with AddToEndStrategy. For example, showLoadingIndicator("x") then
     * hideLoadingIndicator() replays both in that order, ending with the hide.
     */
    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<PhoneLoginView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            PhoneLoginView view = iterator.next();
            view.hideLoadingIndicator();
        }

        this.mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * Appended like the other AddToEnd commands, so each call here is repeated on every later
     * attach.
     */
    @Override
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        this.mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<PhoneLoginView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            PhoneLoginView view = iterator.next();
            view.hideInputKeyBoard();
        }

        this.mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Each command class stores the arguments of one call, a tag and a strategy class for the
     * library. Its apply repeats that call on one view and is what replay uses.
     */
    public class ShowPhoneCodeContainerCommand extends ViewCommand<PhoneLoginView> {
        ShowPhoneCodeContainerCommand() {
            super("showPhoneCodeContainer", AddToEndStrategy.class);
        }

        @Override
        public void apply(PhoneLoginView mvpView) {
            mvpView.showPhoneCodeContainer();
        }
    }

    public class ShowPhoneErrorCommand extends ViewCommand<PhoneLoginView> {
        ShowPhoneErrorCommand() {
            super("showPhoneError", AddToEndStrategy.class);
        }

        @Override
        public void apply(PhoneLoginView mvpView) {
            mvpView.showPhoneError();
        }
    }

    /**
     * Final, so the value replayed is the one given to the live call.
     */
    public class ShowSmsCodeErrorCommand extends ViewCommand<PhoneLoginView> {
        public final boolean isError;

        ShowSmsCodeErrorCommand(boolean isError) {
            super("showSmsCodeError", AddToEndStrategy.class);
            this.isError = isError;
        }

        @Override
        public void apply(PhoneLoginView mvpView) {
            mvpView.showSmsCodeError(this.isError);
        }
    }

    /**
     * Carries no arguments; only its one-execution strategy keeps it from replaying after it has
     * run.
     */
    public class GetUserFirebaseTokenCommand extends ViewCommand<PhoneLoginView> {
        GetUserFirebaseTokenCommand() {
            super("getUserFirebaseToken", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhoneLoginView mvpView) {
            mvpView.getUserFirebaseToken();
        }
    }

    public class StartMainActivityCommand extends ViewCommand<PhoneLoginView> {
        StartMainActivityCommand() {
            super("startMainActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhoneLoginView mvpView) {
            mvpView.startMainActivity();
        }
    }

    public class ShowLoginErrorCommand extends ViewCommand<PhoneLoginView> {
        ShowLoginErrorCommand() {
            super("showLoginError", AddToEndStrategy.class);
        }

        @Override
        public void apply(PhoneLoginView mvpView) {
            mvpView.showLoginError();
        }
    }

    /**
     * Holds the response reference until the command leaves the queue.
     */
    public class SetAuthErrorCommand extends ViewCommand<PhoneLoginView> {
        public final LoginResponse response;

        SetAuthErrorCommand(LoginResponse response) {
            super("setAuthError", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PhoneLoginView mvpView) {
            mvpView.setAuthError(this.response);
        }
    }

    public class ShowUserIpBannedDialogCommand extends ViewCommand<PhoneLoginView> {
        ShowUserIpBannedDialogCommand() {
            super("showUserIpBannedDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhoneLoginView mvpView) {
            mvpView.showUserIpBannedDialog();
        }
    }

    /**
     * This class and the next two call different overloads but share the tag "showError".
     */
    public class ShowErrorCommand extends ViewCommand<PhoneLoginView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PhoneLoginView mvpView) {
            mvpView.showError(this.message);
        }
    }

    public class ShowError1Command extends ViewCommand<PhoneLoginView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(PhoneLoginView mvpView) {
            mvpView.showError();
        }
    }

    /**
     * messageRes is handed to showError(int) unchanged; the command does not resolve it.
     */
    public class ShowError2Command extends ViewCommand<PhoneLoginView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(PhoneLoginView mvpView) {
            mvpView.showError(this.messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<PhoneLoginView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PhoneLoginView mvpView) {
            mvpView.showToast(this.message);
        }
    }

    /**
     * Shares the tag "showToast" with ShowToastCommand; under AddToEndStrategy the shared tag does
     * not change what is kept.
     */
    public class ShowToast1Command extends ViewCommand<PhoneLoginView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(PhoneLoginView mvpView) {
            mvpView.showToast(this.messageRes);
        }
    }

    /**
     * With SkipStrategy, beforeApply stores nothing, so replay never reaches this apply.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<PhoneLoginView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(PhoneLoginView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    /**
     * Same tag as ShowLoadingIndicatorCommand but a different strategy, so only the call with a
     * message is kept in the queue.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<PhoneLoginView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PhoneLoginView mvpView) {
            mvpView.showLoadingIndicator(this.message);
        }
    }

    /**
     * Stored and replayed, unlike the no-argument show command.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<PhoneLoginView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(PhoneLoginView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * Appended on every call, so repeated calls are each replayed.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<PhoneLoginView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(PhoneLoginView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }
}
