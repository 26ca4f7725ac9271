/*
 * Routes every MessengerTemplatePhrasesView call through a command queue held by the base class.
 * Each interface method builds a command object that holds its arguments and lets the queue's
 * strategy update the kept history. It then calls the same method on each attached view and
 * finally lets the strategy finish. Each nested command class pairs a tag name and a strategy
 * class with an apply method that repeats the view call with the stored arguments. Which calls
 * survive for later replay depends only on the strategy given in each command's constructor. The
 * sequence beforeApply, delivery, afterApply has to stay in that order.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;
import java.util.Iterator;

import lt.dormelix.ui.adapters.BaseDataHolder;

/**
 * View state for MessengerTemplatePhrasesView. Each call is recorded as a command, then forwarded to every view
 * attached right now; a view that attaches later has the kept commands replayed.
 */
public class MessengerTemplatePhrasesView$$State extends MvpViewState<MessengerTemplatePhrasesView> implements MessengerTemplatePhrasesView {

    /**
     * The list goes into the command by reference, so if the caller later changes that same list,
     * a replayed setData shows the changed contents.
     */
    @Override
    public void setData(ArrayList<BaseDataHolder> data) {
        SetDataCommand setDataCommand = new SetDataCommand(data);
        // The strategy updates history before any view sees the call. With AddToEndSingleStrategy
        // an older SetDataCommand is removed and this one appended, so a view attaching later
        // receives only the latest list.
        this.mViewCommands.beforeApply(setDataCommand);

        // With no view attached the method returns here and skips afterApply, leaving the command
        // wherever beforeApply put it, ready for replay.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        // Attached views are called directly with the original arguments rather than through the
        // command's apply method.
        Iterator<MessengerTemplatePhrasesView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesView view = iterator.next();
            view.setData(data);
        }

        // Reached only when at least one view got the call, so the strategy acts here on a command
        // that has already been shown.
        this.mViewCommands.afterApply(setDataCommand);
    }

    /**
     * Errors use AddToEndStrategy, so each one is appended and kept. Three failed loads, for
     * example, leave three error commands, and a view attaching later gets all three in call
     * order.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<MessengerTemplatePhrasesView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesView view = iterator.next();
            view.showError(message);
        }

        this.mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * This overload has its own class, ShowError1Command, because the three showError overloads
     * differ only in parameters. All three share the showError tag and the same strategy.
     */
    @Override
    public void showError() {
        ShowError1Command showError1Command = new ShowError1Command();
        this.mViewCommands.beforeApply(showError1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<MessengerTemplatePhrasesView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesView view = iterator.next();
            view.showError();
        }

        this.mViewCommands.afterApply(showError1Command);
    }

    /**
     * The resource id is passed on as a plain int; nothing here checks it.
     */
    @Override
    public void showError(int messageRes) {
        ShowError2Command showError2Command = new ShowError2Command(messageRes);
        this.mViewCommands.beforeApply(showError2Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<MessengerTemplatePhrasesView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesView view = iterator.next();
            view.showError(messageRes);
        }

        this.mViewCommands.afterApply(showError2Command);
    }

    /**
     * Toasts, like errors, are appended every time, so a toast sent before any view attached is
     * still replayed to the first view that does.
     */
    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        this.mViewCommands.beforeApply(showToastCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<MessengerTemplatePhrasesView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesView view = iterator.next();
            view.showToast(message);
        }

        this.mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int messageRes) {
        ShowToast1Command showToast1Command = new ShowToast1Command(messageRes);
        this.mViewCommands.beforeApply(showToast1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<MessengerTemplatePhrasesView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesView view = iterator.next();
            view.showToast(messageRes);
        }

        this.mViewCommands.afterApply(showToast1Command);
    }

    /**
     * This is the only call here that uses SkipStrategy, so it is never kept. A view attaching
     * later does not get it, although it does get the kept showLoadingIndicator(String) and
     * hideLoadingIndicator calls.
     */
    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<MessengerTemplatePhrasesView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesView view = iterator.next();
            view.showLoadingIndicator();
        }

        this.mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * Unlike the no-argument form, this overload is appended and kept, so replay can bring back a
     * loading indicator together with its text.
     */
    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        this.mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<MessengerTemplatePhrasesView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesView view = iterator.next();
            view.showLoadingIndicator(message);
        }

        this.mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    /**
     * Appended and kept, so replay runs each hide in its original order relative to errors, toasts
     * and the message form of the loading indicator.
     */
    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<MessengerTemplatePhrasesView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesView view = iterator.next();
            view.hideLoadingIndicator();
        }

        this.mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * Appended each time, so a later view gets one replayed call for every earlier request.
     */
    @Override
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        this.mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<MessengerTemplatePhrasesView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MessengerTemplatePhrasesView view = iterator.next();
            view.hideInputKeyBoard();
        }

        this.mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Keeps the list passed to setData and, through its strategy, only the newest such command
     * stays in history.
     */
    public class SetDataCommand extends ViewCommand<MessengerTemplatePhrasesView> {
        public final ArrayList<BaseDataHolder> data;

        SetDataCommand(ArrayList<BaseDataHolder> data) {
            // The first argument is the tag, here the method name; the second is the strategy the
            // queue consults in beforeApply and afterApply.
            super("setData", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(MessengerTemplatePhrasesView mvpView) {
            mvpView.setData(this.data);
        }
    }

    /**
     * Keeps one error text; every instance stays in history in call order.
     */
    public class ShowErrorCommand extends ViewCommand<MessengerTemplatePhrasesView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MessengerTemplatePhrasesView mvpView) {
            mvpView.showError(this.message);
        }
    }

    /**
     * It has no fields, so every instance replays the same no-argument call.
     */
    public class ShowError1Command extends ViewCommand<MessengerTemplatePhrasesView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(MessengerTemplatePhrasesView mvpView) {
            mvpView.showError();
        }
    }

    /**
     * Carries a resource id rather than text and shares the showError tag with the two other error
     * commands.
     */
    public class ShowError2Command extends ViewCommand<MessengerTemplatePhrasesView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(MessengerTemplatePhrasesView mvpView) {
            mvpView.showError(this.messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<MessengerTemplatePhrasesView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MessengerTemplatePhrasesView mvpView) {
            mvpView.showToast(this.message);
        }
    }

    public class ShowToast1Command extends ViewCommand<MessengerTemplatePhrasesView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(MessengerTemplatePhrasesView mvpView) {
            mvpView.showToast(this.messageRes);
        }
    }

    /**
     * SkipStrategy here is what keeps this command out of the replay history, even though the
     * class is built and filed like the others.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<MessengerTemplatePhrasesView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(MessengerTemplatePhrasesView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    /**
     * Keeps the message so a view that attaches later sees the indicator with the same text.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<MessengerTemplatePhrasesView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MessengerTemplatePhrasesView mvpView) {
            mvpView.showLoadingIndicator(this.message);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<MessengerTemplatePhrasesView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(MessengerTemplatePhrasesView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * It has no data, and every call adds one more entry to history.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<MessengerTemplatePhrasesView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(MessengerTemplatePhrasesView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }
}
