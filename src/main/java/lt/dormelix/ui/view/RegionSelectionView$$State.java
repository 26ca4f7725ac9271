/*
 * Forwards each RegionSelectionView call to the views currently attached to this state, and wraps
 * the call in a ViewCommand so the Moxy command queue can decide whether to keep it. Each outer
 * method follows the same order: build the command, call mViewCommands.beforeApply, return early
 * when no view is attached, call the same method on each attached view, then call afterApply.
 * Every command here is built with SkipStrategy, so the queue keeps none of them and a view that
 * attaches later gets none of these calls. The inner command classes hold a call's arguments in
 * final fields, and their apply methods repeat that call on one given view.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import lt.dormelix.entities.Region;

/**
 * Implementing RegionSelectionView itself means this object can stand wherever that view type is
 * expected and fan each call out to the attached views. mViews and mViewCommands come from
 * MvpViewState and are shared by every method below.
 */
public class RegionSelectionView$$State extends MvpViewState<lt.dormelix.ui.view.RegionSelectionView> implements lt.dormelix.ui.view.RegionSelectionView
{
    @Override
    public void addRegionToList(ArrayList<Region> regionModel, boolean isFromServer)
    {
        // The command is built before the view check so that beforeApply always sees it, even with
        // zero views. Under SkipStrategy that step leaves the queue unchanged, so a call made
        // while no view is attached is simply dropped.
        lt.dormelix.ui.view.RegionSelectionView$$State.AddRegionToListCommand addRegionToListCommand
                = new lt.dormelix.ui.view.RegionSelectionView$$State.AddRegionToListCommand(regionModel, isFromServer);
        // beforeApply runs before delivery so the strategy can update the queue first. afterApply
        // runs further down, only after every attached view has been called.
        mViewCommands.beforeApply(addRegionToListCommand);

        // A null or empty mViews returns before afterApply, so for such a call only the
        // beforeApply step has any effect.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        // Each attached view gets the same list reference and flag, in the iteration order of
        // mViews. If one view throws, the loop stops and afterApply is skipped.
        for(lt.dormelix.ui.view.RegionSelectionView view : mViews)
        {
            view.addRegionToList(regionModel, isFromServer);
        }

        mViewCommands.afterApply(addRegionToListCommand);
    }

    @Override
    public void hideSearchViewsVisibility(boolean isVisible)
    {
        // The flag goes to each view unchanged. Nothing here inverts or checks it, so true and
        // false mean whatever the view's implementation makes of them.
        lt.dormelix.ui.view.RegionSelectionView$$State.HideSearchViewsVisibilityCommand hideSearchViewsVisibilityCommand
                = new lt.dormelix.ui.view.RegionSelectionView$$State.HideSearchViewsVisibilityCommand(isVisible);
        mViewCommands.beforeApply(hideSearchViewsVisibilityCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.RegionSelectionView view : mViews)
        {
            view.hideSearchViewsVisibility(isVisible);
        }

        mViewCommands.afterApply(hideSearchViewsVisibilityCommand);
    }

    @Override
    public void clearRegions()
    {
        // ClearRegionsCommand carries no data. The new instance only serves as the object handed
        // to beforeApply and afterApply.
        lt.dormelix.ui.view.RegionSelectionView$$State.ClearRegionsCommand clearRegionsCommand
                = new lt.dormelix.ui.view.RegionSelectionView$$State.ClearRegionsCommand();
        mViewCommands.beforeApply(clearRegionsCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.RegionSelectionView view : mViews)
        {
            view.clearRegions();
        }

        mViewCommands.afterApply(clearRegionsCommand);
    }

    @Override
    public void showProgress()
    {
        lt.dormelix.ui.view.RegionSelectionView$$State.ShowProgressCommand showProgressCommand
                = new lt.dormelix.ui.view.RegionSelectionView$$State.ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.RegionSelectionView view : mViews)
        {
            view.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress()
    {
        lt.dormelix.ui.view.RegionSelectionView$$State.HideProgressCommand hideProgressCommand
                = new lt.dormelix.ui.view.RegionSelectionView$$State.HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.RegionSelectionView view : mViews)
        {
            view.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showError(String message)
    {
        // The three showError overloads (String, no argument, int) each get their own command
        // class, because a command must hold exactly the arguments of one signature. Java overload
        // resolution picks which of the three outer methods runs.
        lt.dormelix.ui.view.RegionSelectionView$$State.ShowErrorCommand showErrorCommand = new lt.dormelix.ui.view.RegionSelectionView$$State.ShowErrorCommand(message);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.RegionSelectionView view : mViews)
        {
            view.showError(message);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError()
    {
        // ShowError1Command is the no-argument variant. It still goes through beforeApply and
        // afterApply like the others.
        lt.dormelix.ui.view.RegionSelectionView$$State.ShowError1Command showError1Command = new lt.dormelix.ui.view.RegionSelectionView$$State.ShowError1Command();
        mViewCommands.beforeApply(showError1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.RegionSelectionView view : mViews)
        {
            view.showError();
        }

        mViewCommands.afterApply(showError1Command);
    }

    @Override
    public void showError(int message)
    {
        // The int is stored and forwarded as is. No resource lookup or validation happens in this
        // class.
        lt.dormelix.ui.view.RegionSelectionView$$State.ShowError2Command showError2Command = new lt.dormelix.ui.view.RegionSelectionView$$State.ShowError2Command(message);
        mViewCommands.beforeApply(showError2Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.RegionSelectionView view : mViews)
        {
            view.showError(message);
        }

        mViewCommands.afterApply(showError2Command);
    }

    @Override
    public void showToast(String message)
    {
        lt.dormelix.ui.view.RegionSelectionView$$State.ShowToastCommand showToastCommand = new lt.dormelix.ui.view.RegionSelectionView$$State.ShowToastCommand(message);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.RegionSelectionView view : mViews)
        {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int message)
    {
        // This is the int counterpart of showToast(String) above. Both use SkipStrategy and share
        // the tag "showToast", but each has its own command class.
        lt.dormelix.ui.view.RegionSelectionView$$State.ShowToast1Command showToast1Command = new lt.dormelix.ui.view.RegionSelectionView$$State.ShowToast1Command(message);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.RegionSelectionView view : mViews)
        {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    @Override
    public void showLoadingIndicator()
    {
        lt.dormelix.ui.view.RegionSelectionView$$State.ShowLoadingIndicatorCommand showLoadingIndicatorCommand
                = new lt.dormelix.ui.view.RegionSelectionView$$State.ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.RegionSelectionView view : mViews)
        {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void showLoadingIndicator(String message)
    {
        // The message overload stores the string in ShowLoadingIndicator1Command. Like the
        // no-argument version, a call made with no view attached is not kept.
        lt.dormelix.ui.view.RegionSelectionView$$State.ShowLoadingIndicator1Command showLoadingIndicator1Command
                = new lt.dormelix.ui.view.RegionSelectionView$$State.ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.RegionSelectionView view : mViews)
        {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    @Override
    public void hideLoadingIndicator()
    {
        lt.dormelix.ui.view.RegionSelectionView$$State.HideLoadingIndicatorCommand hideLoadingIndicatorCommand
                = new lt.dormelix.ui.view.RegionSelectionView$$State.HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.RegionSelectionView view : mViews)
        {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    @Override
    public void hideInputKeyBoard()
    {
        // This follows the same pattern as every method above. With SkipStrategy it reaches only
        // the views attached at the moment of the call.
        lt.dormelix.ui.view.RegionSelectionView$$State.HideInputKeyBoardCommand hideInputKeyBoardCommand
                = new lt.dormelix.ui.view.RegionSelectionView$$State.HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.RegionSelectionView view : mViews)
        {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Holds one addRegionToList call. regions keeps the caller's list reference, because the
     * constructor assigns it without copying, so changes made to that list later would be seen by
     * apply. isCheck keeps the isFromServer flag.
     */
    public class AddRegionToListCommand extends ViewCommand<lt.dormelix.ui.view.RegionSelectionView>
    {
        /**
         * This is the same ArrayList object that was passed to the outer addRegionToList.
         */
        public final ArrayList<Region> regions;

        /**
         * Holds the isFromServer argument under this field name. apply passes it back as the
         * second argument.
         */
        public final boolean isCheck;

        AddRegionToListCommand(ArrayList<Region> regionModel, boolean isFromServer)
        {
            // The first super argument is the tag string and the second is the strategy class the
            // queue consults. Every command in this class uses SkipStrategy, which matches the
            // interface-level annotation on RegionSelectionView.
            super("addRegionToList", SkipStrategy.class);
            this.regions = regionModel;
            this.isCheck = isFromServer;
        }

        /**
         * apply is the replay path: it is used when a queued command is handed to a single view.
         * The outer methods call views directly and do not go through it.
         */
        @Override
        public void apply(lt.dormelix.ui.view.RegionSelectionView mvpView)
        {
            mvpView.addRegionToList(regions, isCheck);
        }
    }

    public class HideSearchViewsVisibilityCommand extends ViewCommand<lt.dormelix.ui.view.RegionSelectionView>
    {
        /**
         * Holds the isVisible argument, which apply forwards to hideSearchViewsVisibility.
         */
        public final boolean visibility;

        HideSearchViewsVisibilityCommand(boolean isVisible)
        {
            super("hideSearchViewsVisibility", SkipStrategy.class);
            this.visibility = isVisible;
        }

        @Override
        public void apply(lt.dormelix.ui.view.RegionSelectionView mvpView)
        {
            mvpView.hideSearchViewsVisibility(visibility);
        }
    }

    /**
     * This command has no fields, so apply can only repeat the argument-free clearRegions call.
     */
    public class ClearRegionsCommand extends ViewCommand<lt.dormelix.ui.view.RegionSelectionView>
    {
        ClearRegionsCommand()
        {
            super("clearRegions", SkipStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.RegionSelectionView mvpView)
        {
            mvpView.clearRegions();
        }
    }

    public class ShowProgressCommand extends ViewCommand<lt.dormelix.ui.view.RegionSelectionView>
    {
        ShowProgressCommand()
        {
            super("showProgress", SkipStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.RegionSelectionView mvpView)
        {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<lt.dormelix.ui.view.RegionSelectionView>
    {
        HideProgressCommand()
        {
            super("hideProgress", SkipStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.RegionSelectionView mvpView)
        {
            mvpView.hideProgress();
        }
    }

    /**
     * The String message is kept as given, null included, and apply passes it to the String
     * overload of showError.
     */
    public class ShowErrorCommand extends ViewCommand<lt.dormelix.ui.view.RegionSelectionView>
    {
        public final String message;

        ShowErrorCommand(String message)
        {
            super("showError", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.RegionSelectionView mvpView)
        {
            mvpView.showError(message);
        }
    }

    /**
     * Shares the tag "showError" with ShowErrorCommand and ShowError2Command. It is the class, not
     * the tag, that decides which overload apply calls.
     */
    public class ShowError1Command extends ViewCommand<lt.dormelix.ui.view.RegionSelectionView>
    {
        ShowError1Command()
        {
            super("showError", SkipStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.RegionSelectionView mvpView)
        {
            mvpView.showError();
        }
    }

    public class ShowError2Command extends ViewCommand<lt.dormelix.ui.view.RegionSelectionView>
    {
        /**
         * The int passed to the outer showError(int) is stored here and handed back unchanged to
         * the int overload.
         */
        public final int messageRes;

        ShowError2Command(int message)
        {
            super("showError", SkipStrategy.class);
            this.messageRes = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.RegionSelectionView mvpView)
        {
            mvpView.showError(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<lt.dormelix.ui.view.RegionSelectionView>
    {
        public final String message;

        ShowToastCommand(String message)
        {
            super("showToast", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.RegionSelectionView mvpView)
        {
            mvpView.showToast(message);
        }
    }

    /**
     * Stores the int argument of showToast(int). apply calls the int overload, not the String one.
     */
    public class ShowToast1Command extends ViewCommand<lt.dormelix.ui.view.RegionSelectionView>
    {
        public final int messageRes;

        ShowToast1Command(int message)
        {
            super("showToast", SkipStrategy.class);
            this.messageRes = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.RegionSelectionView mvpView)
        {
            mvpView.showToast(messageRes);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.RegionSelectionView>
    {
        ShowLoadingIndicatorCommand()
        {
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.RegionSelectionView mvpView)
        {
            mvpView.showLoadingIndicator();
        }
    }

    /**
     * Shares the tag "showLoadingIndicator" with the no-argument command, but it stores the
     * message and calls the String overload.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<lt.dormelix.ui.view.RegionSelectionView>
    {
        public final String message;

        ShowLoadingIndicator1Command(String message)
        {
            super("showLoadingIndicator", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.RegionSelectionView mvpView)
        {
            mvpView.showLoadingIndicator(message);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.RegionSelectionView>
    {
        HideLoadingIndicatorCommand()
        {
            super("hideLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.RegionSelectionView mvpView)
        {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * The last command in this class. Like the rest, it has no fields and uses SkipStrategy.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<lt.dormelix.ui.view.RegionSelectionView>
    {
        HideInputKeyBoardCommand()
        {
            super("hideInputKeyBoard", SkipStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.RegionSelectionView mvpView)
        {
            // This replays only the argument-free call on the single view given, and does not loop
            // over mViews.
            mvpView.hideInputKeyBoard();
        }
    }
}
