/*
 * Relays a presenter's calls to its CompanyReviewCreateView instances and keeps a replayable
 * record of them. Each method wraps its arguments in a ViewCommand and registers it with
 * mViewCommands through beforeApply. It then calls the same method on every attached view and
 * finishes with afterApply. All commands except the no-argument showLoadingIndicator use
 * AddToEndStrategy, so they accumulate in sending order. A view that attaches later is brought up
 * to date by replaying that whole sequence. The order of file calls such as initFilesView,
 * removeFile and clearFiles therefore matters on replay as much as it did live.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;
import java.util.HashSet;

import lt.dormelix.entities.SelectType;

/**
 * Holds no fields of its own. The attached views and the command queue come from MvpViewState, and
 * each public method touches both in the same three steps.
 */
public class CompanyReviewCreateView$$State extends MvpViewState<lt.dormelix.ui.view.CompanyReviewCreateView> implements lt.dormelix.ui.view.CompanyReviewCreateView {


    @Override
    public void initFilesView(String mUUID) {
        // The UUID is stored in the command's field called name and forwarded unchanged to the
        // view.
        lt.dormelix.ui.view.CompanyReviewCreateView$$State.InitFilesViewCommand command = new lt.dormelix.ui.view.CompanyReviewCreateView$$State.InitFilesViewCommand(mUUID);
        // Recording happens first so that a call made while no view is attached is still captured.
        // Moving this below the early return would lose such calls for any view that attaches
        // later.
        mViewCommands.beforeApply(command);

        // Without attached views there is nothing to call, so the method stops after recording.
        // afterApply is skipped, which AddToEndStrategy does not need.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyReviewCreateView view : mViews) {
            view.initFilesView(mUUID);
        }

        // afterApply gives the strategy a chance to change the queue after delivery.
        // AddToEndStrategy leaves it untouched, so this command stays for future replays.
        mViewCommands.afterApply(command);

    }

    @Override
    public void setAgreedError() {
        // The agreed error and the types error carry no data. AddToEndStrategy keeps every
        // instance, so each one is replayed as many times as it was sent.
        lt.dormelix.ui.view.CompanyReviewCreateView$$State.SetAgreedErrorCommand command = new lt.dormelix.ui.view.CompanyReviewCreateView$$State.SetAgreedErrorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyReviewCreateView view : mViews) {
            view.setAgreedError();
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void setTypesError() {
        lt.dormelix.ui.view.CompanyReviewCreateView$$State.SetTypesErrorCommand command = new lt.dormelix.ui.view.CompanyReviewCreateView$$State.SetTypesErrorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyReviewCreateView view : mViews) {
            view.setTypesError();
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void setupTypes(ArrayList<SelectType> types) {
        // The list is kept by reference. A replay passes the same ArrayList, so items added to or
        // removed from it afterwards are what a late view receives.
        lt.dormelix.ui.view.CompanyReviewCreateView$$State.SetupTypesCommand command = new lt.dormelix.ui.view.CompanyReviewCreateView$$State.SetupTypesCommand(types);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyReviewCreateView view : mViews) {
            view.setupTypes(types);
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void removeFile(int position) {
        // Positions are replayed in the order they were sent, after any earlier initFilesView. For
        // example, removeFile(2) then removeFile(0) replays in that same order, so index 0 applies
        // to the list after the entry at 2 was removed.
        lt.dormelix.ui.view.CompanyReviewCreateView$$State.RemoveFileCommand command = new lt.dormelix.ui.view.CompanyReviewCreateView$$State.RemoveFileCommand(position);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyReviewCreateView view : mViews) {
            view.removeFile(position);
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void showWarningEmptyDialog() {
        // Kept in the queue like the other calls, so a newly attached view also gets this dialog
        // call at its place in the sequence.
        lt.dormelix.ui.view.CompanyReviewCreateView$$State.ShowWarningEmptyDialogCommand command = new lt.dormelix.ui.view.CompanyReviewCreateView$$State.ShowWarningEmptyDialogCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyReviewCreateView view : mViews) {
            view.showWarningEmptyDialog();
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void showEmptyInputError() {
        // Each call queues a new empty-input error. Nothing here removes it when the input is
        // later filled.
        lt.dormelix.ui.view.CompanyReviewCreateView$$State.ShowEmptyInputErrorCommand command = new lt.dormelix.ui.view.CompanyReviewCreateView$$State.ShowEmptyInputErrorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyReviewCreateView view : mViews) {
            view.showEmptyInputError();
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void close() {
        // close is recorded with AddToEndStrategy like everything else. A replay to a newly
        // attached view includes it at its place in the sequence.
        lt.dormelix.ui.view.CompanyReviewCreateView$$State.CloseCommand command = new lt.dormelix.ui.view.CompanyReviewCreateView$$State.CloseCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyReviewCreateView view : mViews) {
            view.close();
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void clearFiles() {
        // Clearing does not remove earlier initFilesView or removeFile commands from the queue. A
        // replay runs them first and then this clear, in the order sent.
        lt.dormelix.ui.view.CompanyReviewCreateView$$State.ClearFilesCommand command = new lt.dormelix.ui.view.CompanyReviewCreateView$$State.ClearFilesCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyReviewCreateView view : mViews) {
            view.clearFiles();
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void setInputText(String review) {
        // If the text is set several times, every value is queued and replayed in order, so the
        // view ends with the last one.
        lt.dormelix.ui.view.CompanyReviewCreateView$$State.SetInputTextCommand command = new lt.dormelix.ui.view.CompanyReviewCreateView$$State.SetInputTextCommand(review);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyReviewCreateView view : mViews) {
            view.setInputText(review);
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void setupEditTypes(ArrayList<SelectType> mFeedbacksTypes, HashSet<Integer> indexes) {
        // Both collections are stored as references, not copies. Changes made to them after this
        // call also appear when the command is replayed.
        lt.dormelix.ui.view.CompanyReviewCreateView$$State.SetupEditTypesCommand command = new lt.dormelix.ui.view.CompanyReviewCreateView$$State.SetupEditTypesCommand(mFeedbacksTypes, indexes);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyReviewCreateView view : mViews) {
            view.setupEditTypes(mFeedbacksTypes, indexes);
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void showError(String message) {
        // The String overload gets its own command class, separate from the no-argument and int
        // overloads that follow.
        lt.dormelix.ui.view.CompanyReviewCreateView$$State.ShowErrorCommand command = new lt.dormelix.ui.view.CompanyReviewCreateView$$State.ShowErrorCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyReviewCreateView view : mViews) {
            view.showError(message);
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void showError() {
        // The no-argument showError carries nothing, but it is still queued and replayed like the
        // others.
        lt.dormelix.ui.view.CompanyReviewCreateView$$State.ShowError1Command command = new lt.dormelix.ui.view.CompanyReviewCreateView$$State.ShowError1Command();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyReviewCreateView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void showError(int err) {
        // The int is not interpreted here; it is stored as messageRes and given to the view's int
        // overload.
        lt.dormelix.ui.view.CompanyReviewCreateView$$State.ShowError2Command command = new lt.dormelix.ui.view.CompanyReviewCreateView$$State.ShowError2Command(err);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyReviewCreateView view : mViews) {
            view.showError(err);
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void showToast(String message) {
        lt.dormelix.ui.view.CompanyReviewCreateView$$State.ShowToastCommand command = new lt.dormelix.ui.view.CompanyReviewCreateView$$State.ShowToastCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyReviewCreateView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void showToast(int message) {
        // Stored as messageRes and routed to showToast(int), not to the String overload below it.
        lt.dormelix.ui.view.CompanyReviewCreateView$$State.ShowToast1Command command = new lt.dormelix.ui.view.CompanyReviewCreateView$$State.ShowToast1Command(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyReviewCreateView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void showLoadingIndicator() {
        // This is the only command in the class built with SkipStrategy. It reaches only views
        // attached now and is absent from every replay.
        lt.dormelix.ui.view.CompanyReviewCreateView$$State.ShowLoadingIndicatorCommand command = new lt.dormelix.ui.view.CompanyReviewCreateView$$State.ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyReviewCreateView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void showLoadingIndicator(String text) {
        // This text variant is queued, unlike the no-argument one. A replay pairs it with any
        // later hideLoadingIndicator in the original order.
        lt.dormelix.ui.view.CompanyReviewCreateView$$State.ShowLoadingIndicator1Command command = new lt.dormelix.ui.view.CompanyReviewCreateView$$State.ShowLoadingIndicator1Command(text);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyReviewCreateView view : mViews) {
            view.showLoadingIndicator(text);
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void hideLoadingIndicator() {
        // Appended even without attached views, so the hidden state is restored in order on
        // replay.
        lt.dormelix.ui.view.CompanyReviewCreateView$$State.HideLoadingIndicatorCommand command = new lt.dormelix.ui.view.CompanyReviewCreateView$$State.HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyReviewCreateView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void hideInputKeyBoard() {
        lt.dormelix.ui.view.CompanyReviewCreateView$$State.HideInputKeyBoardCommand command = new lt.dormelix.ui.view.CompanyReviewCreateView$$State.HideInputKeyBoardCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyReviewCreateView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(command);

    }


    /**
     * The tag passed to super names the view method. Overloads of showError, showToast and
     * showLoadingIndicator share a tag while using separate classes.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<lt.dormelix.ui.view.CompanyReviewCreateView> {

        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyReviewCreateView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.CompanyReviewCreateView> {

        HideLoadingIndicatorCommand() {
            // AddToEndStrategy appends one entry per call, so repeated hides are all kept and
            // replayed.
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyReviewCreateView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<lt.dormelix.ui.view.CompanyReviewCreateView> {
        /**
         * Named message but holding the text argument, which apply passes to
         * showLoadingIndicator(String).
         */
        public final String message;

        ShowLoadingIndicator1Command(String text) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = text;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyReviewCreateView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.CompanyReviewCreateView> {

        ShowLoadingIndicatorCommand() {
            // SkipStrategy keeps this command out of the queue entirely.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyReviewCreateView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class ShowToast1Command extends ViewCommand<lt.dormelix.ui.view.CompanyReviewCreateView> {
        public final int messageRes;

        ShowToast1Command(int message) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyReviewCreateView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<lt.dormelix.ui.view.CompanyReviewCreateView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyReviewCreateView mvpView) {
            mvpView.showToast(message);
        }
    }

    public class ShowError2Command extends ViewCommand<lt.dormelix.ui.view.CompanyReviewCreateView> {
        /**
         * Keeps the err int for a later call to showError(int).
         */
        public final int messageRes;

        ShowError2Command(int err) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = err;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyReviewCreateView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    public class ShowError1Command extends ViewCommand<lt.dormelix.ui.view.CompanyReviewCreateView> {

        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyReviewCreateView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowErrorCommand extends ViewCommand<lt.dormelix.ui.view.CompanyReviewCreateView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyReviewCreateView mvpView) {
            mvpView.showError(message);
        }
    }

    public class SetupEditTypesCommand extends ViewCommand<lt.dormelix.ui.view.CompanyReviewCreateView> {
        /**
         * Holds the same list instance given to setupEditTypes.
         */
        public final ArrayList<SelectType> mFeedbacksTypes;
        /**
         * Holds the same set instance. apply sends both fields back together, so the list and set
         * are always replayed as a pair.
         */
        public final HashSet<Integer> indexes;

        SetupEditTypesCommand(ArrayList<SelectType> mFeedbacksTypes, HashSet<Integer> indexes) {
            super("setupEditTypes", AddToEndStrategy.class);
            this.mFeedbacksTypes = mFeedbacksTypes;
            this.indexes = indexes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyReviewCreateView mvpView) {
            mvpView.setupEditTypes(mFeedbacksTypes, indexes);
        }
    }

    public class SetInputTextCommand extends ViewCommand<lt.dormelix.ui.view.CompanyReviewCreateView> {
        /**
         * Field called message holding the review text passed to setInputText.
         */
        public final String message;

        SetInputTextCommand(String review) {
            super("setInputText", AddToEndStrategy.class);
            this.message = review;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyReviewCreateView mvpView) {
            mvpView.setInputText(message);
        }
    }

    public class ClearFilesCommand extends ViewCommand<lt.dormelix.ui.view.CompanyReviewCreateView> {

        ClearFilesCommand() {
            super("clearFiles", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyReviewCreateView mvpView) {
            mvpView.clearFiles();
        }
    }

    public class CloseCommand extends ViewCommand<lt.dormelix.ui.view.CompanyReviewCreateView> {

        CloseCommand() {
            super("close", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyReviewCreateView mvpView) {
            mvpView.close();
        }
    }

    public class ShowEmptyInputErrorCommand extends ViewCommand<lt.dormelix.ui.view.CompanyReviewCreateView> {

        ShowEmptyInputErrorCommand() {
            super("showEmptyInputError", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyReviewCreateView mvpView) {
            mvpView.showEmptyInputError();
        }
    }

    public class ShowWarningEmptyDialogCommand extends ViewCommand<lt.dormelix.ui.view.CompanyReviewCreateView> {

        ShowWarningEmptyDialogCommand() {
            super("showWarningEmptyDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyReviewCreateView mvpView) {
            mvpView.showWarningEmptyDialog();
        }
    }

    public class RemoveFileCommand extends ViewCommand<lt.dormelix.ui.view.CompanyReviewCreateView> {
        /**
         * The index given to removeFile. It is not range-checked here; the view receives it as-is.
         */
        public final int pos;

        RemoveFileCommand(int position) {
            super("removeFile", AddToEndStrategy.class);
            this.pos = position;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyReviewCreateView mvpView) {
            mvpView.removeFile(pos);
        }
    }

    public class SetupTypesCommand extends ViewCommand<lt.dormelix.ui.view.CompanyReviewCreateView> {
        /**
         * The list reference from setupTypes, replayed unchanged.
         */
        public final ArrayList<SelectType> types;

        SetupTypesCommand(ArrayList<SelectType> types) {
            super("setupTypes", AddToEndStrategy.class);
            this.types = types;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyReviewCreateView mvpView) {
            mvpView.setupTypes(types);
        }
    }

    public class SetTypesErrorCommand extends ViewCommand<lt.dormelix.ui.view.CompanyReviewCreateView> {

        SetTypesErrorCommand() {
            super("setTypesError", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyReviewCreateView mvpView) {
            mvpView.setTypesError();
        }
    }

    public class SetAgreedErrorCommand extends ViewCommand<lt.dormelix.ui.view.CompanyReviewCreateView> {

        SetAgreedErrorCommand() {
            super("setAgreedError", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyReviewCreateView mvpView) {
            mvpView.setAgreedError();
        }
    }

    public class InitFilesViewCommand extends ViewCommand<lt.dormelix.ui.view.CompanyReviewCreateView> {
        /**
         * Field called name that holds the mUUID argument of initFilesView.
         */
        public final String name;

        InitFilesViewCommand(String mUUID) {
            super("initFilesView", AddToEndStrategy.class);
            this.name = mUUID;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyReviewCreateView mvpView) {
            // Called by the base class during replay with the stored UUID, so a late view is set
            // up with the same value as the first one.
            mvpView.initFilesView(name);
        }
    }
}
