/*
 * Records every call made on the company data details view as a command object and also forwards
 * it at once to each attached view, so a view that attaches later can have the stored commands
 * replayed. Each interface method builds its matching nested command and registers it with the
 * shared mViewCommands queue through beforeApply. It then calls the same method on every view in
 * mViews and finishes with afterApply. The strategy class given to each command decides what the
 * queue keeps: AddToEndStrategy appends the command, while SkipStrategy keeps nothing. The queue
 * holds commands in call order, so replay repeats them in that order.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import lt.dormelix.entities.Company;

/**
 * Implements CompanyDataDetailsView itself, so a presenter can call view methods on this object
 * whether or not a real view is attached at that moment.
 */
public class CompanyDataDetailsView$$State extends MvpViewState<CompanyDataDetailsView> implements CompanyDataDetailsView {

    @Override
    public void showCompanyData(Company company) {
        ShowCompanyDataCommand command = new ShowCompanyDataCommand(company);
        // Registration comes before the emptiness check, so the command is recorded even when no
        // view is attached and will still reach the next view that attaches.
        mViewCommands.beforeApply(command);

        // With no attached view the method returns here and afterApply is skipped; the call then
        // survives only as the queued command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDataDetailsView view : mViews) {
            view.showCompanyData(company);
        }

        // Runs only after every attached view has received the call, giving the strategy its
        // chance to adjust the queue once delivery is done.
        mViewCommands.afterApply(command);
    }

    @Override
    public void updateComments(Company company) {
        // Uses its own command class, so an updateComments call is queued as a separate entry from
        // showCompanyData; for example, showCompanyData followed by updateComments replays to a
        // new view as those two calls in that order.
        UpdateCommentsCommand command = new UpdateCommentsCommand(company);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDataDetailsView view : mViews) {
            view.updateComments(company);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showInputDialog(String hint) {
        // The hint travels in the command's message field and is passed back unchanged when the
        // queue replays.
        ShowInputDialogCommand command = new ShowInputDialogCommand(hint);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDataDetailsView view : mViews) {
            view.showInputDialog(hint);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showDeleteDialog(String hint) {
        ShowDeleteDialogCommand command = new ShowDeleteDialogCommand(hint);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDataDetailsView view : mViews) {
            view.showDeleteDialog(hint);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(String error) {
        // Each of the three showError overloads builds a different command class, because the
        // command type alone has to tell replay which overload to call.
        ShowErrorCommand command = new ShowErrorCommand(error);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDataDetailsView view : mViews) {
            view.showError(error);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError() {
        // The no-argument overload carries no data, so its command only records that the call
        // happened.
        ShowError1Command command = new ShowError1Command();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDataDetailsView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(int msgId) {
        // msgId is kept as messageRes; this int form needs its own command even though it shares
        // the "showError" tag with the String form.
        ShowError2Command command = new ShowError2Command(msgId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDataDetailsView view : mViews) {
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

        for (CompanyDataDetailsView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showToast(int msgId) {
        ShowToast1Command command = new ShowToast1Command(msgId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDataDetailsView view : mViews) {
            view.showToast(msgId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator() {
        // This is the one command in the class registered with SkipStrategy: attached views get it
        // now, but nothing is queued, so a view attaching later never sees this no-argument
        // loading indicator.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDataDetailsView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator(String message) {
        // The message form is queued with AddToEndStrategy, so unlike the no-argument form it is
        // replayed to views that attach later.
        ShowLoadingIndicator1Command command = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDataDetailsView view : mViews) {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideLoadingIndicator() {
        // Hiding is queued as well; after showLoadingIndicator(String) and then
        // hideLoadingIndicator, a newly attached view receives both calls in that order.
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDataDetailsView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand command = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyDataDetailsView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowCompanyDataCommand extends ViewCommand<CompanyDataDetailsView> {
        /**
         * Holds the Company passed to showCompanyData; the command keeps this reference and hands
         * it back on replay.
         */
        public final Company company;

        ShowCompanyDataCommand(Company company) {
            // The first argument is the command tag; AddToEndStrategy appends without looking at
            // it, so calling showCompanyData three times leaves three entries to replay.
            super("showCompanyData", AddToEndStrategy.class);
            this.company = company;
        }

        @Override
        public void apply(CompanyDataDetailsView mvpView) {
            mvpView.showCompanyData(company);
        }
    }

    public class UpdateCommentsCommand extends ViewCommand<CompanyDataDetailsView> {
        public final Company company;

        UpdateCommentsCommand(Company company) {
            super("updateComments", AddToEndStrategy.class);
            this.company = company;
        }

        @Override
        public void apply(CompanyDataDetailsView mvpView) {
            mvpView.updateComments(company);
        }
    }

    public class ShowInputDialogCommand extends ViewCommand<CompanyDataDetailsView> {
        /**
         * Named message although it holds the hint given to showInputDialog.
         */
        public final String message;

        ShowInputDialogCommand(String hint) {
            super("showInputDialog", AddToEndStrategy.class);
            this.message = hint;
        }

        @Override
        public void apply(CompanyDataDetailsView mvpView) {
            mvpView.showInputDialog(message);
        }
    }

    public class ShowDeleteDialogCommand extends ViewCommand<CompanyDataDetailsView> {
        public final String message;

        ShowDeleteDialogCommand(String hint) {
            super("showDeleteDialog", AddToEndStrategy.class);
            this.message = hint;
        }

        @Override
        public void apply(CompanyDataDetailsView mvpView) {
            mvpView.showDeleteDialog(message);
        }
    }

    public class ShowErrorCommand extends ViewCommand<CompanyDataDetailsView> {
        public final String message;

        ShowErrorCommand(String error) {
            // Three command classes share the "showError" tag, but because AddToEndStrategy
            // ignores the tag they do not replace one another; each showError call adds its own
            // entry.
            super("showError", AddToEndStrategy.class);
            this.message = error;
        }

        @Override
        public void apply(CompanyDataDetailsView mvpView) {
            mvpView.showError(message);
        }
    }

    public class ShowError1Command extends ViewCommand<CompanyDataDetailsView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompanyDataDetailsView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowError2Command extends ViewCommand<CompanyDataDetailsView> {
        /**
         * Holds the int passed to showError(int), which is handed back unchanged on replay.
         */
        public final int messageRes;

        ShowError2Command(int msgId) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = msgId;
        }

        @Override
        public void apply(CompanyDataDetailsView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<CompanyDataDetailsView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CompanyDataDetailsView mvpView) {
            mvpView.showToast(message);
        }
    }

    public class ShowToast1Command extends ViewCommand<CompanyDataDetailsView> {
        public final int messageRes;

        ShowToast1Command(int msgId) {
            // Shares the "showToast" tag with ShowToastCommand; with AddToEndStrategy both kinds
            // of toast call stay queued side by side.
            super("showToast", AddToEndStrategy.class);
            this.messageRes = msgId;
        }

        @Override
        public void apply(CompanyDataDetailsView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<CompanyDataDetailsView> {
        ShowLoadingIndicatorCommand() {
            // SkipStrategy is what keeps this command out of the replay queue; with
            // AddToEndStrategy instead, every later-attached view would receive this call again.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(CompanyDataDetailsView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<CompanyDataDetailsView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            // Same tag as the no-argument command but a different strategy, so only this overload
            // is ever stored.
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CompanyDataDetailsView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<CompanyDataDetailsView> {
        HideLoadingIndicatorCommand() {
            // Appended like the other commands, so a view attaching later receives this call in
            // its place among the queued commands.
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompanyDataDetailsView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class HideInputKeyBoardCommand extends ViewCommand<CompanyDataDetailsView> {
        HideInputKeyBoardCommand() {
            // Queued with AddToEndStrategy, so a view attaching later also receives the
            // hideInputKeyBoard call on replay.
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompanyDataDetailsView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }

}
