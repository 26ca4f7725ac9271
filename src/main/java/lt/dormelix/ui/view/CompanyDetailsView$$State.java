/*
 * Keeps a replayable record of calls made on the company details view while forwarding each call
 * straight to the views attached now. Every method wraps its arguments in a nested command,
 * registers it with mViewCommands via beforeApply, invokes the same method on all views in mViews,
 * and then calls afterApply. Registration happens first, so a call made while no view is attached
 * is still kept by its strategy and delivered when a view next attaches. Every command uses
 * AddToEndStrategy except the no-argument loading indicator, whose SkipStrategy stores nothing.
 * Stored commands are replayed in the order the calls were made.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.Company;

/**
 * Stands in for CompanyDetailsView, so presenter calls work the same whether zero, one or several
 * views are attached.
 */
public class CompanyDetailsView$$State extends MvpViewState<CompanyDetailsView> implements CompanyDetailsView {

    @Override
    public void openCompanyBillsScreen(String managers) {
        // Navigation to the bills screen is appended to the queue, so a view attached after this
        // call is also told to open that screen when the queue replays.
        OpenCompanyBillsScreenCommand command = new OpenCompanyBillsScreenCommand(managers);
        // Must run before the check below; moving it after the early return would drop calls made
        // while no view is attached.
        mViewCommands.beforeApply(command);

        // An empty or null view set ends the method here, leaving the command queued and skipping
        // afterApply.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDetailsView view : mViews) {
            view.openCompanyBillsScreen(managers);
        }

        // Reached only after delivery to every attached view; the strategy can then update the
        // queue.
        mViewCommands.afterApply(command);
    }

    @Override
    public void openCompanyReviewsScreen(String managers) {
        // Works like the bills call but builds its own command class, so replay calls
        // openCompanyReviewsScreen rather than the bills method.
        OpenCompanyReviewsScreenCommand command = new OpenCompanyReviewsScreenCommand(managers);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDetailsView view : mViews) {
            view.openCompanyReviewsScreen(managers);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setCompanyInfo(Company company, ArrayList<Account> acounts) {
        // The company and the account list are captured in one command, so replay always passes
        // them as the same pair. The command stores the list reference itself, so any later change
        // to that ArrayList object is what a replay hands over.
        SetCompanyInfoCommand command = new SetCompanyInfoCommand(company, acounts);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDetailsView view : mViews) {
            view.setCompanyInfo(company, acounts);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void updateComments(Company company) {
        // Separate from setCompanyInfo, so setCompanyInfo followed by updateComments replays to a
        // new view as two calls in that order.
        UpdateCommentsCommand command = new UpdateCommentsCommand(company);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDetailsView view : mViews) {
            view.updateComments(company);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showInputDialog(String hint) {
        // The hint is stored in the command's message field and given back unchanged on replay.
        ShowInputDialogCommand command = new ShowInputDialogCommand(hint);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDetailsView view : mViews) {
            view.showInputDialog(hint);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showDeleteDialog(String hint) {
        // Queued by AddToEndStrategy like the input dialog, so each call adds another entry;
        // calling it twice replays the delete dialog twice.
        ShowDeleteDialogCommand command = new ShowDeleteDialogCommand(hint);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDetailsView view : mViews) {
            view.showDeleteDialog(hint);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(String error) {
        // The three showError overloads each need a distinct command class, since only the class
        // tells replay which overload to invoke.
        ShowErrorCommand command = new ShowErrorCommand(error);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDetailsView view : mViews) {
            view.showError(error);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError() {
        ShowError1Command command = new ShowError1Command();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDetailsView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(int msgId) {
        // The int form is kept as messageRes and replayed through showError(int), separate from
        // the String form even with the shared tag.
        ShowError2Command command = new ShowError2Command(msgId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDetailsView view : mViews) {
            view.showError(msgId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showToast(String message) {
        ShowToastCommand command = new ShowToastCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDetailsView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showToast(int msgId) {
        // A separate command from the String toast so the int overload is the one called on
        // replay.
        ShowToast1Command command = new ShowToast1Command(msgId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDetailsView view : mViews) {
            view.showToast(msgId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator() {
        // The only command in this class on SkipStrategy: current views get the call, but the
        // queue stores nothing, so later-attached views do not receive it.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDetailsView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator(String message) {
        // The message form is stored with AddToEndStrategy and is replayed later, unlike the
        // no-argument form.
        ShowLoadingIndicator1Command command = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDetailsView view : mViews) {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideLoadingIndicator() {
        // Queued too; a new view attaching after showLoadingIndicator(String) and
        // hideLoadingIndicator receives both calls in that order.
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDetailsView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideInputKeyBoard() {
        // Stored like the other AddToEnd calls, so replay repeats the keyboard-hide request on a
        // newly attached view.
        HideInputKeyBoardCommand command = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDetailsView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Carries both setCompanyInfo arguments so apply can repeat the two-argument call exactly.
     */
    public class SetCompanyInfoCommand extends ViewCommand<CompanyDetailsView> {
        public final Company company;
        /**
         * Named accounts while the constructor parameter is acounts; both refer to the same list
         * reference.
         */
        public final ArrayList<Account> accounts;

        SetCompanyInfoCommand(Company company, ArrayList<Account> acounts) {
            // AddToEndStrategy ignores the tag, so three setCompanyInfo calls leave three entries,
            // each replayed with its own pair.
            super("setCompanyInfo", AddToEndStrategy.class);
            this.company = company;
            this.accounts = acounts;
        }

        @Override
        public void apply(CompanyDetailsView mvpView) {
            mvpView.setCompanyInfo(company, accounts);
        }
    }

    public class OpenCompanyBillsScreenCommand extends ViewCommand<CompanyDetailsView> {
        /**
         * Holds the string given to openCompanyBillsScreen, returned unchanged on replay.
         */
        public final String managers;

        OpenCompanyBillsScreenCommand(String managers) {
            super("openCompanyBillsScreen", AddToEndStrategy.class);
            this.managers = managers;
        }

        @Override
        public void apply(CompanyDetailsView mvpView) {
            mvpView.openCompanyBillsScreen(managers);
        }
    }

    public class UpdateCommentsCommand extends ViewCommand<CompanyDetailsView> {
        public final Company company;

        UpdateCommentsCommand(Company company) {
            // Same tag name as in the other details view state, but each state class has its own
            // queue and command types.
            super("updateComments", AddToEndStrategy.class);
            this.company = company;
        }

        @Override
        public void apply(CompanyDetailsView mvpView) {
            mvpView.updateComments(company);
        }
    }

    public class ShowInputDialogCommand extends ViewCommand<CompanyDetailsView> {
        /**
         * Named message although it holds the dialog hint.
         */
        public final String message;

        ShowInputDialogCommand(String hint) {
            super("showInputDialog", AddToEndStrategy.class);
            this.message = hint;
        }

        @Override
        public void apply(CompanyDetailsView mvpView) {
            mvpView.showInputDialog(message);
        }
    }

    public class ShowDeleteDialogCommand extends ViewCommand<CompanyDetailsView> {
        public final String message;

        ShowDeleteDialogCommand(String hint) {
            super("showDeleteDialog", AddToEndStrategy.class);
            this.message = hint;
        }

        @Override
        public void apply(CompanyDetailsView mvpView) {
            mvpView.showDeleteDialog(message);
        }
    }

    public class OpenCompanyReviewsScreenCommand extends ViewCommand<CompanyDetailsView> {
        /**
         * Holds the argument for openCompanyReviewsScreen; apply passes it back without change.
         */
        public final String managers;

        OpenCompanyReviewsScreenCommand(String managers) {
            super("openCompanyReviewsScreen", AddToEndStrategy.class);
            this.managers = managers;
        }

        @Override
        public void apply(CompanyDetailsView mvpView) {
            mvpView.openCompanyReviewsScreen(managers);
        }
    }

    public class ShowErrorCommand extends ViewCommand<CompanyDetailsView> {
        public final String message;

        ShowErrorCommand(String error) {
            // The "showError" tag is shared with two other classes; because the strategy ignores
            // tags, none of them replaces another in the queue.
            super("showError", AddToEndStrategy.class);
            this.message = error;
        }

        @Override
        public void apply(CompanyDetailsView mvpView) {
            mvpView.showError(message);
        }
    }

    public class ShowError1Command extends ViewCommand<CompanyDetailsView> {
        /**
         * No data to store; the command only records that the no-argument showError was called.
         */
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompanyDetailsView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowError2Command extends ViewCommand<CompanyDetailsView> {
        public final int messageRes;

        ShowError2Command(int msgId) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = msgId;
        }

        @Override
        public void apply(CompanyDetailsView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<CompanyDetailsView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CompanyDetailsView mvpView) {
            mvpView.showToast(message);
        }
    }

    public class ShowToast1Command extends ViewCommand<CompanyDetailsView> {
        public final int messageRes;

        ShowToast1Command(int msgId) {
            // Shares the "showToast" tag with ShowToastCommand, yet both stay queued under
            // AddToEndStrategy.
            super("showToast", AddToEndStrategy.class);
            this.messageRes = msgId;
        }

        @Override
        public void apply(CompanyDetailsView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<CompanyDetailsView> {
        ShowLoadingIndicatorCommand() {
            // SkipStrategy keeps this out of the queue; changing it here alone would make
            // later-attached views receive this call on replay.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(CompanyDetailsView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<CompanyDetailsView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            // Same tag as the no-argument command but a different strategy, so only this overload
            // is stored.
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CompanyDetailsView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<CompanyDetailsView> {
        HideLoadingIndicatorCommand() {
            // Appended like the other commands, so its order relative to a stored
            // showLoadingIndicator(String) is kept on replay.
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompanyDetailsView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class HideInputKeyBoardCommand extends ViewCommand<CompanyDetailsView> {
        /**
         * Queued with AddToEndStrategy, so each hideInputKeyBoard call becomes one more entry to
         * replay.
         */
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompanyDetailsView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }

}
