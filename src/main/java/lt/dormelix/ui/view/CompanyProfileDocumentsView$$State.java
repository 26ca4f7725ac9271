/*
 * Records each call made on a CompanyProfileDocumentsView as a command object and forwards it to
 * every attached view, so that a view attaching later can be brought up to date by replaying what
 * was stored. Each interface method builds its command and passes it to mViewCommands.beforeApply,
 * where the command's strategy decides whether it is kept. It then calls the same method on each
 * view in mViews and finally calls afterApply. Commands hold the call's arguments in final fields
 * and re-issue the same call from apply on replay. All commands here use AddToEndStrategy except
 * the no-argument showLoadingIndicator, whose SkipStrategy keeps nothing, so only views attached
 * at that moment receive it.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * Implements the view interface itself, so a presenter can call it exactly as it would call a real
 * view. The only shared state is the inherited mViews collection of attached views and the
 * mViewCommands queue that every method below writes to before delivering.
 */
public class CompanyProfileDocumentsView$$State extends MvpViewState<lt.dormelix.ui.view.CompanyProfileDocumentsView> implements lt.dormelix.ui.view.CompanyProfileDocumentsView
{
    @Override
    public void showPlaceHolder()
    {
        lt.dormelix.ui.view.CompanyProfileDocumentsView$$State.ShowPlaceHolderCommand showPlaceHolderCommand
                = new lt.dormelix.ui.view.CompanyProfileDocumentsView$$State.ShowPlaceHolderCommand();
        // beforeApply runs before the check for attached views, so the command is queued even when
        // no view is attached. That is how a view attaching later still receives the placeholder
        // when the queue is replayed.
        mViewCommands.beforeApply(showPlaceHolderCommand);

        // With no attached views there is nobody to call, so the method returns early. The command
        // is already queued, and only the afterApply step is skipped.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        // Each attached view gets the call directly, in the iteration order of mViews, rather than
        // through the command's apply.
        for (lt.dormelix.ui.view.CompanyProfileDocumentsView view : mViews)
        {
            view.showPlaceHolder();
        }

        // afterApply gives the command's strategy a hook after delivery. It is reached only when
        // at least one view received the call.
        mViewCommands.afterApply(showPlaceHolderCommand);
    }

    @Override
    public void showFileList(java.util.ArrayList<lt.dormelix.entities.FileResponse> files)
    {
        // The command keeps the same ArrayList reference that was passed in, with no copy made
        // here. A replay therefore hands views that list object in whatever state it is in by
        // then.
        lt.dormelix.ui.view.CompanyProfileDocumentsView$$State.ShowFileListCommand showFileListCommand
                = new lt.dormelix.ui.view.CompanyProfileDocumentsView$$State.ShowFileListCommand(files);
        mViewCommands.beforeApply(showFileListCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (lt.dormelix.ui.view.CompanyProfileDocumentsView view : mViews)
        {
            view.showFileList(files);
        }

        mViewCommands.afterApply(showFileListCommand);
    }

    @Override
    public void deleteDocument(int position)
    {
        // Each deletion is queued separately with its position, so replay repeats them in call
        // order after the showFileList commands that came before them. For example, deleting 2 and
        // then 0 from a five-item list replays as 2 then 0 on that list, leaving the same three
        // items.
        lt.dormelix.ui.view.CompanyProfileDocumentsView$$State.DeleteDocumentCommand deleteDocumentCommand
                = new lt.dormelix.ui.view.CompanyProfileDocumentsView$$State.DeleteDocumentCommand(position);
        mViewCommands.beforeApply(deleteDocumentCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (lt.dormelix.ui.view.CompanyProfileDocumentsView view : mViews)
        {
            view.deleteDocument(position);
        }

        mViewCommands.afterApply(deleteDocumentCommand);
    }

    @Override
    public void showError(java.lang.String message)
    {
        // The three showError overloads each get their own command class but share the tag
        // "showError". Each call is queued with whatever argument it carried.
        lt.dormelix.ui.view.CompanyProfileDocumentsView$$State.ShowErrorCommand showErrorCommand
                = new lt.dormelix.ui.view.CompanyProfileDocumentsView$$State.ShowErrorCommand(message);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (lt.dormelix.ui.view.CompanyProfileDocumentsView view : mViews)
        {
            view.showError(message);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError()
    {
        lt.dormelix.ui.view.CompanyProfileDocumentsView$$State.ShowError1Command showError1Command
                = new lt.dormelix.ui.view.CompanyProfileDocumentsView$$State.ShowError1Command();
        mViewCommands.beforeApply(showError1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (lt.dormelix.ui.view.CompanyProfileDocumentsView view : mViews)
        {
            view.showError();
        }

        mViewCommands.afterApply(showError1Command);
    }

    @Override
    public void showError(int messageRes)
    {
        // The int is stored unchanged in ShowError2Command.messageRes and passed back on replay.
        lt.dormelix.ui.view.CompanyProfileDocumentsView$$State.ShowError2Command showError2Command
                = new lt.dormelix.ui.view.CompanyProfileDocumentsView$$State.ShowError2Command(messageRes);
        mViewCommands.beforeApply(showError2Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (lt.dormelix.ui.view.CompanyProfileDocumentsView view : mViews)
        {
            view.showError(messageRes);
        }

        mViewCommands.afterApply(showError2Command);
    }

    @Override
    public void showToast(java.lang.String message)
    {
        // Toasts are queued like everything else. Two showToast calls made while no view is
        // attached are both stored, and a view attaching later receives both, in order.
        lt.dormelix.ui.view.CompanyProfileDocumentsView$$State.ShowToastCommand showToastCommand
                = new lt.dormelix.ui.view.CompanyProfileDocumentsView$$State.ShowToastCommand(message);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (lt.dormelix.ui.view.CompanyProfileDocumentsView view : mViews)
        {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int messageRes)
    {
        lt.dormelix.ui.view.CompanyProfileDocumentsView$$State.ShowToast1Command showToast1Command
                = new lt.dormelix.ui.view.CompanyProfileDocumentsView$$State.ShowToast1Command(messageRes);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (lt.dormelix.ui.view.CompanyProfileDocumentsView view : mViews)
        {
            view.showToast(messageRes);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    @Override
    public void showLoadingIndicator()
    {
        // Unlike the String overload, this call uses SkipStrategy, so nothing is stored for
        // replay. For example, after showLoadingIndicator() and then hideLoadingIndicator(), a
        // view attaching later is replayed only the hide.
        lt.dormelix.ui.view.CompanyProfileDocumentsView$$State.ShowLoadingIndicatorCommand showLoadingIndicatorCommand
                = new lt.dormelix.ui.view.CompanyProfileDocumentsView$$State.ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (lt.dormelix.ui.view.CompanyProfileDocumentsView view : mViews)
        {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void showLoadingIndicator(java.lang.String message)
    {
        // This overload is queued with its message, so a view attaching later is replayed
        // showLoadingIndicator(message).
        lt.dormelix.ui.view.CompanyProfileDocumentsView$$State.ShowLoadingIndicator1Command showLoadingIndicator1Command
                = new lt.dormelix.ui.view.CompanyProfileDocumentsView$$State.ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (lt.dormelix.ui.view.CompanyProfileDocumentsView view : mViews)
        {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    @Override
    public void hideLoadingIndicator()
    {
        // The hide is appended to the queue like any other call. Replaying the queue therefore
        // ends in the state set by whichever loading call was queued last.
        lt.dormelix.ui.view.CompanyProfileDocumentsView$$State.HideLoadingIndicatorCommand hideLoadingIndicatorCommand
                = new lt.dormelix.ui.view.CompanyProfileDocumentsView$$State.HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (lt.dormelix.ui.view.CompanyProfileDocumentsView view : mViews)
        {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    @Override
    public void hideInputKeyBoard()
    {
        lt.dormelix.ui.view.CompanyProfileDocumentsView$$State.HideInputKeyBoardCommand hideInputKeyBoardCommand
                = new lt.dormelix.ui.view.CompanyProfileDocumentsView$$State.HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (lt.dormelix.ui.view.CompanyProfileDocumentsView view : mViews)
        {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * A no-argument command. Its apply re-issues hideInputKeyBoard when the queue is replayed onto
     * a view.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<lt.dormelix.ui.view.CompanyProfileDocumentsView> {
        HideInputKeyBoardCommand() {
            // The string is the command's tag and the class is the strategy that mViewCommands
            // uses when this command passes through beforeApply and afterApply.
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyProfileDocumentsView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.CompanyProfileDocumentsView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyProfileDocumentsView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<lt.dormelix.ui.view.CompanyProfileDocumentsView> {
        public final java.lang.String message;
        ShowLoadingIndicator1Command(java.lang.String message) {
            // Shares the tag "showLoadingIndicator" with the SkipStrategy command below but is
            // queued, because its strategy is AddToEndStrategy.
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyProfileDocumentsView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.CompanyProfileDocumentsView> {
        ShowLoadingIndicatorCommand() {
            // SkipStrategy leaves the queue unchanged, so this command is delivered only through
            // the live loop in showLoadingIndicator().
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyProfileDocumentsView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class ShowToast1Command extends ViewCommand<lt.dormelix.ui.view.CompanyProfileDocumentsView> {
        public final int messageRes;
        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyProfileDocumentsView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<lt.dormelix.ui.view.CompanyProfileDocumentsView> {
        public final java.lang.String message;
        ShowToastCommand(java.lang.String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyProfileDocumentsView mvpView) {
            mvpView.showToast(message);
        }
    }

    public class ShowError2Command extends ViewCommand<lt.dormelix.ui.view.CompanyProfileDocumentsView> {
        public final int messageRes;
        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyProfileDocumentsView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    public class ShowError1Command extends ViewCommand<lt.dormelix.ui.view.CompanyProfileDocumentsView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyProfileDocumentsView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowErrorCommand extends ViewCommand<lt.dormelix.ui.view.CompanyProfileDocumentsView> {
        public final java.lang.String message;
        ShowErrorCommand(java.lang.String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyProfileDocumentsView mvpView) {
            mvpView.showError(message);
        }
    }

    public class DeleteDocumentCommand extends ViewCommand<lt.dormelix.ui.view.CompanyProfileDocumentsView> {
        public final int position;
        DeleteDocumentCommand(int position) {
            // The position is captured at call time, and apply passes it back unchanged.
            super("deleteDocument", AddToEndStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyProfileDocumentsView mvpView) {
            mvpView.deleteDocument(position);
        }
    }

    public class ShowFileListCommand extends ViewCommand<lt.dormelix.ui.view.CompanyProfileDocumentsView> {
        /**
         * Holds the caller's list reference, as passed to the constructor, not a snapshot.
         */
        public final java.util.ArrayList<lt.dormelix.entities.FileResponse> mFiles;
        ShowFileListCommand(java.util.ArrayList<lt.dormelix.entities.FileResponse> mFiles) {
            super("showFileList", AddToEndStrategy.class);
            this.mFiles = mFiles;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyProfileDocumentsView mvpView) {
            mvpView.showFileList(mFiles);
        }
    }

    public class ShowPlaceHolderCommand extends ViewCommand<lt.dormelix.ui.view.CompanyProfileDocumentsView> {
        /**
         * Carries no arguments. Each showPlaceHolder call adds another copy of it to the queue.
         */
        ShowPlaceHolderCommand() {
            super("showPlaceHolder", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyProfileDocumentsView mvpView) {
            mvpView.showPlaceHolder();
        }
    }
}
