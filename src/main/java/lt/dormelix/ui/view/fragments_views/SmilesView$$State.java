/*
 * Stands between callers and the attached SmilesView instances in the Moxy MVP library. Each
 * interface method wraps its arguments in a matching ViewCommand, hands it to the inherited
 * command queue mViewCommands, and then calls the same method on each view in the inherited mViews
 * set. The strategy class a command names decides whether it stays queued, and how, so that apply
 * can replay it to views attached later. Overloads get numbered command classes, such as
 * ShowError1Command and ShowError2Command, so each can hold its own arguments while sharing the
 * method name as its tag.
 */
package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;
import java.util.Iterator;

import lt.dormelix.entities.ChatSmiles;
import lt.dormelix.ui.view.BaseView;

/**
 * View state for SmilesView. Each call is recorded as a command, then forwarded to every view
 * attached right now; a view that attaches later has the kept commands replayed.
 */
public class SmilesView$$State extends MvpViewState<SmilesView> implements SmilesView {

    /**
     * AddToEndSingleStrategy lets beforeApply drop any earlier initTabs command before queuing
     * this one. A view attached later therefore builds its tabs only from the latest list, not
     * from every list passed before.
     */
    @Override
    public void initTabs(ArrayList<ChatSmiles> chatSmiles) {
        InitTabsCommand initTabsCommand = new InitTabsCommand(chatSmiles);
        this.mViewCommands.beforeApply(initTabsCommand);

        // With no view attached, the method stops right after queuing and afterApply is not
        // called. The command then waits in the queue until a view attaches.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        // Each attached view receives the same list reference that was passed in, not a copy.
        Iterator<SmilesView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            SmilesView view = iterator.next();
            view.initTabs(chatSmiles);
        }

        // afterApply runs only after every attached view has been called. This gives the strategy
        // its chance to keep or drop the command once it has been delivered.
        this.mViewCommands.afterApply(initTabsCommand);
    }

    /**
     * AddToEndStrategy keeps every error message in call order. A view attached after three errors
     * replays all three.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<SmilesView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            SmilesView view = iterator.next();
            view.showError(message);
        }

        this.mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * The numbered command class keeps this no-argument overload apart from the String and int
     * overloads, which use the same tag "showError".
     */
    @Override
    public void showError() {
        ShowError1Command showError1Command = new ShowError1Command();
        this.mViewCommands.beforeApply(showError1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<SmilesView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            SmilesView view = iterator.next();
            view.showError();
        }

        this.mViewCommands.afterApply(showError1Command);
    }

    /**
     * The command stores the resource id itself, and its apply passes the id unchanged to the
     * view.
     */
    @Override
    public void showError(int messageRes) {
        ShowError2Command showError2Command = new ShowError2Command(messageRes);
        this.mViewCommands.beforeApply(showError2Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<SmilesView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            SmilesView view = iterator.next();
            view.showError(messageRes);
        }

        this.mViewCommands.afterApply(showError2Command);
    }

    /**
     * Toasts use AddToEndStrategy as well, so a view attached later shows again every toast
     * requested before it, in call order.
     */
    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        this.mViewCommands.beforeApply(showToastCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<SmilesView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            SmilesView view = iterator.next();
            view.showToast(message);
        }

        this.mViewCommands.afterApply(showToastCommand);
    }

    /**
     * This is the resource-id variant of showToast; it is queued and replayed the same way as the
     * String variant.
     */
    @Override
    public void showToast(int messageRes) {
        ShowToast1Command showToast1Command = new ShowToast1Command(messageRes);
        this.mViewCommands.beforeApply(showToast1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<SmilesView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            SmilesView view = iterator.next();
            view.showToast(messageRes);
        }

        this.mViewCommands.afterApply(showToast1Command);
    }

    /**
     * SkipStrategy never puts this command in the queue. Only views attached at the moment of the
     * call show the indicator, and a view attached later does not replay it, unlike the message
     * overload below.
     */
    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<SmilesView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            SmilesView view = iterator.next();
            view.showLoadingIndicator();
        }

        this.mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * This overload is kept with AddToEndStrategy. For example, showLoadingIndicator("Loading")
     * followed by hideLoadingIndicator() replays both in order to a newly attached view, which
     * ends with no indicator showing.
     */
    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        this.mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<SmilesView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            SmilesView view = iterator.next();
            view.showLoadingIndicator(message);
        }

        this.mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    /**
     * The hide is queued after any kept show, so replay order decides the indicator's final state.
     */
    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<SmilesView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            SmilesView view = iterator.next();
            view.hideLoadingIndicator();
        }

        this.mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    @Override
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        this.mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<SmilesView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            SmilesView view = iterator.next();
            view.hideInputKeyBoard();
        }

        this.mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Each command holds its call's arguments in final fields, and apply calls the same view
     * method with them during replay.
     */
    public class InitTabsCommand extends ViewCommand<SmilesView> {
        public final ArrayList<ChatSmiles> chatSmiles;

        InitTabsCommand(ArrayList<ChatSmiles> chatSmiles) {
            // The tag is the view method's name, and this strategy matches the @StateStrategyType
            // that SmilesView declares for initTabs.
            super("initTabs", AddToEndSingleStrategy.class);
            this.chatSmiles = chatSmiles;
        }

        @Override
        public void apply(SmilesView mvpView) {
            mvpView.initTabs(this.chatSmiles);
        }
    }

    public class ShowErrorCommand extends ViewCommand<SmilesView> {
        public final String message;

        ShowErrorCommand(String message) {
            // Each of the three showError command classes passes AddToEndStrategy, so none
            // replaces another in the queue.
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SmilesView mvpView) {
            mvpView.showError(this.message);
        }
    }

    public class ShowError1Command extends ViewCommand<SmilesView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(SmilesView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowError2Command extends ViewCommand<SmilesView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(SmilesView mvpView) {
            mvpView.showError(this.messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<SmilesView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SmilesView mvpView) {
            mvpView.showToast(this.message);
        }
    }

    public class ShowToast1Command extends ViewCommand<SmilesView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(SmilesView mvpView) {
            mvpView.showToast(this.messageRes);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<SmilesView> {
        ShowLoadingIndicatorCommand() {
            // This is the only command here that carries SkipStrategy, so replay never reaches its
            // apply.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(SmilesView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<SmilesView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            // The same tag as the no-argument class, but a different strategy: only this overload
            // is replayed.
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SmilesView mvpView) {
            mvpView.showLoadingIndicator(this.message);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<SmilesView> {
        HideLoadingIndicatorCommand() {
            // Nothing removes earlier indicator commands, so every show and hide stays queued.
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(SmilesView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class HideInputKeyBoardCommand extends ViewCommand<SmilesView> {
        /**
         * The command has no arguments, and with AddToEndStrategy each keyboard-hiding request is
         * kept and replayed to views that attach later.
         */
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(SmilesView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }
}
