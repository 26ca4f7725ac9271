/*
 * Records and forwards every call a presenter makes on a TabBaseMessengerView. Each interface
 * method wraps its arguments in a command object, passes it to the inherited command queue through
 * beforeApply so the strategy can store it, then repeats the call on each attached view and runs
 * afterApply. Stored commands are replayed to a view when it attaches, and each command's apply
 * method makes the original call again with the saved arguments. Every command uses
 * AddToEndSingleStrategy except the no-argument showLoadingIndicator command, which uses
 * SkipStrategy and is therefore never kept for replay.
 */
package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;
import java.util.HashSet;

import lt.dormelix.ui.adapters.BaseDataHolder;

/**
 * Stands in for the view: mViews holds the currently attached views and mViewCommands the saved
 * command queue, both inherited from MvpViewState.
 */
public class TabBaseMessengerView$$State extends MvpViewState<TabBaseMessengerView> implements TabBaseMessengerView {
    /**
     * Holds the list from addData; only the reference is stored, so later changes to that same
     * list are seen when the command is replayed.
     */
    public class AddDataCommand extends ViewCommand<TabBaseMessengerView> {
        public final ArrayList<BaseDataHolder> response;

        AddDataCommand(ArrayList<BaseDataHolder> response) {
            // AddToEndSingleStrategy drops an earlier queued command of this kind before adding
            // the new one, so a view attaching later receives only the last list passed to
            // addData, not every chunk.
            super("addData", AddToEndSingleStrategy.class);
            this.response = response;
        }

        public void apply(TabBaseMessengerView mvpView) {
            mvpView.addData(this.response);
        }
    }

    /**
     * Kept apart from AddDataCommand, so the queue can hold the latest addData and the latest
     * addRequestData at the same time.
     */
    public class AddRequestDataCommand extends ViewCommand<TabBaseMessengerView> {
        public final ArrayList<BaseDataHolder> response;

        AddRequestDataCommand(ArrayList<BaseDataHolder> response) {
            super("addRequestData", AddToEndSingleStrategy.class);
            this.response = response;
        }

        public void apply(TabBaseMessengerView mvpView) {
            mvpView.addRequestData(this.response);
        }
    }

    /**
     * Takes no arguments; replaying it simply repeats the keyboard hide on the view that attaches.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<TabBaseMessengerView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndSingleStrategy.class);
        }

        public void apply(TabBaseMessengerView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }

    /**
     * Counterpart of both loading indicator show commands; it is stored for replay even though the
     * no-argument show command is not.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<TabBaseMessengerView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndSingleStrategy.class);
        }

        public void apply(TabBaseMessengerView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * Progress show and hide are separate command classes, so both can sit in the queue; the one
     * called last ends up later in the queue and therefore wins on replay.
     */
    public class HideProgressCommand extends ViewCommand<TabBaseMessengerView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        public void apply(TabBaseMessengerView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * Stored separately from HideProgressCommand, so calling one does not remove the other from
     * the queue.
     */
    public class RemoveProgressCommand extends ViewCommand<TabBaseMessengerView> {
        RemoveProgressCommand() {
            super("removeProgress", AddToEndSingleStrategy.class);
        }

        public void apply(TabBaseMessengerView mvpView) {
            mvpView.removeProgress();
        }
    }

    /**
     * Keeps the caller's HashSet reference rather than a snapshot of its contents.
     */
    public class SendIdsCommand extends ViewCommand<TabBaseMessengerView> {
        public final HashSet<Long> ids;

        SendIdsCommand(HashSet<Long> ids) {
            super("sendIds", AddToEndSingleStrategy.class);
            this.ids = ids;
        }

        public void apply(TabBaseMessengerView mvpView) {
            mvpView.sendIds(this.ids);
        }
    }

    /**
     * Bundles the list with the id passed as myId; both travel together so a replay calls setData
     * with the same pair.
     */
    public class SetDataCommand extends ViewCommand<TabBaseMessengerView> {
        public final ArrayList<BaseDataHolder> data;
        public final long userID;

        SetDataCommand(ArrayList<BaseDataHolder> data, long userID) {
            super("setData", AddToEndSingleStrategy.class);
            this.data = data;
            this.userID = userID;
        }

        public void apply(TabBaseMessengerView mvpView) {
            mvpView.setData(this.data, this.userID);
        }
    }

    /**
     * One of three showError overloads; each overload has its own command class but all three pass
     * the same showError tag to the strategy.
     */
    public class ShowErrorCommand extends ViewCommand<TabBaseMessengerView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        public void apply(TabBaseMessengerView mvpView) {
            mvpView.showError(this.message);
        }
    }

    /**
     * Suffix 1 marks the no-argument overload; nothing is saved besides the call itself.
     */
    public class ShowError1Command extends ViewCommand<TabBaseMessengerView> {
        ShowError1Command() {
            super("showError", AddToEndSingleStrategy.class);
        }

        public void apply(TabBaseMessengerView mvpView) {
            mvpView.showError();
        }
    }

    /**
     * Suffix 2 marks the overload that takes an int, saved in messageRes and passed back unchanged
     * on replay.
     */
    public class ShowError2Command extends ViewCommand<TabBaseMessengerView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndSingleStrategy.class);
            this.messageRes = messageRes;
        }

        public void apply(TabBaseMessengerView mvpView) {
            mvpView.showError(this.messageRes);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<TabBaseMessengerView> {
        ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        public void apply(TabBaseMessengerView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * The overload with a message is stored and replayed, unlike the no-argument
     * ShowLoadingIndicatorCommand below.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<TabBaseMessengerView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndSingleStrategy.class);
            this.message = message;
        }

        public void apply(TabBaseMessengerView mvpView) {
            mvpView.showLoadingIndicator(this.message);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<TabBaseMessengerView> {
        ShowLoadingIndicatorCommand() {
            // SkipStrategy keeps nothing in the queue, so this call reaches only the views
            // attached at that moment; with none attached it is lost, and a later-attaching view
            // never sees it.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        public void apply(TabBaseMessengerView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class ShowPlaceHolderCommand extends ViewCommand<TabBaseMessengerView> {
        ShowPlaceHolderCommand() {
            super("showPlaceHolder", AddToEndSingleStrategy.class);
        }

        public void apply(TabBaseMessengerView mvpView) {
            mvpView.showPlaceHolder();
        }
    }

    public class ShowProgressCommand extends ViewCommand<TabBaseMessengerView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        public void apply(TabBaseMessengerView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * Replay passes the last count given; for example showRequestTotal(3) then showRequestTotal(5)
     * leaves only the command holding 5 in the queue.
     */
    public class ShowRequestTotalCommand extends ViewCommand<TabBaseMessengerView> {
        public final int activeCount;

        ShowRequestTotalCommand(int activeCount) {
            super("showRequestTotal", AddToEndSingleStrategy.class);
            this.activeCount = activeCount;
        }

        public void apply(TabBaseMessengerView mvpView) {
            mvpView.showRequestTotal(this.activeCount);
        }
    }

    /**
     * The boolean is stored as given and handed back to showSuccess on replay.
     */
    public class ShowSuccessCommand extends ViewCommand<TabBaseMessengerView> {
        public final boolean isShare;

        ShowSuccessCommand(boolean isShare) {
            super("showSuccess", AddToEndSingleStrategy.class);
            this.isShare = isShare;
        }

        public void apply(TabBaseMessengerView mvpView) {
            mvpView.showSuccess(this.isShare);
        }
    }

    /**
     * Suffix 1 marks the int overload of showToast; it is a separate class from ShowToastCommand,
     * so each keeps its own latest entry.
     */
    public class ShowToast1Command extends ViewCommand<TabBaseMessengerView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndSingleStrategy.class);
            this.messageRes = messageRes;
        }

        public void apply(TabBaseMessengerView mvpView) {
            mvpView.showToast(this.messageRes);
        }
    }

    /**
     * Because this uses AddToEndSingleStrategy, the last string toast stays queued and is shown
     * again to a view that attaches later.
     */
    public class ShowToastCommand extends ViewCommand<TabBaseMessengerView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndSingleStrategy.class);
            this.message = message;
        }

        public void apply(TabBaseMessengerView mvpView) {
            mvpView.showToast(this.message);
        }
    }

    /**
     * Only the most recent message id is replayed; earlier ids passed to updateMessageViewed are
     * dropped from the queue.
     */
    public class UpdateMessageViewedCommand extends ViewCommand<TabBaseMessengerView> {
        public final long messageId;

        UpdateMessageViewedCommand(long messageId) {
            super("updateMessageViewed", AddToEndSingleStrategy.class);
            this.messageId = messageId;
        }

        public void apply(TabBaseMessengerView mvpView) {
            mvpView.updateMessageViewed(this.messageId);
        }
    }

    /**
     * For example online(5), offline(5), online(7) leaves the queue as offline(5) then online(7),
     * because the new online(7) removes online(5) and goes to the end.
     */
    public class UpdateUserOfflineCommand extends ViewCommand<TabBaseMessengerView> {
        public final long userID;

        UpdateUserOfflineCommand(long userID) {
            super("updateUserOffline", AddToEndSingleStrategy.class);
            this.userID = userID;
        }

        public void apply(TabBaseMessengerView mvpView) {
            mvpView.updateUserOffline(this.userID);
        }
    }

    /**
     * Shares no class with UpdateUserOfflineCommand, so an online and an offline update can both
     * be queued at once, each holding only its latest user id.
     */
    public class UpdateUserOnlineCommand extends ViewCommand<TabBaseMessengerView> {
        public final long userID;

        UpdateUserOnlineCommand(long userID) {
            super("updateUserOnline", AddToEndSingleStrategy.class);
            this.userID = userID;
        }

        public void apply(TabBaseMessengerView mvpView) {
            mvpView.updateUserOnline(this.userID);
        }
    }

    /**
     * Every forwarding method below follows this pattern: build the command, let beforeApply store
     * it under its strategy, then deliver it to the live views.
     */
    public void setData(ArrayList<BaseDataHolder> teammates, long myId) {
        ViewCommand setDataCommand = new SetDataCommand(teammates, myId);
        // Runs before the view check, so the command is queued even when no view is attached and
        // reaches the view when it attaches.
        this.mViewCommands.beforeApply(setDataCommand);
        // When mViews is null or empty there is no view to call, so afterApply is skipped and the
        // command waits in the queue.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabBaseMessengerView mvpView : this.mViews) {
                mvpView.setData(teammates, myId);
            }
            // Runs only after every attached view has received the call.
            this.mViewCommands.afterApply(setDataCommand);
        }
    }

    /**
     * No arguments are saved; replay only repeats the placeholder call.
     */
    public void showPlaceHolder() {
        ViewCommand showPlaceHolderCommand = new ShowPlaceHolderCommand();
        this.mViewCommands.beforeApply(showPlaceHolderCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabBaseMessengerView mvpView : this.mViews) {
                mvpView.showPlaceHolder();
            }
            this.mViewCommands.afterApply(showPlaceHolderCommand);
        }
    }

    /**
     * Calling showProgress then hideProgress queues show then hide, so a replay ends with progress
     * hidden.
     */
    public void hideProgress() {
        ViewCommand hideProgressCommand = new HideProgressCommand();
        this.mViewCommands.beforeApply(hideProgressCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabBaseMessengerView mvpView : this.mViews) {
                mvpView.hideProgress();
            }
            this.mViewCommands.afterApply(hideProgressCommand);
        }
    }

    /**
     * A later showProgress moves its command behind any queued hideProgress, so the replay ends
     * with progress shown.
     */
    public void showProgress() {
        ViewCommand showProgressCommand = new ShowProgressCommand();
        this.mViewCommands.beforeApply(showProgressCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabBaseMessengerView mvpView : this.mViews) {
                mvpView.showProgress();
            }
            this.mViewCommands.afterApply(showProgressCommand);
        }
    }

    /**
     * Stored under its own tag, independent of the progress and loading indicator commands.
     */
    public void showLoading() {
        ViewCommand showLoadingCommand = new ShowLoadingCommand();
        this.mViewCommands.beforeApply(showLoadingCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabBaseMessengerView mvpView : this.mViews) {
                mvpView.showLoading();
            }
            this.mViewCommands.afterApply(showLoadingCommand);
        }
    }

    /**
     * Forwards the same userID that was saved in the command, so live and replayed calls agree.
     */
    public void updateUserOnline(long userID) {
        ViewCommand updateUserOnlineCommand = new UpdateUserOnlineCommand(userID);
        this.mViewCommands.beforeApply(updateUserOnlineCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabBaseMessengerView mvpView : this.mViews) {
                mvpView.updateUserOnline(userID);
            }
            this.mViewCommands.afterApply(updateUserOnlineCommand);
        }
    }

    /**
     * Queued independently of updateUserOnline; see the worked example on
     * UpdateUserOfflineCommand.
     */
    public void updateUserOffline(long userID) {
        ViewCommand updateUserOfflineCommand = new UpdateUserOfflineCommand(userID);
        this.mViewCommands.beforeApply(updateUserOfflineCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabBaseMessengerView mvpView : this.mViews) {
                mvpView.updateUserOffline(userID);
            }
            this.mViewCommands.afterApply(updateUserOfflineCommand);
        }
    }

    /**
     * A later call replaces the earlier queued one, so a reattached view sees only the latest
     * viewed message id.
     */
    public void updateMessageViewed(long messageId) {
        ViewCommand updateMessageViewedCommand = new UpdateMessageViewedCommand(messageId);
        this.mViewCommands.beforeApply(updateMessageViewedCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabBaseMessengerView mvpView : this.mViews) {
                mvpView.updateMessageViewed(messageId);
            }
            this.mViewCommands.afterApply(updateMessageViewedCommand);
        }
    }

    /**
     * The count is forwarded unchanged; no range check is done here.
     */
    public void showRequestTotal(int activeCount) {
        ViewCommand showRequestTotalCommand = new ShowRequestTotalCommand(activeCount);
        this.mViewCommands.beforeApply(showRequestTotalCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabBaseMessengerView mvpView : this.mViews) {
                mvpView.showRequestTotal(activeCount);
            }
            this.mViewCommands.afterApply(showRequestTotalCommand);
        }
    }

    /**
     * Successive calls leave only the last response list in the queue, so earlier chunks are not
     * replayed.
     */
    public void addData(ArrayList<BaseDataHolder> response) {
        ViewCommand addDataCommand = new AddDataCommand(response);
        this.mViewCommands.beforeApply(addDataCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabBaseMessengerView mvpView : this.mViews) {
                mvpView.addData(response);
            }
            this.mViewCommands.afterApply(addDataCommand);
        }
    }

    /**
     * Same single-entry rule as addData but tracked separately, so neither call pushes the other
     * out of the queue.
     */
    public void addRequestData(ArrayList<BaseDataHolder> response) {
        ViewCommand addRequestDataCommand = new AddRequestDataCommand(response);
        this.mViewCommands.beforeApply(addRequestDataCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabBaseMessengerView mvpView : this.mViews) {
                mvpView.addRequestData(response);
            }
            this.mViewCommands.afterApply(addRequestDataCommand);
        }
    }

    /**
     * Separate from hideProgress; each keeps its own latest entry in the queue.
     */
    public void removeProgress() {
        ViewCommand removeProgressCommand = new RemoveProgressCommand();
        this.mViewCommands.beforeApply(removeProgressCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabBaseMessengerView mvpView : this.mViews) {
                mvpView.removeProgress();
            }
            this.mViewCommands.afterApply(removeProgressCommand);
        }
    }

    /**
     * The same set object is stored and passed to every view, so all views and any replay share
     * it.
     */
    public void sendIds(HashSet<Long> ids) {
        ViewCommand sendIdsCommand = new SendIdsCommand(ids);
        this.mViewCommands.beforeApply(sendIdsCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabBaseMessengerView mvpView : this.mViews) {
                mvpView.sendIds(ids);
            }
            this.mViewCommands.afterApply(sendIdsCommand);
        }
    }

    /**
     * Only the latest isShare value is kept for replay.
     */
    public void showSuccess(boolean isShare) {
        ViewCommand showSuccessCommand = new ShowSuccessCommand(isShare);
        this.mViewCommands.beforeApply(showSuccessCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabBaseMessengerView mvpView : this.mViews) {
                mvpView.showSuccess(isShare);
            }
            this.mViewCommands.afterApply(showSuccessCommand);
        }
    }

    /**
     * The message string is kept as given, including null, and reaches the view unchanged.
     */
    public void showError(String message) {
        ViewCommand showErrorCommand = new ShowErrorCommand(message);
        this.mViewCommands.beforeApply(showErrorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabBaseMessengerView mvpView : this.mViews) {
                mvpView.showError(message);
            }
            this.mViewCommands.afterApply(showErrorCommand);
        }
    }

    /**
     * Uses ShowError1Command, so it does not push a queued string or int error out of the queue.
     */
    public void showError() {
        ViewCommand showError1Command = new ShowError1Command();
        this.mViewCommands.beforeApply(showError1Command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabBaseMessengerView mvpView : this.mViews) {
                mvpView.showError();
            }
            this.mViewCommands.afterApply(showError1Command);
        }
    }

    /**
     * Uses ShowError2Command; the int is forwarded unchanged.
     */
    public void showError(int messageRes) {
        ViewCommand showError2Command = new ShowError2Command(messageRes);
        this.mViewCommands.beforeApply(showError2Command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabBaseMessengerView mvpView : this.mViews) {
                mvpView.showError(messageRes);
            }
            this.mViewCommands.afterApply(showError2Command);
        }
    }

    /**
     * Queued as ShowToastCommand, separate from the int overload.
     */
    public void showToast(String message) {
        ViewCommand showToastCommand = new ShowToastCommand(message);
        this.mViewCommands.beforeApply(showToastCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabBaseMessengerView mvpView : this.mViews) {
                mvpView.showToast(message);
            }
            this.mViewCommands.afterApply(showToastCommand);
        }
    }

    /**
     * Queued as ShowToast1Command, so a string toast and an int toast can both be replayed.
     */
    public void showToast(int messageRes) {
        ViewCommand showToast1Command = new ShowToast1Command(messageRes);
        this.mViewCommands.beforeApply(showToast1Command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabBaseMessengerView mvpView : this.mViews) {
                mvpView.showToast(messageRes);
            }
            this.mViewCommands.afterApply(showToast1Command);
        }
    }

    /**
     * beforeApply with SkipStrategy leaves the queue unchanged, so only views attached now see the
     * indicator.
     */
    public void showLoadingIndicator() {
        ViewCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabBaseMessengerView mvpView : this.mViews) {
                mvpView.showLoadingIndicator();
            }
            this.mViewCommands.afterApply(showLoadingIndicatorCommand);
        }
    }

    /**
     * Unlike the no-argument overload, this call is stored and replayed with its message.
     */
    public void showLoadingIndicator(String message) {
        ViewCommand showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        this.mViewCommands.beforeApply(showLoadingIndicator1Command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabBaseMessengerView mvpView : this.mViews) {
                mvpView.showLoadingIndicator(message);
            }
            this.mViewCommands.afterApply(showLoadingIndicator1Command);
        }
    }

    /**
     * Stored for replay, so a view attaching later can receive the hide even when it never
     * received the matching no-argument show.
     */
    public void hideLoadingIndicator() {
        ViewCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(hideLoadingIndicatorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabBaseMessengerView mvpView : this.mViews) {
                mvpView.hideLoadingIndicator();
            }
            this.mViewCommands.afterApply(hideLoadingIndicatorCommand);
        }
    }

    /**
     * The last forwarding method; like the others, it queues the command first and calls the views
     * only if some are attached.
     */
    public void hideInputKeyBoard() {
        ViewCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        this.mViewCommands.beforeApply(hideInputKeyBoardCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabBaseMessengerView mvpView : this.mViews) {
                mvpView.hideInputKeyBoard();
            }
            this.mViewCommands.afterApply(hideInputKeyBoardCommand);
        }
    }
}
