/*
 * Records each call made on a company-reviews view as a command object and forwards it to every
 * view attached at that moment, so a presenter can call it whether or not a screen is attached.
 * Each interface method builds its matching inner command, passes it to mViewCommands.beforeApply,
 * calls the same method on each view in mViews, and then calls afterApply. Commands that their
 * strategy keeps are replayed through their apply method, with the arguments stored in their final
 * fields, to any view that attaches later.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class CompanyReviewsView$$State extends MvpViewState<CompanyReviewsView> implements CompanyReviewsView {




    /**
     * beforeApply runs before the attached-view check, so under AddToEndStrategy the call is
     * queued even when no view is attached and still reaches the first view that attaches.
     */
    @Override
    public void sendToFragment(String positiveMessages, String negativeMessages, long managerId, long companyId) {
        SendToFragmentCommand sendToFragmentCommand = new SendToFragmentCommand(positiveMessages, negativeMessages, managerId, companyId);
        mViewCommands.beforeApply(sendToFragmentCommand);

        // mViews is null or empty while no view is attached; returning here skips the live call
        // and afterApply, but the command queued by beforeApply stays in place.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Live delivery calls each view directly with the original arguments; the command object
        // is only used when the call is replayed.
        for (CompanyReviewsView view : mViews) {
            view.sendToFragment(positiveMessages, negativeMessages, managerId, companyId);
        }

        mViewCommands.afterApply(sendToFragmentCommand);
    }

    /**
     * The three showError overloads queue different command classes under the same tag
     * "showError"; AddToEndStrategy only appends, so none replaces another and every call is
     * replayed in the order it was made.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyReviewsView view : mViews) {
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

        for (CompanyReviewsView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(showError1Command);
    }

    @Override
    public void showError(int messageRes) {
        ShowError2Command showError2Command = new ShowError2Command(messageRes);
        mViewCommands.beforeApply(showError2Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyReviewsView view : mViews) {
            view.showError(messageRes);
        }

        mViewCommands.afterApply(showError2Command);
    }

    /**
     * Both showToast overloads are queued, so a toast issued while no view is attached appears
     * once one attaches, and each queued toast is shown again to every view that attaches later.
     */
    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyReviewsView view : mViews) {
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

        for (CompanyReviewsView view : mViews) {
            view.showToast(messageRes);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    /**
     * Its command uses SkipStrategy, so nothing is queued and a view that attaches later gets no
     * replayed indicator, while a later hideLoadingIndicator is queued and replayed.
     */
    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyReviewsView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * Unlike the no-argument form, this overload's command is queued, so the message indicator is
     * replayed to views that attach later.
     */
    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyReviewsView view : mViews) {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyReviewsView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    @Override
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompanyReviewsView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Holds the four arguments of one sendToFragment call so that apply can repeat exactly that
     * call on a view attached after it was made.
     */
    public class SendToFragmentCommand extends ViewCommand<CompanyReviewsView> {
        public final String positiveMessages;
        public final String negativeMessages;
        public final long managerId;
        public final long companyId;

        SendToFragmentCommand(String positiveMessages, String negativeMessages, long managerId, long companyId) {
            // The tag names the view method, and AddToEndStrategy appends the command without
            // removing earlier ones, so repeated sendToFragment calls accumulate and replay in
            // order.
            super("sendToFragment", AddToEndStrategy.class);
            this.positiveMessages = positiveMessages;
            this.negativeMessages = negativeMessages;
            this.managerId = managerId;
            this.companyId = companyId;
        }

        /**
         * Called at replay time, where it passes the stored fields in the same order as the
         * original call.
         */
        @Override
        public void apply(CompanyReviewsView mvpView) {
            mvpView.sendToFragment(positiveMessages, negativeMessages, managerId, companyId);
        }
    }

    public class HideInputKeyBoardCommand extends ViewCommand<CompanyReviewsView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompanyReviewsView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<CompanyReviewsView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompanyReviewsView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * Stores the message for the one-argument showLoadingIndicator, whose command is kept and
     * replayed.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<CompanyReviewsView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CompanyReviewsView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<CompanyReviewsView> {
        ShowLoadingIndicatorCommand() {
            // SkipStrategy keeps nothing in the queue, so this command's apply only runs if
            // something else calls it directly; live delivery goes through the loop above instead.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(CompanyReviewsView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class ShowToast1Command extends ViewCommand<CompanyReviewsView> {
        public final int messageRes;

        /**
         * The int resource id is stored and later passed back unchanged to showToast(int).
         */
        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(CompanyReviewsView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<CompanyReviewsView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CompanyReviewsView mvpView) {
            mvpView.showToast(message);
        }
    }

    /**
     * Stores the int for showError(int) and, like the other error commands, is appended under the
     * shared "showError" tag.
     */
    public class ShowError2Command extends ViewCommand<CompanyReviewsView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(CompanyReviewsView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    /**
     * Carries no data; a replay simply calls showError() with no arguments.
     */
    public class ShowError1Command extends ViewCommand<CompanyReviewsView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompanyReviewsView mvpView) {
            mvpView.showError();
        }
    }

    /**
     * Stores the string for showError(String), which is passed back unchanged at replay.
     */
    public class ShowErrorCommand extends ViewCommand<CompanyReviewsView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CompanyReviewsView mvpView) {
            mvpView.showError(message);
        }
    }
}
