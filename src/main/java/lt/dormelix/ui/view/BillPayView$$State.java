/*
 * Records each BillPayView call as a command object and forwards it to the views attached right
 * now, so a view that attaches later can be brought up to date by replaying the stored commands.
 * Every public method follows the same order: build the command, pass it to
 * mViewCommands.beforeApply so its strategy can decide whether to keep it, call the same method on
 * each attached view, then call afterApply. Both mViews and mViewCommands come from MvpViewState
 * and are shared by all methods. Each nested command class captures one call's arguments, and its
 * apply repeats that call on a single view.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Iterator;

import lt.dormelix.entities.DebtReport;

/**
 * Implements BillPayView so a presenter can call it exactly like a real view, whether or not any
 * view is attached at the moment.
 */
public class BillPayView$$State extends MvpViewState<BillPayView> implements BillPayView {

    @Override
    public void deleteFile(int pos) {
        // The position is stored as given. Under AddToEndStrategy every deleteFile call is queued,
        // so deleteFile(2) followed by deleteFile(0) is replayed in that same order on a newly
        // attached view.
        DeleteFileCommand deleteFileCommand = new DeleteFileCommand(pos);
        // Recording happens before the attached-view check, so the call is stored even when no
        // view exists. With AddToEndStrategy it is appended to the queue that is replayed on
        // attach.
        this.mViewCommands.beforeApply(deleteFileCommand);

        // With no attached view the method returns here and afterApply is skipped. The call then
        // survives only in the stored queue.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        // Forwards the call to every attached view in iteration order. A view that throws stops
        // the loop, and afterApply is then not reached.
        Iterator<BillPayView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            BillPayView view = iterator.next();
            view.deleteFile(pos);
        }

        // Runs only after all attached views have received the call, so the strategy sees it as
        // delivered.
        this.mViewCommands.afterApply(deleteFileCommand);
    }

    @Override
    public void showDepthInfo(DebtReport bill) {
        // The command keeps a reference to the same DebtReport object, so changes made to it after
        // this call are visible when the command is replayed.
        ShowDepthInfoCommand showDepthInfoCommand = new ShowDepthInfoCommand(bill);
        this.mViewCommands.beforeApply(showDepthInfoCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<BillPayView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            BillPayView view = iterator.next();
            view.showDepthInfo(bill);
        }

        this.mViewCommands.afterApply(showDepthInfoCommand);
    }

    @Override
    public void showBillDateDeleteButton(Boolean visible) {
        // The Boolean is stored and forwarded without unboxing, so null reaches the view
        // unchanged. Each toggle is queued, so replaying true then false ends with the button
        // state from the last call.
        ShowBillDateDeleteButtonCommand showBillDateDeleteButtonCommand = new ShowBillDateDeleteButtonCommand(visible);
        this.mViewCommands.beforeApply(showBillDateDeleteButtonCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<BillPayView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            BillPayView view = iterator.next();
            view.showBillDateDeleteButton(visible);
        }

        this.mViewCommands.afterApply(showBillDateDeleteButtonCommand);
    }

    @Override
    public void showBillSumDeleteButton(Boolean visible) {
        // Same recording and forwarding as the date button, for the sum delete button. A later
        // view replays every toggle in order, not just the latest one.
        ShowBillSumDeleteButtonCommand showBillSumDeleteButtonCommand = new ShowBillSumDeleteButtonCommand(visible);
        this.mViewCommands.beforeApply(showBillSumDeleteButtonCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<BillPayView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            BillPayView view = iterator.next();
            view.showBillSumDeleteButton(visible);
        }

        this.mViewCommands.afterApply(showBillSumDeleteButtonCommand);
    }

    @Override
    public void showBillDocumentDeleteButton(Boolean visible) {
        // Same pattern for the document delete button. Calling it three times queues three
        // commands, and all three are replayed.
        ShowBillDocumentDeleteButtonCommand showBillDocumentDeleteButtonCommand = new ShowBillDocumentDeleteButtonCommand(visible);
        this.mViewCommands.beforeApply(showBillDocumentDeleteButtonCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<BillPayView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            BillPayView view = iterator.next();
            view.showBillDocumentDeleteButton(visible);
        }

        this.mViewCommands.afterApply(showBillDocumentDeleteButtonCommand);
    }

    @Override
    public void showValidationError() {
        // Carries no arguments. Each call is kept under AddToEndStrategy, so a view attaching
        // after two calls shows the validation error twice during replay.
        ShowValidationErrorCommand showValidationErrorCommand = new ShowValidationErrorCommand();
        this.mViewCommands.beforeApply(showValidationErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<BillPayView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            BillPayView view = iterator.next();
            view.showValidationError();
        }

        this.mViewCommands.afterApply(showValidationErrorCommand);
    }

    @Override
    public void showSuccessDialog() {
        // Also kept under AddToEndStrategy, so a view that attaches later replays the success
        // dialog again. The queued command is not removed when the dialog closes.
        ShowSuccessDialogCommand showSuccessDialogCommand = new ShowSuccessDialogCommand();
        this.mViewCommands.beforeApply(showSuccessDialogCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<BillPayView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            BillPayView view = iterator.next();
            view.showSuccessDialog();
        }

        this.mViewCommands.afterApply(showSuccessDialogCommand);
    }

    @Override
    public void initFilesView(String filesNames) {
        // Stores the single String of file names as passed and replays it on attach in its
        // original position among the other queued calls.
        InitFilesViewCommand initFilesViewCommand = new InitFilesViewCommand(filesNames);
        this.mViewCommands.beforeApply(initFilesViewCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<BillPayView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            BillPayView view = iterator.next();
            view.initFilesView(filesNames);
        }

        this.mViewCommands.afterApply(initFilesViewCommand);
    }

    @Override
    public void setAmount(String amount) {
        // Every amount is queued. For example, setAmount("10") then setAmount("12.50") replays
        // both, and a new view ends up showing "12.50".
        SetAmountCommand setAmountCommand = new SetAmountCommand(amount);
        this.mViewCommands.beforeApply(setAmountCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<BillPayView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            BillPayView view = iterator.next();
            view.setAmount(amount);
        }

        this.mViewCommands.afterApply(setAmountCommand);
    }

    @Override
    public void update() {
        // Carries no arguments. Each update call is appended and repeated on replay.
        UpdateCommand updateCommand = new UpdateCommand();
        this.mViewCommands.beforeApply(updateCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<BillPayView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            BillPayView view = iterator.next();
            view.update();
        }

        this.mViewCommands.afterApply(updateCommand);
    }

    public void showError(String message) {
        // The message String is stored by reference and forwarded as is. A null message reaches
        // the views unchanged.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<BillPayView> iterator = this.mViews.iterator();
        while(iterator.hasNext()) {
            BillPayView view = iterator.next();
            view.showError(message);
        }

        this.mViewCommands.afterApply(showErrorCommand);
    }

    public void showError() {
        // The no-argument error variant uses its own command class, ShowError1Command, so replay
        // calls the matching overload.
        ShowError1Command showError1Command = new ShowError1Command();
        this.mViewCommands.beforeApply(showError1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<BillPayView> iterator = this.mViews.iterator();
        while(iterator.hasNext()) {
            BillPayView view = iterator.next();
            view.showError();
        }

        this.mViewCommands.afterApply(showError1Command);
    }

    public void showError(int messageRes) {
        // The resource-id variant stores the int and replays it through the int overload of
        // showError.
        ShowError2Command showError2Command = new ShowError2Command(messageRes);
        this.mViewCommands.beforeApply(showError2Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<BillPayView> iterator = this.mViews.iterator();
        while(iterator.hasNext()) {
            BillPayView view = iterator.next();
            view.showError(messageRes);
        }

        this.mViewCommands.afterApply(showError2Command);
    }

    public void showToast(String message) {
        // Toast with a String message, stored under AddToEndStrategy, so toasts issued while no
        // view is attached appear when one attaches.
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        this.mViewCommands.beforeApply(showToastCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<BillPayView> iterator = this.mViews.iterator();
        while(iterator.hasNext()) {
            BillPayView view = iterator.next();
            view.showToast(message);
        }

        this.mViewCommands.afterApply(showToastCommand);
    }

    public void showToast(int messageRes) {
        // Int resource-id toast, queued and replayed the same way as the String variant.
        ShowToast1Command showToast1Command = new ShowToast1Command(messageRes);
        this.mViewCommands.beforeApply(showToast1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<BillPayView> iterator = this.mViews.iterator();
        while(iterator.hasNext()) {
            BillPayView view = iterator.next();
            view.showToast(messageRes);
        }

        this.mViewCommands.afterApply(showToast1Command);
    }

    public void showLoadingIndicator() {
        // Unlike the other commands, this one uses SkipStrategy, so it is not kept for replay.
        // Only views attached at this moment see the indicator, and a call made with no view
        // attached is lost.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<BillPayView> iterator = this.mViews.iterator();
        while(iterator.hasNext()) {
            BillPayView view = iterator.next();
            view.showLoadingIndicator();
        }

        this.mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    public void showLoadingIndicator(String message) {
        // The message variant uses AddToEndStrategy instead, so it is queued and replayed, unlike
        // the no-argument showLoadingIndicator.
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        this.mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<BillPayView> iterator = this.mViews.iterator();
        while(iterator.hasNext()) {
            BillPayView view = iterator.next();
            view.showLoadingIndicator(message);
        }

        this.mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    public void hideLoadingIndicator() {
        // Hide is queued. A view that attaches after a no-argument show and a hide replays only
        // the hide, because the show was never stored.
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<BillPayView> iterator = this.mViews.iterator();
        while(iterator.hasNext()) {
            BillPayView view = iterator.next();
            view.hideLoadingIndicator();
        }

        this.mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    public void hideInputKeyBoard() {
        // Queued like the other calls, so a later view receives a keyboard-hide call during
        // replay.
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        this.mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<BillPayView> iterator = this.mViews.iterator();
        while(iterator.hasNext()) {
            BillPayView view = iterator.next();
            view.hideInputKeyBoard();
        }

        this.mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Immutable snapshot of one deleteFile call. apply repeats it on one view during replay.
     */
    public class DeleteFileCommand extends ViewCommand<BillPayView> {
        public final int pos;

        DeleteFileCommand(int pos) {
            // The first argument is the command tag and the second the strategy class. Changing
            // the strategy changes whether and when this call is replayed.
            super("deleteFile", AddToEndStrategy.class);
            this.pos = pos;
        }

        public void apply(BillPayView mvpView) {
            mvpView.deleteFile(this.pos);
        }
    }

    /**
     * Holds the DebtReport under the field name debtReport and passes it back to showDepthInfo on
     * replay.
     */
    public class ShowDepthInfoCommand extends ViewCommand<BillPayView> {
        public final DebtReport debtReport;

        ShowDepthInfoCommand(DebtReport bill) {
            super("showDepthInfo", AddToEndStrategy.class);
            this.debtReport = bill;
        }

        public void apply(BillPayView mvpView) {
            mvpView.showDepthInfo(this.debtReport);
        }
    }

    /**
     * The field aBoolean holds the visibility flag, including a possible null, for the date delete
     * button.
     */
    public class ShowBillDateDeleteButtonCommand extends ViewCommand<BillPayView> {
        public final Boolean aBoolean;

        ShowBillDateDeleteButtonCommand(Boolean visible) {
            super("showBillDateDeleteButton", AddToEndStrategy.class);
            this.aBoolean = visible;
        }

        public void apply(BillPayView mvpView) {
            mvpView.showBillDateDeleteButton(this.aBoolean);
        }
    }

    public class ShowBillSumDeleteButtonCommand extends ViewCommand<BillPayView> {
        public final Boolean aBoolean;

        ShowBillSumDeleteButtonCommand(Boolean visible) {
            super("showBillSumDeleteButton", AddToEndStrategy.class);
            this.aBoolean = visible;
        }

        public void apply(BillPayView mvpView) {
            mvpView.showBillSumDeleteButton(this.aBoolean);
        }
    }

    public class ShowBillDocumentDeleteButtonCommand extends ViewCommand<BillPayView> {
        public final Boolean aBoolean;

        ShowBillDocumentDeleteButtonCommand(Boolean visible) {
            super("showBillDocumentDeleteButton", AddToEndStrategy.class);
            this.aBoolean = visible;
        }

        public void apply(BillPayView mvpView) {
            mvpView.showBillDocumentDeleteButton(this.aBoolean);
        }
    }

    /**
     * Carries no data. Its only role is to repeat showValidationError on a view.
     */
    public class ShowValidationErrorCommand extends ViewCommand<BillPayView> {
        ShowValidationErrorCommand() {
            super("showValidationError", AddToEndStrategy.class);
        }

        public void apply(BillPayView mvpView) {
            mvpView.showValidationError();
        }
    }

    public class ShowSuccessDialogCommand extends ViewCommand<BillPayView> {
        ShowSuccessDialogCommand() {
            super("showSuccessDialog", AddToEndStrategy.class);
        }

        public void apply(BillPayView mvpView) {
            mvpView.showSuccessDialog();
        }
    }

    /**
     * The field is called name but holds the whole filesNames string passed to initFilesView.
     */
    public class InitFilesViewCommand extends ViewCommand<BillPayView> {
        public final String name;

        InitFilesViewCommand(String filesNames) {
            super("initFilesView", AddToEndStrategy.class);
            this.name = filesNames;
        }

        public void apply(BillPayView mvpView) {
            mvpView.initFilesView(this.name);
        }
    }

    /**
     * The field s holds the amount string exactly as given to setAmount.
     */
    public class SetAmountCommand extends ViewCommand<BillPayView> {
        public final String s;

        SetAmountCommand(String amount) {
            super("setAmount", AddToEndStrategy.class);
            this.s = amount;
        }

        public void apply(BillPayView mvpView) {
            mvpView.setAmount(this.s);
        }
    }

    /**
     * Carries no data. apply calls update on the target view.
     */
    public class UpdateCommand extends ViewCommand<BillPayView> {
        UpdateCommand() {
            super("update", AddToEndStrategy.class);
        }

        public void apply(BillPayView mvpView) {
            mvpView.update();
        }
    }


    /**
     * This class, ShowError1Command and ShowError2Command all register the tag "showError".
     * AddToEndStrategy keeps all of them regardless of tag, so the shared tag matters only if a
     * strategy that matches on tags is used.
     */
    public class ShowErrorCommand extends ViewCommand<BillPayView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        public void apply(BillPayView mvpView) {
            mvpView.showError(this.message);
        }
    }

    /**
     * Shares the "showError" tag with the other two error commands, but replays the no-argument
     * overload.
     */
    public class ShowError1Command extends ViewCommand<BillPayView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        public void apply(BillPayView mvpView) {
            mvpView.showError();
        }
    }

    /**
     * Stores the int resource id and replays it through showError(int).
     */
    public class ShowError2Command extends ViewCommand<BillPayView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        public void apply(BillPayView mvpView) {
            mvpView.showError(this.messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<BillPayView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        public void apply(BillPayView mvpView) {
            mvpView.showToast(this.message);
        }
    }

    /**
     * Toast variant that stores an int resource id and shares the "showToast" tag with
     * ShowToastCommand.
     */
    public class ShowToast1Command extends ViewCommand<BillPayView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        public void apply(BillPayView mvpView) {
            mvpView.showToast(this.messageRes);
        }
    }

    /**
     * This is the only command in this class built with SkipStrategy, so instances are never
     * placed in the replay queue.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<BillPayView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", SkipStrategy.class);
        }

        public void apply(BillPayView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    /**
     * Shares the "showLoadingIndicator" tag with the no-argument command but is queued under
     * AddToEndStrategy.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<BillPayView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        public void apply(BillPayView mvpView) {
            mvpView.showLoadingIndicator(this.message);
        }
    }

    /**
     * Queued under AddToEndStrategy, so a later view replays the hide even when the matching
     * no-argument show was skipped.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<BillPayView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        public void apply(BillPayView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class HideInputKeyBoardCommand extends ViewCommand<BillPayView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        public void apply(BillPayView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }

}
