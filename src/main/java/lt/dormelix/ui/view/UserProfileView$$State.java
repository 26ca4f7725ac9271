/*
 * Keeps a replayable record of the calls a presenter makes on a UserProfileView and forwards each
 * call to whichever views are attached at that moment. Each interface method wraps its arguments
 * in a matching command object. It hands that command to the inherited mViewCommands queue so the
 * command's strategy can record it, then calls the same method on every view in the inherited
 * mViews collection. When no view is attached the call stops after recording, so a view that
 * attaches later can have the kept commands applied to it in order through each command's apply
 * method. Most commands use AddToEndStrategy; the no-argument loading indicator uses SkipStrategy
 * and is not kept.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import lt.dormelix.entities.Account;

/**
 * Stands in for the real views: a presenter calls this object as if it were a UserProfileView. The
 * queue and view set inherited from MvpViewState decide what reaches the screen now and what is
 * kept for replay. Methods from showError onward come in through BaseView rather than
 * UserProfileView itself.
 */
public class UserProfileView$$State extends MvpViewState<lt.dormelix.ui.view.UserProfileView> implements lt.dormelix.ui.view.UserProfileView
{
    /**
     * Follows the same four steps as every forwarding method below: build the command, let its
     * strategy record it before any view runs, deliver the call to attached views, then let the
     * strategy act afterwards. The command holds the same Account reference rather than a copy, so
     * a replay shows whatever state that object has by then.
     */
    @Override
    public void showUserData(Account account) {
        ShowUserDataCommand showUserDataCommand = new ShowUserDataCommand(account);
        // Recording comes first so the call is remembered even when the early return below fires;
        // under AddToEndStrategy the command is appended to the end of the queue here.
        mViewCommands.beforeApply(showUserDataCommand);

        // With no view attached, either because the set was never created or because every view
        // has detached, nothing can be shown now. afterApply is skipped and the queued command
        // waits to be applied when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each attached view gets the call directly with the original arguments, not through the
        // command's apply method.
        for(lt.dormelix.ui.view.UserProfileView view : mViews) {
            view.showUserData(account);
        }

        // Runs only after every view has been called, so the strategy can adjust the queue once
        // delivery has happened; AddToEndStrategy leaves the command in place.
        mViewCommands.afterApply(showUserDataCommand);
    }

    /**
     * Passes the language text through unchanged. Each call adds another queued command, so after
     * several calls all of them are replayed in order on attach, the last one winning on screen.
     */
    @Override
    public void showUserLanguages(String languages) {
        ShowUserLanguagesCommand showUserLanguagesCommand = new ShowUserLanguagesCommand(languages);
        mViewCommands.beforeApply(showUserLanguagesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.UserProfileView view : mViews) {
            view.showUserLanguages(languages);
        }

        mViewCommands.afterApply(showUserLanguagesCommand);
    }

    /**
     * Both strings go into one command, so a replay reopens the dialog with the same pair of
     * options and selection that was passed on this call.
     */
    @Override
    public void showLanguageDialog(String languageOptions, String performedUserLanguages) {
        ShowLanguageDialogCommand showLanguageDialogCommand = new ShowLanguageDialogCommand(languageOptions, performedUserLanguages);
        mViewCommands.beforeApply(showLanguageDialogCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.UserProfileView view : mViews) {
            view.showLanguageDialog(languageOptions, performedUserLanguages);
        }

        mViewCommands.afterApply(showLanguageDialogCommand);
    }

    /**
     * Carries no data, only its tag and strategy; because AddToEndStrategy keeps it, a view that
     * attaches later is still shown the success dialog.
     */
    @Override
    public void showSuccessDialog() {
        ShowSuccessDialogCommand showSuccessDialogCommand = new ShowSuccessDialogCommand();
        mViewCommands.beforeApply(showSuccessDialogCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.UserProfileView view : mViews) {
            view.showSuccessDialog();
        }

        mViewCommands.afterApply(showSuccessDialogCommand);
    }

    /**
     * Same path as showSuccessDialog, with no arguments to store.
     */
    @Override
    public void showEmailError() {
        ShowEmailErrorCommand showEmailErrorCommand = new ShowEmailErrorCommand();
        mViewCommands.beforeApply(showEmailErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.UserProfileView view : mViews) {
            view.showEmailError();
        }

        mViewCommands.afterApply(showEmailErrorCommand);
    }

    /**
     * The Boolean is boxed and forwarded without unboxing, so a null reaches both the views and
     * the queued command as null; how null is handled is left to each view.
     */
    @Override
    public void showEmailDeleteButton(Boolean visible) {
        ShowEmailDeleteButtonCommand showEmailDeleteButtonCommand = new ShowEmailDeleteButtonCommand(visible);
        mViewCommands.beforeApply(showEmailDeleteButtonCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.UserProfileView view : mViews) {
            view.showEmailDeleteButton(visible);
        }

        mViewCommands.afterApply(showEmailDeleteButtonCommand);
    }

    /**
     * Same path as showEmailDeleteButton, applied to the phone field's button.
     */
    @Override
    public void showPhoneDeleteButton(Boolean visible) {
        ShowPhoneDeleteButtonCommand showPhoneDeleteButtonCommand = new ShowPhoneDeleteButtonCommand(visible);
        mViewCommands.beforeApply(showPhoneDeleteButtonCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.UserProfileView view : mViews) {
            view.showPhoneDeleteButton(visible);
        }

        mViewCommands.afterApply(showPhoneDeleteButtonCommand);
    }

    /**
     * Same path as showEmailDeleteButton, applied to the Viber field's button.
     */
    @Override
    public void showViberDeleteButton(Boolean visible) {
        ShowViberDeleteButtonCommand showViberDeleteButtonCommand = new ShowViberDeleteButtonCommand(visible);
        mViewCommands.beforeApply(showViberDeleteButtonCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.UserProfileView view : mViews) {
            view.showViberDeleteButton(visible);
        }

        mViewCommands.afterApply(showViberDeleteButtonCommand);
    }

    /**
     * Same path as showEmailDeleteButton, applied to the Skype field's button.
     */
    @Override
    public void showSkypeDeleteButton(Boolean visible) {
        ShowSkypeDeleteButtonCommand showSkypeDeleteButtonCommand = new ShowSkypeDeleteButtonCommand(visible);
        mViewCommands.beforeApply(showSkypeDeleteButtonCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.UserProfileView view : mViews) {
            view.showSkypeDeleteButton(visible);
        }

        mViewCommands.afterApply(showSkypeDeleteButtonCommand);
    }

    /**
     * The id is a primitive long copied into the command, so a replay uses the value from the time
     * of this call.
     */
    @Override
    public void showUserPhoto(long userId) {
        ShowUserPhotoCommand showUserPhotoCommand = new ShowUserPhotoCommand(userId);
        mViewCommands.beforeApply(showUserPhotoCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.UserProfileView view : mViews) {
            view.showUserPhoto(userId);
        }

        mViewCommands.afterApply(showUserPhotoCommand);
    }

    /**
     * Argument-free like showEmailError; each call queues one more command.
     */
    @Override
    public void showPasswordError() {
        ShowPasswordErrorCommand showPasswordErrorCommand = new ShowPasswordErrorCommand();
        mViewCommands.beforeApply(showPasswordErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.UserProfileView view : mViews) {
            view.showPasswordError();
        }

        mViewCommands.afterApply(showPasswordErrorCommand);
    }

    /**
     * The String overload of showError; each showError overload has its own command class, so a
     * replay calls back the exact overload used.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.UserProfileView view : mViews) {
            view.showError(message);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * No-argument showError, recorded as ShowError1Command.
     */
    @Override
    public void showError() {
        ShowError1Command showError1Command = new ShowError1Command();
        mViewCommands.beforeApply(showError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.UserProfileView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(showError1Command);
    }

    /**
     * Resource-id showError, recorded as ShowError2Command with the int stored for replay.
     */
    @Override
    public void showError(int messageRes) {
        ShowError2Command showError2Command = new ShowError2Command(messageRes);
        mViewCommands.beforeApply(showError2Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.UserProfileView view : mViews) {
            view.showError(messageRes);
        }

        mViewCommands.afterApply(showError2Command);
    }

    /**
     * String toast, kept with AddToEndStrategy, so a view attaching later also shows every toast
     * queued before it.
     */
    @Override
    public void showToast(String toast) {
        ShowToastCommand showToastCommand = new ShowToastCommand(toast);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.UserProfileView view : mViews) {
            view.showToast(toast);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    /**
     * Resource-id toast, recorded as ShowToast1Command.
     */
    @Override
    public void showToast(int resId) {
        ShowToast1Command showToast1Command = new ShowToast1Command(resId);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.UserProfileView view : mViews) {
            view.showToast(resId);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    /**
     * Unlike every other forwarding method here, this one's command uses SkipStrategy, so it is
     * not kept: attached views get it at once, but a view that attaches after this call never sees
     * it.
     */
    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.UserProfileView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * The overload with a message is queued with AddToEndStrategy, so it is replayed on attach,
     * whereas the no-argument form is not.
     */
    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.UserProfileView view : mViews) {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    /**
     * Queued with AddToEndStrategy even when the matching show was the skipped no-argument form,
     * so a replay can call hideLoadingIndicator on a view that never received that show.
     */
    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.UserProfileView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * Argument-free and kept for replay like the other AddToEndStrategy commands.
     */
    @Override
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.UserProfileView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Command for showUserData: the public final field holds the argument for replay, and apply
     * repeats the call on whichever view the queue passes in.
     */
    public class ShowUserDataCommand extends ViewCommand<lt.dormelix.ui.view.UserProfileView> {
        public final Account account;

        ShowUserDataCommand(Account account) {
            // The first super argument is the command's tag and the second its strategy class,
            // which mViewCommands uses to decide how the command is queued.
            super("showUserData", AddToEndStrategy.class);
            this.account = account;
        }

        @Override
        public void apply(lt.dormelix.ui.view.UserProfileView mvpView) {
            mvpView.showUserData(account);
        }
    }

    /**
     * Holds the language text under the field name langs for replay.
     */
    public class ShowUserLanguagesCommand extends ViewCommand<lt.dormelix.ui.view.UserProfileView> {
        public final String langs;

        ShowUserLanguagesCommand(String langs) {
            super("showUserLanguages", AddToEndStrategy.class);
            this.langs = langs;
        }

        @Override
        public void apply(lt.dormelix.ui.view.UserProfileView mvpView) {
            mvpView.showUserLanguages(langs);
        }
    }

    /**
     * Stores the two strings in the order they were passed, and apply hands them back in that same
     * order.
     */
    public class ShowLanguageDialogCommand extends ViewCommand<lt.dormelix.ui.view.UserProfileView> {
        public final String options;
        public final String selectedOptions;

        ShowLanguageDialogCommand(String options, String selectedOptions) {
            super("showLanguageDialog", AddToEndStrategy.class);
            this.options = options;
            this.selectedOptions = selectedOptions;
        }

        @Override
        public void apply(lt.dormelix.ui.view.UserProfileView mvpView) {
            mvpView.showLanguageDialog(options, selectedOptions);
        }
    }

    /**
     * No fields: replay needs nothing but the call itself.
     */
    public class ShowSuccessDialogCommand extends ViewCommand<lt.dormelix.ui.view.UserProfileView> {
        ShowSuccessDialogCommand() {
            super("showSuccessDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.UserProfileView mvpView) {
            mvpView.showSuccessDialog();
        }
    }

    public class ShowEmailErrorCommand extends ViewCommand<lt.dormelix.ui.view.UserProfileView> {
        ShowEmailErrorCommand() {
            super("showEmailError", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.UserProfileView mvpView) {
            mvpView.showEmailError();
        }
    }

    /**
     * The visibility flag is stored as the boxed Boolean passed in, null included.
     */
    public class ShowEmailDeleteButtonCommand extends ViewCommand<lt.dormelix.ui.view.UserProfileView> {
        public final Boolean aBoolean;

        ShowEmailDeleteButtonCommand(Boolean aBoolean) {
            super("showEmailDeleteButton", AddToEndStrategy.class);
            this.aBoolean = aBoolean;
        }

        @Override
        public void apply(lt.dormelix.ui.view.UserProfileView mvpView) {
            mvpView.showEmailDeleteButton(aBoolean);
        }
    }

    /**
     * Same shape as ShowEmailDeleteButtonCommand, applied to the phone button.
     */
    public class ShowPhoneDeleteButtonCommand extends ViewCommand<lt.dormelix.ui.view.UserProfileView> {
        public final Boolean aBoolean;

        ShowPhoneDeleteButtonCommand(Boolean aBoolean) {
            super("showPhoneDeleteButton", AddToEndStrategy.class);
            this.aBoolean = aBoolean;
        }

        @Override
        public void apply(lt.dormelix.ui.view.UserProfileView mvpView) {
            mvpView.showPhoneDeleteButton(aBoolean);
        }
    }

    /**
     * Same shape as ShowEmailDeleteButtonCommand, applied to the Viber button.
     */
    public class ShowViberDeleteButtonCommand extends ViewCommand<lt.dormelix.ui.view.UserProfileView> {
        public final Boolean aBoolean;

        ShowViberDeleteButtonCommand(Boolean aBoolean) {
            super("showViberDeleteButton", AddToEndStrategy.class);
            this.aBoolean = aBoolean;
        }

        @Override
        public void apply(lt.dormelix.ui.view.UserProfileView mvpView) {
            mvpView.showViberDeleteButton(aBoolean);
        }
    }

    /**
     * Same shape as ShowEmailDeleteButtonCommand, applied to the Skype button.
     */
    public class ShowSkypeDeleteButtonCommand extends ViewCommand<lt.dormelix.ui.view.UserProfileView> {
        public final Boolean aBoolean;

        ShowSkypeDeleteButtonCommand(Boolean aBoolean) {
            super("showSkypeDeleteButton", AddToEndStrategy.class);
            this.aBoolean = aBoolean;
        }

        @Override
        public void apply(lt.dormelix.ui.view.UserProfileView mvpView) {
            mvpView.showSkypeDeleteButton(aBoolean);
        }
    }

    /**
     * The stored long id is replayed as is.
     */
    public class ShowUserPhotoCommand extends ViewCommand<lt.dormelix.ui.view.UserProfileView> {
        public final long id;

        ShowUserPhotoCommand(long id) {
            super("showUserPhoto", AddToEndStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(lt.dormelix.ui.view.UserProfileView mvpView) {
            mvpView.showUserPhoto(id);
        }
    }

    /**
     * No fields, like ShowEmailErrorCommand.
     */
    public class ShowPasswordErrorCommand extends ViewCommand<lt.dormelix.ui.view.UserProfileView> {
        ShowPasswordErrorCommand() {
            super("showPasswordError", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.UserProfileView mvpView) {
            mvpView.showPasswordError();
        }
    }

    /**
     * Command for the String overload of showError.
     */
    public class ShowErrorCommand extends ViewCommand<lt.dormelix.ui.view.UserProfileView> {
        public final String message;

        ShowErrorCommand(String message) {
            // Three command classes share the tag showError, so anything keyed on the tag treats
            // them as one group; AddToEndStrategy simply appends each one.
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.UserProfileView mvpView) {
            mvpView.showError(message);
        }
    }

    /**
     * The numbered suffix tells this class apart from ShowErrorCommand, while its tag stays
     * showError.
     */
    public class ShowError1Command extends ViewCommand<lt.dormelix.ui.view.UserProfileView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.UserProfileView mvpView) {
            mvpView.showError();
        }
    }

    /**
     * Keeps the int resource id so apply can call the int overload of showError.
     */
    public class ShowError2Command extends ViewCommand<lt.dormelix.ui.view.UserProfileView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.UserProfileView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    /**
     * Command for the String overload of showToast.
     */
    public class ShowToastCommand extends ViewCommand<lt.dormelix.ui.view.UserProfileView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.UserProfileView mvpView) {
            mvpView.showToast(message);
        }
    }

    /**
     * Shares the tag showToast with ShowToastCommand and keeps the int for the int overload.
     */
    public class ShowToast1Command extends ViewCommand<lt.dormelix.ui.view.UserProfileView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.UserProfileView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    /**
     * The only command here built with SkipStrategy.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.UserProfileView> {
        ShowLoadingIndicatorCommand() {
            // SkipStrategy leaves the queue unchanged, so this command is never replayed.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.UserProfileView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    /**
     * Shares the tag showLoadingIndicator with the SkipStrategy command but is kept for replay,
     * with its message.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<lt.dormelix.ui.view.UserProfileView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.UserProfileView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    /**
     * Kept with AddToEndStrategy, unlike the no-argument show it often follows.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.UserProfileView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.UserProfileView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * No fields; replay only repeats the call.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<lt.dormelix.ui.view.UserProfileView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.UserProfileView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }
}
