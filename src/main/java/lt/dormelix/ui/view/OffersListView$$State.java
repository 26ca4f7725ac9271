/*
 * Moxy view-state proxy for OffersListView: a presenter calls these methods in place of a real
 * view. Each method wraps its arguments in a ViewCommand and records it through
 * mViewCommands.beforeApply. It then calls every view currently in mViews directly and finishes
 * with afterApply. Recorded commands are replayed through their apply methods to views that attach
 * later, so calls made while the screen is detached are not lost. Every nested command uses
 * AddToEndStrategy, which keeps each call in order, except the untitled loading-indicator command,
 * whose SkipStrategy never stores it.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import lt.dormelix.ui.adapters.OffersControlPaginationAdapter;

/**
 * Also overrides the showError, showToast, loading-indicator and keyboard methods, which
 * OffersListView does not declare itself and so come from BaseView or its supertypes.
 */
public class OffersListView$$State extends MvpViewState<OffersListView> implements OffersListView {

    @Override
    public void setOffers(ArrayList<OffersControlPaginationAdapter.OfferDataHolder> collection, boolean isCancelProgressVisible) {
        // The command is built before the view check so the call is recorded even with no view
        // attached; the isCancelProgressVisible argument is stored in the command's isRefresh
        // field.
        SetOffersCommand setOffersCommand = new SetOffersCommand(collection, isCancelProgressVisible);
        // With AddToEndStrategy this appends the command to the queue, and every later setOffers
        // call adds one more entry.
        mViewCommands.beforeApply(setOffersCommand);

        // With no attached view the method returns after recording. The command stays queued and
        // runs when a view attaches, and afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Live views receive the call directly with the original arguments; the command's apply is
        // used only for replay.
        for (OffersListView view : mViews) {
            view.setOffers(collection, isCancelProgressVisible);
        }

        // AddToEndStrategy leaves the command queued after it runs. For example, three setOffers
        // calls followed by a reattach deliver all three lists to the new view, in the same order.
        mViewCommands.afterApply(setOffersCommand);
    }

    @Override
    public void showPlaceholder() {
        ShowPlaceholderCommand showPlaceholderCommand = new ShowPlaceholderCommand();
        mViewCommands.beforeApply(showPlaceholderCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OffersListView view : mViews) {
            view.showPlaceholder();
        }

        mViewCommands.afterApply(showPlaceholderCommand);
    }

    @Override
    public void hideRefreshProgress() {
        HideRefreshProgressCommand hideRefreshProgressCommand = new HideRefreshProgressCommand();
        mViewCommands.beforeApply(hideRefreshProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OffersListView view : mViews) {
            view.hideRefreshProgress();
        }

        mViewCommands.afterApply(hideRefreshProgressCommand);
    }

    @Override
    public void showError(String message) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OffersListView view : mViews) {
            view.showError(message);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError() {
        // Each overload gets its own numbered command class because each needs different fields,
        // yet all three share the tag "showError".
        ShowError1Command showError1Command = new ShowError1Command();
        mViewCommands.beforeApply(showError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OffersListView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(showError1Command);
    }

    @Override
    public void showError(int stringResId) {
        ShowError2Command showError2Command = new ShowError2Command(stringResId);
        mViewCommands.beforeApply(showError2Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OffersListView view : mViews) {
            view.showError(stringResId);
        }

        mViewCommands.afterApply(showError2Command);
    }

    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OffersListView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int stringResId) {
        ShowToast1Command showToast1Command = new ShowToast1Command(stringResId);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OffersListView view : mViews) {
            view.showToast(stringResId);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    @Override
    public void showLoadingIndicator() {
        // This command uses SkipStrategy, so beforeApply does not queue it. If no view is attached
        // the request is simply dropped, and a view that attaches later never sees it.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OffersListView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void showLoadingIndicator(String title) {
        // Unlike the untitled overload, this one is queued with AddToEndStrategy and replays to
        // views that attach later.
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(title);
        mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OffersListView view : mViews) {
            view.showLoadingIndicator(title);
        }

        mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    @Override
    public void hideLoadingIndicator() {
        // Queued even while detached. Suppose no view is attached and showLoadingIndicator() then
        // hideLoadingIndicator() are called: only the hide is recorded, and it replays on attach.
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OffersListView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    @Override
    public void hideInputKeyBoard() {
        // Queued like the others, so a view that attaches later also receives this call when the
        // state replays.
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OffersListView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * The list reference is stored as given, without copying, so changes the caller makes to that
     * list after the call appear in any later replay.
     */
    public class SetOffersCommand extends ViewCommand<OffersListView> {
        public final ArrayList<OffersControlPaginationAdapter.OfferDataHolder> collection;
        public final boolean isRefresh;

        SetOffersCommand(ArrayList<OffersControlPaginationAdapter.OfferDataHolder> collection, boolean isRefresh) {
            // The tag names the method, and AddToEndStrategy decides how the queue treats this
            // command in beforeApply and afterApply.
            super("setOffers", AddToEndStrategy.class);
            this.collection = collection;
            this.isRefresh = isRefresh;
        }

        @Override
        public void apply(OffersListView mvpView) {
            mvpView.setOffers(collection, isRefresh);
        }
    }

    public class ShowPlaceholderCommand extends ViewCommand<OffersListView> {
        ShowPlaceholderCommand() {
            super("showPlaceholder", AddToEndStrategy.class);
        }

        @Override
        public void apply(OffersListView mvpView) {
            mvpView.showPlaceholder();
        }
    }

    public class HideRefreshProgressCommand extends ViewCommand<OffersListView> {
        HideRefreshProgressCommand() {
            super("hideRefreshProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(OffersListView mvpView) {
            mvpView.hideRefreshProgress();
        }
    }

    public class ShowErrorCommand extends ViewCommand<OffersListView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OffersListView mvpView) {
            mvpView.showError(message);
        }
    }

    /**
     * Carries no fields and shares the "showError" tag with ShowErrorCommand and
     * ShowError2Command.
     */
    public class ShowError1Command extends ViewCommand<OffersListView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(OffersListView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowError2Command extends ViewCommand<OffersListView> {
        /**
         * Holds the int passed as stringResId to showError.
         */
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(OffersListView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<OffersListView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OffersListView mvpView) {
            mvpView.showToast(message);
        }
    }

    /**
     * Numbered so that it can coexist with ShowToastCommand; the two share the "showToast" tag.
     */
    public class ShowToast1Command extends ViewCommand<OffersListView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(OffersListView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<OffersListView> {
        ShowLoadingIndicatorCommand() {
            // SkipStrategy keeps this command out of the queue, so only views attached at call
            // time ever run it.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(OffersListView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<OffersListView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            // Shares the "showLoadingIndicator" tag with the untitled command but uses
            // AddToEndStrategy, so it is kept for replay.
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OffersListView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<OffersListView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(OffersListView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class HideInputKeyBoardCommand extends ViewCommand<OffersListView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(OffersListView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }
}
