/*
 * Sits between a login presenter and its views: each LoginView method wraps its arguments in a
 * command object, gives it to the queue held in the MvpViewState base class, and then makes the
 * same call on every attached view. The base class supplies the only state used here, mViews for
 * the attached views and mViewCommands for the queue. A view that attaches later receives the
 * queued commands through each command's apply method. Every forwarding method keeps the same
 * order: build the command, call beforeApply, stop if there is no view, call each view, then call
 * afterApply. Whether a call is kept for replay depends only on the strategy class that each
 * command's constructor passes to ViewCommand.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import lt.dormelix.api.data.Companies;
import lt.dormelix.api.data.LoginResponse;
import lt.dormelix.entities.Ownership;

/**
 * Implements LoginView, so a presenter calls it exactly as it would call a real view and never
 * needs to know whether a view is attached right now.
 */
public class LoginView$$State extends MvpViewState<LoginView> implements LoginView {

    /**
     * This is the template that every method below repeats. beforeApply runs first, even when no
     * view is attached, so the strategy can record the call for later replay. The loop then
     * applies the call live, and afterApply runs only if the method did not return early.
     */
    @Override
    public void checkRegistrationInfo(Ownership selectedOwnership, Companies selectedCompany, String selectedCountry, String selectedLanguageString, int selectedLanguageId) {
        CheckRegistrationInfoCommand command = new CheckRegistrationInfoCommand(selectedOwnership, selectedCompany, selectedCountry, selectedLanguageString, selectedLanguageId);
        // With AddToEndStrategy this appends the command to the end of the queue. A view that
        // attaches after this point gets the call through the command's apply method.
        mViewCommands.beforeApply(command);
        // Returning here skips afterApply. That matters for startMainActivity, whose one-execution
        // strategy drops its command in afterApply: with no view attached, the command stays
        // queued until a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // The arguments go straight to each view here. The command object is used only by the
        // queue and by replay, not for this live call.
        for (LoginView view : mViews){
            view.checkRegistrationInfo(selectedOwnership, selectedCompany, selectedCountry, selectedLanguageString, selectedLanguageId);
        }

        // For AddToEndStrategy this step does nothing, so the command stays queued after it has
        // run. A view that re-attaches later receives the call again.
        mViewCommands.afterApply(command);
    }

    /**
     * Each call adds one more entry to the queue. Setting the text to "a" and then to "b" replays
     * both calls in that order, so a new view ends with "b".
     */
    @Override
    public void setEmailEditText(String text) {
        SetEmailEditTextCommand command = new SetEmailEditTextCommand(text);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews){
            view.setEmailEditText(text);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The Ownership reference is stored as it is, so replay hands the view the same object, in
     * whatever state that object is in at replay time.
     */
    @Override
    public void startCountryOwnershipDialog(Ownership selectedOwnership, int selectedCountryId) {
        StartCountryOwnershipDialogCommand command = new StartCountryOwnershipDialogCommand(selectedOwnership, selectedCountryId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews){
            view.startCountryOwnershipDialog(selectedOwnership, selectedCountryId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void startCountryDialog() {
        StartCountryDialogCommand command = new StartCountryDialogCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews){
            view.startCountryDialog();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void checkValidationError() {
        CheckValidationErrorCommand command = new CheckValidationErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews){
            view.checkValidationError();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * This is the only method here whose command uses OneExecutionStateStrategy. The entry leaves
     * the queue in afterApply once a view has run it, so a view that attaches afterwards does not
     * run it again.
     */
    @Override
    public void startMainActivity() {
        StartMainActivityCommand command = new StartMainActivityCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews){
            view.startMainActivity();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Passing true and then false queues two commands. A new view replays both in call order and
     * ends in the state that false sets.
     */
    @Override
    public void showLoginViewError(boolean showError) {
        ShowLoginViewErrorCommand command = new ShowLoginViewErrorCommand(showError);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews){
            view.showLoginViewError(showError);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showPasswordViewError(boolean showError) {
        ShowPasswordViewErrorCommand command = new ShowPasswordViewErrorCommand(showError);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews){
            view.showPasswordViewError(showError);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoginError() {
        ShowLoginErrorCommand command = new ShowLoginErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews){
            view.showLoginError();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The LoginResponse reference stays in the queue for as long as this state object lives,
     * because AddToEndStrategy never removes entries.
     */
    @Override
    public void setAuthError(LoginResponse loginResponse) {
        SetAuthErrorCommand command = new SetAuthErrorCommand(loginResponse);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews){
            view.setAuthError(loginResponse);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserIpBannedDialog() {
        ShowUserIpBannedDialogCommand command = new ShowUserIpBannedDialogCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews){
            view.showUserIpBannedDialog();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserDeviceBannedDialog() {
        ShowUserDeviceBannedDialogCommand command = new ShowUserDeviceBannedDialogCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews){
            view.showUserDeviceBannedDialog();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Queued like the other calls, so each view that attaches later runs getUserFirebaseToken once
     * for every earlier call.
     */
    @Override
    public void getUserFirebaseToken() {
        GetUserFirebaseTokenCommand command = new GetUserFirebaseTokenCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews){
            view.getUserFirebaseToken();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void startSmsCodeDialog(boolean verificationResult) {
        StartSmsCodeDialogCommand command = new StartSmsCodeDialogCommand(verificationResult);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews){
            view.startSmsCodeDialog(verificationResult);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void viewsVisibility(boolean isLogin) {
        ViewsVisibilityCommand command = new ViewsVisibilityCommand(isLogin);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews){
            view.viewsVisibility(isLogin);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The three showError overloads each have their own command class. All three pass the tag
     * "showError", but AddToEndStrategy appends without looking at tags, so no overload's entry
     * replaces another's.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews){
            view.showError(message);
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

        for (LoginView view : mViews){
            view.showError();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * messageRes is kept as a plain int and handed back unchanged on replay.
     */
    @Override
    public void showError(int messageRes) {
        ShowError2Command command = new ShowError2Command(messageRes);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews){
            view.showError(messageRes);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Follows the same pattern as showError: two command classes share the tag "showToast", and
     * each call is queued on its own.
     */
    @Override
    public void showToast(String message) {
        ShowToastCommand command = new ShowToastCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews){
            view.showToast(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showToast(int messageRes) {
        ShowToast1Command command = new ShowToast1Command(messageRes);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews){
            view.showToast(messageRes);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The no-argument form uses SkipStrategy, so nothing is queued and a view that attaches later
     * does not see this indicator. The showLoadingIndicator(String) form below is queued.
     */
    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews){
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command command = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews){
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Queued even when the matching show call was skipped. With no view attached, calling
     * showLoadingIndicator() and then hideLoadingIndicator() leaves only the hide command, which a
     * new view then replays.
     */
    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews){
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

        for (LoginView view : mViews){
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Holds the five arguments as public final fields, so replay gives the view the same values as
     * the original call.
     */
    public class CheckRegistrationInfoCommand extends ViewCommand<LoginView>{
        public final Ownership selectedOwnership;
        public final Companies selectedCompany;
        public final String selectedCountry;
        public final String selectedLanguageString;
        public final int selectedLanguageId;
        CheckRegistrationInfoCommand(Ownership selectedOwnership, Companies selectedCompany, String selectedCountry, String selectedLanguageString, int selectedLanguageId) {
            // The string is the command's tag and the class selects its strategy. Each strategy
            // here agrees with LoginView's @StateStrategyType for the same method; changing one
            // without the other makes replay differ from what the interface declares.
            super("checkRegistrationInfo", AddToEndStrategy.class);
            this.selectedOwnership=selectedOwnership;
            this.selectedCompany=selectedCompany;
            this.selectedCountry=selectedCountry;
            this.selectedLanguageString=selectedLanguageString;
            this.selectedLanguageId=selectedLanguageId;
        }
        /**
         * Replay calls apply on a newly attached view, and it repeats the original call with the
         * stored arguments.
         */
        @Override
        public void apply(LoginView mvpView) {
            mvpView.checkRegistrationInfo(selectedOwnership, selectedCompany, selectedCountry, selectedLanguageString, selectedLanguageId);
        }
    }

    public class SetEmailEditTextCommand extends ViewCommand<LoginView>{
        public final String text;
        SetEmailEditTextCommand(String text) {
            super("setEmailEditText", AddToEndStrategy.class);
            this.text=text;
        }
        @Override
        public void apply(LoginView mvpView) {
            mvpView.setEmailEditText(text);
        }
    }

    public class StartCountryOwnershipDialogCommand extends ViewCommand<LoginView>{
        public final Ownership selectedOwnership;
        public final int selectedCountryId;
        StartCountryOwnershipDialogCommand(Ownership selectedOwnership, int selectedCountryId) {
            super("startCountryOwnershipDialog", AddToEndStrategy.class);
            this.selectedOwnership=selectedOwnership;
            this.selectedCountryId=selectedCountryId;
        }
        @Override
        public void apply(LoginView mvpView) {
            mvpView.startCountryOwnershipDialog(selectedOwnership, selectedCountryId);
        }
    }

    public class StartCountryDialogCommand extends ViewCommand<LoginView>{
        StartCountryDialogCommand() {
            super("startCountryDialog", AddToEndStrategy.class);
        }
        @Override
        public void apply(LoginView mvpView) {
            mvpView.startCountryDialog();
        }
    }

    public class CheckValidationErrorCommand extends ViewCommand<LoginView>{
        CheckValidationErrorCommand() {
            super("checkValidationError", AddToEndStrategy.class);
        }
        @Override
        public void apply(LoginView mvpView) {
            mvpView.checkValidationError();
        }
    }

    public class StartMainActivityCommand extends ViewCommand<LoginView>{
        StartMainActivityCommand() {
            // The one-execution strategy is what removes this command from the queue after a view
            // has applied it.
            super("startMainActivity", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(LoginView mvpView) {
            mvpView.startMainActivity();
        }
    }

    public class ShowLoginViewErrorCommand extends ViewCommand<LoginView>{
        public final boolean showError;
        ShowLoginViewErrorCommand(boolean showError) {
            super("showLoginViewError", AddToEndStrategy.class);
            this.showError=showError;
        }
        @Override
        public void apply(LoginView mvpView) {
            mvpView.showLoginViewError(showError);
        }
    }

    public class ShowPasswordViewErrorCommand extends ViewCommand<LoginView>{
        public final boolean showError;
        ShowPasswordViewErrorCommand(boolean showError) {
            super("showPasswordViewError", AddToEndStrategy.class);
            this.showError=showError;
        }
        @Override
        public void apply(LoginView mvpView) {
            mvpView.showPasswordViewError(showError);
        }
    }

    public class ShowLoginErrorCommand extends ViewCommand<LoginView>{
        ShowLoginErrorCommand() {
            super("showLoginError", AddToEndStrategy.class);
        }
        @Override
        public void apply(LoginView mvpView) {
            mvpView.showLoginError();
        }
    }

    public class SetAuthErrorCommand extends ViewCommand<LoginView>{
        public final LoginResponse loginResponse;
        SetAuthErrorCommand(LoginResponse loginResponse) {
            super("setAuthError", AddToEndStrategy.class);
            // Stores the reference, not a copy, so later changes to the same LoginResponse object
            // show up on replay.
            this.loginResponse=loginResponse;
        }
        @Override
        public void apply(LoginView mvpView) {
            mvpView.setAuthError(loginResponse);
        }
    }

    /**
     * Queued with AddToEndStrategy, so each view that attaches later opens this dialog once for
     * every earlier call.
     */
    public class ShowUserIpBannedDialogCommand extends ViewCommand<LoginView>{
        ShowUserIpBannedDialogCommand() {
            super("showUserIpBannedDialog", AddToEndStrategy.class);
        }
        @Override
        public void apply(LoginView mvpView) {
            mvpView.showUserIpBannedDialog();
        }
    }

    public class ShowUserDeviceBannedDialogCommand extends ViewCommand<LoginView>{
        ShowUserDeviceBannedDialogCommand() {
            super("showUserDeviceBannedDialog", AddToEndStrategy.class);
        }
        @Override
        public void apply(LoginView mvpView) {
            mvpView.showUserDeviceBannedDialog();
        }
    }

    public class GetUserFirebaseTokenCommand extends ViewCommand<LoginView>{
        GetUserFirebaseTokenCommand() {
            super("getUserFirebaseToken", AddToEndStrategy.class);
        }
        @Override
        public void apply(LoginView mvpView) {
            mvpView.getUserFirebaseToken();
        }
    }

    public class StartSmsCodeDialogCommand extends ViewCommand<LoginView>{
        public final boolean verificationResult;
        StartSmsCodeDialogCommand(boolean verificationResult) {
            // verificationResult is saved at call time, so replay passes the view the result as it
            // was then.
            super("startSmsCodeDialog", AddToEndStrategy.class);
            this.verificationResult=verificationResult;
        }
        @Override
        public void apply(LoginView mvpView) {
            mvpView.startSmsCodeDialog(verificationResult);
        }
    }

    public class ViewsVisibilityCommand extends ViewCommand<LoginView>{
        public final boolean isLogin;
        ViewsVisibilityCommand(boolean isLogin) {
            // Each isLogin value is queued. Calling with true and then false replays both, and a
            // new view ends in the state for false.
            super("viewsVisibility", AddToEndStrategy.class);
            this.isLogin=isLogin;
        }
        @Override
        public void apply(LoginView mvpView) {
            mvpView.viewsVisibility(isLogin);
        }
    }

    /**
     * The first of the three commands behind the showError overloads. The numeric suffixes on the
     * next two classes only keep the class names distinct.
     */
    public class ShowErrorCommand extends ViewCommand<LoginView>{
        public final String message;
        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message=message;
        }
        @Override
        public void apply(LoginView mvpView) {
            mvpView.showError(message);
        }
    }

    public class ShowError1Command extends ViewCommand<LoginView>{
        ShowError1Command() {
            // Shares the tag with ShowErrorCommand, so the tag alone does not show which overload
            // ran; the command's class decides which method apply calls.
            super("showError", AddToEndStrategy.class);
        }
        @Override
        public void apply(LoginView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowError2Command extends ViewCommand<LoginView>{
        public final int messageRes;
        ShowError2Command(int messageRes) {
            // Same tag again, with an int argument. Replay keeps it apart from the String overload
            // because apply calls showError(int).
            super("showError", AddToEndStrategy.class);
            this.messageRes=messageRes;
        }
        @Override
        public void apply(LoginView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<LoginView>{
        public final String message;
        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message=message;
        }
        @Override
        public void apply(LoginView mvpView) {
            mvpView.showToast(message);
        }
    }

    /**
     * The int overload of showToast, with the same tag as ShowToastCommand and its own queue entry
     * for each call.
     */
    public class ShowToast1Command extends ViewCommand<LoginView>{
        public final int messageRes;
        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes=messageRes;
        }
        @Override
        public void apply(LoginView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<LoginView>{
        ShowLoadingIndicatorCommand() {
            // SkipStrategy leaves the queue untouched in both beforeApply and afterApply, so this
            // command is built only to pass through those two calls.
            super("showLoadingIndicator", SkipStrategy.class);
        }
        @Override
        public void apply(LoginView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<LoginView>{
        public final String message;
        ShowLoadingIndicator1Command(String message) {
            // Shares the tag "showLoadingIndicator" with the command above but uses
            // AddToEndStrategy, so of the two show forms only this one is replayed.
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message=message;
        }
        @Override
        public void apply(LoginView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    /**
     * Every hide call stays queued. After three pairs of showLoadingIndicator(String) and
     * hideLoadingIndicator, a new view replays all six calls in order and ends on
     * hideLoadingIndicator.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<LoginView>{
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }
        @Override
        public void apply(LoginView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * Replayed on each view that attaches later, like the other queued calls, so a new view also
     * runs hideInputKeyBoard once for every earlier call.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<LoginView>{
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }
        @Override
        public void apply(LoginView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }
}
