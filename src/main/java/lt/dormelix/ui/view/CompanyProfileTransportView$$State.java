/*
 * Records each call made on a CompanyProfileTransportView as a command and forwards it to the
 * attached views, keeping a queue that is replayed onto views attaching later. Every interface
 * method follows the same order. It builds a command holding its arguments, hands it to
 * mViewCommands.beforeApply, stops there if no view is attached, calls the method on each view in
 * mViews, and then calls afterApply. Trailer list, item update and type dialog calls are queued
 * with AddToEndStrategy alongside the inherited error, toast and loading calls. Only the
 * no-argument showLoadingIndicator uses SkipStrategy, so it is never stored.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * Stands in for the real views: a presenter calls this object, which stores each call in
 * mViewCommands and relays it to the views currently held in mViews.
 */
public class CompanyProfileTransportView$$State extends MvpViewState<lt.dormelix.ui.view.CompanyProfileTransportView> implements lt.dormelix.ui.view.CompanyProfileTransportView
{
    @Override
    public void showPlaceHolder()
    {
        lt.dormelix.ui.view.CompanyProfileTransportView$$State.ShowPlaceHolderCommand showPlaceHolderCommand
                = new lt.dormelix.ui.view.CompanyProfileTransportView$$State.ShowPlaceHolderCommand();
        // The command is queued before the views are checked, so the placeholder call survives
        // even when it is made with no view attached.
        mViewCommands.beforeApply(showPlaceHolderCommand);

        // With mViews null or empty, the queued command is all that remains of the call, and
        // afterApply is not reached.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        // Live delivery calls the interface method on each attached view directly; the command's
        // apply is used only when replaying.
        for (lt.dormelix.ui.view.CompanyProfileTransportView view : mViews)
        {
            view.showPlaceHolder();
        }

        // The strategy's after-delivery hook runs only on the path where at least one view was
        // called.
        mViewCommands.afterApply(showPlaceHolderCommand);
    }

    @Override
    public void showTrailersList(java.util.ArrayList<lt.dormelix.entities.SelectType> trailers)
    {
        // The trailers list is stored by reference, so a replay passes views the same ArrayList
        // object, including any changes made to it after this call.
        lt.dormelix.ui.view.CompanyProfileTransportView$$State.ShowTrailersListCommand showTrailersListCommand
                = new lt.dormelix.ui.view.CompanyProfileTransportView$$State.ShowTrailersListCommand(trailers);
        mViewCommands.beforeApply(showTrailersListCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (lt.dormelix.ui.view.CompanyProfileTransportView view : mViews)
        {
            view.showTrailersList(trailers);
        }

        mViewCommands.afterApply(showTrailersListCommand);
    }

    @Override
    public void updateTrailerItem(lt.dormelix.entities.SelectType trailer, int position)
    {
        // Both the item and its position are queued. On replay they are applied after any earlier
        // showTrailersList command, so the position refers to the list as it was at the time of
        // the call. For example, an update at position 3 following a list of five items replays
        // against those same five.
        lt.dormelix.ui.view.CompanyProfileTransportView$$State.UpdateTrailerItemCommand updateTrailerItemCommand
                = new lt.dormelix.ui.view.CompanyProfileTransportView$$State.UpdateTrailerItemCommand(trailer, position);
        mViewCommands.beforeApply(updateTrailerItemCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (lt.dormelix.ui.view.CompanyProfileTransportView view : mViews)
        {
            view.updateTrailerItem(trailer, position);
        }

        mViewCommands.afterApply(updateTrailerItemCommand);
    }

    @Override
    public void showTypeDialog(java.util.ArrayList<java.lang.String> trailers, int currentType)
    {
        // The interface's currentType is stored in the command's selectedIndex field and handed
        // back unchanged on replay. Because each call is appended, a view attaching later is
        // replayed every type dialog call in order, not only the last.
        lt.dormelix.ui.view.CompanyProfileTransportView$$State.ShowTypeDialogCommand showTypeDialogCommand
                = new lt.dormelix.ui.view.CompanyProfileTransportView$$State.ShowTypeDialogCommand(trailers, currentType);
        mViewCommands.beforeApply(showTypeDialogCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (lt.dormelix.ui.view.CompanyProfileTransportView view : mViews)
        {
            view.showTypeDialog(trailers, currentType);
        }

        mViewCommands.afterApply(showTypeDialogCommand);
    }

    @Override
    public void showError(java.lang.String message)
    {
        // The String, no-argument and int overloads of showError map to ShowErrorCommand,
        // ShowError1Command and ShowError2Command respectively, all tagged "showError".
        lt.dormelix.ui.view.CompanyProfileTransportView$$State.ShowErrorCommand showErrorCommand
                = new lt.dormelix.ui.view.CompanyProfileTransportView$$State.ShowErrorCommand(message);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (lt.dormelix.ui.view.CompanyProfileTransportView view : mViews)
        {
            view.showError(message);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError()
    {
        lt.dormelix.ui.view.CompanyProfileTransportView$$State.ShowError1Command showError1Command
                = new lt.dormelix.ui.view.CompanyProfileTransportView$$State.ShowError1Command();
        mViewCommands.beforeApply(showError1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (lt.dormelix.ui.view.CompanyProfileTransportView view : mViews)
        {
            view.showError();
        }

        mViewCommands.afterApply(showError1Command);
    }

    @Override
    public void showError(int messageRes)
    {
        // The int argument is stored as messageRes and passed back as-is when replayed.
        lt.dormelix.ui.view.CompanyProfileTransportView$$State.ShowError2Command showError2Command
                = new lt.dormelix.ui.view.CompanyProfileTransportView$$State.ShowError2Command(messageRes);
        mViewCommands.beforeApply(showError2Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (lt.dormelix.ui.view.CompanyProfileTransportView view : mViews)
        {
            view.showError(messageRes);
        }

        mViewCommands.afterApply(showError2Command);
    }

    @Override
    public void showToast(java.lang.String message)
    {
        // Each toast is queued, so a view attaching after two toast calls receives both, in the
        // order they were made.
        lt.dormelix.ui.view.CompanyProfileTransportView$$State.ShowToastCommand showToastCommand
                = new lt.dormelix.ui.view.CompanyProfileTransportView$$State.ShowToastCommand(message);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (lt.dormelix.ui.view.CompanyProfileTransportView view : mViews)
        {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int messageRes)
    {
        lt.dormelix.ui.view.CompanyProfileTransportView$$State.ShowToast1Command showToast1Command
                = new lt.dormelix.ui.view.CompanyProfileTransportView$$State.ShowToast1Command(messageRes);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (lt.dormelix.ui.view.CompanyProfileTransportView view : mViews)
        {
            view.showToast(messageRes);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    @Override
    public void showLoadingIndicator()
    {
        // SkipStrategy stores nothing, so this call reaches only views attached right now. A later
        // view is replayed whatever loading call was queued last, such as a hideLoadingIndicator.
        lt.dormelix.ui.view.CompanyProfileTransportView$$State.ShowLoadingIndicatorCommand showLoadingIndicatorCommand
                = new lt.dormelix.ui.view.CompanyProfileTransportView$$State.ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (lt.dormelix.ui.view.CompanyProfileTransportView view : mViews)
        {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void showLoadingIndicator(java.lang.String message)
    {
        // The message overload uses AddToEndStrategy, so unlike the no-argument call above it is
        // replayed to views attaching later.
        lt.dormelix.ui.view.CompanyProfileTransportView$$State.ShowLoadingIndicator1Command showLoadingIndicator1Command
                = new lt.dormelix.ui.view.CompanyProfileTransportView$$State.ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (lt.dormelix.ui.view.CompanyProfileTransportView view : mViews)
        {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    @Override
    public void hideLoadingIndicator()
    {
        // Appended to the queue, so a show-with-message followed by this hide replays as both,
        // ending hidden.
        lt.dormelix.ui.view.CompanyProfileTransportView$$State.HideLoadingIndicatorCommand hideLoadingIndicatorCommand
                = new lt.dormelix.ui.view.CompanyProfileTransportView$$State.HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (lt.dormelix.ui.view.CompanyProfileTransportView view : mViews)
        {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    @Override
    public void hideInputKeyBoard()
    {
        // Queued like the others, so the keyboard-hide call is also repeated on each replay.
        lt.dormelix.ui.view.CompanyProfileTransportView$$State.HideInputKeyBoardCommand hideInputKeyBoardCommand
                = new lt.dormelix.ui.view.CompanyProfileTransportView$$State.HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (lt.dormelix.ui.view.CompanyProfileTransportView view : mViews)
        {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * A command without arguments whose apply repeats hideInputKeyBoard on the view being
     * restored.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<lt.dormelix.ui.view.CompanyProfileTransportView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyProfileTransportView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.CompanyProfileTransportView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyProfileTransportView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<lt.dormelix.ui.view.CompanyProfileTransportView> {
        public final java.lang.String message;
        ShowLoadingIndicator1Command(java.lang.String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyProfileTransportView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.CompanyProfileTransportView> {
        ShowLoadingIndicatorCommand() {
            // The strategy here is SkipStrategy, which leaves the queue untouched, unlike the
            // same-tagged command above.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyProfileTransportView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class ShowToast1Command extends ViewCommand<lt.dormelix.ui.view.CompanyProfileTransportView> {
        public final int messageRes;
        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyProfileTransportView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<lt.dormelix.ui.view.CompanyProfileTransportView> {
        public final java.lang.String message;
        ShowToastCommand(java.lang.String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyProfileTransportView mvpView) {
            mvpView.showToast(message);
        }
    }

    public class ShowError2Command extends ViewCommand<lt.dormelix.ui.view.CompanyProfileTransportView> {
        public final int messageRes;
        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyProfileTransportView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    public class ShowError1Command extends ViewCommand<lt.dormelix.ui.view.CompanyProfileTransportView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyProfileTransportView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowErrorCommand extends ViewCommand<lt.dormelix.ui.view.CompanyProfileTransportView> {
        public final java.lang.String message;
        ShowErrorCommand(java.lang.String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyProfileTransportView mvpView) {
            mvpView.showError(message);
        }
    }

    /**
     * Holds both dialog arguments for replay. The list is kept by reference and the int is stored
     * as selectedIndex.
     */
    public class ShowTypeDialogCommand extends ViewCommand<lt.dormelix.ui.view.CompanyProfileTransportView> {
        public final java.util.ArrayList<java.lang.String> trailers;
        public final int selectedIndex;
        ShowTypeDialogCommand(java.util.ArrayList<java.lang.String> trailers, int selectedIndex) {
            super("showTypeDialog", AddToEndStrategy.class);
            this.trailers = trailers;
            this.selectedIndex = selectedIndex;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyProfileTransportView mvpView) {
            mvpView.showTypeDialog(trailers, selectedIndex);
        }
    }

    /**
     * Pairs the trailer item with its position so that replay updates the same slot. For example,
     * (item, 1) is re-applied to position 1.
     */
    public class UpdateTrailerItemCommand extends ViewCommand<lt.dormelix.ui.view.CompanyProfileTransportView> {
        public final lt.dormelix.entities.SelectType trailer;
        public final int position;
        UpdateTrailerItemCommand(lt.dormelix.entities.SelectType trailer, int position) {
            super("updateTrailerItem", AddToEndStrategy.class);
            this.trailer = trailer;
            this.position = position;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyProfileTransportView mvpView) {
            mvpView.updateTrailerItem(trailer, position);
        }
    }

    /**
     * Keeps the caller's trailers list reference for replay; no copy is taken in this constructor.
     */
    public class ShowTrailersListCommand extends ViewCommand<lt.dormelix.ui.view.CompanyProfileTransportView> {
        public final java.util.ArrayList<lt.dormelix.entities.SelectType> trailers;
        ShowTrailersListCommand(java.util.ArrayList<lt.dormelix.entities.SelectType> trailers) {
            super("showTrailersList", AddToEndStrategy.class);
            this.trailers = trailers;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyProfileTransportView mvpView) {
            mvpView.showTrailersList(trailers);
        }
    }

    /**
     * Carries no data. The "showPlaceHolder" tag is paired with AddToEndStrategy, so repeated
     * calls each add a command.
     */
    public class ShowPlaceHolderCommand extends ViewCommand<lt.dormelix.ui.view.CompanyProfileTransportView> {
        ShowPlaceHolderCommand() {
            super("showPlaceHolder", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyProfileTransportView mvpView) {
            mvpView.showPlaceHolder();
        }
    }
}
