/*
 * Stands between a presenter and the bid-detail screens attached to it. Each MyBidDetailView call
 * is wrapped in a ViewCommand and passed to the Moxy queue in mViewCommands. It is then forwarded
 * to every view in mViews and reported back to the queue. The nested command classes keep the
 * call's arguments, so the queue can replay them through apply() when a view attaches later.
 * mViewCommands and mViews come from MvpViewState and are shared by every method here. beforeApply
 * runs before the early return, so calls made while no view is attached are still recorded.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.Bid;
import lt.dormelix.entities.Offer;

/**
 * Every interface method follows the same three steps; only the command class, its strategy and
 * the arguments differ. A new view method therefore needs both a forwarding method here and a
 * matching command class below, or calls to it will not be replayed.
 */
public class MyBidDetailView$$State extends MvpViewState<MyBidDetailView> implements MyBidDetailView {

    @Override
    public void setToolbarTitle(Offer.Type type) {
        SetToolbarTitleCommand setToolbarTitleCommand
                = new SetToolbarTitleCommand(type);
        // Recording comes first, so with AddToEndStrategy the call is queued even when no view is
        // attached and reaches the view later through apply().
        this.mViewCommands.beforeApply(setToolbarTitleCommand);

        // With no attached view, return without afterApply. The command stays in the queue as
        // beforeApply left it, and nothing is shown now.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MyBidDetailView view : this.mViews) {
            view.setToolbarTitle(type);
        }

        // Runs only after every attached view has received the call. AddToEndStrategy does nothing
        // at this step, so the entry stays queued for views that attach later.
        this.mViewCommands.afterApply(setToolbarTitleCommand);
    }

    @Override
    public void initViews(Bid bid, Account account) {
        InitViewsCommand initViewsCommand
                = new InitViewsCommand(bid, account);
        // Each initViews call appends a new entry. A view attaching later therefore receives every
        // Bid/Account pair in call order, not just the last one.
        this.mViewCommands.beforeApply(initViewsCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MyBidDetailView view : this.mViews) {
            view.initViews(bid, account);
        }

        this.mViewCommands.afterApply(initViewsCommand);
    }

    @Override
    public void openDetails(String type) {
        OpenDetailsCommand openDetailsCommand
                = new OpenDetailsCommand(type);
        // Queued before forwarding, like the other calls, so a detail screen opened while detached
        // is opened again on replay.
        this.mViewCommands.beforeApply(openDetailsCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MyBidDetailView view : this.mViews) {
            view.openDetails(type);
        }

        this.mViewCommands.afterApply(openDetailsCommand);
    }

    @Override
    public void showError(String message) {
        ShowErrorCommand showErrorCommand
                = new ShowErrorCommand(message);
        // The three showError overloads each get their own command class so each can keep its own
        // argument; all three share the tag "showError".
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MyBidDetailView view : this.mViews) {
            view.showError(message);
        }

        this.mViewCommands.afterApply(showErrorCommand);

    }

    @Override
    public void showError() {
        // There is no argument to store, so ShowError1Command carries only its tag and strategy.
        ShowError1Command showErrorCommand
                = new ShowError1Command();
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MyBidDetailView view : this.mViews) {
            view.showError();
        }

        this.mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError(int messageRes) {
        ShowError2Command showErrorCommand
                = new ShowError2Command(messageRes);
        // The int is stored and forwarded unchanged; no lookup happens in this class.
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MyBidDetailView view : this.mViews) {
            view.showError(messageRes);
        }

        this.mViewCommands.afterApply(showErrorCommand);

    }

    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand
                = new ShowToastCommand(message);
        this.mViewCommands.beforeApply(showToastCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MyBidDetailView view : this.mViews) {
            view.showToast(message);
        }

        this.mViewCommands.afterApply(showToastCommand);

    }

    @Override
    public void showToast(int messageRes) {
        // Same steps as the String overload, but ShowToast1Command holds the int instead of the
        // text.
        ShowToast1Command showErrorCommand
                = new ShowToast1Command(messageRes);
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MyBidDetailView view : this.mViews) {
            view.showToast(messageRes);
        }

        this.mViewCommands.afterApply(showErrorCommand);

    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showErrorCommand
                = new ShowLoadingIndicatorCommand();
        // ShowLoadingIndicatorCommand uses SkipStrategy, so this call reaches only views attached
        // right now. It is never stored for replay to a view that attaches later.
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MyBidDetailView view : this.mViews) {
            view.showLoadingIndicator();
        }

        this.mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command showErrorCommand
                = new ShowLoadingIndicator1Command(message);
        // Unlike the no-argument overload, this one is queued with AddToEndStrategy and is
        // replayed together with its message.
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MyBidDetailView view : this.mViews) {
            view.showLoadingIndicator(message);
        }

        this.mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideErrorCommand
                = new HideLoadingIndicatorCommand();
        // Queued with AddToEndStrategy, so a later view replays it after whichever message-based
        // loading calls were queued before it.
        this.mViewCommands.beforeApply(hideErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MyBidDetailView view : this.mViews) {
            view.hideLoadingIndicator();
        }

        this.mViewCommands.afterApply(hideErrorCommand);
    }

    @Override
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand hideErrorCommand
                = new HideInputKeyBoardCommand();
        this.mViewCommands.beforeApply(hideErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MyBidDetailView view : this.mViews) {
            view.hideInputKeyBoard();
        }

        this.mViewCommands.afterApply(hideErrorCommand);
    }

    /**
     * Holds the initViews arguments by reference. apply() hands the same Bid and Account objects
     * to the view on replay, so later changes to those objects are seen then.
     */
    public class InitViewsCommand extends ViewCommand<MyBidDetailView> {
        public final Bid bid;
        public final Account account;

        InitViewsCommand(Bid bid, Account account) {
            // The tag matches the method name. AddToEndStrategy appends on every call whatever the
            // tag is.
            super("initViews", AddToEndStrategy.class);
            this.bid = bid;
            this.account = account;
        }

        @Override
        public void apply(MyBidDetailView mvpView) {
            mvpView.initViews(bid, account);
        }
    }

    public class SetToolbarTitleCommand extends ViewCommand<MyBidDetailView> {
        public final Offer.Type type;

        SetToolbarTitleCommand(Offer.Type type) {
            super("setToolbarTitle", AddToEndStrategy.class);
            this.type = type;
        }

        @Override
        public void apply(MyBidDetailView mvpView) {
            mvpView.setToolbarTitle(type);
        }
    }

    public class OpenDetailsCommand extends ViewCommand<MyBidDetailView> {
        /**
         * Holds whatever string openDetails received, under the name details, and passes it back
         * unchanged in apply().
         */
        public final String details;
        OpenDetailsCommand(String details) { super("openDetails", AddToEndStrategy.class); this.details = details; }

        @Override
        public void apply(MyBidDetailView mvpView) {
            mvpView.openDetails(details);
        }
    }

    public class ShowErrorCommand extends ViewCommand<MyBidDetailView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MyBidDetailView mvpView) {
            mvpView.showError(message);
        }
    }

    /**
     * Shares the "showError" tag with ShowErrorCommand and ShowError2Command but replays the
     * no-argument overload.
     */
    public class ShowError1Command extends ViewCommand<MyBidDetailView> {

        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(MyBidDetailView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowError2Command extends ViewCommand<MyBidDetailView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(MyBidDetailView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<MyBidDetailView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MyBidDetailView mvpView) {
            mvpView.showToast(message);
        }
    }

    public class ShowToast1Command extends ViewCommand<MyBidDetailView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(MyBidDetailView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    /**
     * This is the only command in this class built with SkipStrategy. It is never kept in the
     * queue, so apply() is not reached through replay.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<MyBidDetailView> {

        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(MyBidDetailView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<MyBidDetailView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MyBidDetailView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    /**
     * Kept for replay like the message-based show call, so the queue holds show and hide calls in
     * the order they were made.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<MyBidDetailView> {

        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(MyBidDetailView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * Also queued with AddToEndStrategy, so a view attaching later is asked to hide the keyboard
     * once for each recorded call.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<MyBidDetailView> {

        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(MyBidDetailView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }
}
