/*
 * Records each call the presenter makes on the connected-companies search view as a command object
 * and forwards it to every attached view, so that a view attached later can be brought to the same
 * state. Each override builds the matching nested ViewCommand and passes it to
 * mViewCommands.beforeApply, where the command's strategy decides whether it is queued. It then
 * calls the same method on each view in mViews and, only if at least one view was attached, calls
 * afterApply. The nested commands hold the call's arguments and replay them through apply. Every
 * command uses AddToEndStrategy except the no-argument showLoadingIndicator, which uses
 * SkipStrategy.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import lt.dormelix.ui.adapters.ConnectedCompaniesSearchAdapter;

public class ConnectedCompaniesSearchView$$State extends MvpViewState<ConnectedCompaniesSearchView> implements ConnectedCompaniesSearchView {
    @Override
    public void setData(ArrayList<ConnectedCompaniesSearchAdapter.CompanyDataHolder> companies) {
        SetDataCommand command = new SetDataCommand(companies);
        // The command reaches the queue before the attached-view check, so with AddToEndStrategy
        // it is stored even when no view is attached and is replayed to a view that attaches
        // later.
        mViewCommands.beforeApply(command);

        // With no attached view the method returns here, so the call is only queued and afterApply
        // is never reached for this command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesSearchView view : mViews) {
            // Each view receives the same list reference that SetDataCommand keeps, so changes
            // made to that list later are also seen when the command is replayed.
            view.setData(companies);
        }

        // Runs only after every attached view has handled the call.
        mViewCommands.afterApply(command);
    }

    @Override
    public void updateData(ConnectedCompaniesSearchAdapter.CompanyDataHolder companyDataHolder, int position) {
        // The position is stored with the holder, so a replay updates the same index; because
        // every updateData call is appended, a replay repeats them in call order after any earlier
        // setData.
        UpdateDataCommand command = new UpdateDataCommand(companyDataHolder, position);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesSearchView view : mViews) {
            view.updateData(companyDataHolder, position);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void updateMenuDone(boolean showProgress) {
        // The showProgress argument is stored in the command's isDone field and passed back
        // unchanged on replay.
        UpdateMenuDoneCommand command = new UpdateMenuDoneCommand(showProgress);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesSearchView view : mViews) {
            view.updateMenuDone(showProgress);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        // showProgress and hideProgress are separate appended commands, so a replay runs both in
        // the order they were called, and the last one decides what the view shows.
        ShowProgressCommand command = new ShowProgressCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesSearchView view : mViews) {
            view.showProgress();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesSearchView view : mViews) {
            view.hideProgress();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void clearResults() {
        // Appending clearResults does not remove earlier setData or updateData commands, so a
        // replay first sets the data again and then clears it, in the original order.
        ClearResultsCommand command = new ClearResultsCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesSearchView view : mViews) {
            view.clearResults();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showSuccessDialog() {
        // The command stays in the queue under AddToEndStrategy, so a view that attaches later is
        // shown the success dialog again.
        ShowSuccessDialogCommand command = new ShowSuccessDialogCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesSearchView view : mViews) {
            view.showSuccessDialog();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(String error) {
        // The three showError overloads each have their own command class (String, none, int) but
        // share the tag "showError"; each call is appended separately.
        ShowErrorCommand command = new ShowErrorCommand(error);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesSearchView view : mViews) {
            view.showError(error);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError() {
        ShowError1Command command = new ShowError1Command();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesSearchView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(int error) {
        ShowError2Command command = new ShowError2Command(error);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesSearchView view : mViews) {
            view.showError(error);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showToast(String message) {
        ShowToastCommand command = new ShowToastCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesSearchView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showToast(int message) {
        ShowToast1Command command = new ShowToast1Command(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesSearchView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator() {
        // Because ShowLoadingIndicatorCommand uses SkipStrategy it is not queued: with no view
        // attached the call has no effect, and a view attached afterwards never receives it.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesSearchView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator(String message) {
        // Unlike the no-argument form, this variant is appended and is replayed to views that
        // attach later.
        ShowLoadingIndicator1Command command = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesSearchView view : mViews) {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideLoadingIndicator() {
        // hideLoadingIndicator is queued even though the no-argument showLoadingIndicator is not,
        // so a replay can run this hide without the show that came before it.
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesSearchView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand command = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompaniesSearchView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Holds the list reference passed to setData, not a copy.
     */
    public class SetDataCommand extends ViewCommand<ConnectedCompaniesSearchView> {
        public final ArrayList<ConnectedCompaniesSearchAdapter.CompanyDataHolder> data;

        SetDataCommand(ArrayList<ConnectedCompaniesSearchAdapter.CompanyDataHolder> companies) {
            // The tag names the view method. AddToEndStrategy appends the command whatever its
            // tag.
            super("setData", AddToEndStrategy.class);
            data = companies;
        }

        @Override
        public void apply(ConnectedCompaniesSearchView mvpView) {
            mvpView.setData(data);
        }
    }


    public class UpdateDataCommand extends ViewCommand<ConnectedCompaniesSearchView> {
        public final ConnectedCompaniesSearchAdapter.CompanyDataHolder data;
        /**
         * Row index given to updateData, replayed as it was received.
         */
        public final int position;

        UpdateDataCommand(ConnectedCompaniesSearchAdapter.CompanyDataHolder companyDataHolder, int position) {
            super("updateData", AddToEndStrategy.class);
            data = companyDataHolder;
            this.position = position;
        }

        @Override
        public void apply(ConnectedCompaniesSearchView mvpView) {
            mvpView.updateData(data, position);
        }
    }


    public class UpdateMenuDoneCommand extends ViewCommand<ConnectedCompaniesSearchView> {
        /**
         * Receives the showProgress argument of updateMenuDone.
         */
        public final boolean isDone;

        UpdateMenuDoneCommand(boolean isDone) {
            super("updateMenuDone", AddToEndStrategy.class);
            this.isDone = isDone;
        }

        @Override
        public void apply(ConnectedCompaniesSearchView mvpView) {
            mvpView.updateMenuDone(isDone);
        }
    }


    public class ShowProgressCommand extends ViewCommand<ConnectedCompaniesSearchView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConnectedCompaniesSearchView mvpView) {
            mvpView.showProgress();
        }
    }


    public class HideProgressCommand extends ViewCommand<ConnectedCompaniesSearchView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConnectedCompaniesSearchView mvpView) {
            mvpView.hideProgress();
        }
    }


    public class ClearResultsCommand extends ViewCommand<ConnectedCompaniesSearchView> {
        ClearResultsCommand() {
            super("clearResults", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConnectedCompaniesSearchView mvpView) {
            mvpView.clearResults();
        }
    }


    public class ShowSuccessDialogCommand extends ViewCommand<ConnectedCompaniesSearchView> {
        ShowSuccessDialogCommand() {
            super("showSuccessDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConnectedCompaniesSearchView mvpView) {
            mvpView.showSuccessDialog();
        }
    }


    public class ShowErrorCommand extends ViewCommand<ConnectedCompaniesSearchView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ConnectedCompaniesSearchView mvpView) {
            mvpView.showError(message);
        }
    }


    /**
     * Tag matches the other showError commands; apply calls the no-argument overload.
     */
    public class ShowError1Command extends ViewCommand<ConnectedCompaniesSearchView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConnectedCompaniesSearchView mvpView) {
            mvpView.showError();
        }
    }


    /**
     * messageRes is an int passed to the int overload of showError.
     */
    public class ShowError2Command extends ViewCommand<ConnectedCompaniesSearchView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(ConnectedCompaniesSearchView mvpView) {
            mvpView.showError(messageRes);
        }
    }


    public class ShowToastCommand extends ViewCommand<ConnectedCompaniesSearchView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ConnectedCompaniesSearchView mvpView) {
            mvpView.showToast(message);
        }
    }


    /**
     * Int variant of showToast, tagged the same as ShowToastCommand.
     */
    public class ShowToast1Command extends ViewCommand<ConnectedCompaniesSearchView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(ConnectedCompaniesSearchView mvpView) {
            mvpView.showToast(messageRes);
        }
    }


    public class ShowLoadingIndicatorCommand extends ViewCommand<ConnectedCompaniesSearchView> {
        ShowLoadingIndicatorCommand() {
            // SkipStrategy keeps this command out of the queue, so it is never replayed.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(ConnectedCompaniesSearchView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }


    public class ShowLoadingIndicator1Command extends ViewCommand<ConnectedCompaniesSearchView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ConnectedCompaniesSearchView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }


    public class HideLoadingIndicatorCommand extends ViewCommand<ConnectedCompaniesSearchView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConnectedCompaniesSearchView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }


    public class HideInputKeyBoardCommand extends ViewCommand<ConnectedCompaniesSearchView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConnectedCompaniesSearchView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }

}
