/*
 * Keeps a replay queue of the calls made on the offer-control fragment view and fans each call out
 * to the attached fragment views. Each public method wraps its arguments in a nested command,
 * passes it to mViewCommands.beforeApply and returns if mViews is null or empty. Otherwise it
 * calls the same method on each view and then calls afterApply. Commands that their strategy
 * stores are applied in queue order to a view that attaches later, so a re-attached fragment is
 * rebuilt from the recorded calls. Every command except the no-argument loading indicator uses
 * AddToEndStrategy.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import lt.dormelix.entities.Offer;

public class OfferControlFragmentView$$State extends MvpViewState<OfferControlFragmentView> implements OfferControlFragmentView {

    /**
     * The three status-view calls each add their own entry and none replaces another. After
     * showSuspendedView then showResumedView, a newly attached view receives both, suspended
     * first.
     */
    public void showSuspendedView() {
        ShowSuspendedViewCommand showSuspendedViewCommand = new ShowSuspendedViewCommand();
        this.mViewCommands.beforeApply(showSuspendedViewCommand);

        // Returning here means the queued command is the only way this call reaches a view.
        // afterApply is skipped, which for AddToEndStrategy changes nothing because that strategy
        // removes nothing after delivery.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlFragmentView view : this.mViews) {
            view.showSuspendedView();
        }

        this.mViewCommands.afterApply(showSuspendedViewCommand);
    }

    public void showDeletedView() {
        ShowDeletedViewCommand showDeletedViewCommand = new ShowDeletedViewCommand();
        this.mViewCommands.beforeApply(showDeletedViewCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlFragmentView view : this.mViews) {
            view.showDeletedView();
        }

        this.mViewCommands.afterApply(showDeletedViewCommand);
    }

    public void showResumedView() {
        ShowResumedViewCommand showResumedViewCommand = new ShowResumedViewCommand();
        this.mViewCommands.beforeApply(showResumedViewCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlFragmentView view : this.mViews) {
            view.showResumedView();
        }

        this.mViewCommands.afterApply(showResumedViewCommand);
    }

    /**
     * update carries no data. Each call adds another entry, so three update calls made while
     * detached become three update calls on attach.
     */
    public void update() {
        UpdateCommand updateCommand = new UpdateCommand();
        this.mViewCommands.beforeApply(updateCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlFragmentView view : this.mViews) {
            view.update();
        }

        this.mViewCommands.afterApply(updateCommand);
    }

    /**
     * The command holds the same ArrayList object, not a copy, so later changes the caller makes
     * to offers are what a replaying view sees. total is captured as its value at call time.
     */
    public void showOffers(ArrayList<Offer> offers, int total) {
        ShowOffersCommand showOffersCommand = new ShowOffersCommand(offers, total);
        this.mViewCommands.beforeApply(showOffersCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlFragmentView view : this.mViews) {
            view.showOffers(offers, total);
        }

        this.mViewCommands.afterApply(showOffersCommand);
    }

    /**
     * Commands replay in the order they were issued. A scrollToPosition issued after showOffers
     * therefore reaches a replaying view only after that view has received the offers.
     */
    public void scrollToPosition(int position) {
        ScrollToPositionCommand scrollToPositionCommand = new ScrollToPositionCommand(position);
        this.mViewCommands.beforeApply(scrollToPositionCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlFragmentView view : this.mViews) {
            view.scrollToPosition(position);
        }

        this.mViewCommands.afterApply(scrollToPositionCommand);
    }

    /**
     * showEmptyText does not remove earlier showOffers entries; both stay queued and replay in
     * call order.
     */
    public void showEmptyText() {
        ShowEmptyTextCommand showEmptyTextCommand = new ShowEmptyTextCommand();
        this.mViewCommands.beforeApply(showEmptyTextCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlFragmentView view : this.mViews) {
            view.showEmptyText();
        }

        this.mViewCommands.afterApply(showEmptyTextCommand);
    }

    /**
     * hideProgress and showProgress queue separately. Calling showProgress, hideProgress,
     * showProgress before attach replays three calls, ending on showProgress.
     */
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        this.mViewCommands.beforeApply(hideProgressCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlFragmentView view : this.mViews) {
            view.hideProgress();
        }

        this.mViewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Uses AddToEndStrategy, unlike showLoadingIndicator(), so progress shown while detached is
     * shown again when a view attaches.
     */
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.mViewCommands.beforeApply(showProgressCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlFragmentView view : this.mViews) {
            view.showProgress();
        }

        this.mViewCommands.afterApply(showProgressCommand);
    }

    /**
     * Both strings are passed unchanged. The command stays queued after delivery, so a view
     * attaching later receives openDetails again with the same chat and offer.
     */
    public void openDetails(String chat, String offer) {
        OpenDetailsCommand openDetailsCommand = new OpenDetailsCommand(chat, offer);
        this.mViewCommands.beforeApply(openDetailsCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlFragmentView view : this.mViews) {
            view.openDetails(chat, offer);
        }

        this.mViewCommands.afterApply(openDetailsCommand);
    }

    /**
     * The Offer object is held by reference, and like openDetails the call is repeated on every
     * later replay.
     */
    public void openOffer(Offer offer) {
        OpenOfferCommand openOfferCommand = new OpenOfferCommand(offer);
        this.mViewCommands.beforeApply(openOfferCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlFragmentView view : this.mViews) {
            view.openOffer(offer);
        }

        this.mViewCommands.afterApply(openOfferCommand);
    }

    /**
     * The String form of showError; it shares its tag with the two other overloads, but each call
     * is stored as a separate entry.
     */
    public void showError(String message) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlFragmentView view : this.mViews) {
            view.showError(message);
        }

        this.mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * Holds no arguments; each replay repeats the plain call.
     */
    public void showError() {
        ShowError1Command showErrorCommand = new ShowError1Command();
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlFragmentView view : this.mViews) {
            view.showError();
        }

        this.mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * The int is handed to the view unchanged.
     */
    public void showError(int messageRes) {
        ShowError2Command showErrorCommand = new ShowError2Command(messageRes);
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlFragmentView view : this.mViews) {
            view.showError(messageRes);
        }

        this.mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * Toasts are kept in the queue, so one issued while detached is shown once the view attaches.
     */
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        this.mViewCommands.beforeApply(showToastCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlFragmentView view : this.mViews) {
            view.showToast(message);
        }

        this.mViewCommands.afterApply(showToastCommand);
    }

    public void showToast(int messageRes) {
        ShowToast1Command showToastCommand = new ShowToast1Command(messageRes);
        this.mViewCommands.beforeApply(showToastCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlFragmentView view : this.mViews) {
            view.showToast(messageRes);
        }

        this.mViewCommands.afterApply(showToastCommand);
    }

    /**
     * Only this command uses SkipStrategy. It is never stored, so when mViews is empty the call is
     * dropped and later attaches do not see it.
     */
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlFragmentView view : this.mViews) {
            view.showLoadingIndicator();
        }

        this.mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * The message form is stored and replayed, unlike the no-argument form above.
     */
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command showLoadingIndicatorCommand = new ShowLoadingIndicator1Command(message);
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlFragmentView view : this.mViews) {
            view.showLoadingIndicator(message);
        }

        this.mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * Stored with AddToEndStrategy. After showLoadingIndicator() and hideLoadingIndicator() while
     * detached, an attaching view receives only the hide.
     */
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlFragmentView view : this.mViews) {
            view.hideLoadingIndicator();
        }

        this.mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * Each call is kept, so replay repeats the keyboard request once per stored call.
     */
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        this.mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlFragmentView view : this.mViews) {
            view.hideInputKeyBoard();
        }

        this.mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Each nested command stores its call's arguments in public final fields, names its tag and
     * strategy in the constructor, and repeats the call in apply.
     */
    public class ShowSuspendedViewCommand extends ViewCommand<OfferControlFragmentView> {
        ShowSuspendedViewCommand() {
            super("showSuspendedView", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferControlFragmentView view) {
            view.showSuspendedView();
        }
    }

    public class ShowDeletedViewCommand extends ViewCommand<OfferControlFragmentView> {
        ShowDeletedViewCommand() {
            super("showDeletedView", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferControlFragmentView view) {
            view.showDeletedView();
        }
    }

    public class ShowResumedViewCommand extends ViewCommand<OfferControlFragmentView> {
        ShowResumedViewCommand() {
            super("showResumedView", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferControlFragmentView view) {
            view.showResumedView();
        }
    }

    public class UpdateCommand extends ViewCommand<OfferControlFragmentView> {
        UpdateCommand() {
            super("update", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferControlFragmentView view) {
            view.update();
        }
    }

    /**
     * offers is the caller's own list reference; reading this field returns the list that will be
     * replayed.
     */
    public class ShowOffersCommand extends ViewCommand<OfferControlFragmentView> {
        public final ArrayList<Offer> offers;
        public final int total;

        ShowOffersCommand(ArrayList<Offer> offers, int total) {
            super("showOffers", AddToEndStrategy.class);
            this.offers = offers;
            this.total = total;
        }

        @Override
        public void apply(OfferControlFragmentView view) {
            view.showOffers(this.offers, this.total);
        }
    }

    /**
     * position is stored as given; no range check happens here.
     */
    public class ScrollToPositionCommand extends ViewCommand<OfferControlFragmentView> {
        public final int position;

        ScrollToPositionCommand(int position) {
            super("scrollToPosition", AddToEndStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(OfferControlFragmentView view) {
            view.scrollToPosition(this.position);
        }
    }

    public class ShowEmptyTextCommand extends ViewCommand<OfferControlFragmentView> {
        ShowEmptyTextCommand() {
            super("showEmptyText", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferControlFragmentView view) {
            view.showEmptyText();
        }
    }

    public class HideProgressCommand extends ViewCommand<OfferControlFragmentView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferControlFragmentView view) {
            view.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<OfferControlFragmentView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferControlFragmentView view) {
            view.showProgress();
        }
    }

    /**
     * Stores both strings as passed for the openDetails replay.
     */
    public class OpenDetailsCommand extends ViewCommand<OfferControlFragmentView> {
        public final String chat;
        public final String offer;

        OpenDetailsCommand(String chat, String offer) {
            super("openDetails", AddToEndStrategy.class);
            this.chat = chat;
            this.offer = offer;
        }

        @Override
        public void apply(OfferControlFragmentView view) {
            view.openDetails(this.chat, this.offer);
        }
    }

    /**
     * Holds the Offer reference that replay hands back to openOffer.
     */
    public class OpenOfferCommand extends ViewCommand<OfferControlFragmentView> {
        public final Offer offer;

        OpenOfferCommand(Offer offer) {
            super("openOffer", AddToEndStrategy.class);
            this.offer = offer;
        }

        @Override
        public void apply(OfferControlFragmentView view) {
            view.openOffer(this.offer);
        }
    }

    public class ShowErrorCommand extends ViewCommand<OfferControlFragmentView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OfferControlFragmentView view) {
            view.showError(this.message);
        }
    }

    public class ShowError1Command extends ViewCommand<OfferControlFragmentView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferControlFragmentView view) {
            view.showError();
        }
    }

    public class ShowError2Command extends ViewCommand<OfferControlFragmentView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(OfferControlFragmentView view) {
            view.showError(this.messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<OfferControlFragmentView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OfferControlFragmentView view) {
            view.showToast(this.message);
        }
    }

    public class ShowToast1Command extends ViewCommand<OfferControlFragmentView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(OfferControlFragmentView view) {
            view.showToast(this.messageRes);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<OfferControlFragmentView> {
        ShowLoadingIndicatorCommand() {
            // SkipStrategy keeps this command out of the queue entirely.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(OfferControlFragmentView view) {
            view.showLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<OfferControlFragmentView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OfferControlFragmentView view) {
            view.showLoadingIndicator(this.message);
        }
    }

    /**
     * Appended like the rest, so it replays even when its no-argument show was skipped.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<OfferControlFragmentView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferControlFragmentView view) {
            view.hideLoadingIndicator();
        }
    }

    /**
     * No arguments to store; apply repeats the keyboard call.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<OfferControlFragmentView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferControlFragmentView view) {
            view.hideInputKeyBoard();
        }
    }
}
