/*
 * Records each IntroView call as a command object and also forwards it straight to any views
 * attached now, so views that attach later can have the calls replayed. Each public method builds
 * its command and hands it to mViewCommands.beforeApply. It returns early if no view is attached;
 * otherwise it calls the same method on every attached view and then calls afterApply. The inner
 * command classes hold the call's arguments in final fields and repeat the call in apply(). Each
 * command's constructor sets a tag and a state strategy class, which decide how the command queue
 * keeps or drops it: most use AddToEndStrategy, the phone dialog uses OneExecutionStateStrategy
 * and the no-argument loading indicator uses SkipStrategy.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import lt.dormelix.api.data.Companies;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.Company;
import lt.dormelix.entities.Ownership;

/**
 * The list of attached views (mViews) and the command queue (mViewCommands) come from
 * MvpViewState. This class adds only the per-method dispatch and the command types.
 */
public class IntroView$$State extends MvpViewState<IntroView> implements IntroView {

    @Override
    public void startCountryDialog() {
        // The command is built before the view check, so the call is recorded even when nothing is
        // attached yet.
        StartCountryDialogCommand startCountryDialogCommand = new StartCountryDialogCommand();
        // beforeApply lets the command's strategy update the queue first. With AddToEndStrategy
        // the command is appended, so it will be replayed to a view that attaches after this call.
        mViewCommands.beforeApply(startCountryDialogCommand);

        // With no attached view the method stops here and afterApply is skipped. The command stays
        // in the queue as beforeApply left it, ready to be applied when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view gets the call directly, in the list's iteration order.
        for (IntroView view : mViews) {
            view.startCountryDialog();
        }

        // afterApply runs only after every current view has received the call, so the strategy
        // adjusts the queue once the command has been delivered.
        mViewCommands.afterApply(startCountryDialogCommand);
    }

    @Override
    public void startCountryOwnershipDialog(Ownership ownership, int countryCode) {
        // countryCode is an int and is stored by value, so a replay passes the code as it was at
        // call time; for ownership only the reference is stored.
        StartCountryOwnershipDialogCommand startCountryOwnershipDialogCommand
                = new StartCountryOwnershipDialogCommand(ownership, countryCode);
        mViewCommands.beforeApply(startCountryOwnershipDialogCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IntroView view : mViews) {
            view.startCountryOwnershipDialog(ownership, countryCode);
        }

        mViewCommands.afterApply(startCountryOwnershipDialogCommand);
    }

    @Override
    public void startRegistrationActivity(Ownership ownership, Company company, String companyCode, String languages, int languageId) {
        // Only references are stored for ownership and company, so a replay sees any later changes
        // made to those objects.
        StartRegistrationActivityCommand startRegistrationActivityCommand
                = new StartRegistrationActivityCommand(ownership, company, companyCode, languages, languageId);
        mViewCommands.beforeApply(startRegistrationActivityCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IntroView view : mViews) {
            view.startRegistrationActivity(ownership, company, companyCode, languages, languageId);
        }

        mViewCommands.afterApply(startRegistrationActivityCommand);
    }

    @Override
    public void checkRegistrationInfo(Ownership ownership, Companies companies, String companyCode, String languages, int languageId) {
        // This overload takes a Companies result and pairs with CheckRegistrationInfoCommand; the
        // overload below takes an Account instead.
        CheckRegistrationInfoCommand checkRegistrationInfoCommand
                = new CheckRegistrationInfoCommand(ownership, companies, companyCode, languages, languageId);
        mViewCommands.beforeApply(checkRegistrationInfoCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IntroView view : mViews) {
            view.checkRegistrationInfo(ownership, companies, companyCode, languages, languageId);
        }

        mViewCommands.afterApply(checkRegistrationInfoCommand);
    }

    @Override
    public void checkRegistrationInfo(Ownership ownership, Account account, String languages, String companyCode, int languageId, boolean isSimple) {
        // This overload passes languages before companyCode, the reverse of the Companies
        // overload, and its command keeps that order. Match the arguments by position when
        // changing either signature, since both are Strings and a swap would still compile.
        CheckRegistrationInfo1Command checkRegistrationInfo1Command = new CheckRegistrationInfo1Command(ownership,account,languages,companyCode,languageId,isSimple);
        mViewCommands.beforeApply(checkRegistrationInfo1Command);
        // Same dispatch as the other methods: if no view is attached, the command waits in the
        // queue to be replayed.
        if(mViews == null || mViews.isEmpty()){
            return;
        }
        for( IntroView view : mViews){
            view.checkRegistrationInfo(ownership,account,languages,companyCode,languageId,isSimple);
        }
        mViewCommands.afterApply(checkRegistrationInfo1Command);
    }

    @Override
    public void setLanguageImage(String lang) {
        // The lang string is stored as given. Under AddToEndStrategy every queued call is replayed
        // in the order it was made.
        SetLanguageImageCommand setLanguageImageCommand = new SetLanguageImageCommand(lang);
        mViewCommands.beforeApply(setLanguageImageCommand);
        if(mViews == null || mViews.isEmpty()){
            return;
        }
        for( IntroView view : mViews){
            view.setLanguageImage(lang);
        }
        mViewCommands.afterApply(setLanguageImageCommand);
    }

    @Override
    public void startUserPhoneDialog(String phone) {
        // Under OneExecutionStateStrategy the command is applied once and then dropped from the
        // queue, so the dialog does not reappear each time a view attaches again.
        StartUserPhoneDialogCommand startUserPhoneDialogCommand = new StartUserPhoneDialogCommand(phone);
        mViewCommands.beforeApply(startUserPhoneDialogCommand);
        // If no view is attached, the command still waits in the queue, so the dialog opens on the
        // first view that attaches and only there.
        if(mViews == null || mViews.isEmpty()){
            return;
        }
        for( IntroView view : mViews){
            view.startUserPhoneDialog(phone);
        }
        mViewCommands.afterApply(startUserPhoneDialogCommand);
    }

    @Override
    public void showIsUserRegisterDialog(Account account,boolean isUserHaveCompany) {
        // The account reference and the boolean flag are replayed exactly as passed here.
        ShowIsUserRegisterDialogCommand showIsUserRegisterDialogCommand
                = new ShowIsUserRegisterDialogCommand(account,isUserHaveCompany);
        mViewCommands.beforeApply(showIsUserRegisterDialogCommand);
        if(mViews == null || mViews.isEmpty()){
            return;
        }
        for( IntroView view : mViews){
            view.showIsUserRegisterDialog(account,isUserHaveCompany);
        }
        mViewCommands.afterApply(showIsUserRegisterDialogCommand);
    }

    @Override
    public void startLoginActivity(String email) {
        // The email is queued with AddToEndStrategy and replayed to a view that attaches later.
        StartLoginActivityCommand startLoginActivityCommand = new StartLoginActivityCommand(email);
        mViewCommands.beforeApply(startLoginActivityCommand);
        if(mViews == null || mViews.isEmpty()){
            return;
        }
        for( IntroView view : mViews){
            view.startLoginActivity(email);
        }
        mViewCommands.afterApply(startLoginActivityCommand);
    }

    @Override
    public void showError(String message) {
        // The three showError overloads each have their own command class but share the tag
        // showError. Which one runs depends on the argument types of the call.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        mViewCommands.beforeApply(showErrorCommand);
        if(mViews == null || mViews.isEmpty()){
            return;
        }
        for( IntroView view : mViews){
            view.showError(message);
        }
        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError() {
        // The no-argument overload stores no state and replays showError() as it is.
        ShowError1Command showError1Command = new ShowError1Command();
        mViewCommands.beforeApply(showError1Command);
        if(mViews == null || mViews.isEmpty()){
            return;
        }
        for( IntroView view : mViews){
            view.showError();
        }
        mViewCommands.afterApply(showError1Command);
    }

    @Override
    public void showError(int messageRes) {
        // messageRes is an int stored by value, so the same resource id is replayed.
        ShowError2Command showError2Command = new ShowError2Command(messageRes);
        mViewCommands.beforeApply(showError2Command);
        if(mViews == null || mViews.isEmpty()){
            return;
        }
        for( IntroView view : mViews){
            view.showError(messageRes);
        }
        mViewCommands.afterApply(showError2Command);
    }

    @Override
    public void showToast(String message) {
        // Both showToast overloads share the tag showToast and are kept under AddToEndStrategy, so
        // a view that attaches late gets the toasts issued while it was detached.
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        mViewCommands.beforeApply(showToastCommand);
        if(mViews == null || mViews.isEmpty()){
            return;
        }
        for( IntroView view : mViews){
            view.showToast(message);
        }
        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int messageRes) {
        ShowToast1Command showToast1Command = new ShowToast1Command(messageRes);
        mViewCommands.beforeApply(showToast1Command);
        if(mViews == null || mViews.isEmpty()){
            return;
        }
        for( IntroView view : mViews){
            view.showToast(messageRes);
        }
        mViewCommands.afterApply(showToast1Command);
    }

    @Override
    public void showLoadingIndicator() {
        // This command uses SkipStrategy, so it is not kept for replay. A view that attaches later
        // is not told to show the indicator by this call.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);
        if(mViews == null || mViews.isEmpty()){
            return;
        }
        for( IntroView view : mViews){
            view.showLoadingIndicator();
        }
        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void showLoadingIndicator(String message) {
        // Unlike the no-argument overload, this one uses AddToEndStrategy and is kept for replay,
        // although both share the tag showLoadingIndicator.
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicator1Command);
        if(mViews == null || mViews.isEmpty()){
            return;
        }
        for( IntroView view : mViews){
            view.showLoadingIndicator(message);
        }
        mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    @Override
    public void hideLoadingIndicator() {
        // Hide is queued with AddToEndStrategy, so a replay applies the queued show and hide
        // commands in the order they were made.
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);
        if(mViews == null || mViews.isEmpty()){
            return;
        }
        for( IntroView view : mViews){
            view.hideLoadingIndicator();
        }
        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    @Override
    public void hideInputKeyBoard() {
        // The keyboard command is also queued and replayed to views that attach later.
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);
        if(mViews == null || mViews.isEmpty()){
            return;
        }
        for( IntroView view : mViews){
            view.hideInputKeyBoard();
        }
        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * In each command class the constructor passes a tag, which is the method name, and a strategy
     * class to ViewCommand, and apply() repeats the call with the stored fields.
     */
    public class StartCountryDialogCommand extends ViewCommand<IntroView> {
        /**
         * The constructors are package-private, so only code in this package, such as the dispatch
         * methods above, creates commands.
         */
        StartCountryDialogCommand() {
            super("startCountryDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.startCountryDialog();
        }
    }

    /**
     * Both fields are final, so a queued command always replays the values from its creation.
     */
    public class StartCountryOwnershipDialogCommand extends ViewCommand<IntroView> {
        public final Ownership ownership;
        public final int countryCode;

        StartCountryOwnershipDialogCommand(Ownership ownership, int countryCode) {
            super("startCountryOwnershipDialog", AddToEndStrategy.class);
            this.ownership = ownership;
            this.countryCode = countryCode;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.startCountryOwnershipDialog(ownership, countryCode);
        }
    }

    public class StartRegistrationActivityCommand extends ViewCommand<IntroView> {
        public final Ownership ownership;
        public final Company company;
        public final String companyCode;
        public final String languages;
        public final int languageId;

        StartRegistrationActivityCommand(Ownership ownership, Company company, String companyCode, String languages, int languageId) {
            super("startRegistrationActivity", AddToEndStrategy.class);
            this.ownership = ownership;
            this.company = company;
            this.companyCode = companyCode;
            this.languages = languages;
            this.languageId = languageId;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.startRegistrationActivity(ownership, company, companyCode, languages, languageId);
        }
    }

    public class CheckRegistrationInfoCommand extends ViewCommand<IntroView> {
        public final Ownership ownership;
        public final Companies companies;
        public final String companyCode;
        public final String languages;
        public final int languageId;

        CheckRegistrationInfoCommand(Ownership ownership, Companies companies, String companyCode, String languages, int languageId) {
            super("checkRegistrationInfo", AddToEndStrategy.class);
            this.ownership = ownership;
            this.companies = companies;
            this.companyCode = companyCode;
            this.languages = languages;
            this.languageId = languageId;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.checkRegistrationInfo(ownership, companies, companyCode, languages, languageId);
        }
    }

    /**
     * This command shares the tag checkRegistrationInfo with CheckRegistrationInfoCommand; the 1
     * suffix only tells the two overloads apart.
     */
    public class CheckRegistrationInfo1Command extends ViewCommand<IntroView> {
        public final Ownership ownership;
        public final Account account;
        public final String languages;
        public final int languageId;
        public final boolean isSimple;
        public final String companyCode;

        CheckRegistrationInfo1Command(Ownership ownership, Account account, String languages, String companyCode, int languageId, boolean isSimple){
            super("checkRegistrationInfo", AddToEndStrategy.class);
            this.ownership = ownership;
            this.account = account;
            this.languages = languages;
            this.languageId = languageId;
            this.isSimple = isSimple;
            this.companyCode = companyCode;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.checkRegistrationInfo(ownership, account, languages, companyCode, languageId,isSimple);
        }
    }

    public class SetLanguageImageCommand extends ViewCommand<IntroView> {
        public final String lang;

        SetLanguageImageCommand(String lang) {
            super("setLanguageImage", AddToEndStrategy.class);
            this.lang = lang;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.setLanguageImage(lang);
        }
    }

    public class StartUserPhoneDialogCommand extends ViewCommand<IntroView> {
        public final String phone;

        StartUserPhoneDialogCommand(String phone) {
            // This strategy matches the @StateStrategyType annotation on
            // IntroView.startUserPhoneDialog, which also names OneExecutionStateStrategy.
            super("startUserPhoneDialog", OneExecutionStateStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.startUserPhoneDialog(phone);
        }
    }

    public class ShowIsUserRegisterDialogCommand extends ViewCommand<IntroView> {
        public final Account account;
        public final boolean isUserHaveCompany;

        ShowIsUserRegisterDialogCommand(Account account, boolean isUserHaveCompany) {
            super("showIsUserRegisterDialog", AddToEndStrategy.class);
            this.account = account;
            this.isUserHaveCompany = isUserHaveCompany;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.showIsUserRegisterDialog(account,isUserHaveCompany);
        }
    }

    public class StartLoginActivityCommand extends ViewCommand<IntroView> {
        public final String email;

        StartLoginActivityCommand(String email) {
            super("startLoginActivity", AddToEndStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.startLoginActivity(email);
        }
    }

    public class ShowErrorCommand extends ViewCommand<IntroView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.showError(message);
        }
    }

    /**
     * This command has no fields because the overload it replays takes no arguments.
     */
    public class ShowError1Command extends ViewCommand<IntroView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowError2Command extends ViewCommand<IntroView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<IntroView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.showToast(message);
        }
    }

    public class ShowToast1Command extends ViewCommand<IntroView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<IntroView> {
        ShowLoadingIndicatorCommand() {
            // SkipStrategy here means this command is never stored. Switching it to
            // AddToEndStrategy would keep it for replay, like ShowLoadingIndicator1Command.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<IntroView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            // This command is kept for replay, unlike the no-argument variant.
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<IntroView> {
        HideLoadingIndicatorCommand() {
            // The hide command is kept in the queue so it is replayed after any earlier show.
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class HideInputKeyBoardCommand extends ViewCommand<IntroView> {
        HideInputKeyBoardCommand() {
            // Like most commands here, it is queued with AddToEndStrategy and replayed on attach.
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }

}
