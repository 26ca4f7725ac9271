/*
 * Records every CompanyManagersView call as a command object, so a presenter can call the view
 * whether or not a screen is attached. Each overridden method builds its command and passes it to
 * mViewCommands.beforeApply, so the command's strategy can put it into the stored queue. It then
 * forwards the call to every view in mViews and finally calls afterApply. The nested command
 * classes carry the call's arguments and repeat the call in apply when the library replays the
 * queue to a newly attached view. The strategy class given to each command's constructor decides
 * whether a call is kept, kept until one view has run it, or never stored.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import lt.dormelix.entities.Account;

/**
 * mViews and mViewCommands are inherited from MvpViewState; every method below reads both, so they
 * are the state shared between live forwarding and the command queue.
 */
public class CompanyManagersView$$State extends MvpViewState<CompanyManagersView> implements CompanyManagersView {

    @Override
    public void setAccounts(ArrayList<Account> accounts) {
        // The command keeps the accounts reference as it is, so if the caller later changes this
        // ArrayList, a replay to a newly attached view passes the changed contents.
        SetAccountsCommand setAccountsCommand = new SetAccountsCommand(accounts);
        // beforeApply runs before the views are checked, so the call is recorded even when no view
        // is attached. AddToEndStrategy appends without removing older setAccounts commands: two
        // calls while detached leave two commands, replayed in call order, so the view ends up
        // with the second list.
        mViewCommands.beforeApply(setAccountsCommand);

        // With no attached view the method returns before afterApply, so the command stays queued
        // until a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view receives the same arguments, in the iteration order of mViews.
        for(CompanyManagersView view : mViews) {
            view.setAccounts(accounts);
        }

        // afterApply lets the strategy act after a live delivery; AddToEndStrategy leaves the
        // queue unchanged here, so this call is still replayed later.
        mViewCommands.afterApply(setAccountsCommand);
    }

    @Override
    public void showPlaceholder() {
        ShowPlaceholderCommand showPlaceholderCommand = new ShowPlaceholderCommand();
        mViewCommands.beforeApply(showPlaceholderCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyManagersView view : mViews) {
            view.showPlaceholder();
        }

        mViewCommands.afterApply(showPlaceholderCommand);
    }

    @Override
    public void openDetails(String chat) {
        // For OpenDetailsCommand the order beforeApply, delivery, afterApply matters: beforeApply
        // queues it and afterApply removes it once the views have run it. Example: openDetails
        // called with one view attached opens the details once and leaves nothing queued, so a
        // view attached afterwards does not open them again.
        OpenDetailsCommand openDetailsCommand = new OpenDetailsCommand(chat);
        mViewCommands.beforeApply(openDetailsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyManagersView view : mViews) {
            view.openDetails(chat);
        }

        mViewCommands.afterApply(openDetailsCommand);
    }

    @Override
    public void showError(String message) {
        // The three showError overloads share the tag "showError" but use separate command
        // classes; AddToEndStrategy appends each call without replacing by tag, so the error calls
        // are replayed in the order they were made.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyManagersView view : mViews) {
            view.showError(message);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError() {
        ShowError1Command showError1Command = new ShowError1Command();
        mViewCommands.beforeApply(showError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyManagersView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(showError1Command);
    }

    @Override
    public void showError(int messageRes) {
        // messageRes is a plain int captured at call time; the replay passes the same int back to
        // the view.
        ShowError2Command showError2Command = new ShowError2Command(messageRes);
        mViewCommands.beforeApply(showError2Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyManagersView view : mViews) {
            view.showError(messageRes);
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

        for(CompanyManagersView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int messageRes) {
        ShowToast1Command showToast1Command = new ShowToast1Command(messageRes);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyManagersView view : mViews) {
            view.showToast(messageRes);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    @Override
    public void showLoadingIndicator() {
        // ShowLoadingIndicatorCommand uses SkipStrategy, so beforeApply stores nothing: only views
        // attached right now see this call, and a view attached later gets no replay of it, while
        // hideLoadingIndicator calls are queued and replayed.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyManagersView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void showLoadingIndicator(String message) {
        // Unlike the no-argument overload, the message variant uses AddToEndStrategy, so it is
        // queued and replayed to views attached later.
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyManagersView view : mViews) {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    @Override
    public void hideLoadingIndicator() {
        // Queued with AddToEndStrategy, so on replay a hide runs after any earlier queued show, in
        // call order.
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyManagersView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    @Override
    public void hideInputKeyBoard() {
        // Queued like the other AddToEndStrategy calls, so a newly attached view runs
        // hideInputKeyBoard once for each queued call.
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyManagersView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * apply is what the library calls during replay; it repeats exactly the call that created the
     * command, with the stored arguments.
     */
    public class SetAccountsCommand extends ViewCommand<CompanyManagersView> {
        public final ArrayList<Account> accounts;

        SetAccountsCommand(ArrayList<Account> accounts) {
            // The first constructor argument is the command's tag, the method name; the second is
            // the strategy class that beforeApply and afterApply consult for this command.
            super("setAccounts", AddToEndStrategy.class);
            this.accounts = accounts;
        }

        @Override
        public void apply(CompanyManagersView view) {
            view.setAccounts(accounts);
        }
    }

    public class ShowPlaceholderCommand extends ViewCommand<CompanyManagersView> {

        ShowPlaceholderCommand() {
            super("showPlaceholder", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompanyManagersView view) {
            view.showPlaceholder();
        }
    }

    /**
     * With OneExecutionStateStrategy this command is applied once, to the view attached then or
     * to the next one, and then removed.
     */
    public class OpenDetailsCommand extends ViewCommand<CompanyManagersView> {
        /**
         * Stored so openDetails can still run with the same value if no view was attached at the
         * original call.
         */
        public final String chat;

        OpenDetailsCommand(String chat) {
            super("openDetails", OneExecutionStateStrategy.class);
            this.chat = chat;
        }

        @Override
        public void apply(CompanyManagersView view) {
            view.openDetails(chat);
        }
    }

    public class ShowErrorCommand extends ViewCommand<CompanyManagersView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CompanyManagersView view) {
            view.showError(message);
        }
    }

    /**
     * The no-argument showError overload; the numeric suffix only tells the overloads' command
     * classes apart.
     */
    public class ShowError1Command extends ViewCommand<CompanyManagersView> {

        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompanyManagersView view) {
            view.showError();
        }
    }

    public class ShowError2Command extends ViewCommand<CompanyManagersView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(CompanyManagersView view) {
            view.showError(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<CompanyManagersView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CompanyManagersView view) {
            view.showToast(message);
        }
    }

    public class ShowToast1Command extends ViewCommand<CompanyManagersView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(CompanyManagersView view) {
            view.showToast(messageRes);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<CompanyManagersView> {

        ShowLoadingIndicatorCommand() {
            // SkipStrategy: this command is built and handed to beforeApply, but it never enters
            // the queue, so its apply is not reached by replay.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(CompanyManagersView view) {
            view.showLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<CompanyManagersView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            // Same tag as the no-argument command but a different strategy, so only this overload
            // is kept.
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CompanyManagersView view) {
            view.showLoadingIndicator(message);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<CompanyManagersView> {

        HideLoadingIndicatorCommand() {
            // AddToEndStrategy keeps every hide call in the queue.
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompanyManagersView view) {
            view.hideLoadingIndicator();
        }
    }

    public class HideInputKeyBoardCommand extends ViewCommand<CompanyManagersView> {

        HideInputKeyBoardCommand() {
            // Kept and replayed in call order like the other AddToEndStrategy commands.
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompanyManagersView view) {
            view.hideInputKeyBoard();
        }
    }
}
