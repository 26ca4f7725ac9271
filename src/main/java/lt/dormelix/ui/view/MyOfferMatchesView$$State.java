/*
 * Records and forwards the calls a presenter makes on MyOfferMatchesView, so that views attached
 * later or re-attached can be brought up to date. Each interface method wraps its arguments in a
 * ViewCommand subclass and hands it to the inherited mViewCommands queue through beforeApply. It
 * then calls the same method on every view in mViews, and finally reports the command through
 * afterApply. The Moxy strategy named in each command's constructor decides whether the command
 * stays queued for replay when a view attaches. Here every command uses AddToEndStrategy except
 * the no-argument showLoadingIndicator, which uses SkipStrategy.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import lt.dormelix.entities.ImportUser;
import lt.dormelix.entities.Offer;
import lt.dormelix.ui.adapters.OfferSearchResultsAdapter;

/**
 * Presenters talk to this object instead of a concrete view; it keeps the command history and the
 * attached views that MvpViewState supplies.
 */
public class MyOfferMatchesView$$State extends MvpViewState<lt.dormelix.ui.view.MyOfferMatchesView> implements lt.dormelix.ui.view.MyOfferMatchesView {

    @Override
    public void showOffersSize(String sizeText) {
        // The command captures the exact argument, so a view attached later receives the same text
        // when the queue is replayed.
        ShowOffersSizeCommand command = new ShowOffersSizeCommand(sizeText);
        // beforeApply runs before the null/empty check, so the command is recorded by its strategy
        // even when no view is attached; that recording is what lets a later view catch up.
        mViewCommands.beforeApply(command);

        // With no attached view the method returns early and afterApply is skipped; the command
        // then only waits in the queue, if its strategy kept it there.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Every attached view gets the call directly and in the same order as mViews iterates; no
        // view receives it through replay here.
        for (lt.dormelix.ui.view.MyOfferMatchesView view : mViews) {
            view.showOffersSize(sizeText);
        }

        // afterApply runs only after all live views were updated, giving the strategy its
        // post-execution step for this command.
        mViewCommands.afterApply(command);
    }

    @Override
    public void setOffers(ArrayList<OfferSearchResultsAdapter.OfferDataHolder> offers) {
        // The list reference itself is stored, not a copy, so changes the caller makes to it after
        // this call show up when the command is replayed.
        SetOffersCommand command = new SetOffersCommand(offers);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (lt.dormelix.ui.view.MyOfferMatchesView view : mViews) {
            view.setOffers(offers);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showBetDialog(String[] values, int currency, long price) {
        // The values array is stored by reference, so replay passes the same array object,
        // including any later changes to its elements.
        ShowBetDialogCommand command = new ShowBetDialogCommand(values, currency, price);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (lt.dormelix.ui.view.MyOfferMatchesView view : mViews) {
            view.showBetDialog(values, currency, price);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showTextInputDialog(String myNotes) {
        ShowTextInputDialogCommand command = new ShowTextInputDialogCommand(myNotes);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (lt.dormelix.ui.view.MyOfferMatchesView view : mViews) {
            view.showTextInputDialog(myNotes);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideActionMenu() {
        HideActionMenuCommand command = new HideActionMenuCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (lt.dormelix.ui.view.MyOfferMatchesView view : mViews) {
            view.hideActionMenu();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideOffer(Offer offer, int position) {
        // The position is captured together with the offer, so a replay passes the index as it was
        // at call time, even if the list has changed since.
        HideOfferCommand command = new HideOfferCommand(offer, position);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (lt.dormelix.ui.view.MyOfferMatchesView view : mViews) {
            view.hideOffer(offer, position);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void openDetails(String offerId, String offersType) {
        // offerId and offersType go into the command's fields in that order, as chat and offer,
        // and apply passes them back in the same order.
        OpenDetailsCommand command = new OpenDetailsCommand(offerId, offersType);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (lt.dormelix.ui.view.MyOfferMatchesView view : mViews) {
            view.openDetails(offerId, offersType);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void finishActivity() {
        // With AddToEndStrategy this command stays in the queue and is replayed like the others
        // when a view attaches.
        FinishActivityCommand command = new FinishActivityCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (lt.dormelix.ui.view.MyOfferMatchesView view : mViews) {
            view.finishActivity();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void openImportCompany(String url, String companyName) {
        OpenImportCompanyCommand command = new OpenImportCompanyCommand(url, companyName);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (lt.dormelix.ui.view.MyOfferMatchesView view : mViews) {
            view.openImportCompany(url, companyName);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void updateMenu(Offer offer, int position) {
        UpdateMenuCommand command = new UpdateMenuCommand(offer, position);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (lt.dormelix.ui.view.MyOfferMatchesView view : mViews) {
            view.updateMenu(offer, position);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLanguagePicker(ArrayList<String> languagesString, int selectedLang) {
        // selectedLang is stored in the command's index field and passed back unchanged on replay.
        ShowLanguagePickerCommand command = new ShowLanguagePickerCommand(languagesString, selectedLang);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (lt.dormelix.ui.view.MyOfferMatchesView view : mViews) {
            view.showLanguagePicker(languagesString, selectedLang);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void openUserInfoDialog(ImportUser importUser) {
        OpenUserInfoDialogCommand command = new OpenUserInfoDialogCommand(importUser);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (lt.dormelix.ui.view.MyOfferMatchesView view : mViews) {
            view.openUserInfoDialog(importUser);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(String errorMessage) {
        // The three showError overloads build three different command classes that share the tag
        // "showError"; each keeps its own argument type, so replay calls the matching overload.
        ShowErrorCommand command = new ShowErrorCommand(errorMessage);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (lt.dormelix.ui.view.MyOfferMatchesView view : mViews) {
            view.showError(errorMessage);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError() {
        // Uses the no-argument command class; the numeric suffix only separates it from the other
        // showError commands.
        ShowError1Command command = new ShowError1Command();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (lt.dormelix.ui.view.MyOfferMatchesView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(int errorRes) {
        // errorRes is stored in a field named messageRes and passed back to showError(int) on
        // replay.
        ShowError2Command command = new ShowError2Command(errorRes);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (lt.dormelix.ui.view.MyOfferMatchesView view : mViews) {
            view.showError(errorRes);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showToast(String message) {
        // The two showToast overloads share the tag "showToast" but use separate command classes,
        // one holding a String and one an int resource id.
        ShowToastCommand command = new ShowToastCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (lt.dormelix.ui.view.MyOfferMatchesView view : mViews) {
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
        for (lt.dormelix.ui.view.MyOfferMatchesView view : mViews) {
            view.showToast(messageRes);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator() {
        // Unlike the String overload, this command uses SkipStrategy, so it is not kept for
        // replay. For example, if it is called while mViews is empty, a view attached afterwards
        // shows no indicator, whereas showLoadingIndicator("Loading") would be queued and
        // replayed.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (lt.dormelix.ui.view.MyOfferMatchesView view : mViews) {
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
        for (lt.dormelix.ui.view.MyOfferMatchesView view : mViews) {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideLoadingIndicator() {
        // Queued with AddToEndStrategy, so on replay it runs after any earlier
        // showLoadingIndicator(String) commands in the order they were called.
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (lt.dormelix.ui.view.MyOfferMatchesView view : mViews) {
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
        for (lt.dormelix.ui.view.MyOfferMatchesView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Each nested command class pairs a tag string and a strategy class, passed to ViewCommand,
     * with an apply method that repeats the original call on a given view.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<lt.dormelix.ui.view.MyOfferMatchesView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.MyOfferMatchesView view) {
            view.hideInputKeyBoard();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.MyOfferMatchesView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.MyOfferMatchesView view) {
            view.hideLoadingIndicator();
        }
    }

    /**
     * Shares the tag "showLoadingIndicator" with ShowLoadingIndicatorCommand but is queued with
     * AddToEndStrategy rather than skipped.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<lt.dormelix.ui.view.MyOfferMatchesView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.MyOfferMatchesView view) {
            view.showLoadingIndicator(message);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.MyOfferMatchesView> {
        ShowLoadingIndicatorCommand() {
            // SkipStrategy here is the only difference in how the two loading-indicator calls are
            // handled.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.MyOfferMatchesView view) {
            view.showLoadingIndicator();
        }
    }

    public class ShowToast1Command extends ViewCommand<lt.dormelix.ui.view.MyOfferMatchesView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.MyOfferMatchesView view) {
            view.showToast(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<lt.dormelix.ui.view.MyOfferMatchesView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.MyOfferMatchesView view) {
            view.showToast(message);
        }
    }

    /**
     * The int field keeps the resource id given to showError(int); apply passes it back unchanged.
     */
    public class ShowError2Command extends ViewCommand<lt.dormelix.ui.view.MyOfferMatchesView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.MyOfferMatchesView view) {
            view.showError(messageRes);
        }
    }

    public class ShowError1Command extends ViewCommand<lt.dormelix.ui.view.MyOfferMatchesView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.MyOfferMatchesView view) {
            view.showError();
        }
    }

    public class ShowErrorCommand extends ViewCommand<lt.dormelix.ui.view.MyOfferMatchesView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.MyOfferMatchesView view) {
            view.showError(message);
        }
    }

    public class OpenUserInfoDialogCommand extends ViewCommand<lt.dormelix.ui.view.MyOfferMatchesView> {
        /**
         * Holds the ImportUser by reference; replay shows that same object in its current state.
         */
        public final ImportUser mImportUser;

        OpenUserInfoDialogCommand(ImportUser importUser) {
            super("openUserInfoDialog", AddToEndStrategy.class);
            this.mImportUser = importUser;
        }

        @Override
        public void apply(lt.dormelix.ui.view.MyOfferMatchesView view) {
            view.openUserInfoDialog(mImportUser);
        }
    }

    public class ShowLanguagePickerCommand extends ViewCommand<lt.dormelix.ui.view.MyOfferMatchesView> {
        /**
         * languagesString and index are both replayed unchanged, so the picker reopens with the
         * same list object and selected position.
         */
        public final ArrayList<String> languagesString;
        public final int index;

        ShowLanguagePickerCommand(ArrayList<String> languagesString, int index) {
            super("showLanguagePicker", AddToEndStrategy.class);
            this.languagesString = languagesString;
            this.index = index;
        }

        @Override
        public void apply(lt.dormelix.ui.view.MyOfferMatchesView view) {
            view.showLanguagePicker(languagesString, index);
        }
    }

    /**
     * Stores the offer and its position so the menu update can be repeated for the same offer and
     * index on replay.
     */
    public class UpdateMenuCommand extends ViewCommand<lt.dormelix.ui.view.MyOfferMatchesView> {
        public final Offer offer;
        public final int pos;

        UpdateMenuCommand(Offer offer, int pos) {
            super("updateMenu", AddToEndStrategy.class);
            this.offer = offer;
            this.pos = pos;
        }

        @Override
        public void apply(lt.dormelix.ui.view.MyOfferMatchesView view) {
            view.updateMenu(offer, pos);
        }
    }

    /**
     * Keeps both strings so a replay opens the same url and companyName pair.
     */
    public class OpenImportCompanyCommand extends ViewCommand<lt.dormelix.ui.view.MyOfferMatchesView> {
        public final String url;
        public final String companyName;

        OpenImportCompanyCommand(String url, String companyName) {
            super("openImportCompany", AddToEndStrategy.class);
            this.url = url;
            this.companyName = companyName;
        }

        @Override
        public void apply(lt.dormelix.ui.view.MyOfferMatchesView view) {
            view.openImportCompany(url, companyName);
        }
    }

    public class FinishActivityCommand extends ViewCommand<lt.dormelix.ui.view.MyOfferMatchesView> {
        FinishActivityCommand() {
            super("finishActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.MyOfferMatchesView view) {
            view.finishActivity();
        }
    }

    /**
     * The field chat holds the first openDetails argument, offerId, and the field offer holds the
     * second, offersType.
     */
    public class OpenDetailsCommand extends ViewCommand<lt.dormelix.ui.view.MyOfferMatchesView> {
        public final String chat;
        public final String offer;

        OpenDetailsCommand(String chat, String offer) {
            super("openDetails", AddToEndStrategy.class);
            this.chat = chat;
            this.offer = offer;
        }

        @Override
        public void apply(lt.dormelix.ui.view.MyOfferMatchesView view) {
            view.openDetails(chat, offer);
        }
    }

    /**
     * Like UpdateMenuCommand, it stores an Offer and an int position, which apply passes back in
     * the same order.
     */
    public class HideOfferCommand extends ViewCommand<lt.dormelix.ui.view.MyOfferMatchesView> {
        public final Offer offer;
        public final int pos;

        HideOfferCommand(Offer offer, int pos) {
            super("hideOffer", AddToEndStrategy.class);
            this.offer = offer;
            this.pos = pos;
        }

        @Override
        public void apply(lt.dormelix.ui.view.MyOfferMatchesView view) {
            view.hideOffer(offer, pos);
        }
    }

    public class HideActionMenuCommand extends ViewCommand<lt.dormelix.ui.view.MyOfferMatchesView> {
        HideActionMenuCommand() {
            super("hideActionMenu", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.MyOfferMatchesView view) {
            view.hideActionMenu();
        }
    }

    /**
     * Holds the text given to showTextInputDialog so a replay reopens the dialog with it.
     */
    public class ShowTextInputDialogCommand extends ViewCommand<lt.dormelix.ui.view.MyOfferMatchesView> {
        public final String myNotes;

        ShowTextInputDialogCommand(String myNotes) {
            super("showTextInputDialog", AddToEndStrategy.class);
            this.myNotes = myNotes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.MyOfferMatchesView view) {
            view.showTextInputDialog(myNotes);
        }
    }

    /**
     * All three arguments are final fields, so a replayed dialog gets the same currency int and
     * long price as the original call.
     */
    public class ShowBetDialogCommand extends ViewCommand<lt.dormelix.ui.view.MyOfferMatchesView> {
        public final String[] values;
        public final int currency;
        public final long price;

        ShowBetDialogCommand(String[] values, int currency, long price) {
            super("showBetDialog", AddToEndStrategy.class);
            this.values = values;
            this.currency = currency;
            this.price = price;
        }

        @Override
        public void apply(lt.dormelix.ui.view.MyOfferMatchesView view) {
            view.showBetDialog(values, currency, price);
        }
    }

    /**
     * Each setOffers call appends its own command, so a replay delivers every list passed so far,
     * in call order, ending with the newest one.
     */
    public class SetOffersCommand extends ViewCommand<lt.dormelix.ui.view.MyOfferMatchesView> {
        public final ArrayList<OfferSearchResultsAdapter.OfferDataHolder> offers;

        SetOffersCommand(ArrayList<OfferSearchResultsAdapter.OfferDataHolder> offers) {
            super("setOffers", AddToEndStrategy.class);
            this.offers = offers;
        }

        @Override
        public void apply(lt.dormelix.ui.view.MyOfferMatchesView view) {
            view.setOffers(offers);
        }
    }

    /**
     * Keeps the size text exactly as the caller formatted it; no counting is done here.
     */
    public class ShowOffersSizeCommand extends ViewCommand<lt.dormelix.ui.view.MyOfferMatchesView> {
        public final String sizeText;

        ShowOffersSizeCommand(String sizeText) {
            super("showOffersSize", AddToEndStrategy.class);
            this.sizeText = sizeText;
        }

        @Override
        public void apply(lt.dormelix.ui.view.MyOfferMatchesView view) {
            view.showOffersSize(sizeText);
        }
    }
}
