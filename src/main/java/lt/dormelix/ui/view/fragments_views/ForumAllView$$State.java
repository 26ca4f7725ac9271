/*
 * Relays every ForumAllView call to the attached views and records it for replay to views that
 * attach later. It follows the same beforeApply, early return, per-view loop and afterApply
 * sequence as the catalog state. Most commands use SingleStateStrategy, so each new call clears
 * the queue and only the last one is replayed. showLoadingIndicator() with no argument is the
 * exception: it uses SkipStrategy, so it reaches the views attached at that moment but is never
 * stored and leaves the queue as it was.
 */
package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import lt.dormelix.entities.ForumSection;

public class ForumAllView$$State extends MvpViewState<ForumAllView> implements ForumAllView {

    public class SetSectionsCommand extends ViewCommand<ForumAllView> {
        /**
         * The caller's list is stored by reference, so replay passes the same list, including any
         * later changes to its contents.
         */
        public final ArrayList<ForumSection> forumSections;

        SetSectionsCommand(ArrayList<ForumSection> forumSections) {
            super("setSections", SingleStateStrategy.class);
            this.forumSections = forumSections;
        }

        public void apply(ForumAllView mvpView) {
            mvpView.setSections(forumSections);
        }
    }
    @Override
    public void setSections(ArrayList<ForumSection> forumSections) {
        SetSectionsCommand setSectionsCommand = new SetSectionsCommand(forumSections);
        // Example: setSections(list) followed by showProgress() leaves only the progress command
        // queued, so a view attaching afterwards gets showProgress but not setSections.
        mViewCommands.beforeApply(setSectionsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ForumAllView mView : mViews) {
            mView.setSections(forumSections);
        }

        mViewCommands.afterApply(setSectionsCommand);
    }

    public class ShowPlaceholderCommand extends ViewCommand<ForumAllView> {
        ShowPlaceholderCommand() {
            super("showPlaceholder", SingleStateStrategy.class);
        }

        public void apply(ForumAllView mvpView) {
            mvpView.showPlaceholder();
        }
    }
    @Override
    public void showPlaceholder() {
        ShowPlaceholderCommand showPlaceholderCommand = new ShowPlaceholderCommand();
        // Replaces queued sections too; a late view receives only the placeholder call.
        mViewCommands.beforeApply(showPlaceholderCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ForumAllView mView : mViews) {
            mView.showPlaceholder();
        }

        mViewCommands.afterApply(showPlaceholderCommand);
    }

    public class ShowProgressCommand extends ViewCommand<ForumAllView> {
        ShowProgressCommand() {
            super("showProgress", SingleStateStrategy.class);
        }

        public void apply(ForumAllView mvpView) {
            mvpView.showProgress();
        }
    }
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        // Shows progress on restore if it is the last call made; hideProgress replaces it.
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ForumAllView mView : mViews) {
            mView.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<ForumAllView> {
        HideProgressCommand() {
            super("hideProgress", SingleStateStrategy.class);
        }

        public void apply(ForumAllView mvpView) {
            mvpView.hideProgress();
        }
    }
    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ForumAllView mView : mViews) {
            mView.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    public class ShowErrorCommand extends ViewCommand<ForumAllView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", SingleStateStrategy.class);
            this.message = message;
        }

        public void apply(ForumAllView mvpView) {
            mvpView.showError(message);
        }
    }
    @Override
    public void showError(String message) {
        // Example: showError(message) and then showToast(message) leave only the toast queued, so
        // the error is not replayed.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ForumAllView mView : mViews) {
            mView.showError(message);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    public class ShowError1Command extends ViewCommand<ForumAllView> {
        ShowError1Command() {
            super("showError", SingleStateStrategy.class);
        }

        public void apply(ForumAllView mvpView) {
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

        for (ForumAllView mView : mViews) {
            mView.showError();
        }

        // afterApply changes nothing for SingleStateStrategy, so this no-argument showError is
        // replayed on every reattach until replaced.
        mViewCommands.afterApply(showError1Command);
    }

    public class ShowError2Command extends ViewCommand<ForumAllView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", SingleStateStrategy.class);
            this.messageRes = messageRes;
        }

        public void apply(ForumAllView mvpView) {
            mvpView.showError(messageRes);
        }
    }
    @Override
    public void showError(int messageRes) {
        ShowError2Command showError2Command = new ShowError2Command(messageRes);
        mViewCommands.beforeApply(showError2Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ForumAllView mView : mViews) {
            mView.showError(messageRes);
        }

        mViewCommands.afterApply(showError2Command);
    }

    /**
     * Unlike CatalogView$$State, here the unnumbered toast command wraps the String overload and
     * ShowToast1Command wraps the int one.
     */
    public class ShowToastCommand extends ViewCommand<ForumAllView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", SingleStateStrategy.class);
            this.message = message;
        }

        public void apply(ForumAllView mvpView) {
            mvpView.showToast(message);
        }
    }
    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ForumAllView mView : mViews) {
            mView.showToast(message);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    public class ShowToast1Command extends ViewCommand<ForumAllView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", SingleStateStrategy.class);
            this.messageRes = messageRes;
        }

        public void apply(ForumAllView mvpView) {
            mvpView.showToast(messageRes);
        }
    }
    @Override
    public void showToast(int messageRes) {
        ShowToast1Command showToast1Command = new ShowToast1Command(messageRes);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ForumAllView mView : mViews) {
            mView.showToast(messageRes);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<ForumAllView> {
        ShowLoadingIndicatorCommand() {
            // SkipStrategy stores nothing, so this call reaches only views attached right now.
            // Example: setSections(list) and then showLoadingIndicator() while detached keep
            // SetSectionsCommand queued, and the attaching view never shows the indicator.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        public void apply(ForumAllView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }
    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        // Under SkipStrategy beforeApply leaves the queue untouched, unlike every other command in
        // this class.
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ForumAllView mView : mViews) {
            mView.showLoadingIndicator();
        }

        // Also a no-op for SkipStrategy, so attached views show the indicator once and nothing is
        // kept for later.
        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<ForumAllView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            // The message overload, unlike the no-argument one, uses SingleStateStrategy and is
            // replayed.
            super("showLoadingIndicator", SingleStateStrategy.class);
            this.message = message;
        }

        public void apply(ForumAllView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }
    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ForumAllView mView : mViews) {
            mView.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<ForumAllView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", SingleStateStrategy.class);
        }

        public void apply(ForumAllView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }
    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        // Clears the queue, so a sections list queued before this call is no longer replayed to a
        // view that attaches later.
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ForumAllView mView : mViews) {
            mView.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    public class HideInputKeyBoardCommand extends ViewCommand<ForumAllView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", SingleStateStrategy.class);
        }

        public void apply(ForumAllView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }
    @Override
    public void hideInputKeyBoard() {
        // Queued like the others, so a view restored afterwards hides its keyboard.
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ForumAllView mView : mViews) {
            mView.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }
}
