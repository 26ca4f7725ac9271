/*
 * Records every call made on the add-company view as a command object and forwards it to each
 * attached view, so the screen can be rebuilt after it reattaches. Each interface method builds
 * its command and passes it to mViewCommands.beforeApply so the command's strategy can store it.
 * It then calls the same method on each view in mViews and ends with afterApply. With no view
 * attached the call is only recorded, and Moxy replays the stored queue to the next view that
 * attaches. Every command here uses AddToEndStrategy except the no-argument loading indicator,
 * which uses SkipStrategy and is never stored.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * Shared state comes from MvpViewState: mViews holds the views attached right now and
 * mViewCommands holds the replay queue, and every method below touches both.
 */
public class ConnectedCompanyAddView$$State
        extends MvpViewState<ConnectedCompanyAddView>
        implements ConnectedCompanyAddView {

    /**
     * Shows the success dialog on each attached view; the command is queued first, so a view that
     * attaches later also gets the dialog.
     */
    @Override
    public void showSuccessDialog() {
        ShowSuccessDialogCommand showSuccessDialogCommand = new
                ShowSuccessDialogCommand();
        // Must run before the views check: with AddToEndStrategy this appends the command to the
        // queue, which is what lets a detached screen still receive it on attach.
        mViewCommands.beforeApply(showSuccessDialogCommand);

        // No view to call, so the method returns after only recording the command, and afterApply
        // is skipped for this call.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Views are called directly rather than through the command, but with the same argument
        // the command stored, so a live call and a replay look alike to the view.
        for (ConnectedCompanyAddView view : mViews) {
            view.showSuccessDialog();
        }

        // Gives the strategy its post-call step; under AddToEndStrategy the queued entry stays
        // where it is.
        mViewCommands.afterApply(showSuccessDialogCommand);
    }

    /**
     * Toggles the delete button beside the company name field; the Boolean is stored and passed
     * unchanged, so null reaches the view as null. Each call adds another queue entry, so true
     * then false while detached is replayed as true then false, ending with the button hidden.
     */
    @Override
    public void showCompanyNameDeleteButton(Boolean show) {
        ShowCompanyNameDeleteButtonCommand showCompanyNameDeleteButtonCommand = new
                ShowCompanyNameDeleteButtonCommand(show);
        mViewCommands.beforeApply(showCompanyNameDeleteButtonCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompanyAddView view : mViews) {
            view.showCompanyNameDeleteButton(show);
        }

        mViewCommands.afterApply(showCompanyNameDeleteButtonCommand);
    }

    /**
     * Same pattern for the city field; repeated calls pile up in the queue and are replayed in
     * call order.
     */
    @Override
    public void showCompanyCityDeleteButton(Boolean show) {
        ShowCompanyCityDeleteButtonCommand showCompanyCityDeleteButtonCommand = new
                ShowCompanyCityDeleteButtonCommand(show);
        mViewCommands.beforeApply(showCompanyCityDeleteButtonCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompanyAddView view : mViews) {
            view.showCompanyCityDeleteButton(show);
        }

        mViewCommands.afterApply(showCompanyCityDeleteButtonCommand);
    }

    /**
     * Same toggle pattern for the AddressF field, queued with AddToEndStrategy.
     */
    @Override
    public void showCompanyAddressFDeleteButton(Boolean show) {
        ShowCompanyAddressFDeleteButtonCommand showCompanyAddressFDeleteButtonCommand = new
                ShowCompanyAddressFDeleteButtonCommand(show);
        mViewCommands.beforeApply(showCompanyAddressFDeleteButtonCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompanyAddView view : mViews) {
            view.showCompanyAddressFDeleteButton(show);
        }

        mViewCommands.afterApply(showCompanyAddressFDeleteButtonCommand);
    }

    /**
     * Same toggle pattern for the AddressJ field, queued with AddToEndStrategy.
     */
    @Override
    public void showCompanyAddressJDeleteButton(Boolean show) {
        ShowCompanyAddressJDeleteButtonCommand showCompanyAddressJDeleteButtonCommand = new
                ShowCompanyAddressJDeleteButtonCommand(show);
        mViewCommands.beforeApply(showCompanyAddressJDeleteButtonCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompanyAddView view : mViews) {
            view.showCompanyAddressJDeleteButton(show);
        }

        mViewCommands.afterApply(showCompanyAddressJDeleteButtonCommand);
    }

    /**
     * Same toggle pattern for the boss field; the last call made decides the final state after
     * replay.
     */
    @Override
    public void showCompanyBossDeleteButton(Boolean show) {
        ShowCompanyBossDeleteButtonCommand showCompanyBossDeleteButtonCommand = new
                ShowCompanyBossDeleteButtonCommand(show);
        mViewCommands.beforeApply(showCompanyBossDeleteButtonCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompanyAddView view : mViews) {
            view.showCompanyBossDeleteButton(show);
        }

        mViewCommands.afterApply(showCompanyBossDeleteButtonCommand);
    }

    /**
     * Same toggle pattern for the code field, queued like the other toggles.
     */
    @Override
    public void showCompanyCodeDeleteButton(Boolean show) {
        ShowCompanyCodeDeleteButtonCommand showCompanyCodeDeleteButtonCommand = new
                ShowCompanyCodeDeleteButtonCommand(show);
        mViewCommands.beforeApply(showCompanyCodeDeleteButtonCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompanyAddView view : mViews) {
            view.showCompanyCodeDeleteButton(show);
        }

        mViewCommands.afterApply(showCompanyCodeDeleteButtonCommand);
    }

    /**
     * Queued like the others, so a view that attaches after two failed validations is shown the
     * validation error twice.
     */
    @Override
    public void showValidationError() {
        ShowValidationErrorCommand showValidationErrorCommand = new
                ShowValidationErrorCommand();
        mViewCommands.beforeApply(showValidationErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompanyAddView view : mViews) {
            view.showValidationError();
        }

        mViewCommands.afterApply(showValidationErrorCommand);
    }

    /**
     * Text overload of showError; the message string is kept in ShowErrorCommand for replay.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand showErrorCommand = new
                ShowErrorCommand(message);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompanyAddView view : mViews) {
            view.showError(message);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * The no-argument overload gets its own command class, ShowError1Command, while sharing the
     * "showError" tag with the other two overloads, so the class decides which overload is
     * replayed.
     */
    @Override
    public void showError() {
        ShowError1Command showError1Command = new
                ShowError1Command();
        mViewCommands.beforeApply(showError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompanyAddView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(showError1Command);
    }

    /**
     * Resource-id overload; the int is stored as messageRes in ShowError2Command.
     */
    @Override
    public void showError(int resourceId) {
        ShowError2Command showError2Command = new
                ShowError2Command(resourceId);
        mViewCommands.beforeApply(showError2Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompanyAddView view : mViews) {
            view.showError(resourceId);
        }

        mViewCommands.afterApply(showError2Command);
    }

    /**
     * Text toast; queued, so a view attaching later shows the toast again.
     */
    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new
                ShowToastCommand(message);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompanyAddView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    /**
     * Resource-id toast, kept in ShowToast1Command as messageRes.
     */
    @Override
    public void showToast(int messageId) {
        ShowToast1Command showToast1Command = new
                ShowToast1Command(messageId);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompanyAddView view : mViews) {
            view.showToast(messageId);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    /**
     * Uses SkipStrategy, so beforeApply stores nothing: if no view is attached the indicator is
     * dropped and a view attaching later never sees it.
     */
    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new
                ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompanyAddView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * Unlike the no-argument overload, this one uses AddToEndStrategy, so the indicator with its
     * message is replayed on attach.
     */
    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new
                ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompanyAddView view : mViews) {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    /**
     * Hide is queued, so a view attaching later still runs hideLoadingIndicator even when the
     * matching no-argument show was dropped.
     */
    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new
                HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompanyAddView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * Queued with AddToEndStrategy, so the keyboard-hide call is repeated for a view that attaches
     * later.
     */
    @Override
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new
                HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConnectedCompanyAddView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Holds the argument of one showCompanyNameDeleteButton call so that apply can repeat it on a
     * view during replay; the string passed to super is the command's tag.
     */
    public class ShowCompanyNameDeleteButtonCommand extends ViewCommand<ConnectedCompanyAddView> {
        public final Boolean aBoolean;

        ShowCompanyNameDeleteButtonCommand(Boolean aBoolean) {
            super("showCompanyNameDeleteButton", AddToEndStrategy.class);
            this.aBoolean = aBoolean;
        }

        @Override
        public void apply(ConnectedCompanyAddView mvpView) {
            mvpView.showCompanyNameDeleteButton(aBoolean);
        }
    }

    /**
     * Replay holder for the city toggle, built the same way as the name one.
     */
    public class ShowCompanyCityDeleteButtonCommand extends ViewCommand<ConnectedCompanyAddView> {
        public final Boolean aBoolean;

        ShowCompanyCityDeleteButtonCommand(Boolean aBoolean) {
            super("showCompanyCityDeleteButton", AddToEndStrategy.class);
            this.aBoolean = aBoolean;
        }

        @Override
        public void apply(ConnectedCompanyAddView mvpView) {
            mvpView.showCompanyCityDeleteButton(aBoolean);
        }
    }

    public class ShowCompanyAddressFDeleteButtonCommand extends ViewCommand<ConnectedCompanyAddView> {
        public final Boolean aBoolean;

        ShowCompanyAddressFDeleteButtonCommand(Boolean aBoolean) {
            super("showCompanyAddressFDeleteButton", AddToEndStrategy.class);
            this.aBoolean = aBoolean;
        }

        @Override
        public void apply(ConnectedCompanyAddView mvpView) {
            mvpView.showCompanyAddressFDeleteButton(aBoolean);
        }
    }

    public class ShowCompanyAddressJDeleteButtonCommand extends ViewCommand<ConnectedCompanyAddView> {
        public final Boolean aBoolean;

        ShowCompanyAddressJDeleteButtonCommand(Boolean aBoolean) {
            super("showCompanyAddressJDeleteButton", AddToEndStrategy.class);
            this.aBoolean = aBoolean;
        }

        @Override
        public void apply(ConnectedCompanyAddView mvpView) {
            mvpView.showCompanyAddressJDeleteButton(aBoolean);
        }
    }

    public class ShowCompanyBossDeleteButtonCommand extends ViewCommand<ConnectedCompanyAddView> {
        public final Boolean aBoolean;

        ShowCompanyBossDeleteButtonCommand(Boolean aBoolean) {
            super("showCompanyBossDeleteButton", AddToEndStrategy.class);
            this.aBoolean = aBoolean;
        }

        @Override
        public void apply(ConnectedCompanyAddView mvpView) {
            mvpView.showCompanyBossDeleteButton(aBoolean);
        }
    }

    public class ShowCompanyCodeDeleteButtonCommand extends ViewCommand<ConnectedCompanyAddView> {
        public final Boolean aBoolean;

        ShowCompanyCodeDeleteButtonCommand(Boolean aBoolean) {
            super("showCompanyCodeDeleteButton", AddToEndStrategy.class);
            this.aBoolean = aBoolean;
        }

        @Override
        public void apply(ConnectedCompanyAddView mvpView) {
            mvpView.showCompanyCodeDeleteButton(aBoolean);
        }
    }

    /**
     * Carries no argument, so every replay of it looks the same to the view.
     */
    public class ShowValidationErrorCommand extends ViewCommand<ConnectedCompanyAddView> {
        ShowValidationErrorCommand() {
            super("showValidationError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConnectedCompanyAddView mvpView) {
            mvpView.showValidationError();
        }
    }

    /**
     * Replay holder for the success dialog; each queued instance opens the dialog once more on
     * replay.
     */
    public class ShowSuccessDialogCommand extends ViewCommand<ConnectedCompanyAddView> {
        ShowSuccessDialogCommand() {
            super("showSuccessDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConnectedCompanyAddView mvpView) {
            mvpView.showSuccessDialog();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ConnectedCompanyAddView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ConnectedCompanyAddView mvpView) {
            mvpView.showError(message);
        }
    }

    /**
     * Same "showError" tag as ShowErrorCommand and ShowError2Command, but apply calls the
     * no-argument overload.
     */
    public class ShowError1Command extends ViewCommand<ConnectedCompanyAddView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConnectedCompanyAddView mvpView) {
            mvpView.showError();
        }
    }

    /**
     * Keeps the resource id as an int, so replay passes the same number, for example 0 stays 0.
     */
    public class ShowError2Command extends ViewCommand<ConnectedCompanyAddView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(ConnectedCompanyAddView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<ConnectedCompanyAddView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ConnectedCompanyAddView mvpView) {
            mvpView.showToast(message);
        }
    }

    public class ShowToast1Command extends ViewCommand<ConnectedCompanyAddView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(ConnectedCompanyAddView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    /**
     * The only SkipStrategy command in this class; apply runs only through a direct call, because
     * no instance is ever queued.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<ConnectedCompanyAddView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(ConnectedCompanyAddView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    /**
     * Shares the "showLoadingIndicator" tag with the Skip command above but is queued, so the two
     * overloads behave differently on replay.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<ConnectedCompanyAddView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ConnectedCompanyAddView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    /**
     * Queued with AddToEndStrategy, so a replay includes every hide that was recorded.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<ConnectedCompanyAddView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConnectedCompanyAddView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class HideInputKeyBoardCommand extends ViewCommand<ConnectedCompanyAddView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConnectedCompanyAddView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }
}
