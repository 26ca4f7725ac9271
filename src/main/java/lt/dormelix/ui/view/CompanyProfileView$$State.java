/*
 * Records each call made on a company profile view so it can be replayed later, and forwards the
 * call to every view that is currently attached. Each interface method puts its arguments into a
 * nested ViewCommand and passes it to mViewCommands.beforeApply, which lets the command's strategy
 * store or drop it. The method then calls the same method on each view in mViews and finally calls
 * afterApply. The nested commands keep the arguments in final fields and call the view method
 * again in apply, which is how a view attached later catches up. All commands use AddToEndStrategy
 * except the message-less loading indicator, which uses SkipStrategy.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import lt.dormelix.entities.Company;

/**
 * State is shared through the inherited mViews set of attached views and the mViewCommands queue.
 * Every wrapper method here follows the same four steps, so a new CompanyProfileView method needs
 * both a wrapper here and a matching command class below.
 */
public class CompanyProfileView$$State extends MvpViewState<CompanyProfileView> implements CompanyProfileView
{
    @Override
    public void showCompanyData(Company company)
    {
        // The command keeps the Company reference it is given, not a copy. Changes made to that
        // Company object after this call therefore show up when the command is replayed.
        ShowCompanyDataCommand command = new ShowCompanyDataCommand(company);
        // beforeApply runs before the attached-view check. With AddToEndStrategy the command is
        // queued even when no view is attached, so it still reaches a view that attaches later.
        mViewCommands.beforeApply(command);
        // With no views the method returns early and afterApply is skipped. The queued command
        // from beforeApply is then the only way the call reaches a view.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each attached view gets the call directly with the original argument, not through the
        // command's apply.
        for(CompanyProfileView view : mViews) {
            view.showCompanyData(company);
        }

        // afterApply lets the strategy adjust the queue after the views have handled the command.
        // It is reached only when at least one view was attached.
        mViewCommands.afterApply(command);
    }

    /**
     * The countries list and selected index go to the views unchanged, and no bounds check is made
     * on selected. The stored command keeps the same list reference, so if the list is changed
     * later, a replay shows the changed list.
     */
    @Override
    public void startCountryOwnershipDialog(ArrayList<String> countries, int selected)
    {
        StartCountryOwnershipDialogCommand command = new StartCountryOwnershipDialogCommand(countries, selected);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileView view : mViews) {
            view.startCountryOwnershipDialog(countries, selected);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void startCompanyTypeDialog(ArrayList<String> companyType, int selected)
    {
        // Works like the country dialog: the companyType list and index are forwarded as given and
        // stored by reference for replay.
        StartCompanyTypeDialogCommand command = new StartCompanyTypeDialogCommand(companyType, selected);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileView view : mViews) {
            view.startCompanyTypeDialog(companyType, selected);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showCompanyEngNameDeleteButton(Boolean visibility)
    {
        // visibility is a boxed Boolean, so a null value is stored and forwarded as null. This
        // wrapper does not turn it into true or false, and the same holds for every delete-button
        // toggle below.
        ShowCompanyEngNameDeleteButtonCommand command = new ShowCompanyEngNameDeleteButtonCommand(visibility);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileView view : mViews) {
            view.showCompanyEngNameDeleteButton(visibility);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showCompanyLogo(long id)
    {
        // Only the long id is recorded, with no image data, so a replay asks the view to show the
        // logo for that id again.
        ShowCompanyLogoCommand command = new ShowCompanyLogoCommand(id);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileView view : mViews) {
            view.showCompanyLogo(id);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showCompanyCityDeleteButton(Boolean visibility)
    {
        // Each toggle adds another command and never replaces an earlier one. For example, true
        // followed by false leaves two commands queued, and a view attaching later gets true and
        // then false, ending with false.
        ShowCompanyCityDeleteButtonCommand command = new ShowCompanyCityDeleteButtonCommand(visibility);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileView view : mViews) {
            view.showCompanyCityDeleteButton(visibility);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showCompanyAddressJDeleteButton(Boolean visibility)
    {
        ShowCompanyAddressJDeleteButtonCommand command = new ShowCompanyAddressJDeleteButtonCommand(visibility);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileView view : mViews) {
            view.showCompanyAddressJDeleteButton(visibility);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showCompanyAddressDeleteButton(Boolean visibility)
    {
        ShowCompanyAddressDeleteButtonCommand command = new ShowCompanyAddressDeleteButtonCommand(visibility);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileView view : mViews) {
            view.showCompanyAddressDeleteButton(visibility);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showCompanyPhoneDeleteButton(Boolean visibility)
    {
        ShowCompanyPhoneDeleteButtonCommand command = new ShowCompanyPhoneDeleteButtonCommand(visibility);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileView view : mViews) {
            view.showCompanyPhoneDeleteButton(visibility);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showCompanyFaxDeleteButton(Boolean visibility)
    {
        ShowCompanyFaxDeleteButtonCommand command = new ShowCompanyFaxDeleteButtonCommand(visibility);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileView view : mViews) {
            view.showCompanyFaxDeleteButton(visibility);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showCompanySiteDeleteButton(Boolean visibility)
    {
        ShowCompanySiteDeleteButtonCommand command = new ShowCompanySiteDeleteButtonCommand(visibility);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileView view : mViews) {
            view.showCompanySiteDeleteButton(visibility);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showCompanyFbDeleteButton(Boolean visibility)
    {
        ShowCompanyFbDeleteButtonCommand command = new ShowCompanyFbDeleteButtonCommand(visibility);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileView view : mViews) {
            view.showCompanyFbDeleteButton(visibility);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showCompanyEmailDeleteButton(Boolean visibility)
    {
        ShowCompanyEmailDeleteButtonCommand command = new ShowCompanyEmailDeleteButtonCommand(visibility);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileView view : mViews) {
            view.showCompanyEmailDeleteButton(visibility);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showValidationError()
    {
        // The command carries no state. With AddToEndStrategy each call adds another entry, so a
        // later view replays the validation error once for every call made.
        ShowValidationErrorCommand command = new ShowValidationErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileView view : mViews) {
            view.showValidationError();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showSuccessDialog()
    {
        // The success dialog call stays queued like the others, so a view that attaches after it
        // receives showSuccessDialog again.
        ShowSuccessDialogCommand command = new ShowSuccessDialogCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileView view : mViews) {
            view.showSuccessDialog();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(String message)
    {
        // The three showError overloads (String, none, int resource) map to three command classes,
        // so each replay calls the matching overload. The numbered suffixes only keep the class
        // names apart.
        ShowErrorCommand command = new ShowErrorCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileView view : mViews) {
            view.showError(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError()
    {
        ShowError1Command command = new ShowError1Command();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(int messageRes)
    {
        // messageRes is passed on as a plain int and is not resolved to text here.
        ShowError2Command command = new ShowError2Command(messageRes);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileView view : mViews) {
            view.showError(messageRes);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showToast(String message)
    {
        // Like showError, the two showToast overloads each get their own command class so that a
        // replay picks the same overload.
        ShowToastCommand command = new ShowToastCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showToast(int messageRes)
    {
        ShowToast1Command command = new ShowToast1Command(messageRes);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileView view : mViews) {
            view.showToast(messageRes);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator()
    {
        // SkipStrategy does not store this command, so it reaches only views attached right now. A
        // view that attaches later never has this plain loading indicator replayed.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator(String message)
    {
        // Unlike the message-less overload, this one uses AddToEndStrategy, so the indicator with
        // a message is replayed to later views.
        ShowLoadingIndicator1Command command = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileView view : mViews) {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideLoadingIndicator()
    {
        // Hide is queued even though the plain show is not. For example, showLoadingIndicator()
        // followed by hideLoadingIndicator() leaves only the hide in the queue, so a view
        // attaching afterwards receives just hideLoadingIndicator.
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideInputKeyBoard()
    {
        // Hiding the keyboard is also queued, so each call is replayed to a view that attaches
        // later.
        HideInputKeyBoardCommand command = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(CompanyProfileView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Holds the Company for replay. apply passes that same reference to whichever view the queue
     * applies it to.
     */
    public class ShowCompanyDataCommand extends ViewCommand<CompanyProfileView>
    {
        public final lt.dormelix.entities.Company company;

        ShowCompanyDataCommand(Company company)
        {
            // The tag string and strategy class go to ViewCommand, and the strategy class decides
            // whether the queue keeps this command.
            super("showCompanyData", AddToEndStrategy.class);
            this.company = company;
        }

        @Override
        public void apply(CompanyProfileView mvpView)
        {
            mvpView.showCompanyData(company);
        }
    }

    public class StartCountryOwnershipDialogCommand extends ViewCommand<CompanyProfileView>
    {
        /**
         * companyTypes holds the countries list given to startCountryOwnershipDialog. apply passes
         * it back to that method together with selected.
         */
        public final java.util.ArrayList<java.lang.String> companyTypes;
        public final int selected;

        StartCountryOwnershipDialogCommand(ArrayList<String> countries, int selected)
        {
            super("startCountryOwnershipDialog", AddToEndStrategy.class);
            this.companyTypes = countries;
            this.selected = selected;
        }

        @Override
        public void apply(CompanyProfileView mvpView)
        {
            mvpView.startCountryOwnershipDialog(companyTypes, selected);
        }
    }

    public class StartCompanyTypeDialogCommand extends ViewCommand<CompanyProfileView>
    {
        /**
         * companyServiceTypes holds the companyType list. Both fields are final, so a queued
         * command always replays the list reference and index it was built with.
         */
        public final java.util.ArrayList<java.lang.String> companyServiceTypes;
        public final int selected;

        StartCompanyTypeDialogCommand(ArrayList<String> companyType, int selected)
        {
            super("startCompanyTypeDialog", AddToEndStrategy.class);
            this.companyServiceTypes = companyType;
            this.selected = selected;
        }

        @Override
        public void apply(CompanyProfileView mvpView)
        {
            mvpView.startCompanyTypeDialog(companyServiceTypes, selected);
        }
    }

    public class ShowCompanyEngNameDeleteButtonCommand extends ViewCommand<CompanyProfileView>
    {
        /**
         * aBoolean stores the visibility flag as given, null included, and apply forwards it
         * unchanged to the view.
         */
        public final java.lang.Boolean aBoolean;

        ShowCompanyEngNameDeleteButtonCommand(Boolean visibility)
        {
            super("showCompanyEngNameDeleteButton", AddToEndStrategy.class);
            this.aBoolean = visibility;
        }

        @Override
        public void apply(CompanyProfileView mvpView)
        {
            mvpView.showCompanyEngNameDeleteButton(aBoolean);
        }
    }

    public class ShowCompanyLogoCommand extends ViewCommand<CompanyProfileView>
    {
        /**
         * id is kept as a primitive long, so the command holds no reference to any logo object.
         */
        public final long id;

        ShowCompanyLogoCommand(long id)
        {
            super("showCompanyLogo", AddToEndStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(CompanyProfileView mvpView)
        {
            mvpView.showCompanyLogo(id);
        }
    }

    public class ShowCompanyCityDeleteButtonCommand extends ViewCommand<CompanyProfileView>
    {
        public final java.lang.Boolean aBoolean;

        ShowCompanyCityDeleteButtonCommand(Boolean visibility)
        {
            super("showCompanyCityDeleteButton", AddToEndStrategy.class);
            this.aBoolean = visibility;
        }

        @Override
        public void apply(CompanyProfileView mvpView)
        {
            mvpView.showCompanyCityDeleteButton(aBoolean);
        }
    }

    public class ShowCompanyAddressJDeleteButtonCommand extends ViewCommand<CompanyProfileView>
    {
        public final java.lang.Boolean aBoolean;

        ShowCompanyAddressJDeleteButtonCommand(Boolean visibility)
        {
            super("showCompanyAddressJDeleteButton", AddToEndStrategy.class);
            this.aBoolean = visibility;
        }

        @Override
        public void apply(CompanyProfileView mvpView)
        {
            mvpView.showCompanyAddressJDeleteButton(aBoolean);
        }
    }

    public class ShowCompanyAddressDeleteButtonCommand extends ViewCommand<CompanyProfileView>
    {
        public final java.lang.Boolean aBoolean;

        ShowCompanyAddressDeleteButtonCommand(Boolean visibility)
        {
            super("showCompanyAddressDeleteButton", AddToEndStrategy.class);
            this.aBoolean = visibility;
        }

        @Override
        public void apply(CompanyProfileView mvpView)
        {
            mvpView.showCompanyAddressDeleteButton(aBoolean);
        }
    }

    public class ShowCompanyPhoneDeleteButtonCommand extends ViewCommand<CompanyProfileView>
    {
        public final java.lang.Boolean aBoolean;

        ShowCompanyPhoneDeleteButtonCommand(Boolean visibility)
        {
            super("showCompanyPhoneDeleteButton", AddToEndStrategy.class);
            this.aBoolean = visibility;
        }

        @Override
        public void apply(CompanyProfileView mvpView)
        {
            mvpView.showCompanyPhoneDeleteButton(aBoolean);
        }
    }

    public class ShowCompanyFaxDeleteButtonCommand extends ViewCommand<CompanyProfileView>
    {
        public final java.lang.Boolean aBoolean;

        ShowCompanyFaxDeleteButtonCommand(Boolean visibility)
        {
            super("showCompanyFaxDeleteButton", AddToEndStrategy.class);
            this.aBoolean = visibility;
        }

        @Override
        public void apply(CompanyProfileView mvpView)
        {
            mvpView.showCompanyFaxDeleteButton(aBoolean);
        }
    }

    public class ShowCompanySiteDeleteButtonCommand extends ViewCommand<CompanyProfileView>
    {
        public final java.lang.Boolean aBoolean;

        ShowCompanySiteDeleteButtonCommand(Boolean visibility)
        {
            super("showCompanySiteDeleteButton", AddToEndStrategy.class);
            this.aBoolean = visibility;
        }

        @Override
        public void apply(CompanyProfileView mvpView)
        {
            mvpView.showCompanySiteDeleteButton(aBoolean);
        }
    }

    public class ShowCompanyFbDeleteButtonCommand extends ViewCommand<CompanyProfileView>
    {
        public final java.lang.Boolean aBoolean;

        ShowCompanyFbDeleteButtonCommand(Boolean visibility)
        {
            super("showCompanyFbDeleteButton", AddToEndStrategy.class);
            this.aBoolean = visibility;
        }

        @Override
        public void apply(CompanyProfileView mvpView)
        {
            mvpView.showCompanyFbDeleteButton(aBoolean);
        }
    }

    public class ShowCompanyEmailDeleteButtonCommand extends ViewCommand<CompanyProfileView>
    {
        public final java.lang.Boolean aBoolean;

        ShowCompanyEmailDeleteButtonCommand(Boolean visibility)
        {
            super("showCompanyEmailDeleteButton", AddToEndStrategy.class);
            this.aBoolean = visibility;
        }

        @Override
        public void apply(CompanyProfileView mvpView)
        {
            mvpView.showCompanyEmailDeleteButton(aBoolean);
        }
    }

    /**
     * Commands without fields just call their method again with nothing to restore, yet each
     * instance still takes its own place in the queue.
     */
    public class ShowValidationErrorCommand extends ViewCommand<CompanyProfileView>
    {
        ShowValidationErrorCommand()
        {
            super("showValidationError", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompanyProfileView mvpView)
        {
            mvpView.showValidationError();
        }
    }

    public class ShowSuccessDialogCommand extends ViewCommand<CompanyProfileView>
    {
        ShowSuccessDialogCommand()
        {
            super("showSuccessDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompanyProfileView mvpView)
        {
            mvpView.showSuccessDialog();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CompanyProfileView>
    {
        public final java.lang.String message;

        ShowErrorCommand(String message)
        {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CompanyProfileView mvpView)
        {
            mvpView.showError(message);
        }
    }

    public class ShowError1Command extends ViewCommand<CompanyProfileView>
    {
        ShowError1Command()
        {
            // Shares the tag "showError" with ShowErrorCommand and ShowError2Command.
            // AddToEndStrategy appends without looking at tags, so the three do not replace one
            // another.
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompanyProfileView mvpView)
        {
            mvpView.showError();
        }
    }

    public class ShowError2Command extends ViewCommand<CompanyProfileView>
    {
        /**
         * messageRes is stored as the int passed in and replayed to showError(int) as is.
         */
        public final int messageRes;

        ShowError2Command(int messageRes)
        {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(CompanyProfileView mvpView)
        {
            mvpView.showError(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<CompanyProfileView>
    {
        public final java.lang.String message;

        ShowToastCommand(String message)
        {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CompanyProfileView mvpView)
        {
            mvpView.showToast(message);
        }
    }

    public class ShowToast1Command extends ViewCommand<CompanyProfileView>
    {
        public final int messageRes;

        ShowToast1Command(int messageRes)
        {
            // Shares the tag "showToast" with ShowToastCommand. Because both are appended, a
            // string toast and a resource toast queue side by side in call order.
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(CompanyProfileView mvpView)
        {
            mvpView.showToast(messageRes);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<CompanyProfileView>
    {
        ShowLoadingIndicatorCommand()
        {
            // SkipStrategy appears only here in this class, which makes this the one command that
            // is never kept for replay.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(CompanyProfileView mvpView)
        {
            mvpView.showLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<CompanyProfileView>
    {
        public final java.lang.String message;

        ShowLoadingIndicator1Command(String message)
        {
            // Uses the same tag as ShowLoadingIndicatorCommand but a different strategy, so the
            // two loading overloads are queued differently.
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CompanyProfileView mvpView)
        {
            mvpView.showLoadingIndicator(message);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<CompanyProfileView>
    {
        HideLoadingIndicatorCommand()
        {
            // Queued with AddToEndStrategy, unlike the plain show, so a replay can include a hide
            // with no matching show before it.
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompanyProfileView mvpView)
        {
            mvpView.hideLoadingIndicator();
        }
    }

    public class HideInputKeyBoardCommand extends ViewCommand<CompanyProfileView>
    {
        HideInputKeyBoardCommand()
        {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        /**
         * apply just calls hideInputKeyBoard again, since there is no argument to restore.
         */
        @Override
        public void apply(CompanyProfileView mvpView)
        {
            mvpView.hideInputKeyBoard();
        }
    }
}
