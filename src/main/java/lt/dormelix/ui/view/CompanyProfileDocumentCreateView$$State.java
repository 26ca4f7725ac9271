/*
 * Turns each CompanyProfileDocumentCreateView call into a command object and keeps those commands
 * in MvpViewState's queue, so a view attached later can be brought to the same state. Every method
 * follows one order: build the command with the call's arguments, pass it to
 * mViewCommands.beforeApply, return early when mViews is null or empty, otherwise call the same
 * method on each attached view, then pass the command to afterApply. The command classes store the
 * arguments in final fields and repeat the call in apply when the library replays the queue. Which
 * calls survive is set by the strategy class in each command's constructor: most use
 * AddToEndStrategy, the type dialog and success dialog use OneExecutionStateStrategy, and the
 * no-argument loading indicator uses SkipStrategy.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

/**
 * mViews and mViewCommands come from MvpViewState; each forwarding method updates the queue first
 * and then the live views, so both see one sequence of calls.
 */
public class CompanyProfileDocumentCreateView$$State extends MvpViewState<CompanyProfileDocumentCreateView> implements CompanyProfileDocumentCreateView {

    @Override
    public void initFilesView(String id) {
        // The id argument is stored in the command's field named name and handed back unchanged on
        // replay.
        InitFilesViewCommand initFilesViewCommand = new InitFilesViewCommand(id);
        // beforeApply is called before the check for views, so even with no view attached the call
        // lands in the queue. Under AddToEndStrategy repeated initFilesView calls all stay queued
        // and are replayed in order.
        mViewCommands.beforeApply(initFilesViewCommand);

        // Returning here skips afterApply, so a command whose strategy removes it in afterApply
        // stays queued until a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each attached view gets the same id.
        for(CompanyProfileDocumentCreateView view : mViews) {
            view.initFilesView(id);
        }

        mViewCommands.afterApply(initFilesViewCommand);
    }

    @Override
    public void startDocumentsTypeDialog(ArrayList<String> comp_services_types, int select_type) {
        // The list and the selected index travel together in one command; the list reference is
        // stored as it is, so a later replay sees the list's contents at replay time.
        StartDocumentsTypeDialogCommand startDocumentsTypeDialogCommand = new StartDocumentsTypeDialogCommand(comp_services_types, select_type);
        // With OneExecutionStateStrategy, beforeApply queues the dialog command and afterApply
        // removes it once the attached views have shown it. Example: called while no view is
        // attached, the command waits in the queue; the next view that attaches opens the dialog
        // once, and a view attached after that does not.
        mViewCommands.beforeApply(startDocumentsTypeDialogCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileDocumentCreateView view : mViews) {
            view.startDocumentsTypeDialog(comp_services_types, select_type);
        }

        // This removal keeps the dialog from opening again for each later view.
        mViewCommands.afterApply(startDocumentsTypeDialogCommand);
    }

    @Override
    public void showValidationError() {
        // Validation errors are queued with AddToEndStrategy, so a view attached later runs
        // showValidationError once for each queued call.
        ShowValidationErrorCommand showValidationErrorCommand = new ShowValidationErrorCommand();
        mViewCommands.beforeApply(showValidationErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileDocumentCreateView view : mViews) {
            view.showValidationError();
        }

        mViewCommands.afterApply(showValidationErrorCommand);
    }

    @Override
    public void showSuccessDialog() {
        // Same delivery order as the type dialog; the command is dropped from the queue after it
        // reaches a view.
        ShowSuccessDialogCommand showSuccessDialogCommand = new ShowSuccessDialogCommand();
        mViewCommands.beforeApply(showSuccessDialogCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileDocumentCreateView view : mViews) {
            view.showSuccessDialog();
        }

        mViewCommands.afterApply(showSuccessDialogCommand);
    }

    @Override
    public void updatePreviousScreen(String changedFile) {
        // changedFile is kept in the command's newFile field; with AddToEndStrategy each call is
        // replayed, in call order, to views attached later.
        UpdatePreviousScreenCommand updatePreviousScreenCommand = new UpdatePreviousScreenCommand(changedFile);
        mViewCommands.beforeApply(updatePreviousScreenCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileDocumentCreateView view : mViews) {
            view.updatePreviousScreen(changedFile);
        }

        mViewCommands.afterApply(updatePreviousScreenCommand);
    }

    @Override
    public void removeFile(int pos) {
        // pos is a plain int captured at call time. All removeFile calls stay queued in order, so
        // replaying them to a fresh view repeats them one after another: two calls with pos 0
        // replay as removeFile(0) twice.
        RemoveFileCommand removeFileCommand = new RemoveFileCommand(pos);
        mViewCommands.beforeApply(removeFileCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileDocumentCreateView view : mViews) {
            view.removeFile(pos);
        }

        mViewCommands.afterApply(removeFileCommand);
    }

    @Override
    public void showError(String message) {
        // All three showError overloads use the tag "showError" with AddToEndStrategy, which
        // appends without replacing by tag, so each call is queued separately.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileDocumentCreateView view : mViews) {
            view.showError(message);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError() {
        // Queued like the other overloads; replay calls the no-argument showError again.
        ShowError1Command showError1Command = new ShowError1Command();
        mViewCommands.beforeApply(showError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileDocumentCreateView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(showError1Command);
    }

    @Override
    public void showError(int messageRes) {
        // The int is captured as is and passed back unchanged on replay.
        ShowError2Command showError2Command = new ShowError2Command(messageRes);
        mViewCommands.beforeApply(showError2Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileDocumentCreateView view : mViews) {
            view.showError(messageRes);
        }

        mViewCommands.afterApply(showError2Command);
    }

    @Override
    public void showToast(String message) {
        // Toasts are queued with AddToEndStrategy, so a newly attached view receives showToast
        // again for each queued call, in call order.
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileDocumentCreateView view : mViews) {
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

        for(CompanyProfileDocumentCreateView view : mViews) {
            view.showToast(messageRes);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    @Override
    public void showLoadingIndicator() {
        // SkipStrategy keeps nothing, so the indicator is shown only on views attached at the
        // moment of this call.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileDocumentCreateView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void showLoadingIndicator(String message) {
        // The message overload is queued with AddToEndStrategy, so unlike the no-argument one it
        // is replayed to later views.
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileDocumentCreateView view : mViews) {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    @Override
    public void hideLoadingIndicator() {
        // Queued and replayed with AddToEndStrategy; a view attached later runs it even though the
        // no-argument show was never replayed to that view.
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileDocumentCreateView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    @Override
    public void hideInputKeyBoard() {
        // Queued with AddToEndStrategy; each call is replayed to views attached later.
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileDocumentCreateView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Replays initFilesView with the stored argument when the queue is applied to a view.
     */
    public class InitFilesViewCommand extends ViewCommand<CompanyProfileDocumentCreateView> {
        public final String name;

        InitFilesViewCommand(String name) {
            // The tag is the method name and the strategy keeps every call in the queue.
            super("initFilesView", AddToEndStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(CompanyProfileDocumentCreateView view) {
            view.initFilesView(name);
        }
    }

    /**
     * Holds both dialog arguments; companyServiceTypes carries comp_services_types and selected
     * carries select_type.
     */
    public class StartDocumentsTypeDialogCommand extends ViewCommand<CompanyProfileDocumentCreateView> {
        public final ArrayList<String> companyServiceTypes;
        public final int selected;

        StartDocumentsTypeDialogCommand(ArrayList<String> companyServiceTypes, int selected) {
            // OneExecutionStateStrategy takes this command out of the queue after its first
            // delivery.
            super("startDocumentsTypeDialog", OneExecutionStateStrategy.class);
            this.companyServiceTypes = companyServiceTypes;
            this.selected = selected;
        }

        @Override
        public void apply(CompanyProfileDocumentCreateView view) {
            // Passes the stored list and index back in the same order as the original call.
            view.startDocumentsTypeDialog(companyServiceTypes, selected);
        }
    }

    /**
     * No arguments to store, so every replay of this command is identical.
     */
    public class ShowValidationErrorCommand extends ViewCommand<CompanyProfileDocumentCreateView> {

        ShowValidationErrorCommand() {
            super("showValidationError", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompanyProfileDocumentCreateView view) {
            view.showValidationError();
        }
    }

    /**
     * Kept only until one view has shown the success dialog, so a view attached later does not
     * show it again.
     */
    public class ShowSuccessDialogCommand extends ViewCommand<CompanyProfileDocumentCreateView> {

        ShowSuccessDialogCommand() {
            super("showSuccessDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CompanyProfileDocumentCreateView view) {
            view.showSuccessDialog();
        }
    }

    /**
     * Replays updatePreviousScreen with the stored newFile value.
     */
    public class UpdatePreviousScreenCommand extends ViewCommand<CompanyProfileDocumentCreateView> {
        public final String newFile;

        UpdatePreviousScreenCommand(String newFile) {
            super("updatePreviousScreen", AddToEndStrategy.class);
            this.newFile = newFile;
        }

        @Override
        public void apply(CompanyProfileDocumentCreateView view) {
            view.updatePreviousScreen(newFile);
        }
    }

    /**
     * Replays a removal by index; the stored position is not adjusted for other queued removals.
     */
    public class RemoveFileCommand extends ViewCommand<CompanyProfileDocumentCreateView> {
        public final int pos;

        RemoveFileCommand(int pos) {
            super("removeFile", AddToEndStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(CompanyProfileDocumentCreateView view) {
            view.removeFile(pos);
        }
    }

    /**
     * Carries the text overload of showError; queued under the shared "showError" tag.
     */
    public class ShowErrorCommand extends ViewCommand<CompanyProfileDocumentCreateView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CompanyProfileDocumentCreateView view) {
            view.showError(message);
        }
    }

    /**
     * No-argument showError overload; the numeric suffix only separates the command classes.
     */
    public class ShowError1Command extends ViewCommand<CompanyProfileDocumentCreateView> {

        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompanyProfileDocumentCreateView view) {
            view.showError();
        }
    }

    /**
     * Stores the int overload's argument for replay.
     */
    public class ShowError2Command extends ViewCommand<CompanyProfileDocumentCreateView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(CompanyProfileDocumentCreateView view) {
            view.showError(messageRes);
        }
    }

    /**
     * Text toast, replayed with the same message string.
     */
    public class ShowToastCommand extends ViewCommand<CompanyProfileDocumentCreateView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CompanyProfileDocumentCreateView view) {
            view.showToast(message);
        }
    }

    /**
     * Int toast, replayed with the same int.
     */
    public class ShowToast1Command extends ViewCommand<CompanyProfileDocumentCreateView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(CompanyProfileDocumentCreateView view) {
            view.showToast(messageRes);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<CompanyProfileDocumentCreateView> {

        ShowLoadingIndicatorCommand() {
            // SkipStrategy: beforeApply and afterApply leave the queue unchanged for this command.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(CompanyProfileDocumentCreateView view) {
            view.showLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<CompanyProfileDocumentCreateView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            // Same tag as the no-argument command but AddToEndStrategy, so only this overload is
            // kept.
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CompanyProfileDocumentCreateView view) {
            view.showLoadingIndicator(message);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<CompanyProfileDocumentCreateView> {

        HideLoadingIndicatorCommand() {
            // AddToEndStrategy keeps every hide call in the queue.
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompanyProfileDocumentCreateView view) {
            view.hideLoadingIndicator();
        }
    }

    public class HideInputKeyBoardCommand extends ViewCommand<CompanyProfileDocumentCreateView> {

        HideInputKeyBoardCommand() {
            // Kept and replayed in call order like the other AddToEndStrategy commands.
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompanyProfileDocumentCreateView view) {
            view.hideInputKeyBoard();
        }
    }
}
