/*
 * Records each call made on the offer-control activity view as a command object and forwards it to
 * every attached view, so that a view attaching later can be brought up to date by replaying the
 * stored commands. Every public method follows the same order. It builds the command and hands it
 * to mViewCommands.beforeApply, whose strategy decides whether the command is kept. It returns
 * early when no view is attached, otherwise calls the same method on each view in mViews and then
 * calls afterApply. The nested command classes hold the arguments and re-issue the call in apply.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class OfferControlActivityView$$State extends MvpViewState<OfferControlActivityView> implements OfferControlActivityView {

    /**
     * Passes the offer total and the two offer strings through unchanged; the command keeps
     * references to the same String objects, so a replay delivers exactly these values.
     */
    public void sendToFragment(int offerTotal, String activeOffers, String pausedOffers) {
        SendToFragmentCommand sendToFragmentCommand = new SendToFragmentCommand(offerTotal, activeOffers, pausedOffers);
        // beforeApply runs before the view check so the command is queued even when nothing is
        // attached; with AddToEndStrategy it is appended, and a view attaching afterwards gets
        // sendToFragment from the replay rather than from the loop below.
        this.mViewCommands.beforeApply(sendToFragmentCommand);

        // With no attached views the method stops here and skips afterApply; the queued command is
        // still delivered on a later attach.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        // Views already attached get the call directly here; the queued copy is kept for views
        // that attach afterwards.
        for (OfferControlActivityView view : this.mViews) {
            view.sendToFragment(offerTotal, activeOffers, pausedOffers);
        }

        // afterApply lets the strategy drop the command once delivered; AddToEndStrategy leaves it
        // in the queue, so it is replayed on later attaches as well.
        this.mViewCommands.afterApply(sendToFragmentCommand);
    }

    /**
     * The String, no-argument and int forms of showError build three command types that share the
     * "showError" tag, but each call is its own queue entry: showError("a") followed by
     * showError(7) replays both, in that order.
     */
    public void showError(String message) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlActivityView view : this.mViews) {
            view.showError(message);
        }

        this.mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * The no-argument error command carries no data, so each replay repeats the identical call.
     */
    public void showError() {
        ShowError1Command showErrorCommand = new ShowError1Command();
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlActivityView view : this.mViews) {
            view.showError();
        }

        this.mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * messageRes is passed as a plain int and is not resolved here; what it refers to is up to the
     * view.
     */
    public void showError(int messageRes) {
        ShowError2Command showErrorCommand = new ShowError2Command(messageRes);
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlActivityView view : this.mViews) {
            view.showError(messageRes);
        }

        this.mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * Both showToast forms are queued with AddToEndStrategy, so a toast issued once is issued
     * again whenever the queue is replayed to a newly attached view.
     */
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        this.mViewCommands.beforeApply(showToastCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlActivityView view : this.mViews) {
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

        for (OfferControlActivityView view : this.mViews) {
            view.showToast(messageRes);
        }

        this.mViewCommands.afterApply(showToastCommand);
    }

    /**
     * This command alone in this class uses SkipStrategy, so beforeApply does not store it. When
     * no view is attached the call is simply lost, and views attaching later never receive it.
     */
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlActivityView view : this.mViews) {
            view.showLoadingIndicator();
        }

        this.mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * Unlike the no-argument form, the message form is kept with AddToEndStrategy. If
     * hideLoadingIndicator was called after it, the hide is queued behind it, so a replay ends
     * with the hide call.
     */
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command showLoadingIndicatorCommand = new ShowLoadingIndicator1Command(message);
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlActivityView view : this.mViews) {
            view.showLoadingIndicator(message);
        }

        this.mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * Queued with AddToEndStrategy. Trace: showLoadingIndicator() then hideLoadingIndicator()
     * while detached stores only the hide, so on attach the view receives hideLoadingIndicator
     * without a matching show.
     */
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlActivityView view : this.mViews) {
            view.hideLoadingIndicator();
        }

        this.mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * Also kept in the queue, so the keyboard call repeats on each replay to a new view.
     */
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        this.mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (OfferControlActivityView view : this.mViews) {
            view.hideInputKeyBoard();
        }

        this.mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Each command stores one call's arguments in final fields, and apply repeats that call on the
     * view it is given. The constructor passes the tag and the strategy class that governs how the
     * queue treats the command.
     */
    public class SendToFragmentCommand extends ViewCommand<OfferControlActivityView> {
        public final int offerTotal;
        public final String activeOffers;
        public final String pausedOffers;

        SendToFragmentCommand(int offerTotal, String activeOffers, String pausedOffers) {
            super("sendToFragment", AddToEndStrategy.class);
            this.offerTotal = offerTotal;
            this.activeOffers = activeOffers;
            this.pausedOffers = pausedOffers;
        }

        @Override
        public void apply(OfferControlActivityView view) {
            view.sendToFragment(this.offerTotal, this.activeOffers, this.pausedOffers);
        }
    }

    public class ShowErrorCommand extends ViewCommand<OfferControlActivityView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OfferControlActivityView view) {
            view.showError(this.message);
        }
    }

    public class ShowError1Command extends ViewCommand<OfferControlActivityView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferControlActivityView view) {
            view.showError();
        }
    }

    public class ShowError2Command extends ViewCommand<OfferControlActivityView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(OfferControlActivityView view) {
            view.showError(this.messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<OfferControlActivityView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OfferControlActivityView view) {
            view.showToast(this.message);
        }
    }

    public class ShowToast1Command extends ViewCommand<OfferControlActivityView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(OfferControlActivityView view) {
            view.showToast(this.messageRes);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<OfferControlActivityView> {
        ShowLoadingIndicatorCommand() {
            // This SkipStrategy is what keeps the no-argument loading indicator out of the replay
            // queue.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(OfferControlActivityView view) {
            view.showLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<OfferControlActivityView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OfferControlActivityView view) {
            view.showLoadingIndicator(this.message);
        }
    }

    /**
     * Because this hide command is appended while its no-argument show counterpart is skipped, a
     * replay can contain a hide with no preceding show.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<OfferControlActivityView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferControlActivityView view) {
            view.hideLoadingIndicator();
        }
    }

    /**
     * Last command type; like the others it has no state beyond its arguments, here none.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<OfferControlActivityView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferControlActivityView view) {
            view.hideInputKeyBoard();
        }
    }
}
