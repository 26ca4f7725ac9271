/*
 * Records and forwards the calls a presenter makes on MyArchiveBroadcastView, so the screen's
 * state survives views detaching and reattaching. Each interface method wraps its arguments in a
 * ViewCommand and passes it to the inherited command queue, mViewCommands, through beforeApply. It
 * then calls the same method on every attached view in mViews and finishes with afterApply. The
 * nested command classes hold the arguments and a strategy class: the strategy decides whether the
 * command is kept for replay, and apply repeats the view call when the library replays the queue
 * to a view that attaches later.
 */
package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import lt.dormelix.ui.adapters.MyArchiveBroadcastAdapter;

/**
 * Implements the view interface itself, so a presenter can call it like a real view; MvpViewState
 * supplies mViews (the attached views) and mViewCommands (the replay queue).
 */
public class MyArchiveBroadcastView$$State extends MvpViewState<MyArchiveBroadcastView> implements MyArchiveBroadcastView
{


    public  MyArchiveBroadcastView$$State()
    {
        super();
    }

    /**
     * Every override below follows the same order: build the command, queue it, forward it to the
     * attached views, then run afterApply. Keep that order when adding methods, or replayed state
     * and live state can diverge.
     */
    @Override
    public  void showError(String message)
    {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        // Queuing happens before the attached-view check, so a call made while no fragment is
        // attached is still kept (under AddToEndStrategy) and reaches the view when it attaches.
        mViewCommands.beforeApply(showErrorCommand);

        // With no attached view there is nothing to forward to, so the method returns here and
        // skips afterApply.
        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(MyArchiveBroadcastView view : mViews)
        {
            view.showError(message);
        }

        // Runs only after at least one view has received the call, letting the strategy act on the
        // queue after delivery.
        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public  void showError()
    {
        // Same pattern for the no-argument overload. A separate command class is needed because
        // the replayed call must pick the matching overload.
        ShowError1Command showError1Command = new ShowError1Command();
        mViewCommands.beforeApply(showError1Command);

        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(MyArchiveBroadcastView view : mViews)
        {
            view.showError();
        }

        mViewCommands.afterApply(showError1Command);
    }

    @Override
    public  void showError(int message)
    {
        ShowError2Command showError2Command = new ShowError2Command(message);
        mViewCommands.beforeApply(showError2Command);

        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(MyArchiveBroadcastView view : mViews)
        {
            view.showError(message);
        }

        mViewCommands.afterApply(showError2Command);
    }

    @Override
    public  void showToast(String message)
    {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        mViewCommands.beforeApply(showToastCommand);

        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(MyArchiveBroadcastView view : mViews)
        {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public  void showToast(int message)
    {
        ShowToast1Command showToast1Command = new ShowToast1Command(message);
        mViewCommands.beforeApply(showToast1Command);

        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(MyArchiveBroadcastView view : mViews)
        {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    /**
     * The queued command uses SkipStrategy, so the view receives this call only if it is attached
     * now. For example, if this is called with no view attached and the fragment attaches later,
     * no indicator appears. The String overload below is queued instead.
     */
    @Override
    public  void showLoadingIndicator()
    {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(MyArchiveBroadcastView view : mViews)
        {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * Unlike the no-argument form, this command uses AddToEndStrategy and is queued. A later
     * hideLoadingIndicator is queued after it, so on replay the indicator is shown and then hidden
     * in the same order.
     */
    @Override
    public  void showLoadingIndicator(String message)
    {
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicator1Command);

        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(MyArchiveBroadcastView view : mViews)
        {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    @Override
    public  void hideLoadingIndicator()
    {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(MyArchiveBroadcastView view : mViews)
        {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    @Override
    public  void hideInputKeyBoard()
    {
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(MyArchiveBroadcastView view : mViews)
        {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * The list is passed along by reference and is not copied here. If the presenter changes it
     * after this call, a later replay delivers the changed contents.
     */
    @Override
    public  void setData(ArrayList<MyArchiveBroadcastAdapter.MyArchiveBroadcastDataHolder> data)
    {
        SetDataCommand setDataCommand = new SetDataCommand(data);
        mViewCommands.beforeApply(setDataCommand);

        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(MyArchiveBroadcastView view : mViews)
        {
            view.setData(data);
        }

        mViewCommands.afterApply(setDataCommand);
    }

    /**
     * Both data commands use AddToEndStrategy, so their order is kept. For example, setData(A)
     * then addData(B) while detached replays as setData(A) then addData(B), and the view ends with
     * A followed by B.
     */
    @Override
    public  void addData(ArrayList<MyArchiveBroadcastAdapter.MyArchiveBroadcastDataHolder> data)
    {
        AddDataCommand addDataCommand = new AddDataCommand(data);
        mViewCommands.beforeApply(addDataCommand);

        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(MyArchiveBroadcastView view : mViews)
        {
            view.addData(data);
        }

        mViewCommands.afterApply(addDataCommand);
    }

    @Override
    public  void showPlaceholder()
    {
        ShowPlaceholderCommand showPlaceholderCommand = new ShowPlaceholderCommand();
        mViewCommands.beforeApply(showPlaceholderCommand);

        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(MyArchiveBroadcastView view : mViews)
        {
            view.showPlaceholder();
        }

        mViewCommands.afterApply(showPlaceholderCommand);
    }

    @Override
    public  void showProgress()
    {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(MyArchiveBroadcastView view : mViews)
        {
            view.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    @Override
    public  void hideProgress()
    {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(MyArchiveBroadcastView view : mViews)
        {
            view.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Holds the arguments of one showError(String) call, so apply can repeat it against any view,
     * including one that attaches after the call.
     */
    public class ShowErrorCommand extends ViewCommand<MyArchiveBroadcastView>
    {
        public final String message;

        ShowErrorCommand(String message)
        {
            // The first argument is the command's tag and the second is the strategy class that
            // decides how the queue treats it. All three showError commands share this tag.
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public  void apply(MyArchiveBroadcastView mvpView)
        {
            mvpView.showError(message);
        }
    }

    public class ShowError1Command extends ViewCommand<MyArchiveBroadcastView>
    {


        ShowError1Command()
        {
            // This command keeps no fields, because apply needs no arguments to repeat the call.
            super("showError", AddToEndStrategy.class);

        }

        @Override
        public  void apply(MyArchiveBroadcastView mvpView)
        {
            mvpView.showError();
        }
    }

    public class ShowError2Command extends ViewCommand<MyArchiveBroadcastView>
    {
        public final int message;

        ShowError2Command(int message)
        {
            // The int message is kept as a plain int and passed unchanged to the int overload of
            // showError on replay.
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public  void apply(MyArchiveBroadcastView mvpView)
        {
            mvpView.showError(message);
        }
    }

    public class ShowToastCommand extends ViewCommand<MyArchiveBroadcastView>
    {
        public final String message;

        ShowToastCommand(String message)
        {
            // The String and int toast commands both use the tag "showToast" and AddToEndStrategy,
            // so each toast call is queued and shown again on replay.
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public  void apply(MyArchiveBroadcastView mvpView)
        {
            mvpView.showToast(message);
        }
    }

    public class ShowToast1Command extends ViewCommand<MyArchiveBroadcastView>
    {
        public final int message;

        ShowToast1Command(int message)
        {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public  void apply(MyArchiveBroadcastView mvpView)
        {
            mvpView.showToast(message);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<MyArchiveBroadcastView>
    {


        ShowLoadingIndicatorCommand()
        {
            // SkipStrategy is the only non-append strategy in this class; every other command is
            // kept in the queue.
            super("showLoadingIndicator", SkipStrategy.class);

        }

        @Override
        public  void apply(MyArchiveBroadcastView mvpView)
        {
            mvpView.showLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<MyArchiveBroadcastView>
    {
        public final String message;

        ShowLoadingIndicator1Command(String message)
        {
            // Shares the "showLoadingIndicator" tag with the skipped variant but is queued, so
            // only calls that carry a message are replayed.
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public  void apply(MyArchiveBroadcastView mvpView)
        {
            mvpView.showLoadingIndicator(message);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<MyArchiveBroadcastView>
    {


        HideLoadingIndicatorCommand()
        {
            // Queued like the show call with a message, so a hide that follows a show is also
            // replayed in order.
            super("hideLoadingIndicator", AddToEndStrategy.class);

        }

        @Override
        public  void apply(MyArchiveBroadcastView mvpView)
        {
            mvpView.hideLoadingIndicator();
        }
    }

    public class HideInputKeyBoardCommand extends ViewCommand<MyArchiveBroadcastView>
    {


        HideInputKeyBoardCommand()
        {
            super("hideInputKeyBoard", AddToEndStrategy.class);

        }

        @Override
        public  void apply(MyArchiveBroadcastView mvpView)
        {
            mvpView.hideInputKeyBoard();
        }
    }

    public class SetDataCommand extends ViewCommand<MyArchiveBroadcastView>
    {
        /**
         * Keeps the same list object the presenter passed in.
         */
        public final ArrayList<MyArchiveBroadcastAdapter.MyArchiveBroadcastDataHolder> data;

        SetDataCommand(ArrayList<MyArchiveBroadcastAdapter.MyArchiveBroadcastDataHolder> data)
        {
            super("setData", AddToEndStrategy.class);
            this.data = data;
        }

        @Override
        public  void apply(MyArchiveBroadcastView mvpView)
        {
            mvpView.setData(data);
        }
    }

    public class AddDataCommand extends ViewCommand<MyArchiveBroadcastView>
    {
        public final ArrayList<MyArchiveBroadcastAdapter.MyArchiveBroadcastDataHolder> data;

        AddDataCommand(ArrayList<MyArchiveBroadcastAdapter.MyArchiveBroadcastDataHolder> data)
        {
            // Each addData call is a separate queue entry, so repeated appends are all replayed in
            // sequence.
            super("addData", AddToEndStrategy.class);
            this.data = data;
        }

        @Override
        public  void apply(MyArchiveBroadcastView mvpView)
        {
            mvpView.addData(data);
        }
    }

    public class ShowPlaceholderCommand extends ViewCommand<MyArchiveBroadcastView>
    {


        ShowPlaceholderCommand()
        {
            // Queued so a reattached view that was showing the placeholder shows it again.
            super("showPlaceholder", AddToEndStrategy.class);

        }

        @Override
        public  void apply(MyArchiveBroadcastView mvpView)
        {
            mvpView.showPlaceholder();
        }
    }

    public class ShowProgressCommand extends ViewCommand<MyArchiveBroadcastView>
    {


        ShowProgressCommand()
        {
            // Queued together with hideProgress, so a show/hide pair is replayed in the order it
            // was called.
            super("showProgress", AddToEndStrategy.class);

        }

        @Override
        public  void apply(MyArchiveBroadcastView mvpView)
        {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<MyArchiveBroadcastView>
    {


        HideProgressCommand()
        {
            // Under AddToEndStrategy a hide is kept rather than cancelling the earlier show, so
            // both run on replay.
            super("hideProgress", AddToEndStrategy.class);

        }

        @Override
        public  void apply(MyArchiveBroadcastView mvpView)
        {
            mvpView.hideProgress();
        }
    }
}
