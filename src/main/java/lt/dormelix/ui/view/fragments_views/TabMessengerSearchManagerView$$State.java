/*
 * Sits between a presenter and any number of attached TabMessengerSearchManagerView instances, and
 * records each view call as a command so that a view attaching later can be brought to the same
 * state. Every interface method builds a command holding its arguments and hands it to
 * mViewCommands.beforeApply. It then forwards the call to each view in mViews and calls
 * afterApply. The inner command classes carry the arguments and a strategy: AddToEndStrategy
 * commands are kept in the queue and replayed in order, while SkipStrategy ones reach only the
 * views attached at the moment of the call. mViews and mViewCommands are inherited from
 * MvpViewState.
 */
package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import lt.dormelix.ui.adapters.BaseDataHolder;

/**
 * Implements the view interface itself, so a presenter can call it like a view whether zero, one
 * or several real views are attached.
 */
public class TabMessengerSearchManagerView$$State extends MvpViewState<lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView> implements lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView {

    @Override
    public void setData(ArrayList<BaseDataHolder> data) {
        // The command stores this same list reference rather than a copy, so items added to the
        // list afterwards also show up when the command is replayed.
        lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.SetDataCommand command = new lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.SetDataCommand(data);
        // Recording happens before the attached-view check, so with AddToEndStrategy the call is
        // queued even when no view is present and reaches the next view that attaches.
        mViewCommands.beforeApply(command);

        // With no attached view the method stops here, afterApply is skipped, and the queued
        // command waits for replay.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Attached views get the real method call here; command.apply is the path used when the
        // stored queue is replayed.
        for(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView view : mViews) {
            view.setData(data);
        }

        // afterApply gives the command's strategy a second look at the queue after delivery, and
        // it runs only when at least one view received the call.
        mViewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        // Both progress calls are appended, so a show, hide, show sequence made while detached is
        // replayed as three calls in that order, ending with showProgress.
        lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.ShowProgressCommand command = new lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.ShowProgressCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView view : mViews) {
            view.showProgress();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.HideProgressCommand command = new lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.HideProgressCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView view : mViews) {
            view.hideProgress();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void clearResults() {
        // This is appended after any queued setData command, so on replay the view first receives
        // the data and then the clear, in the same order the presenter used.
        lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.ClearResultsCommand command = new lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.ClearResultsCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView view : mViews) {
            view.clearResults();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void openDetails(String chat) {
        // OpenDetailsCommand uses SkipStrategy, so this call is not kept: if no view is attached
        // at this moment, the request for this chat is lost rather than replayed later.
        lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.OpenDetailsCommand command = new lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.OpenDetailsCommand(chat);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView view : mViews) {
            view.openDetails(chat);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showSuccess() {
        // This is queued like the progress calls, so a success call made while detached is
        // delivered again on each later replay of the queue.
        lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.ShowSuccessCommand command = new lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.ShowSuccessCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView view : mViews) {
            view.showSuccess();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(String message) {
        // The three showError overloads share the tag "showError" but use separate command
        // classes, so the replayed call keeps the overload and argument that were used.
        lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.ShowErrorCommand command = new lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.ShowErrorCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView view : mViews) {
            view.showError(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError() {
        // The no-argument variant is queued as its own command, so several error calls in a row
        // are all replayed.
        lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.ShowError1Command command = new lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.ShowError1Command();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(int messageRes) {
        // The int is stored as given and passed through unchanged on replay.
        lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.ShowError2Command command = new lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.ShowError2Command(messageRes);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView view : mViews) {
            view.showError(messageRes);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showToast(String message) {
        // Like showError, both showToast overloads share one tag and are appended, so a toast
        // requested while detached is delivered once a view attaches and again on each later
        // replay.
        lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.ShowToastCommand command = new lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.ShowToastCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showToast(int messageRes) {
        // The int overload is kept in ShowToast1Command and replayed as showToast(int).
        lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.ShowToast1Command command = new lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.ShowToast1Command(messageRes);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView view : mViews) {
            view.showToast(messageRes);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator() {
        // The no-argument showLoadingIndicator uses SkipStrategy and so reaches only views
        // attached now, while the overload taking a message is queued and replayed.
        lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.ShowLoadingIndicatorCommand command = new lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator(String message) {
        // This is queued, and hideLoadingIndicator is queued too, so a show-with-message followed
        // by a hide is replayed in that order with the hide call last.
        lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.ShowLoadingIndicator1Command command = new lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView view : mViews) {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideLoadingIndicator() {
        lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.HideLoadingIndicatorCommand command = new lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideInputKeyBoard() {
        // This is also appended, so the call is repeated for every view that attaches later.
        lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.HideInputKeyBoardCommand command = new lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView$$State.HideInputKeyBoardCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Holds the list for replay. Its tag "setData" names the command, and AddToEndStrategy keeps
     * it in the queue. Like every command class here it is an inner class, so each instance also
     * refers to this state object.
     */
    public class SetDataCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView> {
        public final ArrayList<BaseDataHolder> data;

        SetDataCommand(ArrayList<BaseDataHolder> data) {
            super("setData", AddToEndStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView mvpView) {
            // Replays with the stored list as it is at replay time, since only the reference was
            // kept.
            mvpView.setData(data);
        }
    }

    /**
     * Argument-free commands such as this one carry only a tag and a strategy, and apply makes the
     * same call again.
     */
    public class ShowProgressCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ClearResultsCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView> {
        ClearResultsCommand() {
            super("clearResults", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView mvpView) {
            mvpView.clearResults();
        }
    }

    /**
     * Apart from ShowLoadingIndicatorCommand, this is the one command using SkipStrategy, so it
     * passes through beforeApply but is not kept for replay.
     */
    public class OpenDetailsCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView> {
        public final String chat;

        OpenDetailsCommand(String chat) {
            super("openDetails", SkipStrategy.class);
            this.chat = chat;
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView mvpView) {
            mvpView.openDetails(chat);
        }
    }

    public class ShowSuccessCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView> {
        ShowSuccessCommand() {
            super("showSuccess", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView mvpView) {
            mvpView.showSuccess();
        }
    }

    public class ShowErrorCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView mvpView) {
            mvpView.showError(message);
        }
    }

    /**
     * Differs from ShowErrorCommand in class name and in carrying no argument, while the tag is
     * the same "showError".
     */
    public class ShowError1Command extends ViewCommand<lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView mvpView) {
            mvpView.showError();
        }
    }

    /**
     * Keeps the int argument in messageRes for showError(int) on replay.
     */
    public class ShowError2Command extends ViewCommand<lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView mvpView) {
            mvpView.showToast(message);
        }
    }

    /**
     * Pairs with ShowToastCommand under the shared "showToast" tag and holds the int argument.
     */
    public class ShowToast1Command extends ViewCommand<lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    /**
     * Registered with SkipStrategy, while its overload ShowLoadingIndicator1Command uses
     * AddToEndStrategy, though both share the tag "showLoadingIndicator".
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    /**
     * Carries the message passed to showLoadingIndicator(String) for replay.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    /**
     * Replays hideLoadingIndicator() with no argument, whichever overload was used to show the
     * indicator.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class HideInputKeyBoardCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }
}
