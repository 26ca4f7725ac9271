/*
 * Records each call made on BillDisputeView and forwards it to the views currently attached, so a
 * view attached later can be brought up to date. Each interface method wraps its arguments in a
 * matching nested ViewCommand and passes it to mViewCommands.beforeApply, where the command's
 * strategy decides whether to queue it. It then calls the same method on every view in mViews and
 * finishes with afterApply. The nested commands hold the arguments in final fields and replay them
 * through apply. All but one command use AddToEndStrategy; the argument-free showLoadingIndicator
 * uses SkipStrategy.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Iterator;

import lt.dormelix.entities.DebtReport;

/**
 * The generic type binds the inherited mViews and mViewCommands to BillDisputeView, and
 * implementing the interface lets callers use this object wherever a BillDisputeView is expected.
 */
public class BillDisputeView$$State extends MvpViewState<BillDisputeView> implements BillDisputeView {

    @Override
    public void deleteFile(int pos) {
        // The command is built before any view is checked, so it exists and can be recorded even
        // when no view is attached.
        DeleteFileCommand deleteFileCommand = new DeleteFileCommand(pos);
        // beforeApply hands the command to its strategy first; with AddToEndStrategy it is
        // appended to the command queue, which is what later lets a newly attached view receive
        // the deletion.
        this.mViewCommands.beforeApply(deleteFileCommand);

        // With no attached views the method stops after recording, skipping both delivery and
        // afterApply, and a null mViews is treated the same as an empty one. Example:
        // deleteFile(2) called while no view is attached is queued and reaches the view when it
        // attaches.
        if (this.mViews == null || this.mViews.isEmpty()) return;

        // Every attached view gets the same pos in iteration order, and nothing here checks that
        // pos is in range, so each view sees whatever index the caller passed.
        Iterator<BillDisputeView> iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            BillDisputeView billDisputeView = iterator.next();
            billDisputeView.deleteFile(pos);
        }

        // afterApply runs only once delivery has reached all views, giving the strategy a chance
        // to adjust the queue after the command has been shown.
        this.mViewCommands.afterApply(deleteFileCommand);
    }

    @Override
    public void showSuccessDialog() {
        // Carries no arguments, so under AddToEndStrategy repeated calls queue separate identical
        // commands, and each one replays in turn.
        ShowSuccessDialogCommand showSuccessDialogCommand = new ShowSuccessDialogCommand();
        this.mViewCommands.beforeApply(showSuccessDialogCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        Iterator<BillDisputeView> iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            BillDisputeView billDisputeView = iterator.next();
            billDisputeView.showSuccessDialog();
        }

        this.mViewCommands.afterApply(showSuccessDialogCommand);
    }

    @Override
    public void initFilesView(String fileName) {
        // The fileName argument is stored in the command's field called name; the live call and
        // any replay both pass that same string.
        InitFilesViewCommand initFilesViewCommand = new InitFilesViewCommand(fileName);
        this.mViewCommands.beforeApply(initFilesViewCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        Iterator<BillDisputeView> iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            BillDisputeView billDisputeView = iterator.next();
            billDisputeView.initFilesView(fileName);
        }

        this.mViewCommands.afterApply(initFilesViewCommand);
    }

    @Override
    public void showDepthInfo(DebtReport debtReport) {
        // The command keeps the DebtReport reference it was given, and a replay passes that same
        // object, so it shows the object as it is at replay time.
        ShowDepthInfoCommand showDepthInfoCommand = new ShowDepthInfoCommand(debtReport);
        this.mViewCommands.beforeApply(showDepthInfoCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        Iterator<BillDisputeView> iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            BillDisputeView billDisputeView = iterator.next();
            billDisputeView.showDepthInfo(debtReport);
        }

        this.mViewCommands.afterApply(showDepthInfoCommand);
    }

    @Override
    public void showValidationError() {
        ShowValidationErrorCommand showValidationErrorCommand = new ShowValidationErrorCommand();
        this.mViewCommands.beforeApply(showValidationErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        Iterator<BillDisputeView> iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            BillDisputeView billDisputeView = iterator.next();
            billDisputeView.showValidationError();
        }

        this.mViewCommands.afterApply(showValidationErrorCommand);
    }

    @Override
    public void showAgreementError() {
        ShowAgreementErrorCommand showAgreementErrorCommand = new ShowAgreementErrorCommand();
        this.mViewCommands.beforeApply(showAgreementErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        Iterator<BillDisputeView> iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            BillDisputeView billDisputeView = iterator.next();
            billDisputeView.showAgreementError();
        }

        this.mViewCommands.afterApply(showAgreementErrorCommand);
    }

    @Override
    public void showError(String message) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        Iterator<BillDisputeView> iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            BillDisputeView billDisputeView = iterator.next();
            billDisputeView.showError(message);
        }

        this.mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError() {
        // The argument-free showError overload gets its own class, ShowError1Command, because the
        // String and int overloads already use ShowErrorCommand and ShowError2Command.
        ShowError1Command showError1Command = new ShowError1Command();
        this.mViewCommands.beforeApply(showError1Command);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        Iterator<BillDisputeView> iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            BillDisputeView billDisputeView = iterator.next();
            billDisputeView.showError();
        }

        this.mViewCommands.afterApply(showError1Command);
    }

    @Override
    public void showError(int messageRes) {
        ShowError2Command showError2Command = new ShowError2Command(messageRes);
        this.mViewCommands.beforeApply(showError2Command);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        Iterator<BillDisputeView> iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            BillDisputeView billDisputeView = iterator.next();
            billDisputeView.showError(messageRes);
        }

        this.mViewCommands.afterApply(showError2Command);
    }

    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        this.mViewCommands.beforeApply(showToastCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        Iterator<BillDisputeView> iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            BillDisputeView billDisputeView = iterator.next();
            billDisputeView.showToast(message);
        }

        this.mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int messageRes) {
        ShowToast1Command showToast1Command = new ShowToast1Command(messageRes);
        this.mViewCommands.beforeApply(showToast1Command);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        Iterator<BillDisputeView> iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            BillDisputeView billDisputeView = iterator.next();
            billDisputeView.showToast(messageRes);
        }

        this.mViewCommands.afterApply(showToast1Command);
    }

    @Override
    public void showLoadingIndicator() {
        // This command uses SkipStrategy, so beforeApply does not queue it: if no view is attached
        // the call is lost, and a view attached later never sees this indicator.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        Iterator<BillDisputeView> iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            BillDisputeView billDisputeView = iterator.next();
            billDisputeView.showLoadingIndicator();
        }

        this.mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void showLoadingIndicator(String message) {
        // Unlike the overload above, the message variant uses AddToEndStrategy and is queued, so
        // it replays when a view attaches.
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        this.mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        Iterator<BillDisputeView> iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            BillDisputeView billDisputeView = iterator.next();
            billDisputeView.showLoadingIndicator(message);
        }

        this.mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    @Override
    public void hideLoadingIndicator() {
        // Queued with AddToEndStrategy, so on replay it comes after any queued message-bearing
        // show call made before it, leaving the indicator hidden.
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        Iterator<BillDisputeView> iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            BillDisputeView billDisputeView = iterator.next();
            billDisputeView.hideLoadingIndicator();
        }

        this.mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    @Override
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        this.mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        Iterator<BillDisputeView> iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            BillDisputeView billDisputeView = iterator.next();
            billDisputeView.hideInputKeyBoard();
        }

        this.mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Replays a deletion: apply passes the stored pos back to deleteFile on whichever view it is
     * handed.
     */
    public class DeleteFileCommand extends ViewCommand<BillDisputeView> {
        /**
         * Index captured at call time; a later replay reuses it unchanged.
         */
        public final int pos;

        DeleteFileCommand( int pos) {
            // The first super argument is the command's tag, and the second picks the strategy
            // class that decides how beforeApply and afterApply treat it.
            super("deleteFile", AddToEndStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(BillDisputeView billDisputeView) {
            billDisputeView.deleteFile(this.pos);
        }
    }

    public class ShowSuccessDialogCommand extends ViewCommand<BillDisputeView> {
        ShowSuccessDialogCommand() {
            super("showSuccessDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(BillDisputeView billDisputeView) {
            billDisputeView.showSuccessDialog();
        }
    }

    public class InitFilesViewCommand extends ViewCommand<BillDisputeView> {
        public final String name;

        InitFilesViewCommand(String name) {
            super("initFilesView", AddToEndStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(BillDisputeView billDisputeView) {
            billDisputeView.initFilesView(this.name);
        }
    }

    /**
     * Replays showDepthInfo with the report captured when the call was made.
     */
    public class ShowDepthInfoCommand extends ViewCommand<BillDisputeView> {
        public final DebtReport debtReport;

        ShowDepthInfoCommand(DebtReport debtReport) {
            super("showDepthInfo", AddToEndStrategy.class);
            this.debtReport = debtReport;
        }

        @Override
        public void apply(BillDisputeView billDisputeView) {
            billDisputeView.showDepthInfo(this.debtReport);
        }
    }

    public class ShowValidationErrorCommand extends ViewCommand<BillDisputeView> {
        ShowValidationErrorCommand() {
            super("showValidationError", AddToEndStrategy.class);
        }

        @Override
        public void apply(BillDisputeView billDisputeView) {
            billDisputeView.showValidationError();
        }
    }

    public class ShowAgreementErrorCommand extends ViewCommand<BillDisputeView> {
        ShowAgreementErrorCommand() {
            super("showAgreementError", AddToEndStrategy.class);
        }

        @Override
        public void apply(BillDisputeView billDisputeView) {
            billDisputeView.showAgreementError();
        }
    }

    public class ShowErrorCommand extends ViewCommand<BillDisputeView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BillDisputeView billDisputeView) {
            billDisputeView.showError(this.message);
        }
    }

    /**
     * Shares the tag showError with ShowErrorCommand and ShowError2Command, so a strategy that
     * works by tag would treat all three overloads as one group; AddToEndStrategy appends each
     * one.
     */
    public class ShowError1Command extends ViewCommand<BillDisputeView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(BillDisputeView billDisputeView) {
            billDisputeView.showError();
        }
    }

    public class ShowError2Command extends ViewCommand<BillDisputeView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(BillDisputeView billDisputeView) {
            billDisputeView.showError(this.messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<BillDisputeView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BillDisputeView billDisputeView) {
            billDisputeView.showToast(this.message);
        }
    }

    /**
     * Shares the tag showToast with ShowToastCommand; the int field is passed back to the int
     * overload of showToast.
     */
    public class ShowToast1Command extends ViewCommand<BillDisputeView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(BillDisputeView billDisputeView) {
            billDisputeView.showToast(this.messageRes);
        }
    }

    /**
     * With SkipStrategy, instances of this class are delivered to the views attached at call time
     * but are never kept for replay.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<BillDisputeView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(BillDisputeView billDisputeView) {
            billDisputeView.showLoadingIndicator();
        }
    }

    /**
     * Shares the tag showLoadingIndicator with the SkipStrategy command but is queued, so only the
     * message form survives until a view attaches again.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<BillDisputeView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BillDisputeView billDisputeView) {
            billDisputeView.showLoadingIndicator(this.message);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<BillDisputeView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(BillDisputeView billDisputeView) {
            billDisputeView.hideLoadingIndicator();
        }
    }

    /**
     * Delivered live and queued like the rest, so a view attached later also receives a keyboard
     * hide on replay.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<BillDisputeView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(BillDisputeView billDisputeView) {
            billDisputeView.hideInputKeyBoard();
        }
    }
}
