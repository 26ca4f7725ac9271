/*
 * Records and forwards MyBidView calls from a presenter to the bid-list screens attached to it.
 * Each method builds a ViewCommand, lets the Moxy queue in mViewCommands record it, and passes the
 * call to every view in mViews. Afterwards the method tells the queue the call was applied. The
 * nested command classes keep each call's arguments, so apply() can replay them to views that
 * attach later. The recording step must come before the check for attached views, or calls made
 * while detached would be lost.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.Bid;

/**
 * Apart from initBidsView and its command, the methods and command classes here match those used
 * for the bid-detail screen. Each view method needs a command class with a matching apply(), or
 * queued calls cannot be replayed.
 */
public class MyBidView$$State extends MvpViewState<MyBidView> implements MyBidView {

    @Override
    public void initBidsView(ArrayList<Bid> bids,  ArrayList<Account> accounts, int offerType) {
        InitBidsViewCommand initVehicleListCommand
                = new InitBidsViewCommand(bids, accounts, offerType);
        // Queued first, so a list built while no screen is attached is still delivered once one
        // attaches.
        this.mViewCommands.beforeApply(initVehicleListCommand);

        // An empty or missing view set ends the call here. The command remains queued and
        // afterApply is skipped.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MyBidView view : this.mViews) {
            view.initBidsView(bids, accounts, offerType);
        }

        // Reached only after every attached view has the new list; the AddToEndStrategy entry is
        // left in place for later views.
        this.mViewCommands.afterApply(initVehicleListCommand);
    }

    @Override
    public void showError(String message) {
        ShowErrorCommand showErrorCommand
                = new ShowErrorCommand(message);
        // The String, no-argument and int overloads of showError each queue a separate command
        // class, all tagged "showError".
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MyBidView view : this.mViews) {
            view.showError(message);
        }

        this.mViewCommands.afterApply(showErrorCommand);

    }

    @Override
    public void showError() {
        ShowError1Command showErrorCommand
                = new ShowError1Command();
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MyBidView view : this.mViews) {
            view.showError();
        }

        this.mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError(int messageRes) {
        ShowError2Command showErrorCommand
                = new ShowError2Command(messageRes);
        // The int is passed through as given, both now and on replay.
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MyBidView view : this.mViews) {
            view.showError(messageRes);
        }

        this.mViewCommands.afterApply(showErrorCommand);

    }

    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand
                = new ShowToastCommand(message);
        // The text is stored in ShowToastCommand and replayed with AddToEndStrategy, so a toast
        // shown while detached is still delivered on attach.
        this.mViewCommands.beforeApply(showToastCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MyBidView view : this.mViews) {
            view.showToast(message);
        }

        this.mViewCommands.afterApply(showToastCommand);

    }

    @Override
    public void showToast(int messageRes) {
        ShowToast1Command showErrorCommand
                = new ShowToast1Command(messageRes);
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MyBidView view : this.mViews) {
            view.showToast(messageRes);
        }

        this.mViewCommands.afterApply(showErrorCommand);

    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showErrorCommand
                = new ShowLoadingIndicatorCommand();
        // SkipStrategy keeps this call out of the queue, so only views attached now see the
        // indicator.
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MyBidView view : this.mViews) {
            view.showLoadingIndicator();
        }

        this.mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command showErrorCommand
                = new ShowLoadingIndicator1Command(message);
        // The message variant is queued with AddToEndStrategy, unlike the no-argument one, so it
        // is replayed later.
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MyBidView view : this.mViews) {
            view.showLoadingIndicator(message);
        }

        this.mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideErrorCommand
                = new HideLoadingIndicatorCommand();
        // Hiding is queued too, so replay ends with the indicator hidden when the last loading
        // call queued was this one.
        this.mViewCommands.beforeApply(hideErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MyBidView view : this.mViews) {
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

        for (MyBidView view : this.mViews) {
            view.hideInputKeyBoard();
        }

        this.mViewCommands.afterApply(hideErrorCommand);
    }

    /**
     * Keeps references to both lists and the int. A view attaching later receives the same list
     * objects, with any changes made to them since the call.
     */
    public class InitBidsViewCommand extends ViewCommand<MyBidView> {
        public final ArrayList<Bid> bids;
        public final ArrayList<Account> accounts;
        public final int offerType;

        InitBidsViewCommand(ArrayList<Bid> bids, ArrayList<Account> accounts, int offerType) {
            // AddToEndStrategy appends on every call, so repeated initBidsView calls are all
            // replayed in order.
            super("initBidsView", AddToEndStrategy.class);
            this.bids = bids;
            this.accounts = accounts;
            this.offerType = offerType;
        }

        @Override
        public void apply(MyBidView mvpView) {
            mvpView.initBidsView(bids, accounts, offerType);
        }
    }

    public class ShowErrorCommand extends ViewCommand<MyBidView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MyBidView mvpView) {
            mvpView.showError(message);
        }
    }

    /**
     * Shares the "showError" tag with the other two error commands but replays the no-argument
     * overload.
     */
    public class ShowError1Command extends ViewCommand<MyBidView> {

        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(MyBidView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowError2Command extends ViewCommand<MyBidView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(MyBidView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<MyBidView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MyBidView mvpView) {
            mvpView.showToast(message);
        }
    }

    public class ShowToast1Command extends ViewCommand<MyBidView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(MyBidView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    /**
     * Built with SkipStrategy, so it is never stored and its apply() is not reached through
     * replay.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<MyBidView> {

        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(MyBidView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    /**
     * Shares the "showLoadingIndicator" tag with the no-argument command but is queued, because
     * its strategy is AddToEndStrategy.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<MyBidView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MyBidView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<MyBidView> {

        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(MyBidView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * Each recorded call adds one entry, so replay repeats it as many times as it was called.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<MyBidView> {

        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(MyBidView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }
}
