/*
 * Sits between a presenter and any number of attached CargoChatSearchView instances, turning each
 * view call into a command object that Moxy's MvpViewState can keep and replay. Every interface
 * method builds its command and passes it to mViewCommands.beforeApply so the command's strategy
 * can record it. It then forwards the call to each view in mViews and finishes with afterApply.
 * When no view is attached the method returns right after beforeApply, so the recorded command is
 * what a view receives once it attaches and the state replays its queue through each command's
 * apply. Every command uses AddToEndStrategy except the no-argument showLoadingIndicator, which
 * uses SkipStrategy and so reaches only views attached at the time of the call.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import lt.dormelix.entities.Message;
import lt.dormelix.ui.adapters.ChatAdapter;

/**
 * Implements CargoChatSearchView itself, so a presenter can hold this object as its view; mViews
 * (the attached views) and mViewCommands (the command queue) come from MvpViewState.
 */
public class CargoChatSearchView$$State extends MvpViewState<lt.dormelix.ui.view.CargoChatSearchView> implements lt.dormelix.ui.view.CargoChatSearchView {
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        // The command is created and queued before the null-or-empty check, so a call made while
        // no view is attached is still kept for replay.
        mViewCommands.beforeApply(showProgressCommand);

        // With no attached view the method stops here and skips afterApply; the queued command
        // waits for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Attached views get the direct call; the command object is only used for later replay,
        // not for this delivery.
        for(lt.dormelix.ui.view.CargoChatSearchView view : mViews) {
            view.showProgress();
        }

        // Reached only after at least one view was called; under AddToEndStrategy this leaves the
        // queue as beforeApply left it.
        mViewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // Same record-then-forward order as showProgress; both commands are appended, so a replay
        // runs show and hide in the order they were called, e.g. show, hide, show replays as
        // exactly those three calls.
        mViewCommands.beforeApply(hideProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CargoChatSearchView view : mViews) {
            view.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showPlaceholder() {
        ShowPlaceholderCommand showPlaceholderCommand = new ShowPlaceholderCommand();
        // Stored like the progress commands, so a view attaching later is asked to show the
        // placeholder again during replay.
        mViewCommands.beforeApply(showPlaceholderCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CargoChatSearchView view : mViews) {
            view.showPlaceholder();
        }

        mViewCommands.afterApply(showPlaceholderCommand);
    }

    @Override
    public void setChats(ArrayList<ChatAdapter.ChatDataHolder> data, String searchedText) {
        // The command keeps the same list reference the caller passed, not a copy, so changes made
        // to that list afterwards are what a later replay hands to the view.
        SetChatsCommand setChatsCommand = new SetChatsCommand(data, searchedText);
        // Every setChats call is appended rather than replacing an earlier one; a view attaching
        // after three searches receives all three setChats calls in their original order.
        mViewCommands.beforeApply(setChatsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CargoChatSearchView view : mViews) {
            view.setChats(data, searchedText);
        }

        mViewCommands.afterApply(setChatsCommand);
    }

    @Override
    public void setTitle(String sectionHeader) {
        SetTitleCommand setTitleCommand = new SetTitleCommand(sectionHeader);
        mViewCommands.beforeApply(setTitleCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CargoChatSearchView view : mViews) {
            view.setTitle(sectionHeader);
        }

        mViewCommands.afterApply(setTitleCommand);
    }

    @Override
    public void updateItem(Message offer, int pos) {
        // pos is forwarded with no range check here; during replay it is applied after any
        // setChats commands queued before it, since the queue keeps call order.
        UpdateItemCommand updateItemCommand = new UpdateItemCommand(offer, pos);
        mViewCommands.beforeApply(updateItemCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CargoChatSearchView view : mViews) {
            view.updateItem(offer, pos);
        }

        mViewCommands.afterApply(updateItemCommand);
    }

    @Override
    public void openDetails(String chat) {
        // Appended like the others, so a view that attaches later is asked again to open the
        // details of this chat during replay.
        OpenDetailsCommand openDetailsCommand = new OpenDetailsCommand(chat);
        mViewCommands.beforeApply(openDetailsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CargoChatSearchView view : mViews) {
            view.openDetails(chat);
        }

        mViewCommands.afterApply(openDetailsCommand);
    }

    @Override
    public void showLanguagePicker(ArrayList<String> languagesString, int index) {
        // index travels unchanged alongside the list; nothing here checks it against the size of
        // languagesString.
        ShowLanguagePickerCommand showLanguagePickerCommand = new ShowLanguagePickerCommand(languagesString, index);
        mViewCommands.beforeApply(showLanguagePickerCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CargoChatSearchView view : mViews) {
            view.showLanguagePicker(languagesString, index);
        }

        mViewCommands.afterApply(showLanguagePickerCommand);
    }

    @Override
    public void showError(String message) {
        // The three showError overloads map to ShowErrorCommand, ShowError1Command and
        // ShowError2Command, so each argument form is stored and replayed with its own parameter
        // type.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CargoChatSearchView view : mViews) {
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

        for(lt.dormelix.ui.view.CargoChatSearchView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(showError1Command);
    }

    @Override
    public void showError(int message) {
        // The int argument is stored in the command's messageRes field and replayed through the
        // int overload.
        ShowError2Command showError2Command = new ShowError2Command(message);
        mViewCommands.beforeApply(showError2Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CargoChatSearchView view : mViews) {
            view.showError(message);
        }

        mViewCommands.afterApply(showError2Command);
    }

    @Override
    public void showToast(String message) {
        // Toasts are appended too, so a view that attaches later gets each stored toast again
        // during replay.
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CargoChatSearchView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int message) {
        // Int variant of showToast; stored separately from the String variant so replay calls the
        // matching overload.
        ShowToast1Command showToast1Command = new ShowToast1Command(message);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CargoChatSearchView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    @Override
    public void showLoadingIndicator() {
        // SkipStrategy records nothing in beforeApply, so this call reaches only views attached
        // right now; with none attached it is simply dropped.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CargoChatSearchView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void showLoadingIndicator(String message) {
        // Unlike the no-argument form, the message variant uses AddToEndStrategy and is stored for
        // replay.
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CargoChatSearchView view : mViews) {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    @Override
    public void hideLoadingIndicator() {
        // hideLoadingIndicator is stored even though the no-argument show is not, so a replay can
        // deliver this hide with no no-argument show before it.
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CargoChatSearchView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    @Override
    public void hideInputKeyBoard() {
        // Stored like the rest, so a later attach replays the keyboard hide as well.
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CargoChatSearchView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Each nested command fixes its tag string and strategy class in its constructor and, in
     * apply, repeats its original call on the given view; the queue calls apply when replaying to
     * an attaching view.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<lt.dormelix.ui.view.CargoChatSearchView> {
        HideInputKeyBoardCommand() {
            // The tag is the interface method name, so commands for overloads share one tag.
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CargoChatSearchView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.CargoChatSearchView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CargoChatSearchView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<lt.dormelix.ui.view.CargoChatSearchView> {
        /**
         * Keeps the argument so apply passes the same value on replay.
         */
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CargoChatSearchView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.CargoChatSearchView> {
        ShowLoadingIndicatorCommand() {
            // SkipStrategy keeps this command out of the replay queue, so replay never reaches
            // this apply.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CargoChatSearchView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class ShowToast1Command extends ViewCommand<lt.dormelix.ui.view.CargoChatSearchView> {
        /**
         * Holds the int argument of showToast(int) under the name messageRes.
         */
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CargoChatSearchView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<lt.dormelix.ui.view.CargoChatSearchView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CargoChatSearchView mvpView) {
            mvpView.showToast(message);
        }
    }

    /**
     * ShowErrorCommand, ShowError1Command and ShowError2Command all use the tag showError; the
     * numeric suffix only separates the overloads' classes.
     */
    public class ShowError2Command extends ViewCommand<lt.dormelix.ui.view.CargoChatSearchView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CargoChatSearchView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    public class ShowError1Command extends ViewCommand<lt.dormelix.ui.view.CargoChatSearchView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CargoChatSearchView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowErrorCommand extends ViewCommand<lt.dormelix.ui.view.CargoChatSearchView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CargoChatSearchView mvpView) {
            mvpView.showError(message);
        }
    }

    public class ShowLanguagePickerCommand extends ViewCommand<lt.dormelix.ui.view.CargoChatSearchView> {
        /**
         * The caller's list reference, stored without copying; its contents at replay time are
         * what the view receives.
         */
        public final ArrayList<String> languagesString;
        /**
         * Forwarded unchanged on replay, paired with languagesString.
         */
        public final int index;

        ShowLanguagePickerCommand(ArrayList<String> languagesString, int index) {
            super("showLanguagePicker", AddToEndStrategy.class);
            this.languagesString = languagesString;
            this.index = index;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CargoChatSearchView mvpView) {
            mvpView.showLanguagePicker(languagesString, index);
        }
    }

    public class OpenDetailsCommand extends ViewCommand<lt.dormelix.ui.view.CargoChatSearchView> {
        public final String chat;

        OpenDetailsCommand(String chat) {
            super("openDetails", AddToEndStrategy.class);
            this.chat = chat;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CargoChatSearchView mvpView) {
            mvpView.openDetails(chat);
        }
    }

    public class UpdateItemCommand extends ViewCommand<lt.dormelix.ui.view.CargoChatSearchView> {
        /**
         * The Message given to updateItem and its position, both replayed as stored.
         */
        public final Message offer;
        public final int pos;

        UpdateItemCommand(Message offer, int pos) {
            super("updateItem", AddToEndStrategy.class);
            this.offer = offer;
            this.pos = pos;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CargoChatSearchView mvpView) {
            mvpView.updateItem(offer, pos);
        }
    }

    public class SetTitleCommand extends ViewCommand<lt.dormelix.ui.view.CargoChatSearchView> {
        /**
         * Stored so a reattaching view gets the same title during replay.
         */
        public final String sectionHeader;

        SetTitleCommand(String sectionHeader) {
            super("setTitle", AddToEndStrategy.class);
            this.sectionHeader = sectionHeader;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CargoChatSearchView mvpView) {
            mvpView.setTitle(sectionHeader);
        }
    }

    public class SetChatsCommand extends ViewCommand<lt.dormelix.ui.view.CargoChatSearchView> {
        /**
         * The caller's list reference; a replay sees the list's contents as they are at replay
         * time, not as they were at call time.
         */
        public final ArrayList<ChatAdapter.ChatDataHolder> data;
        /**
         * Replayed together with data so the view receives the same search text the list was
         * produced for.
         */
        public final String searchedText;

        SetChatsCommand(ArrayList<ChatAdapter.ChatDataHolder> data, String searchedText) {
            super("setChats", AddToEndStrategy.class);
            this.data = data;
            this.searchedText = searchedText;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CargoChatSearchView mvpView) {
            mvpView.setChats(data, searchedText);
        }
    }

    public class ShowPlaceholderCommand extends ViewCommand<lt.dormelix.ui.view.CargoChatSearchView> {
        /**
         * No arguments to store; apply only repeats the placeholder call.
         */
        ShowPlaceholderCommand() {
            super("showPlaceholder", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CargoChatSearchView mvpView) {
            mvpView.showPlaceholder();
        }
    }

    public class HideProgressCommand extends ViewCommand<lt.dormelix.ui.view.CargoChatSearchView> {
        /**
         * No state; replay repeats hideProgress in its queued position relative to showProgress.
         */
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CargoChatSearchView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<lt.dormelix.ui.view.CargoChatSearchView> {
        /**
         * No state; replay repeats showProgress in its queued position.
         */
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CargoChatSearchView mvpView) {
            mvpView.showProgress();
        }
    }
}
