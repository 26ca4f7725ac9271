/*
 * Wraps OfferDetailView so each presenter call becomes a command object, filed in a shared queue
 * before attached views get the call and handed back to the queue afterwards. The strategy each
 * command class names splits calls into three groups. Screen state (offer, title, notes, bid,
 * flags, translation and the hide calls for menu and offer) keeps only its latest command per
 * class. Dialogs, the language picker and details navigation are delivered once and then dropped.
 * Errors, toasts, keyboard hiding and the message-bearing loading calls pile up in order, while
 * the plain loading-indicator call is never kept. Changing the strategy in a command constructor
 * changes what a later-attached view receives.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;
import java.util.Iterator;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.Offer;

/**
 * View state for OfferDetailView. Each call is recorded as a command, then forwarded to every view
 * attached right now; a view that attaches later has the kept commands replayed.
 */
public class OfferDetailView$$State extends MvpViewState<OfferDetailView> implements OfferDetailView {

    /**
     * The offer and manager are stored by reference. Because a second initViews replaces the first
     * in history, a view attaching later is initialised once, with the latest pair.
     */
    @Override
    public void initViews(Offer offer, Account manager) {
        InitViewsCommand initViewsCommand = new InitViewsCommand(offer, manager);
        // The queue records the command before any view gets it, so history is up to date even
        // when the early return below is taken.
        this.mViewCommands.beforeApply(initViewsCommand);

        // Without views the method ends here and afterApply never runs. For the once-only commands
        // this means the command waits in the queue and is delivered to the next view that
        // attaches.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        // Each attached view receives the call directly, with the same argument objects the
        // presenter passed.
        Iterator<OfferDetailView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            OfferDetailView view = iterator.next();
            view.initViews(offer, manager);
        }

        // Runs only after every attached view has been called.
        this.mViewCommands.afterApply(initViewsCommand);
    }

    /**
     * Only the latest title type is kept, so a view attaching later gets one title call with the
     * current type.
     */
    @Override
    public void setToolbarTitle(Offer.Type type) {
        SetToolbarTitleCommand setToolbarTitleCommand = new SetToolbarTitleCommand(type);
        this.mViewCommands.beforeApply(setToolbarTitleCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<OfferDetailView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            OfferDetailView view = iterator.next();
            view.setToolbarTitle(type);
        }

        this.mViewCommands.afterApply(setToolbarTitleCommand);
    }

    /**
     * ShowTranslateCommand and HideTranslateCommand are separate classes, so each replaces only
     * older copies of itself and both can sit in history, with the most recent call last. For
     * example, show, hide, show leaves hide then show, so replay ends with the translation shown.
     */
    @Override
    public void showTranslate(String text) {
        ShowTranslateCommand showTranslateCommand = new ShowTranslateCommand(text);
        this.mViewCommands.beforeApply(showTranslateCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<OfferDetailView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            OfferDetailView view = iterator.next();
            view.showTranslate(text);
        }

        this.mViewCommands.afterApply(showTranslateCommand);
    }

    /**
     * By the same rule, show then hide leaves show followed by hide, so a replaying view ends with
     * the translation hidden.
     */
    @Override
    public void hideTranslate() {
        HideTranslateCommand hideTranslateCommand = new HideTranslateCommand();
        this.mViewCommands.beforeApply(hideTranslateCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<OfferDetailView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            OfferDetailView view = iterator.next();
            view.hideTranslate();
        }

        this.mViewCommands.afterApply(hideTranslateCommand);
    }

    /**
     * The picker is a once-only command. With a view attached it is shown and then dropped from
     * history in afterApply, so a view attaching later does not get it again. With no view
     * attached, the command waits and is shown to the next view that attaches.
     */
    @Override
    public void showLanguagePicker(ArrayList<String> languages, int position) {
        ShowLanguagePickerCommand showLanguagePickerCommand = new ShowLanguagePickerCommand(languages, position);
        this.mViewCommands.beforeApply(showLanguagePickerCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<OfferDetailView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            OfferDetailView view = iterator.next();
            view.showLanguagePicker(languages, position);
        }

        this.mViewCommands.afterApply(showLanguagePickerCommand);
    }

    /**
     * Once-only like the picker; the hint, entered text and title are stored unchanged and nothing
     * here checks them.
     */
    @Override
    public void showTextInputDialog(String hint, String enteredText, String title) {
        ShowTextInputDialogCommand showTextInputDialogCommand = new ShowTextInputDialogCommand(hint, enteredText, title);
        this.mViewCommands.beforeApply(showTextInputDialogCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<OfferDetailView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            OfferDetailView view = iterator.next();
            view.showTextInputDialog(hint, enteredText, title);
        }

        this.mViewCommands.afterApply(showTextInputDialogCommand);
    }

    /**
     * This overload has its own class, ShowTextInputDialog1Command, which shares the
     * showTextInputDialog tag and the once-only strategy with the three-string form.
     */
    @Override
    public void showTextInputDialog(String notes) {
        ShowTextInputDialog1Command showTextInputDialog1Command = new ShowTextInputDialog1Command(notes);
        this.mViewCommands.beforeApply(showTextInputDialog1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<OfferDetailView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            OfferDetailView view = iterator.next();
            view.showTextInputDialog(notes);
        }

        this.mViewCommands.afterApply(showTextInputDialog1Command);
    }

    /**
     * Notes count as screen state, so only the latest setNotes is kept and a later view gets the
     * current text rather than every change.
     */
    @Override
    public void setNotes(String notes) {
        SetNotesCommand setNotesCommand = new SetNotesCommand(notes);
        this.mViewCommands.beforeApply(setNotesCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<OfferDetailView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            OfferDetailView view = iterator.next();
            view.setNotes(notes);
        }

        this.mViewCommands.afterApply(setNotesCommand);
    }

    /**
     * Price and currency travel in one command, so replay never pairs a new price with an old
     * currency. For example, setBid(100, "a") then setBid(200, "b") leaves only the second
     * command.
     */
    @Override
    public void setBid(long price, String currency) {
        SetBidCommand setBidCommand = new SetBidCommand(price, currency);
        this.mViewCommands.beforeApply(setBidCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<OfferDetailView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            OfferDetailView view = iterator.next();
            view.setBid(price, currency);
        }

        this.mViewCommands.afterApply(setBidCommand);
    }

    /**
     * The flag is stored under the name nofoffer, and only its latest value is replayed.
     */
    @Override
    public void setFake(boolean nofoffer) {
        SetFakeCommand setFakeCommand = new SetFakeCommand(nofoffer);
        this.mViewCommands.beforeApply(setFakeCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<OfferDetailView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            OfferDetailView view = iterator.next();
            view.setFake(nofoffer);
        }

        this.mViewCommands.afterApply(setFakeCommand);
    }

    /**
     * All six arguments, including the values array by reference, are stored so the once-only
     * command can reach a view that attaches later. Once a view has shown it, afterApply removes
     * it.
     */
    @Override
    public void showRateDialog(String title, String[] values, int leftDrumSelectedIndex, long price, boolean initRightDrumValues, int rightDrumSelectedIndex) {
        ShowRateDialogCommand showRateDialogCommand = new ShowRateDialogCommand(title, values, leftDrumSelectedIndex, price, initRightDrumValues, rightDrumSelectedIndex);
        this.mViewCommands.beforeApply(showRateDialogCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<OfferDetailView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            OfferDetailView view = iterator.next();
            view.showRateDialog(title, values, leftDrumSelectedIndex, price, initRightDrumValues, rightDrumSelectedIndex);
        }

        this.mViewCommands.afterApply(showRateDialogCommand);
    }

    /**
     * Same once-only handling as the rate dialog, with three stored arguments.
     */
    @Override
    public void showBetDialog(String[] values, int leftDrumSelectedIndex, long price) {
        ShowBetDialogCommand showBetDialogCommand = new ShowBetDialogCommand(values, leftDrumSelectedIndex, price);
        this.mViewCommands.beforeApply(showBetDialogCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<OfferDetailView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            OfferDetailView view = iterator.next();
            view.showBetDialog(values, leftDrumSelectedIndex, price);
        }

        this.mViewCommands.afterApply(showBetDialogCommand);
    }

    /**
     * Kept as state, with at most one copy in history, so every view that attaches later also
     * receives the hide call.
     */
    @Override
    public void hideActionMenu() {
        HideActionMenuCommand hideActionMenuCommand = new HideActionMenuCommand();
        this.mViewCommands.beforeApply(hideActionMenuCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<OfferDetailView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            OfferDetailView view = iterator.next();
            view.hideActionMenu();
        }

        this.mViewCommands.afterApply(hideActionMenuCommand);
    }

    /**
     * No command class in this file removes a HideOfferCommand from history, so once called it is
     * replayed on every later attach.
     */
    @Override
    public void hideOffer() {
        HideOfferCommand hideOfferCommand = new HideOfferCommand();
        this.mViewCommands.beforeApply(hideOfferCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<OfferDetailView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            OfferDetailView view = iterator.next();
            view.hideOffer();
        }

        this.mViewCommands.afterApply(hideOfferCommand);
    }

    /**
     * Only the last flag survives. Calls with true, false, true leave a single command holding
     * true.
     */
    @Override
    public void updateFavorite(boolean isFavorite) {
        UpdateFavoriteCommand updateFavoriteCommand = new UpdateFavoriteCommand(isFavorite);
        this.mViewCommands.beforeApply(updateFavoriteCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<OfferDetailView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            OfferDetailView view = iterator.next();
            view.updateFavorite(isFavorite);
        }

        this.mViewCommands.afterApply(updateFavoriteCommand);
    }

    /**
     * Navigation is once-only, so a view that attaches after it ran is not sent to the details
     * again. The chat id is kept for the case where no view was attached yet.
     */
    @Override
    public void openDetails(String chatId) {
        OpenDetailsCommand openDetailsCommand = new OpenDetailsCommand(chatId);
        this.mViewCommands.beforeApply(openDetailsCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<OfferDetailView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            OfferDetailView view = iterator.next();
            view.openDetails(chatId);
        }

        this.mViewCommands.afterApply(openDetailsCommand);
    }

    /**
     * Error commands are appended and their strategy never removes them, so each one is replayed,
     * in call order, to every view that attaches later.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<OfferDetailView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            OfferDetailView view = iterator.next();
            view.showError(message);
        }

        this.mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * The no-argument form uses ShowError1Command, a separate class that shares the showError tag
     * with the other two overloads.
     */
    @Override
    public void showError() {
        ShowError1Command showError1Command = new ShowError1Command();
        this.mViewCommands.beforeApply(showError1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<OfferDetailView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            OfferDetailView view = iterator.next();
            view.showError();
        }

        this.mViewCommands.afterApply(showError1Command);
    }

    /**
     * The resource id is stored as a plain int and passed back unchanged on replay.
     */
    @Override
    public void showError(int messageRes) {
        ShowError2Command showError2Command = new ShowError2Command(messageRes);
        this.mViewCommands.beforeApply(showError2Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<OfferDetailView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            OfferDetailView view = iterator.next();
            view.showError(messageRes);
        }

        this.mViewCommands.afterApply(showError2Command);
    }

    /**
     * Appended every time, so a later view gets each toast sent before it attached.
     */
    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        this.mViewCommands.beforeApply(showToastCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<OfferDetailView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            OfferDetailView view = iterator.next();
            view.showToast(message);
        }

        this.mViewCommands.afterApply(showToastCommand);
    }

    /**
     * Same handling as the text toast, but the command carries a resource id.
     */
    @Override
    public void showToast(int messageRes) {
        ShowToast1Command showToast1Command = new ShowToast1Command(messageRes);
        this.mViewCommands.beforeApply(showToast1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<OfferDetailView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            OfferDetailView view = iterator.next();
            view.showToast(messageRes);
        }

        this.mViewCommands.afterApply(showToast1Command);
    }

    /**
     * SkipStrategy keeps this plain call out of history, so it is not replayed. The message form
     * and hideLoadingIndicator are kept, so replay can contain a hide without a matching plain
     * show.
     */
    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<OfferDetailView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            OfferDetailView view = iterator.next();
            view.showLoadingIndicator();
        }

        this.mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * This overload is appended and kept, unlike the no-argument form above.
     */
    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        this.mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<OfferDetailView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            OfferDetailView view = iterator.next();
            view.showLoadingIndicator(message);
        }

        this.mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    /**
     * Appended and kept; replay runs it in order among errors, toasts and the message form of the
     * loading indicator.
     */
    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<OfferDetailView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            OfferDetailView view = iterator.next();
            view.hideLoadingIndicator();
        }

        this.mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * One entry is added to history per call, so repeated calls replay repeatedly.
     */
    @Override
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        this.mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<OfferDetailView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            OfferDetailView view = iterator.next();
            view.hideInputKeyBoard();
        }

        this.mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Holds both arguments of initViews; apply repeats the call with them.
     */
    public class InitViewsCommand extends ViewCommand<OfferDetailView> {
        public final Offer offer;
        public final Account manager;

        InitViewsCommand(Offer offer, Account manager) {
            // The tag is the method name, and the strategy class decides how the queue treats this
            // command before and after delivery.
            super("initViews", AddToEndSingleStrategy.class);
            this.offer = offer;
            this.manager = manager;
        }

        @Override
        public void apply(OfferDetailView mvpView) {
            mvpView.initViews(this.offer, this.manager);
        }
    }

    /**
     * Stores the offer type used to choose the title; only the newest instance stays in history.
     */
    public class SetToolbarTitleCommand extends ViewCommand<OfferDetailView> {
        public final Offer.Type type;

        SetToolbarTitleCommand(Offer.Type type) {
            super("setToolbarTitle", AddToEndSingleStrategy.class);
            this.type = type;
        }

        @Override
        public void apply(OfferDetailView mvpView) {
            mvpView.setToolbarTitle(this.type);
        }
    }

    /**
     * Keeps the translated text so a later view can show the same translation.
     */
    public class ShowTranslateCommand extends ViewCommand<OfferDetailView> {
        public final String text;

        ShowTranslateCommand(String text) {
            super("showTranslate", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(OfferDetailView mvpView) {
            mvpView.showTranslate(this.text);
        }
    }

    /**
     * It has no fields because hiding needs no data, so any two instances replay the same call.
     */
    public class HideTranslateCommand extends ViewCommand<OfferDetailView> {
        HideTranslateCommand() {
            super("hideTranslate", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OfferDetailView mvpView) {
            mvpView.hideTranslate();
        }
    }

    /**
     * Stores the language list by reference together with the selected position.
     */
    public class ShowLanguagePickerCommand extends ViewCommand<OfferDetailView> {
        public final ArrayList<String> languages;
        public final int position;

        ShowLanguagePickerCommand(ArrayList<String> languages, int position) {
            // OneExecutionStateStrategy is what makes the picker a single-delivery command.
            super("showLanguagePicker", OneExecutionStateStrategy.class);
            this.languages = languages;
            this.position = position;
        }

        @Override
        public void apply(OfferDetailView mvpView) {
            mvpView.showLanguagePicker(this.languages, this.position);
        }
    }

    /**
     * Stores the three dialog strings for a single delivery.
     */
    public class ShowTextInputDialogCommand extends ViewCommand<OfferDetailView> {
        public final String hint;
        public final String enteredText;
        public final String title;

        ShowTextInputDialogCommand(String hint, String enteredText, String title) {
            super("showTextInputDialog", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.enteredText = enteredText;
            this.title = title;
        }

        @Override
        public void apply(OfferDetailView mvpView) {
            mvpView.showTextInputDialog(this.hint, this.enteredText, this.title);
        }
    }

    /**
     * Stores only the notes text; it shares the showTextInputDialog tag with the three-string
     * command.
     */
    public class ShowTextInputDialog1Command extends ViewCommand<OfferDetailView> {
        public final String notes;

        ShowTextInputDialog1Command(String notes) {
            super("showTextInputDialog", OneExecutionStateStrategy.class);
            this.notes = notes;
        }

        @Override
        public void apply(OfferDetailView mvpView) {
            mvpView.showTextInputDialog(this.notes);
        }
    }

    /**
     * Only the latest notes text stays in history.
     */
    public class SetNotesCommand extends ViewCommand<OfferDetailView> {
        public final String notes;

        SetNotesCommand(String notes) {
            super("setNotes", AddToEndSingleStrategy.class);
            this.notes = notes;
        }

        @Override
        public void apply(OfferDetailView mvpView) {
            mvpView.setNotes(this.notes);
        }
    }

    /**
     * Keeps the price as a long together with its currency string.
     */
    public class SetBidCommand extends ViewCommand<OfferDetailView> {
        public final long price;
        public final String currency;

        SetBidCommand(long price, String currency) {
            super("setBid", AddToEndSingleStrategy.class);
            this.price = price;
            this.currency = currency;
        }

        @Override
        public void apply(OfferDetailView mvpView) {
            mvpView.setBid(this.price, this.currency);
        }
    }

    /**
     * Holds the boolean under the name nofoffer.
     */
    public class SetFakeCommand extends ViewCommand<OfferDetailView> {
        public final boolean nofoffer;

        SetFakeCommand(boolean nofoffer) {
            super("setFake", AddToEndSingleStrategy.class);
            this.nofoffer = nofoffer;
        }

        @Override
        public void apply(OfferDetailView mvpView) {
            mvpView.setFake(this.nofoffer);
        }
    }

    /**
     * Carries every argument of showRateDialog so a waiting dialog can be shown intact.
     */
    public class ShowRateDialogCommand extends ViewCommand<OfferDetailView> {
        public final String title;
        /**
         * The array is kept as passed, so changes the caller makes to it later appear on replay.
         */
        public final String[] values;
        public final int leftDrumSelectedIndex;
        public final long price;
        public final boolean initRightDrumValues;
        public final int rightDrumSelectedIndex;

        ShowRateDialogCommand(String title, String[] values, int leftDrumSelectedIndex, long price, boolean initRightDrumValues, int rightDrumSelectedIndex) {
            super("showRateDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.values = values;
            this.leftDrumSelectedIndex = leftDrumSelectedIndex;
            this.price = price;
            this.initRightDrumValues = initRightDrumValues;
            this.rightDrumSelectedIndex = rightDrumSelectedIndex;
        }

        @Override
        public void apply(OfferDetailView mvpView) {
            mvpView.showRateDialog(this.title, this.values, this.leftDrumSelectedIndex, this.price, this.initRightDrumValues, this.rightDrumSelectedIndex);
        }
    }

    /**
     * Carries the array, the selected index and the price for a single delivery.
     */
    public class ShowBetDialogCommand extends ViewCommand<OfferDetailView> {
        public final String[] values;
        public final int leftDrumSelectedIndex;
        public final long price;

        ShowBetDialogCommand(String[] values, int leftDrumSelectedIndex, long price) {
            super("showBetDialog", OneExecutionStateStrategy.class);
            this.values = values;
            this.leftDrumSelectedIndex = leftDrumSelectedIndex;
            this.price = price;
        }

        @Override
        public void apply(OfferDetailView mvpView) {
            mvpView.showBetDialog(this.values, this.leftDrumSelectedIndex, this.price);
        }
    }

    /**
     * It has no fields; only one copy stays in history.
     */
    public class HideActionMenuCommand extends ViewCommand<OfferDetailView> {
        HideActionMenuCommand() {
            super("hideActionMenu", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OfferDetailView mvpView) {
            mvpView.hideActionMenu();
        }
    }

    /**
     * It has no fields, and nothing in this file removes it once recorded.
     */
    public class HideOfferCommand extends ViewCommand<OfferDetailView> {
        HideOfferCommand() {
            super("hideOffer", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OfferDetailView mvpView) {
            mvpView.hideOffer();
        }
    }

    /**
     * Holds the favorite flag; a newer instance replaces an older one.
     */
    public class UpdateFavoriteCommand extends ViewCommand<OfferDetailView> {
        public final boolean isFavorite;

        UpdateFavoriteCommand(boolean isFavorite) {
            super("updateFavorite", AddToEndSingleStrategy.class);
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(OfferDetailView mvpView) {
            mvpView.updateFavorite(this.isFavorite);
        }
    }

    /**
     * Holds the chat id needed for the navigation call.
     */
    public class OpenDetailsCommand extends ViewCommand<OfferDetailView> {
        public final String chatId;

        OpenDetailsCommand(String chatId) {
            // Once-only, so after delivery the navigation is dropped from history.
            super("openDetails", OneExecutionStateStrategy.class);
            this.chatId = chatId;
        }

        @Override
        public void apply(OfferDetailView mvpView) {
            mvpView.openDetails(this.chatId);
        }
    }

    /**
     * Keeps one error text; each instance stays in history.
     */
    public class ShowErrorCommand extends ViewCommand<OfferDetailView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OfferDetailView mvpView) {
            mvpView.showError(this.message);
        }
    }

    /**
     * It has no fields and shares the showError tag with the two other error commands.
     */
    public class ShowError1Command extends ViewCommand<OfferDetailView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferDetailView mvpView) {
            mvpView.showError();
        }
    }

    /**
     * Carries a resource id instead of text.
     */
    public class ShowError2Command extends ViewCommand<OfferDetailView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(OfferDetailView mvpView) {
            mvpView.showError(this.messageRes);
        }
    }

    /**
     * Keeps the toast text for replay.
     */
    public class ShowToastCommand extends ViewCommand<OfferDetailView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OfferDetailView mvpView) {
            mvpView.showToast(this.message);
        }
    }

    /**
     * Carries a resource id, and the showToast tag is shared with the text form.
     */
    public class ShowToast1Command extends ViewCommand<OfferDetailView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(OfferDetailView mvpView) {
            mvpView.showToast(this.messageRes);
        }
    }

    /**
     * Built and filed like the others, but SkipStrategy keeps it out of history.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<OfferDetailView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(OfferDetailView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    /**
     * Keeps the message, and the command stays in history.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<OfferDetailView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OfferDetailView mvpView) {
            mvpView.showLoadingIndicator(this.message);
        }
    }

    /**
     * It has no data, and each call adds one more entry to history.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<OfferDetailView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferDetailView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * It has no data, and each call adds one more entry to history.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<OfferDetailView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferDetailView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }
}
