/*
 * Sits between a presenter and the attached CatalogSearchResultView instances, recording each view
 * call as a command in Moxy's MvpViewState before delivering it. Each method creates its command
 * and hands it to mViewCommands.beforeApply, returns early if no view is attached, otherwise calls
 * every view in mViews and then afterApply. Recorded commands are replayed through their apply
 * methods to views that attach later, in the order they were queued. All commands use
 * AddToEndStrategy except the no-argument showLoadingIndicator, whose SkipStrategy keeps it out of
 * the queue.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import lt.dormelix.ui.adapters.CompanySearchResultsAdapter;

/**
 * Implements the view interface itself, so the presenter talks to this object; mViews and
 * mViewCommands are inherited from MvpViewState.
 */
public class CatalogSearchResultView$$State extends MvpViewState<lt.dormelix.ui.view.CatalogSearchResultView> implements lt.dormelix.ui.view.CatalogSearchResultView {
    @Override
    public void setTotalSearchResults(int totalResults) {
        // The int parameter totalResults is stored in the command's field named total.
        SetTotalSearchResultsCommand setTotalSearchResultsCommand = new SetTotalSearchResultsCommand(totalResults);
        // Queued before the attach check, so the count survives a call made while no view is
        // attached and is replayed on the next attach.
        mViewCommands.beforeApply(setTotalSearchResultsCommand);

        // No attached view: the queued command is all that remains, and afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Attached views are called directly; the command is only for later replay.
        for(lt.dormelix.ui.view.CatalogSearchResultView view : mViews) {
            view.setTotalSearchResults(totalResults);
        }

        // Called only after at least one view was updated; with AddToEndStrategy it does not
        // change the queue.
        mViewCommands.afterApply(setTotalSearchResultsCommand);
    }

    @Override
    public void addCompanies(ArrayList<CompanySearchResultsAdapter.CompanyDataHolder> items) {
        // The command keeps the caller's list reference as companies; later changes to that list
        // show up when the command is replayed.
        AddCompaniesCommand addCompaniesCommand = new AddCompaniesCommand(items);
        // Each call is appended, so set and add commands replay in call order: set(A), add(B),
        // add(C) reaches a late view as those same three calls in that order.
        mViewCommands.beforeApply(addCompaniesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CatalogSearchResultView view : mViews) {
            view.addCompanies(items);
        }

        mViewCommands.afterApply(addCompaniesCommand);
    }

    @Override
    public void setCompanies(ArrayList<CompanySearchResultsAdapter.CompanyDataHolder> items) {
        // Stored under the tag setCompanies; earlier setCompanies and addCompanies commands stay
        // queued too, so replay still runs them before this one.
        SetCompaniesCommand setCompaniesCommand = new SetCompaniesCommand(items);
        mViewCommands.beforeApply(setCompaniesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CatalogSearchResultView view : mViews) {
            view.setCompanies(items);
        }

        mViewCommands.afterApply(setCompaniesCommand);
    }

    @Override
    public void showPlaceholder() {
        // Stored for replay like the list commands, in its place relative to them.
        ShowPlaceholderCommand showPlaceholderCommand = new ShowPlaceholderCommand();
        mViewCommands.beforeApply(showPlaceholderCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CatalogSearchResultView view : mViews) {
            view.showPlaceholder();
        }

        mViewCommands.afterApply(showPlaceholderCommand);
    }

    @Override
    public void closeScreen() {
        // closeScreen uses AddToEndStrategy, so a view that attaches after this call receives
        // closeScreen again during replay.
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand();
        mViewCommands.beforeApply(closeScreenCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CatalogSearchResultView view : mViews) {
            view.closeScreen();
        }

        mViewCommands.afterApply(closeScreenCommand);
    }

    @Override
    public void showError(String message) {
        // The three showError overloads each have their own command class so replay calls the
        // overload with the matching argument type.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CatalogSearchResultView view : mViews) {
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

        for(lt.dormelix.ui.view.CatalogSearchResultView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(showError1Command);
    }

    @Override
    public void showError(int message) {
        // The int argument is kept in ShowError2Command's messageRes field.
        ShowError2Command showError2Command = new ShowError2Command(message);
        mViewCommands.beforeApply(showError2Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CatalogSearchResultView view : mViews) {
            view.showError(message);
        }

        mViewCommands.afterApply(showError2Command);
    }

    @Override
    public void showToast(String message) {
        // Toasts are appended, so a later attach shows each stored toast again.
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CatalogSearchResultView view : mViews) {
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

        for(lt.dormelix.ui.view.CatalogSearchResultView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    @Override
    public void showLoadingIndicator() {
        // SkipStrategy records nothing here, so only views attached at this moment see the
        // indicator; with none attached the call has no effect.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CatalogSearchResultView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void showLoadingIndicator(String message) {
        // The message variant is stored, unlike the no-argument one.
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CatalogSearchResultView view : mViews) {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    @Override
    public void hideLoadingIndicator() {
        // Stored for replay even though the no-argument show is not, so a late view may receive
        // this hide without a preceding no-argument show.
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CatalogSearchResultView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    @Override
    public void hideInputKeyBoard() {
        // Appended and replayed like the other commands.
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CatalogSearchResultView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Each nested command sets its tag and strategy in the constructor, and apply repeats the
     * original call on the view passed in during replay.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<lt.dormelix.ui.view.CatalogSearchResultView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CatalogSearchResultView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.CatalogSearchResultView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CatalogSearchResultView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<lt.dormelix.ui.view.CatalogSearchResultView> {
        /**
         * Keeps the message so replay passes the same text.
         */
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CatalogSearchResultView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.CatalogSearchResultView> {
        ShowLoadingIndicatorCommand() {
            // SkipStrategy keeps this command out of the queue, so replay never calls this apply.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CatalogSearchResultView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class ShowToast1Command extends ViewCommand<lt.dormelix.ui.view.CatalogSearchResultView> {
        /**
         * Holds the int argument of showToast(int).
         */
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CatalogSearchResultView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<lt.dormelix.ui.view.CatalogSearchResultView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CatalogSearchResultView mvpView) {
            mvpView.showToast(message);
        }
    }

    public class ShowError2Command extends ViewCommand<lt.dormelix.ui.view.CatalogSearchResultView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            // Shares the showError tag with ShowErrorCommand and ShowError1Command; only the class
            // and argument type differ.
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CatalogSearchResultView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    public class ShowError1Command extends ViewCommand<lt.dormelix.ui.view.CatalogSearchResultView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CatalogSearchResultView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowErrorCommand extends ViewCommand<lt.dormelix.ui.view.CatalogSearchResultView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CatalogSearchResultView mvpView) {
            mvpView.showError(message);
        }
    }

    public class CloseScreenCommand extends ViewCommand<lt.dormelix.ui.view.CatalogSearchResultView> {
        /**
         * No arguments; apply repeats closeScreen on whichever view is being replayed to.
         */
        CloseScreenCommand() {
            super("closeScreen", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CatalogSearchResultView mvpView) {
            mvpView.closeScreen();
        }
    }

    public class ShowPlaceholderCommand extends ViewCommand<lt.dormelix.ui.view.CatalogSearchResultView> {
        ShowPlaceholderCommand() {
            super("showPlaceholder", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CatalogSearchResultView mvpView) {
            mvpView.showPlaceholder();
        }
    }

    public class SetCompaniesCommand extends ViewCommand<lt.dormelix.ui.view.CatalogSearchResultView> {
        /**
         * The list passed to setCompanies, held by reference rather than copied.
         */
        public final ArrayList<CompanySearchResultsAdapter.CompanyDataHolder> companies;

        SetCompaniesCommand(ArrayList<CompanySearchResultsAdapter.CompanyDataHolder> companies) {
            super("setCompanies", AddToEndStrategy.class);
            this.companies = companies;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CatalogSearchResultView mvpView) {
            mvpView.setCompanies(companies);
        }
    }

    public class AddCompaniesCommand extends ViewCommand<lt.dormelix.ui.view.CatalogSearchResultView> {
        /**
         * The list passed to addCompanies, held by reference; the view receives its contents as
         * they are at replay time.
         */
        public final ArrayList<CompanySearchResultsAdapter.CompanyDataHolder> companies;

        AddCompaniesCommand(ArrayList<CompanySearchResultsAdapter.CompanyDataHolder> companies) {
            super("addCompanies", AddToEndStrategy.class);
            this.companies = companies;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CatalogSearchResultView mvpView) {
            mvpView.addCompanies(companies);
        }
    }

    public class SetTotalSearchResultsCommand extends ViewCommand<lt.dormelix.ui.view.CatalogSearchResultView> {
        /**
         * Stores the totalResults argument under the name total for replay.
         */
        public final int total;

        SetTotalSearchResultsCommand(int total) {
            super("setTotalSearchResults", AddToEndStrategy.class);
            this.total = total;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CatalogSearchResultView mvpView) {
            mvpView.setTotalSearchResults(total);
        }
    }
}
