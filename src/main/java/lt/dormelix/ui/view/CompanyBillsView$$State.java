/*
 * Stands between a presenter and the attached CompanyBillsView instances: each method wraps its
 * arguments in a command, hands it to mViewCommands for queuing, calls the same method on every
 * attached view and then calls afterApply. Queued commands let Moxy bring a newly attached view up
 * to date by replaying them in order. sendToFragment and showPlus come from CompanyBillsView, the
 * rest through BaseView. Only the no-argument showLoadingIndicator uses SkipStrategy and so
 * reaches currently attached views alone.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class CompanyBillsView$$State extends MvpViewState<CompanyBillsView> implements CompanyBillsView {

    /**
     * Both strings go into one command in the given order and are passed on unchanged; null values
     * are stored and forwarded as they are.
     */
    @Override
    public void sendToFragment(String upayedBills, String payedBills) {
        SendToFragmentCommand sendToFragmentCommand
                = new SendToFragmentCommand(upayedBills, payedBills);
        // Queuing comes first, so a call made while no view is attached is still kept and replayed
        // on attach.
        mViewCommands.beforeApply(sendToFragmentCommand);

        // With no views the method ends after queuing; skipping afterApply has no effect under
        // AddToEndStrategy.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Views are called directly with the original arguments; the command's apply is used only
        // for replay.
        for (CompanyBillsView view : mViews) {
            view.sendToFragment(upayedBills, payedBills);
        }

        mViewCommands.afterApply(sendToFragmentCommand);
    }

    /**
     * Each call appends another ShowPlusCommand, so a view attaching after three calls receives
     * showPlus three times.
     */
    @Override
    public void showPlus() {
        ShowPlusCommand showPlusCommand
                = new ShowPlusCommand();
        mViewCommands.beforeApply(showPlusCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyBillsView view : mViews) {
            view.showPlus();
        }

        mViewCommands.afterApply(showPlusCommand);
    }

    /**
     * The showError overloads share the tag "showError" but queue distinct command types, keeping
     * the overload and its argument for replay.
     */
    @Override
    public void showError(String error) {
        ShowErrorCommand showErrorCommand
                = new ShowErrorCommand(error);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyBillsView view : mViews) {
            view.showError(error);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError() {
        ShowError1Command showError1Command
                = new ShowError1Command();
        mViewCommands.beforeApply(showError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyBillsView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(showError1Command);
    }

    @Override
    public void showError(int errorRes) {
        ShowError2Command showError2Command
                = new ShowError2Command(errorRes);
        mViewCommands.beforeApply(showError2Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyBillsView view : mViews) {
            view.showError(errorRes);
        }

        mViewCommands.afterApply(showError2Command);
    }

    /**
     * Both toast variants are appended, so every toast shown so far appears again when a view
     * attaches.
     */
    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand
                = new ShowToastCommand(message);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyBillsView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int messageRes) {
        ShowToast1Command showToast1Command
                = new ShowToast1Command(messageRes);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyBillsView view : mViews) {
            view.showToast(messageRes);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    /**
     * Its command's SkipStrategy keeps it out of the queue, so a view attaching later misses it
     * while any recorded hideLoadingIndicator calls are still replayed.
     */
    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand
                = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyBillsView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * Queued with AddToEndStrategy, unlike the no-argument variant, so the message is replayed.
     */
    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command showLoadingIndicator1Command
                = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyBillsView view : mViews) {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    /**
     * Appended on every call, including calls made while no view is attached.
     */
    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand
                = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyBillsView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    @Override
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand hideInputKeyBoardCommand
                = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyBillsView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Keeps both strings as public final fields; apply passes them back in the order received.
     */
    public class SendToFragmentCommand extends ViewCommand<CompanyBillsView> {
        public final String upayedBills;

        public final String payedBills;

        SendToFragmentCommand(String upayedBills, String payedBills) {
            super("sendToFragment", AddToEndStrategy.class);
            this.upayedBills = upayedBills;
            this.payedBills = payedBills;
        }

        @Override
        public void apply(CompanyBillsView mvpView) {
            mvpView.sendToFragment(upayedBills, payedBills);
        }
    }

    public class ShowPlusCommand extends ViewCommand<CompanyBillsView> {
        ShowPlusCommand() {
            super("showPlus", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompanyBillsView mvpView) {
            mvpView.showPlus();
        }
    }

    /**
     * Stores the error text in a field named message.
     */
    public class ShowErrorCommand extends ViewCommand<CompanyBillsView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CompanyBillsView mvpView) {
            mvpView.showError(message);
        }
    }

    /**
     * Same tag as ShowErrorCommand and ShowError2Command; AddToEndStrategy appends without looking
     * at tags, so none replaces another.
     */
    public class ShowError1Command extends ViewCommand<CompanyBillsView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompanyBillsView mvpView) {
            mvpView.showError();
        }
    }

    /**
     * Holds the int passed to showError(int) and returns it unchanged on replay.
     */
    public class ShowError2Command extends ViewCommand<CompanyBillsView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(CompanyBillsView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<CompanyBillsView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CompanyBillsView mvpView) {
            mvpView.showToast(message);
        }
    }

    /**
     * Kept apart from ShowToastCommand so replay calls the int overload.
     */
    public class ShowToast1Command extends ViewCommand<CompanyBillsView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(CompanyBillsView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    /**
     * SkipStrategy makes beforeApply and afterApply leave the queue untouched for this command.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<CompanyBillsView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(CompanyBillsView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    /**
     * Shares its tag with the no-argument command but is appended, so it is replayed.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<CompanyBillsView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CompanyBillsView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    /**
     * Queued with AddToEndStrategy, unlike the matching no-argument show command.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<CompanyBillsView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompanyBillsView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * Nothing in this class removes it once queued, so each call adds one more replay.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<CompanyBillsView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompanyBillsView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }
}
