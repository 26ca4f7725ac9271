/*
 * Relays every CatalogView call to the views currently attached and records it so that a view
 * attaching later gets the latest state replayed. Each method wraps its arguments in an inner
 * ViewCommand, passes it to mViewCommands.beforeApply, calls the same method on each view in
 * mViews, then calls afterApply. Every command here uses SingleStateStrategy, whose beforeApply
 * clears the queue before adding the new command, so only the last call made, across all methods,
 * is kept for replay. On attach, MvpViewState replays the queue through each command's apply,
 * which passes the saved arguments to that one view.
 */
package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;

import lt.dormelix.api.data.CompanySearchRequest;

/**
 * mViews (the attached views) and mViewCommands (the replay queue) are inherited from
 * MvpViewState; every override below repeats the same queue, early-return, loop, afterApply
 * sequence.
 */
public class CatalogView$$State extends MvpViewState<CatalogView> implements CatalogView {

    /**
     * Takes no arguments; its tag is the method name, and apply simply calls initViews on the view
     * being restored.
     */
    public class InitViewsCommand extends ViewCommand<CatalogView> {
        InitViewsCommand() {
            super("initViews", SingleStateStrategy.class);
        }

        public void apply(CatalogView mvpView) {
            mvpView.initViews();
        }
    }
    @Override
    public void initViews() {
        InitViewsCommand initViewsCommand = new InitViewsCommand();
        // beforeApply runs before the empty check, so the command is queued even with no view
        // attached; under SingleStateStrategy this also drops whatever was queued before.
        mViewCommands.beforeApply(initViewsCommand);

        // With no attached view the method stops here and afterApply is skipped, but the queued
        // command is still replayed when a view attaches, so a call made while detached is not
        // lost.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Attached views get the call directly with the caller's arguments, not through the
        // command's apply.
        for (CatalogView mView : mViews) {
            mView.initViews();
        }

        // For SingleStateStrategy afterApply leaves the queue unchanged, so this command is
        // replayed again if a view detaches and reattaches.
        mViewCommands.afterApply(initViewsCommand);
    }

    public class MakeButtonsEnabledCommand extends ViewCommand<CatalogView> {
        /**
         * Captured at call time; replay passes this stored value.
         */
        public final boolean isEnabled;

        MakeButtonsEnabledCommand(boolean isEnabled) {
            super("makeButtonsEnabled", SingleStateStrategy.class);
            this.isEnabled = isEnabled;
        }

        public void apply(CatalogView mvpView) {
            mvpView.makeButtonsEnabled(isEnabled);
        }
    }
    @Override
    public void makeButtonsEnabled(boolean isEnabled) {
        // Example: makeButtonsEnabled(false) while detached, then makeButtonsEnabled(true): the
        // second command replaces the first, so a view attaching afterwards receives only true.
        MakeButtonsEnabledCommand makeButtonsEnabledCommand = new MakeButtonsEnabledCommand(isEnabled);
        mViewCommands.beforeApply(makeButtonsEnabledCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CatalogView mView : mViews) {
            mView.makeButtonsEnabled(isEnabled);
        }

        mViewCommands.afterApply(makeButtonsEnabledCommand);
    }

    public class ShowCheckboxDialogCommand extends ViewCommand<CatalogView> {
        /**
         * Holds the method's data argument under a different name, just as checkedValues holds
         * chosenItems.
         */
        public final String options;
        public final String checkedValues;
        public final String title;
        /**
         * Passed back to the view unchanged on replay.
         */
        public final int requestCode;

        ShowCheckboxDialogCommand(String options, String checkedValues, String title, int requestCode) {
            super("showCheckboxDialog", SingleStateStrategy.class);
            this.options = options;
            this.checkedValues = checkedValues;
            this.title = title;
            this.requestCode = requestCode;
        }

        public void apply(CatalogView mvpView) {
            mvpView.showCheckboxDialog(options, checkedValues, title, requestCode);
        }
    }
    @Override
    public void showCheckboxDialog(String data, String chosenItems, String title, int requestCode) {
        // Because the call stays queued, a view that detaches while the dialog is up gets
        // showCheckboxDialog again with the same four values when it reattaches, unless a later
        // call has replaced it.
        ShowCheckboxDialogCommand showCheckboxDialogCommand = new ShowCheckboxDialogCommand(data, chosenItems, title, requestCode);
        mViewCommands.beforeApply(showCheckboxDialogCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CatalogView mView : mViews) {
            mView.showCheckboxDialog(data, chosenItems, title, requestCode);
        }

        mViewCommands.afterApply(showCheckboxDialogCommand);
    }

    public class OpenSearchedCompanyScreenCommand extends ViewCommand<CatalogView> {
        /**
         * The constructor stores the caller's reference without copying, so replay hands the view
         * the same request object, including any changes made to it after this call.
         */
        public final CompanySearchRequest companySearch;

        OpenSearchedCompanyScreenCommand(CompanySearchRequest companySearch) {
            super("openSearchedCompanyScreen", SingleStateStrategy.class);
            this.companySearch = companySearch;
        }

        public void apply(CatalogView mvpView) {
            mvpView.openSearchedCompanyScreen(companySearch);
        }
    }
    @Override
    public void openSearchedCompanyScreen(CompanySearchRequest searchRequest) {
        // A view that attaches after this call runs openSearchedCompanyScreen again with the same
        // request, until some other call replaces the queued command.
        OpenSearchedCompanyScreenCommand openSearchedCompanyScreenCommand = new OpenSearchedCompanyScreenCommand(searchRequest);
        mViewCommands.beforeApply(openSearchedCompanyScreenCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CatalogView mView : mViews) {
            mView.openSearchedCompanyScreen(searchRequest);
        }

        mViewCommands.afterApply(openSearchedCompanyScreenCommand);
    }

    public class SetCompanyTypeTextCommand extends ViewCommand<CatalogView> {
        public final String text;
        /**
         * Receives the method's isChoose argument.
         */
        public final boolean isDefaultText;

        SetCompanyTypeTextCommand(String text, boolean isDefaultText) {
            super("setCompanyTypeText", SingleStateStrategy.class);
            this.text = text;
            this.isDefaultText = isDefaultText;
        }

        public void apply(CatalogView mvpView) {
            mvpView.setCompanyTypeText(text, isDefaultText);
        }
    }
    @Override
    public void setCompanyTypeText(String text, boolean isChoose) {
        SetCompanyTypeTextCommand setCompanyTypeTextCommand = new SetCompanyTypeTextCommand(text, isChoose);
        mViewCommands.beforeApply(setCompanyTypeTextCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CatalogView mView : mViews) {
            mView.setCompanyTypeText(text, isChoose);
        }

        mViewCommands.afterApply(setCompanyTypeTextCommand);
    }

    /**
     * Each of the three showError overloads has its own command class, all tagged "showError"; the
     * class, not the tag, decides which overload apply calls.
     */
    public class ShowErrorCommand extends ViewCommand<CatalogView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", SingleStateStrategy.class);
            this.message = message;
        }

        public void apply(CatalogView mvpView) {
            mvpView.showError(message);
        }
    }
    @Override
    public void showError(String message) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CatalogView mView : mViews) {
            mView.showError(message);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * Replays the no-argument showError overload.
     */
    public class ShowError1Command extends ViewCommand<CatalogView> {
        ShowError1Command() {
            super("showError", SingleStateStrategy.class);
        }

        public void apply(CatalogView mvpView) {
            mvpView.showError();
        }
    }
    @Override
    public void showError() {
        ShowError1Command showError1Command = new ShowError1Command();
        mViewCommands.beforeApply(showError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CatalogView mView : mViews) {
            mView.showError();
        }

        mViewCommands.afterApply(showError1Command);
    }

    /**
     * Replays showError(int) with the stored int.
     */
    public class ShowError2Command extends ViewCommand<CatalogView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", SingleStateStrategy.class);
            this.messageRes = messageRes;
        }

        public void apply(CatalogView mvpView) {
            mvpView.showError(messageRes);
        }
    }
    @Override
    public void showError(int messageRes) {
        // Example: showError("text") and then showError(7) while detached leave only this command
        // queued, so the attaching view gets showError(7) and never the text message.
        ShowError2Command showError2Command = new ShowError2Command(messageRes);
        mViewCommands.beforeApply(showError2Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CatalogView mView : mViews) {
            mView.showError(messageRes);
        }

        mViewCommands.afterApply(showError2Command);
    }

    /**
     * Wraps the int overload; in this class the numbered variant, ShowToast1Command, is the String
     * one.
     */
    public class ShowToastCommand extends ViewCommand<CatalogView> {
        public final int messageRes;

        ShowToastCommand(int messageRes) {
            super("showToast", SingleStateStrategy.class);
            this.messageRes = messageRes;
        }

        public void apply(CatalogView mvpView) {
            mvpView.showToast(messageRes);
        }
    }
    @Override
    public void showToast(int messageRes) {
        // A toast queued here is shown again each time a view attaches, until another call
        // replaces it.
        ShowToastCommand showToastCommand = new ShowToastCommand(messageRes);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CatalogView mView : mViews) {
            mView.showToast(messageRes);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    public class ShowToast1Command extends ViewCommand<CatalogView> {
        public final String message;

        ShowToast1Command(String message) {
            super("showToast", SingleStateStrategy.class);
            this.message = message;
        }

        public void apply(CatalogView mvpView) {
            mvpView.showToast(message);
        }
    }
    @Override
    public void showToast(String message) {
        ShowToast1Command showToast1Command = new ShowToast1Command(message);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CatalogView mView : mViews) {
            mView.showToast(message);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<CatalogView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", SingleStateStrategy.class);
        }

        public void apply(CatalogView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }
    @Override
    public void showLoadingIndicator() {
        // Example: showLoadingIndicator() and then hideLoadingIndicator() while detached leave
        // only the hide command, so a view attaching afterwards never shows the indicator.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CatalogView mView : mViews) {
            mView.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<CatalogView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", SingleStateStrategy.class);
            this.message = message;
        }

        public void apply(CatalogView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }
    @Override
    public void showLoadingIndicator(String message) {
        // Shares the "showLoadingIndicator" tag with the no-argument variant but replays the
        // stored message.
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CatalogView mView : mViews) {
            mView.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<CatalogView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", SingleStateStrategy.class);
        }

        public void apply(CatalogView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }
    @Override
    public void hideLoadingIndicator() {
        // Replaces any queued command, including a pending showLoadingIndicator, so a late view
        // sees only the hide.
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CatalogView mView : mViews) {
            mView.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    public class HideInputKeyBoardCommand extends ViewCommand<CatalogView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", SingleStateStrategy.class);
        }

        public void apply(CatalogView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }
    @Override
    public void hideInputKeyBoard() {
        // A view that attaches after this call hides its keyboard on restore.
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CatalogView mView : mViews) {
            mView.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    public class ShowInputKeyBoardCommand extends ViewCommand<CatalogView> {
        ShowInputKeyBoardCommand() {
            super("showInputKeyBoard", SingleStateStrategy.class);
        }

        public void apply(CatalogView mvpView) {
            mvpView.showInputKeyBoard();
        }
    }
    @Override
    public void showInputKeyBoard() {
        // A view that attaches after this call opens its keyboard on restore, unless a later call
        // has replaced the command.
        ShowInputKeyBoardCommand showInputKeyBoardCommand = new ShowInputKeyBoardCommand();
        mViewCommands.beforeApply(showInputKeyBoardCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CatalogView mView : mViews) {
            mView.showInputKeyBoard();
        }

        mViewCommands.afterApply(showInputKeyBoardCommand);
    }
}
