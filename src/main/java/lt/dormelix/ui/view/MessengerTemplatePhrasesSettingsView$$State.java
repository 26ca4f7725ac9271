/*
 * Each screen call is turned into a command with its arguments, passed to
 * mViewCommands.beforeApply, forwarded to each view in mViews and finally passed to afterApply. If
 * no view is attached the method stops after beforeApply, leaving any queued command for the next
 * attach. Three strategies shape the queue here: setData, setSelectedData and setSize each drop
 * their previous command and append the new one, so only the latest value of each replays. The
 * per-item edits are appended on every call and replay in call order. backData is kept only until
 * it has been delivered once. The error, toast, loading and keyboard calls queue exactly as in the
 * managers list state, with the no-argument loading indicator never kept.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;
import java.util.Iterator;

import lt.dormelix.ui.adapters.BaseDataHolder;

/**
 * View state for MessengerTemplatePhrasesSettingsView. Each call is recorded as a command, then forwarded to every view
 * attached right now; a view that attaches later has the kept commands replayed.
 */
public class MessengerTemplatePhrasesSettingsView$$State extends MvpViewState<MessengerTemplatePhrasesSettingsView> implements MessengerTemplatePhrasesSettingsView {

    /**
     * AddToEndSingleStrategy removes the earlier SetDataCommand and appends this one; after
     * setData(A), updateDataInPosition(p, 0), setData(B) the queue holds the update then
     * setData(B), so a new view applies the update first and ends with list B.
     */
    @Override
    public void setData(ArrayList<BaseDataHolder> data) {
        // The command holds the caller's list object itself; a replay passes that same list,
        // including any changes made to it after this call.
        SetDataCommand setDataCommand = new SetDataCommand(data);
        // Recording comes first so the replacement of the older SetDataCommand happens even when
        // no view is attached.
        this.mViewCommands.beforeApply(setDataCommand);

        // With no attached view the command simply stays queued and reaches the view on its next
        // attach.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        // Every attached view receives the same list reference.
        Iterator<MessengerTemplatePhrasesSettingsView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesSettingsView view = iterator.next();
            view.setData(data);
        }

        // For AddToEndSingleStrategy afterApply leaves the command queued so it can be replayed.
        this.mViewCommands.afterApply(setDataCommand);
    }

    /**
     * The selected phrase strings are replaced as a whole; only the newest SetSelectedDataCommand
     * is kept, moved to the end of the queue.
     */
    @Override
    public void setSelectedData(ArrayList<String> data) {
        SetSelectedDataCommand setSelectedDataCommand = new SetSelectedDataCommand(data);
        this.mViewCommands.beforeApply(setSelectedDataCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<MessengerTemplatePhrasesSettingsView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesSettingsView view = iterator.next();
            view.setSelectedData(data);
        }

        this.mViewCommands.afterApply(setSelectedDataCommand);
    }

    /**
     * The size is carried as a String, unparsed; the latest call is the only one replayed.
     */
    @Override
    public void setSize(String size) {
        SetSizeCommand setSizeCommand = new SetSizeCommand(size);
        this.mViewCommands.beforeApply(setSizeCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<MessengerTemplatePhrasesSettingsView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesSettingsView view = iterator.next();
            view.setSize(size);
        }

        this.mViewCommands.afterApply(setSizeCommand);
    }

    /**
     * Un-selecting is appended with AddToEndStrategy, so every call replays in order, including
     * repeated calls for the same phrase.
     */
    @Override
    public void makeNotSelectedData(String phrase) {
        MakeNotSelectedDataCommand makeNotSelectedDataCommand = new MakeNotSelectedDataCommand(phrase);
        this.mViewCommands.beforeApply(makeNotSelectedDataCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<MessengerTemplatePhrasesSettingsView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesSettingsView view = iterator.next();
            view.makeNotSelectedData(phrase);
        }

        this.mViewCommands.afterApply(makeNotSelectedDataCommand);
    }

    /**
     * The holder and its int position are stored together and passed back unchanged; nothing here
     * checks the position against a list size.
     */
    @Override
    public void updateDataInPosition(BaseDataHolder phrase, int position) {
        UpdateDataInPositionCommand updateDataInPositionCommand = new UpdateDataInPositionCommand(phrase, position);
        this.mViewCommands.beforeApply(updateDataInPositionCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<MessengerTemplatePhrasesSettingsView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesSettingsView view = iterator.next();
            view.updateDataInPosition(phrase, position);
        }

        this.mViewCommands.afterApply(updateDataInPositionCommand);
    }

    /**
     * Removals are kept in call order, so on replay each index means what it meant after the
     * previous removal had run.
     */
    @Override
    public void removeSelectedPosition(int position) {
        RemoveSelectedPositionCommand removeSelectedPositionCommand = new RemoveSelectedPositionCommand(position);
        this.mViewCommands.beforeApply(removeSelectedPositionCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<MessengerTemplatePhrasesSettingsView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesSettingsView view = iterator.next();
            view.removeSelectedPosition(position);
        }

        this.mViewCommands.afterApply(removeSelectedPositionCommand);
    }

    /**
     * Appended on every call, so adding the same phrase twice is also replayed twice.
     */
    @Override
    public void addSelectedData(String phrase) {
        AddSelectedDataCommand addSelectedDataCommand = new AddSelectedDataCommand(phrase);
        this.mViewCommands.beforeApply(addSelectedDataCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<MessengerTemplatePhrasesSettingsView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesSettingsView view = iterator.next();
            view.addSelectedData(phrase);
        }

        this.mViewCommands.afterApply(addSelectedDataCommand);
    }

    /**
     * OneExecutionStateStrategy keeps the command only until it has reached a view: afterApply
     * removes it after the loop, and when no view is attached the early return leaves it queued
     * for the next one.
     */
    @Override
    public void backData() {
        BackDataCommand backDataCommand = new BackDataCommand();
        this.mViewCommands.beforeApply(backDataCommand);

        // Returning before afterApply is what lets a detached screen still receive backData once
        // it attaches.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<MessengerTemplatePhrasesSettingsView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesSettingsView view = iterator.next();
            view.backData();
        }

        // Here afterApply removes the command, so a view attaching afterwards does not get
        // backData again.
        this.mViewCommands.afterApply(backDataCommand);
    }

    /**
     * Error text is appended with AddToEndStrategy and shown again to each view that attaches
     * later.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<MessengerTemplatePhrasesSettingsView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesSettingsView view = iterator.next();
            view.showError(message);
        }

        this.mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * Shares the tag "showError" with the other two overloads; the command class picks the
     * overload on replay.
     */
    @Override
    public void showError() {
        ShowError1Command showError1Command = new ShowError1Command();
        this.mViewCommands.beforeApply(showError1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<MessengerTemplatePhrasesSettingsView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesSettingsView view = iterator.next();
            view.showError();
        }

        this.mViewCommands.afterApply(showError1Command);
    }

    /**
     * The int resource id is kept and passed back as given.
     */
    @Override
    public void showError(int messageRes) {
        ShowError2Command showError2Command = new ShowError2Command(messageRes);
        this.mViewCommands.beforeApply(showError2Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<MessengerTemplatePhrasesSettingsView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesSettingsView view = iterator.next();
            view.showError(messageRes);
        }

        this.mViewCommands.afterApply(showError2Command);
    }

    /**
     * Every toast stays queued and is shown again, in order, to a view that attaches later.
     */
    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        this.mViewCommands.beforeApply(showToastCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<MessengerTemplatePhrasesSettingsView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesSettingsView view = iterator.next();
            view.showToast(message);
        }

        this.mViewCommands.afterApply(showToastCommand);
    }

    /**
     * The resource-id toast is queued like the string toast.
     */
    @Override
    public void showToast(int messageRes) {
        ShowToast1Command showToast1Command = new ShowToast1Command(messageRes);
        this.mViewCommands.beforeApply(showToast1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<MessengerTemplatePhrasesSettingsView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesSettingsView view = iterator.next();
            view.showToast(messageRes);
        }

        this.mViewCommands.afterApply(showToast1Command);
    }

    /**
     * SkipStrategy: the command is not kept, so only views attached at call time show the
     * indicator.
     */
    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<MessengerTemplatePhrasesSettingsView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesSettingsView view = iterator.next();
            view.showLoadingIndicator();
        }

        this.mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * With a message the call is appended and replayed with the same text.
     */
    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        this.mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<MessengerTemplatePhrasesSettingsView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesSettingsView view = iterator.next();
            view.showLoadingIndicator(message);
        }

        this.mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    /**
     * Hide is appended too, so on replay it runs in its original order relative to the kept
     * show-with-message calls.
     */
    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<MessengerTemplatePhrasesSettingsView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesSettingsView view = iterator.next();
            view.hideLoadingIndicator();
        }

        this.mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * Kept with AddToEndStrategy and repeated on each later attach.
     */
    @Override
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        this.mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<MessengerTemplatePhrasesSettingsView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesSettingsView view = iterator.next();
            view.hideInputKeyBoard();
        }

        this.mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Holds the list for replay; the AddToEndSingleStrategy passed to super is what makes a new
     * instance replace the previous one.
     */
    public class SetDataCommand extends ViewCommand<MessengerTemplatePhrasesSettingsView> {
        public final ArrayList<BaseDataHolder> data;

        SetDataCommand(ArrayList<BaseDataHolder> data) {
            super("setData", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(MessengerTemplatePhrasesSettingsView mvpView) {
            mvpView.setData(this.data);
        }
    }

    /**
     * Like SetDataCommand, but for the list of selected phrase strings.
     */
    public class SetSelectedDataCommand extends ViewCommand<MessengerTemplatePhrasesSettingsView> {
        public final ArrayList<String> data;

        SetSelectedDataCommand(ArrayList<String> data) {
            super("setSelectedData", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(MessengerTemplatePhrasesSettingsView mvpView) {
            mvpView.setSelectedData(this.data);
        }
    }

    /**
     * Carries the size string exactly as it was given.
     */
    public class SetSizeCommand extends ViewCommand<MessengerTemplatePhrasesSettingsView> {
        public final String size;

        SetSizeCommand(String size) {
            super("setSize", AddToEndSingleStrategy.class);
            this.size = size;
        }

        @Override
        public void apply(MessengerTemplatePhrasesSettingsView mvpView) {
            mvpView.setSize(this.size);
        }
    }

    /**
     * Appended for each call; apply un-selects the stored phrase on the given view.
     */
    public class MakeNotSelectedDataCommand extends ViewCommand<MessengerTemplatePhrasesSettingsView> {
        public final String phrase;

        MakeNotSelectedDataCommand(String phrase) {
            super("makeNotSelectedData", AddToEndStrategy.class);
            this.phrase = phrase;
        }

        @Override
        public void apply(MessengerTemplatePhrasesSettingsView mvpView) {
            mvpView.makeNotSelectedData(this.phrase);
        }
    }

    /**
     * Keeps both the holder and its position so the replay repeats the same update.
     */
    public class UpdateDataInPositionCommand extends ViewCommand<MessengerTemplatePhrasesSettingsView> {
        public final BaseDataHolder phrase;
        public final int position;

        UpdateDataInPositionCommand(BaseDataHolder phrase, int position) {
            super("updateDataInPosition", AddToEndStrategy.class);
            this.phrase = phrase;
            this.position = position;
        }

        @Override
        public void apply(MessengerTemplatePhrasesSettingsView mvpView) {
            mvpView.updateDataInPosition(this.phrase, this.position);
        }
    }

    /**
     * Stores only the index, not the removed item.
     */
    public class RemoveSelectedPositionCommand extends ViewCommand<MessengerTemplatePhrasesSettingsView> {
        public final int position;

        RemoveSelectedPositionCommand(int position) {
            super("removeSelectedPosition", AddToEndStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(MessengerTemplatePhrasesSettingsView mvpView) {
            mvpView.removeSelectedPosition(this.position);
        }
    }

    /**
     * Stores the phrase that the replay adds back to the selection.
     */
    public class AddSelectedDataCommand extends ViewCommand<MessengerTemplatePhrasesSettingsView> {
        public final String phrase;

        AddSelectedDataCommand(String phrase) {
            super("addSelectedData", AddToEndStrategy.class);
            this.phrase = phrase;
        }

        @Override
        public void apply(MessengerTemplatePhrasesSettingsView mvpView) {
            mvpView.addSelectedData(this.phrase);
        }
    }

    /**
     * Carries no data; the OneExecutionStateStrategy set here limits it to a single delivery.
     */
    public class BackDataCommand extends ViewCommand<MessengerTemplatePhrasesSettingsView> {
        BackDataCommand() {
            super("backData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessengerTemplatePhrasesSettingsView mvpView) {
            mvpView.backData();
        }
    }

    /**
     * Keeps the error text for replay.
     */
    public class ShowErrorCommand extends ViewCommand<MessengerTemplatePhrasesSettingsView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MessengerTemplatePhrasesSettingsView mvpView) {
            mvpView.showError(this.message);
        }
    }

    /**
     * Field-less; selects the no-argument showError.
     */
    public class ShowError1Command extends ViewCommand<MessengerTemplatePhrasesSettingsView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(MessengerTemplatePhrasesSettingsView mvpView) {
            mvpView.showError();
        }
    }

    /**
     * Keeps the int resource id unchanged for replay.
     */
    public class ShowError2Command extends ViewCommand<MessengerTemplatePhrasesSettingsView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(MessengerTemplatePhrasesSettingsView mvpView) {
            mvpView.showError(this.messageRes);
        }
    }

    /**
     * Keeps the toast text for replay.
     */
    public class ShowToastCommand extends ViewCommand<MessengerTemplatePhrasesSettingsView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MessengerTemplatePhrasesSettingsView mvpView) {
            mvpView.showToast(this.message);
        }
    }

    /**
     * Keeps the toast resource id for replay.
     */
    public class ShowToast1Command extends ViewCommand<MessengerTemplatePhrasesSettingsView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(MessengerTemplatePhrasesSettingsView mvpView) {
            mvpView.showToast(this.messageRes);
        }
    }

    /**
     * The SkipStrategy set here keeps this command out of the replay queue.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<MessengerTemplatePhrasesSettingsView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(MessengerTemplatePhrasesSettingsView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    /**
     * Keeps the indicator message for replay.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<MessengerTemplatePhrasesSettingsView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MessengerTemplatePhrasesSettingsView mvpView) {
            mvpView.showLoadingIndicator(this.message);
        }
    }

    /**
     * Carries no data; a replay hides the indicator.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<MessengerTemplatePhrasesSettingsView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(MessengerTemplatePhrasesSettingsView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * apply hides the keyboard on the given view when the queue is replayed.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<MessengerTemplatePhrasesSettingsView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(MessengerTemplatePhrasesSettingsView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }
}
