/*
 * Records each call a presenter makes on the registration screen so it can be replayed to views
 * that attach later, and also forwards the call at once to whichever views are attached now. Each
 * public method wraps its arguments in a matching nested command, passes it to
 * mViewCommands.beforeApply so the command's strategy can update the stored queue, then calls the
 * same method on every view in mViews, and finally calls afterApply. Each nested command keeps its
 * arguments in final fields and re-issues the call through apply when the queue is replayed.
 * mViews and mViewCommands come from MvpViewState and are shared by every method here.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.Company;
import lt.dormelix.entities.Ownership;

/**
 * Implements RegistrationView itself, so presenter code calls this object exactly as it would call
 * the screen, whether or not a screen is attached at that moment.
 */
public class RegistrationView$$State extends MvpViewState<RegistrationView> implements RegistrationView {
    public RegistrationView$$State() {
        super();
    }

    /**
     * The same four steps repeat in every method below: build the command, queue it, deliver it to
     * attached views, then notify the strategy. With AddToEndSingleStrategy, an earlier stored
     * InitViewsCommand is dropped and this one is appended, so a view attached later receives only
     * the latest arguments.
     */
    public void initViews(final Ownership ownership, final Account account, final Company company, final String companyCode) {
        InitViewsCommand cmd = new InitViewsCommand(ownership,account,company,companyCode);

        // This must run before the null/empty check. If it came after the return, a call made
        // while no view is attached would be lost instead of being replayed when a view attaches.
        mViewCommands.beforeApply(cmd);

        // With no view attached, the method stops here and afterApply is skipped. The command is
        // already in the queue from beforeApply and is applied once a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Attached views get the call directly, not through the queued command. The queued copy
        // serves only views that attach afterwards.
        for (RegistrationView view : mViews) {
            view.initViews(ownership,account,company,companyCode);
        }

        // Gives the strategy a hook after delivery. For AddToEndSingleStrategy it leaves the queue
        // as beforeApply set it.
        mViewCommands.afterApply(cmd);
    }

    /**
     * Replacement goes by command class, so a stored SetCompanyInfoCommand and a stored
     * InitViewsCommand coexist. Example: calling initViews, then setCompanyInfo, then initViews
     * again leaves the queue as SetCompanyInfo followed by InitViews, so a new view runs
     * setCompanyInfo first and initViews last.
     */
    public void setCompanyInfo(final Ownership ownership, final Company company, final String companyCode) {
        SetCompanyInfoCommand cmd = new SetCompanyInfoCommand(ownership,company,companyCode);

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.setCompanyInfo(ownership,company,companyCode);
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * Only ownership and the code are stored. A stored SetCompanyInfoCommand, if any, stays in the
     * queue beside this one, so both replay in the order of their latest calls.
     */
    public void setCompanyCode(final Ownership ownership, final String companyCode) {
        SetCompanyCodeCommand cmd = new SetCompanyCodeCommand(ownership,companyCode);

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.setCompanyCode(ownership,companyCode);
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * This does not remove a queued SetCompanyInfoCommand or SetCompanyCodeCommand. On replay, all
     * of them run, and whichever was called most recently runs last.
     */
    public void setEmptyCompanyInfo(final Ownership ownership) {
        SetEmptyCompanyInfoCommand cmd = new SetEmptyCompanyInfoCommand(ownership);

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.setEmptyCompanyInfo(ownership);
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * Each field error flag has its own command class, so the queue holds at most one entry per
     * field. Example: calling with true and then false leaves only the false entry, so a view
     * attached later sees the error cleared.
     */
    public void showFirstNameError(final boolean error) {
        ShowFirstNameErrorCommand cmd = new ShowFirstNameErrorCommand(error);

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.showFirstNameError(error);
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * Follows the same one-entry-per-class rule as the first-name flag. Only the latest value for
     * the last name survives in the queue.
     */
    public void showLastNameError(final boolean error) {
        ShowLastNameErrorCommand cmd = new ShowLastNameErrorCommand(error);

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.showLastNameError(error);
        }

        mViewCommands.afterApply(cmd);
    }

    public void showUserEmailError(final boolean error) {
        ShowUserEmailErrorCommand cmd = new ShowUserEmailErrorCommand(error);

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.showUserEmailError(error);
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * The phone error flag is kept apart from the email flag, so replay restores both fields
     * independently.
     */
    public void showUserMobilePhoneError(final boolean error) {
        ShowUserMobilePhoneErrorCommand cmd = new ShowUserMobilePhoneErrorCommand(error);

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.showUserMobilePhoneError(error);
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * All five company field error methods follow the same rule. The boolean is kept in the
     * command's field named visible and passed back unchanged.
     */
    public void showCompanyTypeError(final boolean error) {
        ShowCompanyTypeErrorCommand cmd = new ShowCompanyTypeErrorCommand(error);

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.showCompanyTypeError(error);
        }

        mViewCommands.afterApply(cmd);
    }

    public void showCompanyNameError(final boolean error) {
        ShowCompanyNameErrorCommand cmd = new ShowCompanyNameErrorCommand(error);

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.showCompanyNameError(error);
        }

        mViewCommands.afterApply(cmd);
    }

    public void showCompanyServiceTypeError(final boolean error) {
        ShowCompanyServiceTypeErrorCommand cmd = new ShowCompanyServiceTypeErrorCommand(error);

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.showCompanyServiceTypeError(error);
        }

        mViewCommands.afterApply(cmd);
    }

    public void showCompanyCityError(final boolean error) {
        ShowCompanyCityErrorCommand cmd = new ShowCompanyCityErrorCommand(error);

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.showCompanyCityError(error);
        }

        mViewCommands.afterApply(cmd);
    }

    public void showCompanyAddressError(final boolean error) {
        ShowCompanyAddressErrorCommand cmd = new ShowCompanyAddressErrorCommand(error);

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.showCompanyAddressError(error);
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * Commands without arguments are still queued. Because the strategy keeps one per class,
     * calling this three times while detached replays it only once on attach.
     */
    public void checkValidationError() {
        CheckValidationErrorCommand cmd = new CheckValidationErrorCommand();

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.checkValidationError();
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * Consent and privacy-policy checks use separate classes, so each can stay queued on its own
     * and both replay.
     */
    public void checkAcceptConsentError() {
        CheckAcceptConsentErrorCommand cmd = new CheckAcceptConsentErrorCommand();

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.checkAcceptConsentError();
        }

        mViewCommands.afterApply(cmd);
    }

    public void checkAcceptPrivatePolicyError() {
        CheckAcceptPrivatePolicyErrorCommand cmd = new CheckAcceptPrivatePolicyErrorCommand();

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.checkAcceptPrivatePolicyError();
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * needConfirmation and nonNeedConfirmation are separate classes, so both can sit in the queue
     * at once. Replay runs them in the order of their latest calls, so the one called last runs
     * last.
     */
    public void needConfirmation() {
        NeedConfirmationCommand cmd = new NeedConfirmationCommand();

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.needConfirmation();
        }

        mViewCommands.afterApply(cmd);
    }

    public void nonNeedConfirmation() {
        NonNeedConfirmationCommand cmd = new NonNeedConfirmationCommand();

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.nonNeedConfirmation();
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * Queued like every other call here, so a view that attaches later replays it as well, not
     * only the views attached when it was made.
     */
    public void startLoginActivity() {
        StartLoginActivityCommand cmd = new StartLoginActivityCommand();

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.startLoginActivity();
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * All four arguments, including requestCode, are kept so a replay re-issues the identical
     * call. A second call replaces the stored one even when requestCode differs, since replacement
     * goes by class.
     */
    public void showCheckboxDialog(final String options, final String checkedValues, final String title, final int requestCode) {
        ShowCheckboxDialogCommand cmd = new ShowCheckboxDialogCommand(options,checkedValues,title,requestCode);

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.showCheckboxDialog(options,checkedValues,title,requestCode);
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * The value is kept in the command's field named info and handed back unchanged on replay.
     */
    public void setLanguageInfo(final String value) {
        SetLanguageInfoCommand cmd = new SetLanguageInfoCommand(value);

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.setLanguageInfo(value);
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * A replay repeats the dialog request with the stored phoneNumber and hideDifferentPhone flag.
     */
    public void startSmsCodeDialog(final String phoneNumber, final boolean hideDifferentPhone) {
        StartSmsCodeDialogCommand cmd = new StartSmsCodeDialogCommand(phoneNumber,hideDifferentPhone);

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.startSmsCodeDialog(phoneNumber,hideDifferentPhone);
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * email, phone and smsCode are held in public final fields of the queued command for as long
     * as that command stays in the queue.
     */
    public void startPasswordDialog(final String email, final String phone, final String smsCode) {
        StartPasswordDialogCommand cmd = new StartPasswordDialogCommand(email,phone,smsCode);

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.startPasswordDialog(email,phone,smsCode);
        }

        mViewCommands.afterApply(cmd);
    }

    public void registerUnsuccessful() {
        RegisterUnsuccessfulCommand cmd = new RegisterUnsuccessfulCommand();

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.registerUnsuccessful();
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * Stored in the field named visible. Only the latest call is kept for replay.
     */
    public void validationErrorVisible(final boolean value) {
        ValidationErrorVisibleCommand cmd = new ValidationErrorVisibleCommand(value);

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.validationErrorVisible(value);
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * The argument is kept in the command's field named phone.
     */
    public void setViberPhone(final String value) {
        SetViberPhoneCommand cmd = new SetViberPhoneCommand(value);

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.setViberPhone(value);
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * This call has no argument and no opposite command. Neither strategy used here removes it, so
     * once called it remains queued and replays to each later view.
     */
    public void setSimpleRegistration() {
        SetSimpleRegistrationCommand cmd = new SetSimpleRegistrationCommand();

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.setSimpleRegistration();
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * Stored in the field named inactive. The latest call decides what a later view receives.
     */
    public void setRegistrationButtonInactive(final boolean value) {
        SetRegistrationButtonInactiveCommand cmd = new SetRegistrationButtonInactiveCommand(value);

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.setRegistrationButtonInactive(value);
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * The three showError overloads share the tag "showError" but use different command classes.
     * Since replacement goes by class, each overload keeps its own queued entry.
     */
    public void showError(final String message) {
        ShowErrorCommand cmd = new ShowErrorCommand(message);

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.showError(message);
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * Maps to ShowError1Command. The numeric suffix only tells overloads apart.
     */
    public void showError() {
        ShowError1Command cmd = new ShowError1Command();

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * messageRes is stored as the int given and replayed by ShowError2Command.
     */
    public void showError(final int messageRes) {
        ShowError2Command cmd = new ShowError2Command(messageRes);

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.showError(messageRes);
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * Toasts are queued too. A view attached later shows the last String toast and the last int
     * toast again, each from its own command class.
     */
    public void showToast(final String message) {
        ShowToastCommand cmd = new ShowToastCommand(message);

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(cmd);
    }

    public void showToast(final int messageRes) {
        ShowToast1Command cmd = new ShowToast1Command(messageRes);

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.showToast(messageRes);
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * Unlike every other method here, this command uses SkipStrategy, which stores nothing. If
     * called while no view is attached, the call is dropped, and no later view receives it.
     */
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand cmd = new ShowLoadingIndicatorCommand();

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * This overload uses AddToEndSingleStrategy, so it is queued. It and the no-argument form are
     * separate, so a replay covers only this message variant.
     */
    public void showLoadingIndicator(final String message) {
        ShowLoadingIndicator1Command cmd = new ShowLoadingIndicator1Command(message);

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * Hide is a separate class from ShowLoadingIndicator1Command, so both can be queued. Example:
     * showLoadingIndicator("a"), then hide, then showLoadingIndicator("b") leaves hide followed by
     * show("b"), so a new view runs hide and then the show.
     */
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand cmd = new HideLoadingIndicatorCommand();

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * Queued with AddToEndSingleStrategy, so one pending entry replays to the next attached view.
     */
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand cmd = new HideInputKeyBoardCommand();

        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RegistrationView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * Carries the initViews arguments. The first super argument is the tag, and the second is the
     * strategy class that beforeApply uses to update the queue.
     */
    public class InitViewsCommand extends ViewCommand<RegistrationView> {
        /**
         * Each field is set once in the constructor, so a replay always uses the values from the
         * call that created this command.
         */
        public final Ownership ownership;
        public final Account account;
        public final Company company;
        public final String companyCode;

        InitViewsCommand(final Ownership ownership, final Account account, final Company company, final String companyCode) {
            super("initViews", AddToEndSingleStrategy.class);

            this.ownership = ownership;
            this.account = account;
            this.company = company;
            this.companyCode = companyCode;
        }

        /**
         * Called when the queue is replayed to a newly attached view. It re-issues the stored call
         * with the captured arguments.
         */
        @Override
        public void apply(final RegistrationView view) {
            view.initViews(ownership,account,company,companyCode);
        }
    }

    /**
     * Holds the same data as the setCompanyInfo call. Its own class keeps it in a queue slot
     * separate from InitViewsCommand.
     */
    public class SetCompanyInfoCommand extends ViewCommand<RegistrationView> {
        public final Ownership ownership;
        public final Company company;
        public final String companyCode;

        SetCompanyInfoCommand(final Ownership ownership, final Company company, final String companyCode) {
            super("setCompanyInfo", AddToEndSingleStrategy.class);

            this.ownership = ownership;
            this.company = company;
            this.companyCode = companyCode;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.setCompanyInfo(ownership,company,companyCode);
        }
    }

    public class SetCompanyCodeCommand extends ViewCommand<RegistrationView> {
        public final Ownership ownership;
        public final String companyCode;

        SetCompanyCodeCommand(final Ownership ownership, final String companyCode) {
            super("setCompanyCode", AddToEndSingleStrategy.class);

            this.ownership = ownership;
            this.companyCode = companyCode;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.setCompanyCode(ownership,companyCode);
        }
    }

    /**
     * Keeps only the ownership passed to setEmptyCompanyInfo.
     */
    public class SetEmptyCompanyInfoCommand extends ViewCommand<RegistrationView> {
        public final Ownership ownership;

        SetEmptyCompanyInfoCommand(final Ownership ownership) {
            super("setEmptyCompanyInfo", AddToEndSingleStrategy.class);

            this.ownership = ownership;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.setEmptyCompanyInfo(ownership);
        }
    }

    /**
     * The interface parameter named error is stored here as visible. apply passes it back
     * unchanged, so the rename has no effect on the value.
     */
    public class ShowFirstNameErrorCommand extends ViewCommand<RegistrationView> {
        public final boolean visible;

        ShowFirstNameErrorCommand(final boolean visible) {
            super("showFirstNameError", AddToEndSingleStrategy.class);

            this.visible = visible;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.showFirstNameError(visible);
        }
    }

    public class ShowLastNameErrorCommand extends ViewCommand<RegistrationView> {
        public final boolean visible;

        ShowLastNameErrorCommand(final boolean visible) {
            super("showLastNameError", AddToEndSingleStrategy.class);

            this.visible = visible;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.showLastNameError(visible);
        }
    }

    public class ShowUserEmailErrorCommand extends ViewCommand<RegistrationView> {
        public final boolean visible;

        ShowUserEmailErrorCommand(final boolean visible) {
            super("showUserEmailError", AddToEndSingleStrategy.class);

            this.visible = visible;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.showUserEmailError(visible);
        }
    }

    public class ShowUserMobilePhoneErrorCommand extends ViewCommand<RegistrationView> {
        public final boolean visible;

        ShowUserMobilePhoneErrorCommand(final boolean visible) {
            super("showUserMobilePhoneError", AddToEndSingleStrategy.class);

            this.visible = visible;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.showUserMobilePhoneError(visible);
        }
    }

    public class ShowCompanyTypeErrorCommand extends ViewCommand<RegistrationView> {
        public final boolean visible;

        ShowCompanyTypeErrorCommand(final boolean visible) {
            super("showCompanyTypeError", AddToEndSingleStrategy.class);

            this.visible = visible;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.showCompanyTypeError(visible);
        }
    }

    public class ShowCompanyNameErrorCommand extends ViewCommand<RegistrationView> {
        public final boolean visible;

        ShowCompanyNameErrorCommand(final boolean visible) {
            super("showCompanyNameError", AddToEndSingleStrategy.class);

            this.visible = visible;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.showCompanyNameError(visible);
        }
    }

    public class ShowCompanyServiceTypeErrorCommand extends ViewCommand<RegistrationView> {
        public final boolean visible;

        ShowCompanyServiceTypeErrorCommand(final boolean visible) {
            super("showCompanyServiceTypeError", AddToEndSingleStrategy.class);

            this.visible = visible;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.showCompanyServiceTypeError(visible);
        }
    }

    public class ShowCompanyCityErrorCommand extends ViewCommand<RegistrationView> {
        public final boolean visible;

        ShowCompanyCityErrorCommand(final boolean visible) {
            super("showCompanyCityError", AddToEndSingleStrategy.class);

            this.visible = visible;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.showCompanyCityError(visible);
        }
    }

    public class ShowCompanyAddressErrorCommand extends ViewCommand<RegistrationView> {
        public final boolean visible;

        ShowCompanyAddressErrorCommand(final boolean visible) {
            super("showCompanyAddressError", AddToEndSingleStrategy.class);

            this.visible = visible;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.showCompanyAddressError(visible);
        }
    }

    /**
     * Holds no data. Its class alone identifies the queued entry, so repeated calls collapse into
     * one.
     */
    public class CheckValidationErrorCommand extends ViewCommand<RegistrationView> {
        CheckValidationErrorCommand() {
            super("checkValidationError", AddToEndSingleStrategy.class);

        }

        @Override
        public void apply(final RegistrationView view) {
            view.checkValidationError();
        }
    }

    public class CheckAcceptConsentErrorCommand extends ViewCommand<RegistrationView> {
        CheckAcceptConsentErrorCommand() {
            super("checkAcceptConsentError", AddToEndSingleStrategy.class);

        }

        @Override
        public void apply(final RegistrationView view) {
            view.checkAcceptConsentError();
        }
    }

    public class CheckAcceptPrivatePolicyErrorCommand extends ViewCommand<RegistrationView> {
        CheckAcceptPrivatePolicyErrorCommand() {
            super("checkAcceptPrivatePolicyError", AddToEndSingleStrategy.class);

        }

        @Override
        public void apply(final RegistrationView view) {
            view.checkAcceptPrivatePolicyError();
        }
    }

    public class NeedConfirmationCommand extends ViewCommand<RegistrationView> {
        NeedConfirmationCommand() {
            super("needConfirmation", AddToEndSingleStrategy.class);

        }

        @Override
        public void apply(final RegistrationView view) {
            view.needConfirmation();
        }
    }

    public class NonNeedConfirmationCommand extends ViewCommand<RegistrationView> {
        NonNeedConfirmationCommand() {
            super("nonNeedConfirmation", AddToEndSingleStrategy.class);

        }

        @Override
        public void apply(final RegistrationView view) {
            view.nonNeedConfirmation();
        }
    }

    public class StartLoginActivityCommand extends ViewCommand<RegistrationView> {
        StartLoginActivityCommand() {
            super("startLoginActivity", AddToEndSingleStrategy.class);

        }

        @Override
        public void apply(final RegistrationView view) {
            view.startLoginActivity();
        }
    }

    /**
     * requestCode is an int stored as passed, alongside the three String arguments for the dialog.
     */
    public class ShowCheckboxDialogCommand extends ViewCommand<RegistrationView> {
        public final String options;
        public final String checkedValues;
        public final String title;
        public final int requestCode;

        ShowCheckboxDialogCommand(final String options, final String checkedValues, final String title, final int requestCode) {
            super("showCheckboxDialog", AddToEndSingleStrategy.class);

            this.options = options;
            this.checkedValues = checkedValues;
            this.title = title;
            this.requestCode = requestCode;
        }

        /**
         * Replays the dialog with the same options, checkedValues, title and requestCode.
         */
        @Override
        public void apply(final RegistrationView view) {
            view.showCheckboxDialog(options,checkedValues,title,requestCode);
        }
    }

    public class SetLanguageInfoCommand extends ViewCommand<RegistrationView> {
        public final String info;

        SetLanguageInfoCommand(final String info) {
            super("setLanguageInfo", AddToEndSingleStrategy.class);

            this.info = info;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.setLanguageInfo(info);
        }
    }

    /**
     * Holds the phone number and the hideDifferentPhone flag as given.
     */
    public class StartSmsCodeDialogCommand extends ViewCommand<RegistrationView> {
        public final String phoneNumber;
        public final boolean hideDifferentPhone;

        StartSmsCodeDialogCommand(final String phoneNumber, final boolean hideDifferentPhone) {
            super("startSmsCodeDialog", AddToEndSingleStrategy.class);

            this.phoneNumber = phoneNumber;
            this.hideDifferentPhone = hideDifferentPhone;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.startSmsCodeDialog(phoneNumber,hideDifferentPhone);
        }
    }

    /**
     * Holds the email, phone and SMS code as given until the command leaves the queue.
     */
    public class StartPasswordDialogCommand extends ViewCommand<RegistrationView> {
        public final String email;
        public final String phone;
        public final String smsCode;

        StartPasswordDialogCommand(final String email, final String phone, final String smsCode) {
            super("startPasswordDialog", AddToEndSingleStrategy.class);

            this.email = email;
            this.phone = phone;
            this.smsCode = smsCode;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.startPasswordDialog(email,phone,smsCode);
        }
    }

    public class RegisterUnsuccessfulCommand extends ViewCommand<RegistrationView> {
        RegisterUnsuccessfulCommand() {
            super("registerUnsuccessful", AddToEndSingleStrategy.class);

        }

        @Override
        public void apply(final RegistrationView view) {
            view.registerUnsuccessful();
        }
    }

    public class ValidationErrorVisibleCommand extends ViewCommand<RegistrationView> {
        public final boolean visible;

        ValidationErrorVisibleCommand(final boolean visible) {
            super("validationErrorVisible", AddToEndSingleStrategy.class);

            this.visible = visible;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.validationErrorVisible(visible);
        }
    }

    public class SetViberPhoneCommand extends ViewCommand<RegistrationView> {
        public final String phone;

        SetViberPhoneCommand(final String phone) {
            super("setViberPhone", AddToEndSingleStrategy.class);

            this.phone = phone;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.setViberPhone(phone);
        }
    }

    public class SetSimpleRegistrationCommand extends ViewCommand<RegistrationView> {
        SetSimpleRegistrationCommand() {
            super("setSimpleRegistration", AddToEndSingleStrategy.class);

        }

        @Override
        public void apply(final RegistrationView view) {
            view.setSimpleRegistration();
        }
    }

    public class SetRegistrationButtonInactiveCommand extends ViewCommand<RegistrationView> {
        public final boolean inactive;

        SetRegistrationButtonInactiveCommand(final boolean inactive) {
            super("setRegistrationButtonInactive", AddToEndSingleStrategy.class);

            this.inactive = inactive;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.setRegistrationButtonInactive(inactive);
        }
    }

    /**
     * Tag "showError" is shared with ShowError1Command and ShowError2Command. Only the class
     * separates their queue entries.
     */
    public class ShowErrorCommand extends ViewCommand<RegistrationView> {
        public final String message;

        ShowErrorCommand(final String message) {
            super("showError", AddToEndSingleStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.showError(message);
        }
    }

    /**
     * No field, since the matching overload takes no argument.
     */
    public class ShowError1Command extends ViewCommand<RegistrationView> {
        ShowError1Command() {
            super("showError", AddToEndSingleStrategy.class);

        }

        @Override
        public void apply(final RegistrationView view) {
            view.showError();
        }
    }

    /**
     * Stores an int message reference rather than text.
     */
    public class ShowError2Command extends ViewCommand<RegistrationView> {
        public final int messageRes;

        ShowError2Command(final int messageRes) {
            super("showError", AddToEndSingleStrategy.class);

            this.messageRes = messageRes;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.showError(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<RegistrationView> {
        public final String message;

        ShowToastCommand(final String message) {
            super("showToast", AddToEndSingleStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.showToast(message);
        }
    }

    /**
     * Int variant of the toast. It is queued separately from ShowToastCommand.
     */
    public class ShowToast1Command extends ViewCommand<RegistrationView> {
        public final int messageRes;

        ShowToast1Command(final int messageRes) {
            super("showToast", AddToEndSingleStrategy.class);

            this.messageRes = messageRes;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.showToast(messageRes);
        }
    }

    /**
     * The only command built with SkipStrategy. That strategy leaves the queue untouched, so this
     * object goes through beforeApply and afterApply without being stored.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<RegistrationView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", SkipStrategy.class);

        }

        @Override
        public void apply(final RegistrationView view) {
            view.showLoadingIndicator();
        }
    }

    /**
     * Shares its tag with ShowLoadingIndicatorCommand but uses AddToEndSingleStrategy, so this
     * variant is the one that can be replayed.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<RegistrationView> {
        public final String message;

        ShowLoadingIndicator1Command(final String message) {
            super("showLoadingIndicator", AddToEndSingleStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.showLoadingIndicator(message);
        }
    }

    /**
     * Queued separately from both loading-indicator show commands.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<RegistrationView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndSingleStrategy.class);

        }

        @Override
        public void apply(final RegistrationView view) {
            view.hideLoadingIndicator();
        }
    }

    public class HideInputKeyBoardCommand extends ViewCommand<RegistrationView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndSingleStrategy.class);

        }

        @Override
        public void apply(final RegistrationView view) {
            view.hideInputKeyBoard();
        }
    }
}
