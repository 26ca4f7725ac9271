/*
 * Captures each call made on a company comparison view as a command and relays it to all views
 * attached at that moment, so the presenter does not need to know whether a screen is present.
 * Every method follows the same order: create the inner command, pass it to
 * mViewCommands.beforeApply, call the view method on each entry of mViews, then call afterApply.
 * The strategy class given to each command decides whether beforeApply keeps it for replay; kept
 * commands call their apply method on views that attach later, using the arguments stored in their
 * fields.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import lt.dormelix.entities.Reborn;

public class ConnectedCompaniesCompareView$$State extends MvpViewState<ConnectedCompaniesCompareView> implements ConnectedCompaniesCompareView  {


    /**
     * Each call appends a new SetDataCommand, so a newly attached view receives every list passed
     * so far, one after another, with the most recent one applied last.
     */
    @Override
    public void setData(ArrayList<Reborn> data) {
        SetDataCommand setDataCommand = new SetDataCommand(data);
        // Queuing happens before the check below, so data set while no view is attached is not
        // lost and is delivered when a view attaches.
        mViewCommands.beforeApply(setDataCommand);

        // An empty or null mViews means no view is attached; the early return also skips
        // afterApply, which AddToEndStrategy does not need.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesCompareView view : mViews) {
            view.setData(data);
        }

        mViewCommands.afterApply(setDataCommand);
    }

    /**
     * position is passed on as given with no range check here, and a replay runs it after any
     * setData commands queued before it.
     */
    @Override
    public void updateFragment(int position) {
        UpdateFragmentCommand updateFragmentCommand = new UpdateFragmentCommand(position);
        mViewCommands.beforeApply(updateFragmentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesCompareView view : mViews) {
            view.updateFragment(position);
        }

        mViewCommands.afterApply(updateFragmentCommand);
    }

    /**
     * The three showError overloads share the "showError" tag but are separate command classes,
     * and because AddToEndStrategy only appends, every error call is replayed in order.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesCompareView view : mViews) {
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

        for (ConnectedCompaniesCompareView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(showError1Command);
    }

    @Override
    public void showError(int messageRes) {
        ShowError2Command showError2Command = new ShowError2Command(messageRes);
        mViewCommands.beforeApply(showError2Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesCompareView view : mViews) {
            view.showError(messageRes);
        }

        mViewCommands.afterApply(showError2Command);
    }

    /**
     * Toasts are queued like other calls, so one issued while detached appears on attach and is
     * repeated for each view that attaches later.
     */
    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesCompareView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int messageRes) {
        ShowToast1Command showToast1Command = new ShowToast1Command(messageRes);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesCompareView view : mViews) {
            view.showToast(messageRes);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    /**
     * Its SkipStrategy command is not queued, so a view attaching later will not see the
     * indicator, though a later queued hideLoadingIndicator still replays to it.
     */
    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesCompareView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * Unlike the no-argument overload, this call's command is queued and replayed with its
     * message.
     */
    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesCompareView view : mViews) {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesCompareView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * Queued with AddToEndStrategy, so a view attaching later also receives this call during
     * replay.
     */
    @Override
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesCompareView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Stores the list from one setData call so that apply can give it to a view that attaches
     * later.
     */
    public class SetDataCommand extends ViewCommand<ConnectedCompaniesCompareView> {
        public final ArrayList<Reborn> data;

        SetDataCommand(ArrayList<Reborn> data) {
            super("setData", AddToEndStrategy.class);
            // Only the reference is stored, so changes the caller makes to the list after this
            // call are what a later replay passes to the view.
            this.data = data;
        }

        @Override
        public void apply(ConnectedCompaniesCompareView mvpView) {
            mvpView.setData(data);
        }
    }

    /**
     * Keeps the position from one updateFragment call; AddToEndStrategy appends it, so repeated
     * updates replay one after another.
     */
    public class UpdateFragmentCommand extends ViewCommand<ConnectedCompaniesCompareView> {
        public final int position;

        UpdateFragmentCommand(int position) {
            super("updateFragment", AddToEndStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(ConnectedCompaniesCompareView mvpView) {
            // Replays the stored position unchanged, in the order of the queue.
            mvpView.updateFragment(position);
        }
    }

    public class HideInputKeyBoardCommand extends ViewCommand<ConnectedCompaniesCompareView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConnectedCompaniesCompareView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<ConnectedCompaniesCompareView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConnectedCompaniesCompareView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<ConnectedCompaniesCompareView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ConnectedCompaniesCompareView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<ConnectedCompaniesCompareView> {
        ShowLoadingIndicatorCommand() {
            // SkipStrategy leaves the queue untouched, so this command is only used for this
            // single live call and is never replayed.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(ConnectedCompaniesCompareView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class ShowToast1Command extends ViewCommand<ConnectedCompaniesCompareView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            // The int resource id is stored and later passed back unchanged to showToast(int).
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(ConnectedCompaniesCompareView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<ConnectedCompaniesCompareView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ConnectedCompaniesCompareView mvpView) {
            mvpView.showToast(message);
        }
    }

    /**
     * Holds the int for showError(int), appended under the shared "showError" tag.
     */
    public class ShowError2Command extends ViewCommand<ConnectedCompaniesCompareView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(ConnectedCompaniesCompareView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    /**
     * Has no fields; a replay calls showError() with no arguments.
     */
    public class ShowError1Command extends ViewCommand<ConnectedCompaniesCompareView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConnectedCompaniesCompareView mvpView) {
            mvpView.showError();
        }
    }

    /**
     * Holds the string for showError(String), passed back unchanged at replay.
     */
    public class ShowErrorCommand extends ViewCommand<ConnectedCompaniesCompareView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ConnectedCompaniesCompareView mvpView) {
            mvpView.showError(message);
        }
    }
}
