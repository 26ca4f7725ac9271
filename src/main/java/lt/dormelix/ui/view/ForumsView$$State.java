/*
 * Records every call made on a forums screen so it can be replayed to views that attach later, and
 * forwards each call to the views attached right now. Each interface method wraps its arguments in
 * a ViewCommand subclass and hands it to the inherited command queue. It then calls the same
 * method on every attached view. Each command's apply repeats the original call, and the strategy
 * class passed to its super constructor decides whether the queue keeps it for later views. Most
 * commands use AddToEndStrategy, so the queue grows in call order; openDetails and the no-argument
 * showLoadingIndicator use SkipStrategy and are only delivered live.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import lt.dormelix.entities.ForumTheme;
import lt.dormelix.ui.adapters.ForumThemesAdapter;

/**
 * mViews and mViewCommands are inherited from MvpViewState. Every method here reads the first and
 * feeds the second, so they are the only state shared between calls.
 */
public class ForumsView$$State extends MvpViewState<lt.dormelix.ui.view.ForumsView> implements lt.dormelix.ui.view.ForumsView
{
    @Override
    public void setThemes(ArrayList<ForumThemesAdapter.ThemeDataHolder> data, String searchedText)
    {
        SetThemesCommand setThemesCommand = new SetThemesCommand(data, searchedText);
        // beforeApply runs before the attached-view check, so the command is queued even when no
        // view is present. A view that attaches later still receives setThemes when the queue is
        // replayed.
        mViewCommands.beforeApply(setThemesCommand);

        // With no attached view, delivery is left entirely to the queue, and afterApply is skipped
        // for this call.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        // Each attached view gets the call directly with the caller's arguments. The command
        // object is not used for live delivery, only for replay.
        for(lt.dormelix.ui.view.ForumsView view : mViews)
        {
            view.setThemes(data, searchedText);
        }

        // afterApply runs only once the call has reached at least one view. With the strategies
        // used in this file, it leaves the queued command where beforeApply put it.
        mViewCommands.afterApply(setThemesCommand);
    }

    public class SetThemesCommand extends ViewCommand<lt.dormelix.ui.view.ForumsView>
    {
        /**
         * Holds the caller's list by reference. Changes made to that list after the call show up
         * when the command is replayed.
         */
        public final ArrayList<ForumThemesAdapter.ThemeDataHolder> data;
        public final String searchedText;

        SetThemesCommand(ArrayList<ForumThemesAdapter.ThemeDataHolder> data, String searchedText)
        {
            // The string is the command's tag. AddToEndStrategy appends one entry per call, so
            // repeated setThemes calls are all kept and replayed in order.
            super("setThemes", AddToEndStrategy.class);
            this.data = data;
            this.searchedText = searchedText;
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumsView mvpView)
        {
            // Replays the stored list and search text on a view that attaches after the original
            // call.
            mvpView.setThemes(data, searchedText);
        }
    }

    @Override
    public void addThemes(ArrayList<ForumThemesAdapter.ThemeDataHolder> data)
    {
        AddThemesCommand addThemesCommand = new AddThemesCommand(data);
        // Each page appended through addThemes stays queued behind the setThemes entry. For
        // example, setThemes(a, "x"), then addThemes(b), then addThemes(c) gives a newly attached
        // view those three calls in that order.
        mViewCommands.beforeApply(addThemesCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumsView view : mViews)
        {
            view.addThemes(data);
        }

        mViewCommands.afterApply(addThemesCommand);
    }

    public class AddThemesCommand extends ViewCommand<lt.dormelix.ui.view.ForumsView>
    {
        public final ArrayList<ForumThemesAdapter.ThemeDataHolder> data;

        AddThemesCommand(ArrayList<ForumThemesAdapter.ThemeDataHolder> data)
        {
            // AddToEndStrategy keeps every page, so replay rebuilds the full list one page at a
            // time.
            super("addThemes", AddToEndStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumsView mvpView)
        {
            mvpView.addThemes(data);
        }
    }

    @Override
    public void showPlaceholder()
    {
        // Queued like the others, so the placeholder is shown again on every later attach. It is
        // not removed when themes arrive later, and replay follows call order.
        ShowPlaceholderCommand showPlaceholderCommand = new ShowPlaceholderCommand();
        mViewCommands.beforeApply(showPlaceholderCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumsView view : mViews)
        {
            view.showPlaceholder();
        }

        mViewCommands.afterApply(showPlaceholderCommand);
    }

    public class ShowPlaceholderCommand extends ViewCommand<lt.dormelix.ui.view.ForumsView>
    {
        ShowPlaceholderCommand()
        {
            // Takes no arguments, so apply needs no fields.
            super("showPlaceholder", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumsView mvpView)
        {
            mvpView.showPlaceholder();
        }
    }

    @Override
    public void setTitle(String sectionHeader)
    {
        // Each title change is queued. On replay all titles are applied in sequence, and the last
        // one called is the one left showing.
        SetTitleCommand setTitleCommand = new SetTitleCommand(sectionHeader);
        mViewCommands.beforeApply(setTitleCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumsView view : mViews)
        {
            view.setTitle(sectionHeader);
        }

        mViewCommands.afterApply(setTitleCommand);
    }

    public class SetTitleCommand extends ViewCommand<lt.dormelix.ui.view.ForumsView>
    {
        public final String sectionHeader;

        SetTitleCommand(String sectionHeader)
        {
            super("setTitle", AddToEndStrategy.class);
            this.sectionHeader = sectionHeader;
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumsView mvpView)
        {
            mvpView.setTitle(sectionHeader);
        }
    }

    @Override
    public void updateItem(ForumThemesAdapter.ThemeDataHolder forumTheme, int position)
    {
        // The position is captured together with the item. Replay applies it after the earlier
        // setThemes and addThemes entries, so it indexes the same list contents that were built
        // before the original call.
        UpdateItemCommand updateItemCommand = new UpdateItemCommand(forumTheme, position);
        mViewCommands.beforeApply(updateItemCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumsView view : mViews)
        {
            view.updateItem(forumTheme, position);
        }

        mViewCommands.afterApply(updateItemCommand);
    }

    public class UpdateItemCommand extends ViewCommand<lt.dormelix.ui.view.ForumsView>
    {
        public final ForumThemesAdapter.ThemeDataHolder forumTheme;
        public final int position;

        UpdateItemCommand(ForumThemesAdapter.ThemeDataHolder forumTheme, int position)
        {
            // Kept by AddToEndStrategy, so every update is replayed, not only the newest one per
            // position.
            super("updateItem", AddToEndStrategy.class);
            this.forumTheme = forumTheme;
            this.position = position;
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumsView mvpView)
        {
            // Repeats the update with the stored item and index.
            mvpView.updateItem(forumTheme, position);
        }
    }

    @Override
    public void openDetails(ForumTheme forumTheme)
    {
        // Under SkipStrategy, beforeApply and afterApply do not touch the queue. Only views
        // attached at the moment of the call receive openDetails.
        OpenDetailsCommand openDetailsCommand = new OpenDetailsCommand(forumTheme);
        mViewCommands.beforeApply(openDetailsCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumsView view : mViews)
        {
            view.openDetails(forumTheme);
        }

        mViewCommands.afterApply(openDetailsCommand);
    }

    public class OpenDetailsCommand extends ViewCommand<lt.dormelix.ui.view.ForumsView>
    {
        /**
         * SkipStrategy does not store this command, so a view that attaches later does not open
         * the details again.
         */
        public final ForumTheme theme;

        OpenDetailsCommand(ForumTheme theme)
        {
            // The field is named theme, while the interface parameter is forumTheme; apply passes
            // it through unchanged.
            super("openDetails", SkipStrategy.class);
            this.theme = theme;
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumsView mvpView)
        {
            mvpView.openDetails(theme);
        }
    }

    @Override
    public void showError(String message)
    {
        // The String, no-argument and int overloads of showError each get their own command class.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumsView view : mViews)
        {
            view.showError(message);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<lt.dormelix.ui.view.ForumsView>
    {
        public final String message;

        ShowErrorCommand(String message)
        {
            // Queued with AddToEndStrategy, so the same error message is shown again on each later
            // attach.
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumsView mvpView)
        {
            mvpView.showError(message);
        }
    }

    @Override
    public void showError()
    {
        // The numeric suffix only tells the overload commands apart; it has no meaning of its own.
        ShowError1Command showError1Command = new ShowError1Command();
        mViewCommands.beforeApply(showError1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumsView view : mViews)
        {
            view.showError();
        }

        mViewCommands.afterApply(showError1Command);
    }

    public class ShowError1Command extends ViewCommand<lt.dormelix.ui.view.ForumsView>
    {
        ShowError1Command()
        {
            // This command passes the same tag as the other showError overloads. Only the command
            // class separates them.
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumsView mvpView)
        {
            mvpView.showError();
        }
    }

    @Override
    public void showError(int messageRes)
    {
        // Takes a message resource identifier instead of a text.
        ShowError2Command showError2Command = new ShowError2Command(messageRes);
        mViewCommands.beforeApply(showError2Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumsView view : mViews)
        {
            view.showError(messageRes);
        }

        mViewCommands.afterApply(showError2Command);
    }

    public class ShowError2Command extends ViewCommand<lt.dormelix.ui.view.ForumsView>
    {
        public final int messageRes;

        ShowError2Command(int messageRes)
        {
            // Shares the showError tag and AddToEndStrategy with the other two overloads.
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumsView mvpView)
        {
            mvpView.showError(messageRes);
        }
    }

    @Override
    public void showToast(String message)
    {
        // The toast call is queued, so a view that attaches later shows this toast again during
        // replay.
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumsView view : mViews)
        {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    public class ShowToastCommand extends ViewCommand<lt.dormelix.ui.view.ForumsView>
    {
        public final String message;

        ShowToastCommand(String message)
        {
            // All queued toasts are replayed in call order on each attach.
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumsView mvpView)
        {
            mvpView.showToast(message);
        }
    }

    @Override
    public void showToast(int messageRes)
    {
        // Has the same flow as the String overload, with an int resource identifier stored
        // instead.
        ShowToast1Command showToast1Command = new ShowToast1Command(messageRes);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumsView view : mViews)
        {
            view.showToast(messageRes);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    public class ShowToast1Command extends ViewCommand<lt.dormelix.ui.view.ForumsView>
    {
        public final int messageRes;

        ShowToast1Command(int messageRes)
        {
            // Shares the showToast tag with the String overload.
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumsView mvpView)
        {
            mvpView.showToast(messageRes);
        }
    }

    @Override
    public void showLoadingIndicator()
    {
        // This command uses SkipStrategy, so it is not queued. Only views attached at call time
        // see this indicator.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumsView view : mViews)
        {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.ForumsView>
    {
        ShowLoadingIndicatorCommand()
        {
            // SkipStrategy means a view that attaches later never gets this no-argument indicator
            // replayed.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumsView mvpView)
        {
            mvpView.showLoadingIndicator();
        }
    }

    @Override
    public void showLoadingIndicator(String message)
    {
        // Unlike the no-argument overload, this one is queued and replayed.
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumsView view : mViews)
        {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<lt.dormelix.ui.view.ForumsView>
    {
        public final String message;

        ShowLoadingIndicator1Command(String message)
        {
            // AddToEndStrategy, so the message-bearing indicator returns on every later attach
            // until replay reaches a queued hideLoadingIndicator.
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumsView mvpView)
        {
            mvpView.showLoadingIndicator(message);
        }
    }

    @Override
    public void hideLoadingIndicator()
    {
        // Queued as well. Replay then shows and hides the indicator in the order the calls were
        // made.
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumsView view : mViews)
        {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.ForumsView>
    {
        HideLoadingIndicatorCommand()
        {
            // For example, showLoadingIndicator("m") followed by hideLoadingIndicator() replays as
            // show then hide, so the indicator ends up hidden. A no-argument show that was never
            // queued can still be followed by a queued hide.
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumsView mvpView)
        {
            mvpView.hideLoadingIndicator();
        }
    }

    @Override
    public void hideInputKeyBoard()
    {
        // Queued like the other commands, so the keyboard-hide request is replayed on each later
        // attach.
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumsView view : mViews)
        {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    public class HideInputKeyBoardCommand extends ViewCommand<lt.dormelix.ui.view.ForumsView>
    {
        HideInputKeyBoardCommand()
        {
            // Keeps every call, since AddToEndStrategy never drops earlier entries.
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumsView mvpView)
        {
            // Repeats the keyboard-hide call on the view being restored.
            mvpView.hideInputKeyBoard();
        }
    }
}
