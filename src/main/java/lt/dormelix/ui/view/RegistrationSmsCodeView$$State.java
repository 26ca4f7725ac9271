/*
 * Stands between a presenter and RegistrationSmsCodeView screens: each call becomes a command, is
 * passed to mViewCommands.beforeApply, is forwarded to each attached view, and then reaches
 * afterApply. AddToEndStrategy commands build a queue that is replayed in call order to a view
 * that attaches later. The two one-execution commands, smsCodeSuccessful and
 * checkRegistrationInfo, stay queued only until they have run once. The no-argument
 * showLoadingIndicator is never stored.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Iterator;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.Ownership;

/**
 * View state for RegistrationSmsCodeView. Each call is recorded as a command, then forwarded to every view
 * attached right now; a view that attaches later has the kept commands replayed.
 */
public class RegistrationSmsCodeView$$State extends MvpViewState<RegistrationSmsCodeView> implements RegistrationSmsCodeView {

    /**
     * A view attaching later replays every stored visibility call in order. For example, false
     * then true applies both and ends with true.
     */
    @Override
    public void setSmsCodeVisibility(boolean visible) {
        SetSmsCodeVisibilityCommand setSmsCodeVisibilityCommand = new SetSmsCodeVisibilityCommand(visible);
        // The command is recorded before the attached-view check, so calls made while no view is
        // attached still reach the queue.
        this.mViewCommands.beforeApply(setSmsCodeVisibilityCommand);

        // Returning here skips afterApply, which keeps one-execution commands pending until a view
        // attaches.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<RegistrationSmsCodeView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            RegistrationSmsCodeView view = iterator.next();
            view.setSmsCodeVisibility(visible);
        }

        // Reached only after every attached view has been called.
        this.mViewCommands.afterApply(setSmsCodeVisibilityCommand);
    }

    /**
     * Like setSmsCodeVisibility, each boolean sent here is appended and replayed in call order.
     */
    @Override
    public void showSmsCodeError(boolean show) {
        ShowSmsCodeErrorCommand showSmsCodeErrorCommand = new ShowSmsCodeErrorCommand(show);
        this.mViewCommands.beforeApply(showSmsCodeErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<RegistrationSmsCodeView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            RegistrationSmsCodeView view = iterator.next();
            view.showSmsCodeError(show);
        }

        this.mViewCommands.afterApply(showSmsCodeErrorCommand);
    }

    /**
     * One-execution: with a view attached, the code reaches it once and the command is dropped.
     * With no view attached, it stays queued, is delivered on the next attach, and is then
     * dropped.
     */
    @Override
    public void smsCodeSuccessful(String smsCode) {
        SmsCodeSuccessfulCommand smsCodeSuccessfulCommand = new SmsCodeSuccessfulCommand(smsCode);
        this.mViewCommands.beforeApply(smsCodeSuccessfulCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<RegistrationSmsCodeView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            RegistrationSmsCodeView view = iterator.next();
            view.smsCodeSuccessful(smsCode);
        }

        this.mViewCommands.afterApply(smsCodeSuccessfulCommand);
    }

    /**
     * All six arguments are captured in the command before any view is called, so a view attaching
     * later gets the same values the presenter passed.
     */
    @Override
    public void checkRegistrationInfo(Ownership ownership, Account account, String languages, String companyCode, int languageId, boolean simpleRegistration) {
        CheckRegistrationInfoCommand checkRegistrationInfoCommand = new CheckRegistrationInfoCommand(ownership, account, languages, companyCode, languageId, simpleRegistration);
        this.mViewCommands.beforeApply(checkRegistrationInfoCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<RegistrationSmsCodeView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            RegistrationSmsCodeView view = iterator.next();
            view.checkRegistrationInfo(ownership, account, languages, companyCode, languageId, simpleRegistration);
        }

        this.mViewCommands.afterApply(checkRegistrationInfoCommand);
    }

    /**
     * Three overloads use three commands that share one tag, and each call is appended. For
     * example, showError() then showError("x") replays both in that order.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<RegistrationSmsCodeView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            RegistrationSmsCodeView view = iterator.next();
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

        Iterator<RegistrationSmsCodeView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            RegistrationSmsCodeView view = iterator.next();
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

        Iterator<RegistrationSmsCodeView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            RegistrationSmsCodeView view = iterator.next();
            view.showError(messageRes);
        }

        this.mViewCommands.afterApply(showError2Command);
    }

    /**
     * Both toast overloads are appended, so a later attach shows each stored toast again.
     */
    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        this.mViewCommands.beforeApply(showToastCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<RegistrationSmsCodeView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            RegistrationSmsCodeView view = iterator.next();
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

        Iterator<RegistrationSmsCodeView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            RegistrationSmsCodeView view = iterator.next();
            view.showToast(messageRes);
        }

        this.mViewCommands.afterApply(showToast1Command);
    }

    /**
     * SkipStrategy keeps this call out of the queue, so only views attached right now see it.
     */
    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<RegistrationSmsCodeView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            RegistrationSmsCodeView view = iterator.next();
            view.showLoadingIndicator();
        }

        this.mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * This overload is stored with its message, so it is replayed even though the no-argument one
     * is not.
     */
    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        this.mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<RegistrationSmsCodeView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            RegistrationSmsCodeView view = iterator.next();
            view.showLoadingIndicator(message);
        }

        this.mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    /**
     * Stored and replayed. For example, showLoadingIndicator("wait") then hideLoadingIndicator()
     * replays both, ending hidden.
     */
    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<RegistrationSmsCodeView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            RegistrationSmsCodeView view = iterator.next();
            view.hideLoadingIndicator();
        }

        this.mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    @Override
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        this.mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<RegistrationSmsCodeView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            RegistrationSmsCodeView view = iterator.next();
            view.hideInputKeyBoard();
        }

        this.mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Stores the flag so replay passes the same boolean the presenter sent.
     */
    public class SetSmsCodeVisibilityCommand extends ViewCommand<RegistrationSmsCodeView> {
        public final boolean visible;

        SetSmsCodeVisibilityCommand(boolean visible) {
            super("setSmsCodeVisibility", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(RegistrationSmsCodeView mvpView) {
            mvpView.setSmsCodeVisibility(this.visible);
        }
    }

    public class ShowSmsCodeErrorCommand extends ViewCommand<RegistrationSmsCodeView> {
        public final boolean show;

        ShowSmsCodeErrorCommand(boolean show) {
            super("showSmsCodeError", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RegistrationSmsCodeView mvpView) {
            mvpView.showSmsCodeError(this.show);
        }
    }

    /**
     * Holds the SMS code string until its single run removes the command.
     */
    public class SmsCodeSuccessfulCommand extends ViewCommand<RegistrationSmsCodeView> {
        public final String smsCode;

        SmsCodeSuccessfulCommand(String smsCode) {
            super("smsCodeSuccessful", OneExecutionStateStrategy.class);
            this.smsCode = smsCode;
        }

        @Override
        public void apply(RegistrationSmsCodeView mvpView) {
            mvpView.smsCodeSuccessful(this.smsCode);
        }
    }

    /**
     * One final field per argument of checkRegistrationInfo, which apply passes back in the same
     * order.
     */
    public class CheckRegistrationInfoCommand extends ViewCommand<RegistrationSmsCodeView> {
        public final Ownership ownership;
        public final Account account;
        public final String languages;
        public final String companyCode;
        public final int languageId;
        public final boolean simpleRegistration;

        CheckRegistrationInfoCommand(Ownership ownership, Account account, String languages, String companyCode, int languageId, boolean simpleRegistration) {
            super("checkRegistrationInfo", OneExecutionStateStrategy.class);
            this.ownership = ownership;
            this.account = account;
            this.languages = languages;
            this.companyCode = companyCode;
            this.languageId = languageId;
            this.simpleRegistration = simpleRegistration;
        }

        @Override
        public void apply(RegistrationSmsCodeView mvpView) {
            mvpView.checkRegistrationInfo(this.ownership, this.account, this.languages, this.companyCode, this.languageId, this.simpleRegistration);
        }
    }

    /**
     * This class and the next two share the tag "showError"; AddToEndStrategy appends each one
     * anyway.
     */
    public class ShowErrorCommand extends ViewCommand<RegistrationSmsCodeView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RegistrationSmsCodeView mvpView) {
            mvpView.showError(this.message);
        }
    }

    public class ShowError1Command extends ViewCommand<RegistrationSmsCodeView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(RegistrationSmsCodeView mvpView) {
            mvpView.showError();
        }
    }

    /**
     * messageRes is passed to showError(int) unchanged.
     */
    public class ShowError2Command extends ViewCommand<RegistrationSmsCodeView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(RegistrationSmsCodeView mvpView) {
            mvpView.showError(this.messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<RegistrationSmsCodeView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RegistrationSmsCodeView mvpView) {
            mvpView.showToast(this.message);
        }
    }

    /**
     * Shares the tag "showToast" with ShowToastCommand but calls the int overload.
     */
    public class ShowToast1Command extends ViewCommand<RegistrationSmsCodeView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(RegistrationSmsCodeView mvpView) {
            mvpView.showToast(this.messageRes);
        }
    }

    /**
     * SkipStrategy: beforeApply does not store it, so this apply is never reached through replay.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<RegistrationSmsCodeView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(RegistrationSmsCodeView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    /**
     * Same tag as the skipped command above but stored, since its strategy is AddToEndStrategy.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<RegistrationSmsCodeView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RegistrationSmsCodeView mvpView) {
            mvpView.showLoadingIndicator(this.message);
        }
    }

    /**
     * Appended each time, so a replay repeats every hide in order.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<RegistrationSmsCodeView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(RegistrationSmsCodeView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * Takes no arguments; each call is appended and replayed on attach.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<RegistrationSmsCodeView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(RegistrationSmsCodeView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }
}
