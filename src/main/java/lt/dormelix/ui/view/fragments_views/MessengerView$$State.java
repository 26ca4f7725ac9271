/*
 * Relays messenger-screen calls from a presenter to each attached view while keeping a command
 * queue for views that attach later. Each method builds a command and passes it to beforeApply. It
 * returns if no view is attached, and otherwise calls every view and then afterApply. Every
 * command but the no-argument showLoadingIndicator uses SingleStateStrategy, which clears the
 * queue and keeps only the newest command, so a late view replays just the last stored call. The
 * no-argument showLoadingIndicator uses SkipStrategy and is never stored.
 */
package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * Shares mViews and mViewCommands with MvpViewState. Each stored call replaces the previous one,
 * and skipped calls add nothing, so the queue holds at most one command.
 */
public class MessengerView$$State extends MvpViewState<lt.dormelix.ui.view.fragments_views.MessengerView> implements lt.dormelix.ui.view.fragments_views.MessengerView {
    /**
     * Shows the replacement rule. initTabs() followed by updateUserOnline(7) leaves only
     * UpdateUserOnlineCommand(7) queued, so a view attaching afterwards gets the online update but
     * not the tab setup.
     */
    @Override
    public void initTabs() {
        lt.dormelix.ui.view.fragments_views.MessengerView$$State.InitTabsCommand initTabsCommand
                = new lt.dormelix.ui.view.fragments_views.MessengerView$$State.InitTabsCommand();
        // Recording happens before the attached-view check, so even with no view present this call
        // replaces whatever was queued before.
        mViewCommands.beforeApply(initTabsCommand);

        // With no views there are no direct calls and no afterApply. The queued command becomes
        // the one replayed on the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MessengerView view : mViews) {
            view.initTabs();
        }

        mViewCommands.afterApply(initTabsCommand);
    }

    /**
     * A later updateOnEvent wipes any earlier queued call, such as an error or a toast, from what
     * a new view would replay.
     */
    @Override
    public void updateOnEvent() {
        lt.dormelix.ui.view.fragments_views.MessengerView$$State.UpdateOnEventCommand updateOnEventCommand
                = new lt.dormelix.ui.view.fragments_views.MessengerView$$State.UpdateOnEventCommand();
        mViewCommands.beforeApply(updateOnEventCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MessengerView view : mViews) {
            view.updateOnEvent();
        }

        mViewCommands.afterApply(updateOnEventCommand);
    }

    /**
     * Stored under the same rule. Hiding the swipe progress after an update means a late view
     * replays only the hide, not the update.
     */
    @Override
    public void hideSwipeProgress() {
        lt.dormelix.ui.view.fragments_views.MessengerView$$State.HideSwipeProgressCommand hideSwipeProgressCommand
                = new lt.dormelix.ui.view.fragments_views.MessengerView$$State.HideSwipeProgressCommand();
        mViewCommands.beforeApply(hideSwipeProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MessengerView view : mViews) {
            view.hideSwipeProgress();
        }

        mViewCommands.afterApply(hideSwipeProgressCommand);
    }

    /**
     * The id is stored in the command. When updateUserOnline(7) and then updateUserOffline(7) run,
     * only the offline command is left for replay.
     */
    @Override
    public void updateUserOnline(long userId) {
        lt.dormelix.ui.view.fragments_views.MessengerView$$State.UpdateUserOnlineCommand updateUserOnlineCommand
                = new lt.dormelix.ui.view.fragments_views.MessengerView$$State.UpdateUserOnlineCommand(userId);
        mViewCommands.beforeApply(updateUserOnlineCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MessengerView view : mViews) {
            view.updateUserOnline(userId);
        }

        mViewCommands.afterApply(updateUserOnlineCommand);
    }

    @Override
    public void updateUserOffline(long userId) {
        lt.dormelix.ui.view.fragments_views.MessengerView$$State.UpdateUserOfflineCommand updateUserOfflineCommand
                = new lt.dormelix.ui.view.fragments_views.MessengerView$$State.UpdateUserOfflineCommand(userId);
        mViewCommands.beforeApply(updateUserOfflineCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MessengerView view : mViews) {
            view.updateUserOffline(userId);
        }

        mViewCommands.afterApply(updateUserOfflineCommand);
    }

    /**
     * Only the most recent viewed-message id survives in the queue. Ids sent in earlier calls
     * reach only the views attached at that time.
     */
    @Override
    public void updateMessageViewed(long messageId) {
        lt.dormelix.ui.view.fragments_views.MessengerView$$State.UpdateMessageViewedCommand updateMessageViewedCommand
                = new lt.dormelix.ui.view.fragments_views.MessengerView$$State.UpdateMessageViewedCommand(messageId);
        mViewCommands.beforeApply(updateMessageViewedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MessengerView view : mViews) {
            view.updateMessageViewed(messageId);
        }

        mViewCommands.afterApply(updateMessageViewedCommand);
    }

    /**
     * An error queued here is dropped as soon as any other stored call arrives, so a late view
     * sees it only if nothing stored followed.
     */
    @Override
    public void showError(java.lang.String message) {
        lt.dormelix.ui.view.fragments_views.MessengerView$$State.ShowErrorCommand showErrorCommand
                = new lt.dormelix.ui.view.fragments_views.MessengerView$$State.ShowErrorCommand(message);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MessengerView view : mViews) {
            view.showError(message);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError() {
        lt.dormelix.ui.view.fragments_views.MessengerView$$State.ShowError1Command showErrorCommand
                = new lt.dormelix.ui.view.fragments_views.MessengerView$$State.ShowError1Command();
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MessengerView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError(int messageResId) {
        lt.dormelix.ui.view.fragments_views.MessengerView$$State.ShowError2Command showErrorCommand
                = new lt.dormelix.ui.view.fragments_views.MessengerView$$State.ShowError2Command(messageResId);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MessengerView view : mViews) {
            view.showError(messageResId);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * A toast stays queued until the next stored call replaces it. A view that attaches again in
     * the meantime replays it on each attach.
     */
    @Override
    public void showToast(java.lang.String message) {
        lt.dormelix.ui.view.fragments_views.MessengerView$$State.ShowToastCommand showToastCommand
                = new lt.dormelix.ui.view.fragments_views.MessengerView$$State.ShowToastCommand(message);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MessengerView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int messageResId) {
        lt.dormelix.ui.view.fragments_views.MessengerView$$State.ShowToast1Command showToastCommand
                = new lt.dormelix.ui.view.fragments_views.MessengerView$$State.ShowToast1Command(messageResId);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MessengerView view : mViews) {
            view.showToast(messageResId);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    /**
     * SkipStrategy leaves the queue untouched here, so whatever was stored before stays the
     * replayed command. A late view does not receive this show call.
     */
    @Override
    public void showLoadingIndicator() {
        lt.dormelix.ui.view.fragments_views.MessengerView$$State.ShowLoadingIndicatorCommand showLoadingIndicatorCommand
                = new lt.dormelix.ui.view.fragments_views.MessengerView$$State.ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MessengerView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * Unlike the no-argument overload, this one is stored and replaces the queue.
     */
    @Override
    public void showLoadingIndicator(java.lang.String message) {
        lt.dormelix.ui.view.fragments_views.MessengerView$$State.ShowLoadingIndicator1Command showLoadingIndicatorCommand
                = new lt.dormelix.ui.view.fragments_views.MessengerView$$State.ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MessengerView view : mViews) {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * After showLoadingIndicator("x") and then hideLoadingIndicator(), a late view replays only
     * the hide.
     */
    @Override
    public void hideLoadingIndicator() {
        lt.dormelix.ui.view.fragments_views.MessengerView$$State.HideLoadingIndicatorCommand hideLoadingIndicatorCommand
                = new lt.dormelix.ui.view.fragments_views.MessengerView$$State.HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MessengerView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * Like the other stored calls, this replaces the queue, so a late view hides the keyboard but
     * misses anything sent earlier.
     */
    @Override
    public void hideInputKeyBoard() {
        lt.dormelix.ui.view.fragments_views.MessengerView$$State.HideInputKeyBoardCommand hideInputKeyBoardCommand
                = new lt.dormelix.ui.view.fragments_views.MessengerView$$State.HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MessengerView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Has no fields; apply simply repeats the call on the view being restored.
     */
    public class InitTabsCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.MessengerView> {
        InitTabsCommand() {
            // Gives the tag and the strategy class. In beforeApply, the strategy clears the queue
            // and stores this command.
            super("initTabs", SingleStateStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MessengerView mvpView) {
            mvpView.initTabs();
        }
    }

    public class UpdateOnEventCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.MessengerView> {
        UpdateOnEventCommand() {
            super("updateOnEvent", SingleStateStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MessengerView mvpView) {
            mvpView.updateOnEvent();
        }
    }

    public class HideSwipeProgressCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.MessengerView> {
        HideSwipeProgressCommand() {
            super("hideSwipeProgress", SingleStateStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MessengerView mvpView) {
            mvpView.hideSwipeProgress();
        }
    }

    /**
     * Carries the user id captured at call time, and replay passes that same id.
     */
    public class UpdateUserOnlineCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.MessengerView> {
        public final long userId;

        UpdateUserOnlineCommand(long userId) {
            super("updateUserOnline", SingleStateStrategy.class);

            this.userId = userId;
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MessengerView mvpView) {
            mvpView.updateUserOnline(userId);
        }
    }

    public class UpdateUserOfflineCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.MessengerView> {
        public final long userId;

        UpdateUserOfflineCommand(long userId) {
            super("updateUserOffline", SingleStateStrategy.class);

            this.userId = userId;
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MessengerView mvpView) {
            mvpView.updateUserOffline(userId);
        }
    }

    /**
     * Keeps the message id from the call; apply passes it unchanged to the restored view.
     */
    public class UpdateMessageViewedCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.MessengerView> {
        public final long messageId;

        UpdateMessageViewedCommand(long messageId) {
            super("updateMessageViewed", SingleStateStrategy.class);

            this.messageId = messageId;
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MessengerView mvpView) {
            mvpView.updateMessageViewed(messageId);
        }
    }

    /**
     * The message reference is kept as given, null included, and apply returns it unchanged.
     */
    public class ShowErrorCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.MessengerView> {
        public final java.lang.String message;

        ShowErrorCommand(java.lang.String message) {
            super("showError", SingleStateStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MessengerView mvpView) {
            mvpView.showError(message);
        }
    }

    public class ShowError1Command extends ViewCommand<lt.dormelix.ui.view.fragments_views.MessengerView> {
        ShowError1Command() {
            super("showError", SingleStateStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MessengerView mvpView) {
            mvpView.showError();
        }
    }

    /**
     * ShowErrorCommand, ShowError1Command and this one share the tag "showError".
     * SingleStateStrategy clears the whole queue regardless of tag, so the shared tag does not
     * limit replacement to these three.
     */
    public class ShowError2Command extends ViewCommand<lt.dormelix.ui.view.fragments_views.MessengerView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", SingleStateStrategy.class);

            this.messageRes = messageRes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MessengerView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.MessengerView> {
        public final java.lang.String message;

        ShowToastCommand(java.lang.String message) {
            super("showToast", SingleStateStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MessengerView mvpView) {
            mvpView.showToast(message);
        }
    }

    public class ShowToast1Command extends ViewCommand<lt.dormelix.ui.view.fragments_views.MessengerView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", SingleStateStrategy.class);

            this.messageRes = messageRes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MessengerView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    /**
     * The one command here built with SkipStrategy, though MessengerView carries a type-level
     * SingleStateStrategy annotation.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.MessengerView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MessengerView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    /**
     * Shares the "showLoadingIndicator" tag with the skipped command but uses SingleStateStrategy,
     * so its message is kept for replay.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<lt.dormelix.ui.view.fragments_views.MessengerView> {
        public final java.lang.String message;

        ShowLoadingIndicator1Command(java.lang.String message) {
            super("showLoadingIndicator", SingleStateStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MessengerView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.MessengerView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", SingleStateStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MessengerView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * Replaying it on attach calls hideInputKeyBoard once on the new view, since the queue holds
     * at most this one command.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.MessengerView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", SingleStateStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MessengerView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }
}
