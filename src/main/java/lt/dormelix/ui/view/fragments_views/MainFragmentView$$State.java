/*
 * Stands between a presenter and every attached main-screen view. Each interface call is wrapped
 * in a command object and handed to the shared command queue, where the command's strategy records
 * it or ignores it. The call is then forwarded to each view currently in the attached set. When a
 * view attaches later, the library replays the recorded queue through each command's apply method,
 * so the queue is the only memory of earlier calls. Most commands here are appended in call order.
 * setMessageCount and the no-argument showLoadingIndicator are never recorded, so they reach only
 * views attached at the moment of the call.
 */
package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * Implements the view interface itself, so a presenter can hold this object as its view. mViews
 * and mViewCommands come from MvpViewState and are shared by every method below.
 */
public class MainFragmentView$$State extends MvpViewState<lt.dormelix.ui.view.fragments_views.MainFragmentView> implements lt.dormelix.ui.view.fragments_views.MainFragmentView {
    /**
     * Sets the pattern every method here follows: record through beforeApply, return early when no
     * view is attached, otherwise call each view and then afterApply. With AddToEndStrategy,
     * initMyOffersCount(3) followed by initMyOffersCount(5) leaves both commands queued, so a view
     * attaching afterwards receives 3 and then 5.
     */
    @Override
    public void initMyOffersCount(int offersCount) {
        lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.InitMyOffersCountCommand initMyOffersCountCommand
                = new lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.InitMyOffersCountCommand(offersCount);
        // beforeApply runs before the attached-view check, so the command is queued even while no
        // view is attached. Moving it below the return would drop calls made while the screen is
        // detached.
        mViewCommands.beforeApply(initMyOffersCountCommand);

        // With no views, the loop and afterApply are skipped. The command already queued is then
        // the only way the call takes effect, when a view later attaches and the queue is
        // replayed.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each attached view receives the same argument.
        for(lt.dormelix.ui.view.fragments_views.MainFragmentView view : mViews) {
            view.initMyOffersCount(offersCount);
        }

        // Lets the strategy adjust the queue once the views have run the call. It is reached only
        // when at least one view was called.
        mViewCommands.afterApply(initMyOffersCountCommand);
    }

    @Override
    public void initMessengerCount() {
        lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.InitMessengerCountCommand initMessengerCountCommand
                = new lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.InitMessengerCountCommand();
        mViewCommands.beforeApply(initMessengerCountCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MainFragmentView view : mViews) {
            view.initMessengerCount();
        }

        mViewCommands.afterApply(initMessengerCountCommand);
    }

    /**
     * showProgress and hideProgress are both appended, so alternating calls grow the queue by one
     * entry each. A new view replays the whole sequence, ending in whichever came last.
     */
    @Override
    public void showProgress() {
        lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.ShowProgressCommand showProgressCommand
                = new lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MainFragmentView view : mViews) {
            view.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.HideProgressCommand hideProgressCommand
                = new lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MainFragmentView view : mViews) {
            view.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    /**
     * The command goes through beforeApply, but SkipStrategy does not store it. A count sent while
     * no view is attached is lost, and a view attaching later never receives any earlier count.
     */
    @Override
    public void setMessageCount(int count) {
        lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.SetMessageCountCommand setMessageCountCommand
                = new lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.SetMessageCountCommand(count);
        mViewCommands.beforeApply(setMessageCountCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MainFragmentView view : mViews) {
            view.setMessageCount(count);
        }

        mViewCommands.afterApply(setMessageCountCommand);
    }

    @Override
    public void showError(java.lang.String message) {
        lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.ShowErrorCommand showErrorCommand
                = new lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.ShowErrorCommand(message);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MainFragmentView view : mViews) {
            view.showError(message);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * The three showError overloads map to three command classes, ShowErrorCommand,
     * ShowError1Command and ShowError2Command, so each keeps its own argument type for replay.
     */
    @Override
    public void showError() {
        lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.ShowError1Command showErrorCommand
                = new lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.ShowError1Command();
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MainFragmentView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError(int messageResId) {
        lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.ShowError2Command showErrorCommand
                = new lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.ShowError2Command(messageResId);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MainFragmentView view : mViews) {
            view.showError(messageResId);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showToast(java.lang.String message) {
        lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.ShowToastCommand showToastCommand
                = new lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.ShowToastCommand(message);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MainFragmentView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    /**
     * Takes an int resource id rather than text. It is stored unchanged as messageRes and passed
     * back on replay.
     */
    @Override
    public void showToast(int messageResId) {
        lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.ShowToast1Command showToastCommand
                = new lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.ShowToast1Command(messageResId);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MainFragmentView view : mViews) {
            view.showToast(messageResId);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    /**
     * Unlike the overload that takes a message, this one uses SkipStrategy. A view attaching after
     * the call does not get this show replayed, while a queued hideLoadingIndicator still would
     * be.
     */
    @Override
    public void showLoadingIndicator() {
        lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.ShowLoadingIndicatorCommand showLoadingIndicatorCommand
                = new lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MainFragmentView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void showLoadingIndicator(java.lang.String message) {
        lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.ShowLoadingIndicator1Command showLoadingIndicatorCommand
                = new lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MainFragmentView view : mViews) {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void hideLoadingIndicator() {
        lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.HideLoadingIndicatorCommand hideLoadingIndicatorCommand
                = new lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MainFragmentView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * Also appended, so a newly attached view replays this call once for every earlier call.
     */
    @Override
    public void hideInputKeyBoard() {
        lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.HideInputKeyBoardCommand hideInputKeyBoardCommand
                = new lt.dormelix.ui.view.fragments_views.MainFragmentView$$State.HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.fragments_views.MainFragmentView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Holds the offer count captured at call time. apply replays it unchanged, so a late view gets
     * the value passed then, not a newer one.
     */
    public class InitMyOffersCountCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.MainFragmentView> {
        public final int count;

        InitMyOffersCountCommand(int count) {
            // The first argument is the command's tag. The second picks the strategy class that
            // beforeApply and afterApply consult for this command.
            super("initMyOffersCount", AddToEndStrategy.class);

            this.count = count;
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MainFragmentView mvpView) {
            mvpView.initMyOffersCount(count);
        }
    }

    public class InitMessengerCountCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.MainFragmentView> {
        InitMessengerCountCommand() {
            super("initMessengerCount", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MainFragmentView mvpView) {
            mvpView.initMessengerCount();
        }
    }

    public class ShowProgressCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.MainFragmentView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MainFragmentView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.MainFragmentView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MainFragmentView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * SkipStrategy keeps this command out of the queue, so replay never reaches its apply. The
     * count reaches views only through the direct loop in setMessageCount.
     */
    public class SetMessageCountCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.MainFragmentView> {
        public final int count;

        SetMessageCountCommand(int count) {
            super("setMessageCount", SkipStrategy.class);

            this.count = count;
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MainFragmentView mvpView) {
            mvpView.setMessageCount(count);
        }
    }

    /**
     * Stores the message reference as passed, null included. apply hands that same reference back
     * to each replaying view.
     */
    public class ShowErrorCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.MainFragmentView> {
        public final java.lang.String message;

        ShowErrorCommand(java.lang.String message) {
            super("showError", AddToEndStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MainFragmentView mvpView) {
            mvpView.showError(message);
        }
    }

    public class ShowError1Command extends ViewCommand<lt.dormelix.ui.view.fragments_views.MainFragmentView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MainFragmentView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowError2Command extends ViewCommand<lt.dormelix.ui.view.fragments_views.MainFragmentView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            // All three showError commands share the tag "showError". AddToEndStrategy appends
            // without looking at tags, so an error of each kind stays queued alongside the others.
            super("showError", AddToEndStrategy.class);

            this.messageRes = messageRes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MainFragmentView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.MainFragmentView> {
        public final java.lang.String message;

        ShowToastCommand(java.lang.String message) {
            super("showToast", AddToEndStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MainFragmentView mvpView) {
            mvpView.showToast(message);
        }
    }

    /**
     * Mirrors ShowError2Command for toasts: the int is kept as given and replayed in queue order
     * with the text toasts.
     */
    public class ShowToast1Command extends ViewCommand<lt.dormelix.ui.view.fragments_views.MainFragmentView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);

            this.messageRes = messageRes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MainFragmentView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    /**
     * In this class, the only command besides SetMessageCountCommand built with SkipStrategy.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.MainFragmentView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MainFragmentView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    /**
     * Shares the "showLoadingIndicator" tag with the no-argument command, but it is appended and
     * replayed, carrying its message.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<lt.dormelix.ui.view.fragments_views.MainFragmentView> {
        public final java.lang.String message;

        ShowLoadingIndicator1Command(java.lang.String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MainFragmentView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.MainFragmentView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MainFragmentView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * Has no fields, so apply just repeats the call. Replaying several queued copies calls
     * hideInputKeyBoard several times on the new view.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<lt.dormelix.ui.view.fragments_views.MainFragmentView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.fragments_views.MainFragmentView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }
}
