/*
 * Relays each LoadsView call from a presenter to every attached view, wrapping the call in a Moxy
 * command object. Each public method follows the same sequence: build the command, pass it to
 * mViewCommands.beforeApply, return early when no view is attached, otherwise call the same method
 * with the same arguments on each view in mViews, then call afterApply. Every command in this file
 * is created with SkipStrategy, so none is stored for replay. A call made while no view is
 * attached is therefore dropped, and a view that attaches later sees only the calls made after it
 * attached.
 */
package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import lt.dormelix.api.data.UsersOffersDataResponse;

/**
 * Implements LoadsView itself, so a presenter can call it exactly as it would call a view. mViews
 * and mViewCommands are inherited from MvpViewState and shared by every method below.
 */
public class LoadsView$$State extends MvpViewState<LoadsView> implements LoadsView {

    @Override
    public void setOffersData(UsersOffersDataResponse data) {
        // The command captures data so the strategy works with the same argument the views
        // receive.
        LoadsView$$State.SetOffersDataCommand setOffersDataCommand = new LoadsView$$State.SetOffersDataCommand(data);
        // beforeApply runs before the attach check so the strategy sees every call, including
        // calls with nowhere to go. Under SkipStrategy nothing is stored at this step.
        mViewCommands.beforeApply(setOffersDataCommand);
        // With no attached view the method returns without calling afterApply. For example, a
        // setOffersData call made while no view is attached never reaches any view, because the
        // skipped command is not kept.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Each attached view gets the call in the iteration order of mViews. If one view throws,
        // the later views are not called and afterApply is skipped.
        for (LoadsView view : mViews) {
            view.setOffersData(data);
        }

        // afterApply runs only after every view has been called, so the strategy acts on a command
        // that has already been delivered.
        mViewCommands.afterApply(setOffersDataCommand);
    }

    @Override
    public void showError(String message) {
        // The three showError overloads map to separate command classes (String, none, int), but
        // all three pass the same tag "showError" to ViewCommand.
        ShowErrorCommand ShowErrorCommand = new ShowErrorCommand(message);
        mViewCommands.beforeApply(ShowErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LoadsView view : mViews) {
            view.showError(message);
        }

        mViewCommands.afterApply(ShowErrorCommand);
    }

    @Override
    public void showError() {
        ShowError1Command ShowErrorCommand = new ShowError1Command();
        mViewCommands.beforeApply(ShowErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LoadsView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(ShowErrorCommand);
    }

    @Override
    public void showError(int errorRes) {
        ShowError2Command ShowErrorCommand = new ShowError2Command(errorRes);
        mViewCommands.beforeApply(ShowErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LoadsView view : mViews) {
            view.showError(errorRes);
        }

        mViewCommands.afterApply(ShowErrorCommand);
    }

    @Override
    public void showToast(int messageRes) {
        // In this file ShowToastCommand carries the int resource and ShowToast1Command carries the
        // String. LocationView$$State numbers them the other way round, so the same class name
        // holds a different argument type there.
        ShowToastCommand ShowToastCommand = new ShowToastCommand(messageRes);
        mViewCommands.beforeApply(ShowToastCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LoadsView view : mViews) {
            view.showToast(messageRes);
        }

        mViewCommands.afterApply(ShowToastCommand);
    }

    @Override
    public void showToast(String message) {
        ShowToast1Command ShowToastCommand = new ShowToast1Command(message);
        mViewCommands.beforeApply(ShowToastCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LoadsView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(ShowToastCommand);
    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand ShowLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(ShowLoadingIndicatorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LoadsView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(ShowLoadingIndicatorCommand);
    }

    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command ShowLoadingIndicatorCommand = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(ShowLoadingIndicatorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LoadsView view : mViews) {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(ShowLoadingIndicatorCommand);
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand HideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(HideLoadingIndicatorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LoadsView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(HideLoadingIndicatorCommand);
    }

    @Override
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand HideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(HideInputKeyBoardCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LoadsView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(HideInputKeyBoardCommand);
    }

    @Override
    public void showInputKeyBoard() {
        // showInputKeyBoard is not declared in LoadsView itself; it comes through FragmentBaseView
        // and is relayed in the same way as the other calls.
        ShowInputKeyBoardCommand ShowInputKeyBoardCommand = new ShowInputKeyBoardCommand();
        mViewCommands.beforeApply(ShowInputKeyBoardCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LoadsView view : mViews) {
            view.showInputKeyBoard();
        }

        mViewCommands.afterApply(ShowInputKeyBoardCommand);
    }

    /**
     * Each command class records one view call, and apply re-invokes that call on a single view.
     * The command classes are non-static inner classes, so every instance also holds a reference
     * to this view state.
     */
    public class SetOffersDataCommand extends ViewCommand<LoadsView> {
        /**
         * The reference is stored as given, not copied, so apply passes the very object handed to
         * setOffersData, including any later changes made to it.
         */
        public final UsersOffersDataResponse data;

        SetOffersDataCommand(UsersOffersDataResponse data) {
            // The tag names the view method. SkipStrategy.class names the strategy class that
            // decides how the command queue treats this command.
            super("setOffersData", SkipStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(LoadsView mvpView) {
            mvpView.setOffersData(data);
        }
    }

    public class ShowErrorCommand extends ViewCommand<LoadsView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(LoadsView mvpView) {
            mvpView.showError(message);
        }
    }

    /**
     * Has no fields because the no-argument showError has nothing to capture.
     */
    public class ShowError1Command extends ViewCommand<LoadsView> {
        ShowError1Command() {
            super("showError", SkipStrategy.class);
        }

        @Override
        public void apply(LoadsView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowError2Command extends ViewCommand<LoadsView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", SkipStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(LoadsView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<LoadsView> {
        public final int messageRes;

        ShowToastCommand(int messageRes) {
            super("showToast", SkipStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(LoadsView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    public class ShowToast1Command extends ViewCommand<LoadsView> {
        public final String message;

        ShowToast1Command(String message) {
            super("showToast", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(LoadsView mvpView) {
            mvpView.showToast(message);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<LoadsView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(LoadsView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<LoadsView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(LoadsView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<LoadsView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(LoadsView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class HideInputKeyBoardCommand extends ViewCommand<LoadsView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", SkipStrategy.class);
        }

        @Override
        public void apply(LoadsView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }

    public class ShowInputKeyBoardCommand extends ViewCommand<LoadsView> {
        ShowInputKeyBoardCommand() {
            super("showInputKeyBoard", SkipStrategy.class);
        }

        @Override
        public void apply(LoadsView mvpView) {
            mvpView.showInputKeyBoard();
        }
    }
}
