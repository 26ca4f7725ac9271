/*
 * Records each ForumCreateView call from a presenter as a ViewCommand and forwards it to every
 * attached view, so a view that attaches later can be brought up to date by replaying stored
 * commands. Each interface method builds its command, passes it to mViewCommands.beforeApply,
 * calls the same method on each view in mViews, then reports afterApply. The nested command
 * classes hold the call's arguments and repeat the call in apply. The strategy class that each
 * command hands to its super constructor decides whether it is kept for replay, and the tag string
 * names it for that strategy.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

/**
 * MvpViewState supplies mViews, the attached views, and mViewCommands, the command queue.
 * Implementing ForumCreateView lets a presenter call this object in place of a real view.
 */
public class ForumCreateView$$State extends MvpViewState<lt.dormelix.ui.view.ForumCreateView> implements lt.dormelix.ui.view.ForumCreateView
{
    @Override
    public void showSectionsPicker(ArrayList<String> sectionsName, int selectedSectionsIndex)
    {
        // The arguments are captured now, so a replay sends exactly the values of this call.
        ShowSectionsPickerCommand command = new ShowSectionsPickerCommand(sectionsName, selectedSectionsIndex);
        // beforeApply runs even when no view is attached, so under AddToEndStrategy the command is
        // already queued before the emptiness check below.
        mViewCommands.beforeApply(command);

        // With no view attached the method returns before afterApply; the call then reaches the UI
        // only through a later replay.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        // Every attached view gets the same arguments, in the iteration order of mViews.
        for(lt.dormelix.ui.view.ForumCreateView view : mViews)
        {
            view.showSectionsPicker(sectionsName, selectedSectionsIndex);
        }

        // afterApply comes only after all attached views have been called.
        mViewCommands.afterApply(command);
    }

    @Override
    public void initFilesView(String adapterMode)
    {
        // adapterMode is stored in the command's field name and is sent back unchanged on replay.
        InitFilesViewCommand command = new InitFilesViewCommand(adapterMode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumCreateView view : mViews)
        {
            view.initFilesView(adapterMode);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showTitleDeleteButton(Boolean show)
    {
        // show is a boxed Boolean, so a null is kept in the command and passed to each view as is.
        ShowTitleDeleteButtonCommand command = new ShowTitleDeleteButtonCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumCreateView view : mViews)
        {
            view.showTitleDeleteButton(show);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showNotesDeleteButton(Boolean show)
    {
        // Same pattern as the title button; its own tag keeps these commands apart from the title
        // and section ones.
        ShowNotesDeleteButtonCommand command = new ShowNotesDeleteButtonCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumCreateView view : mViews)
        {
            view.showNotesDeleteButton(show);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showSuccessDialog()
    {
        // Each call creates a new command, so two calls made while no view is attached leave two
        // queued entries and two replays.
        ShowSuccessDialogCommand command = new ShowSuccessDialogCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumCreateView view : mViews)
        {
            view.showSuccessDialog();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void deleteFile(int pos)
    {
        // pos is a plain int taken at call time; the replay sends this same index again.
        DeleteFileCommand command = new DeleteFileCommand(pos);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumCreateView view : mViews)
        {
            view.deleteFile(pos);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showValidationError()
    {
        // A command with no arguments, queued with AddToEndStrategy like most commands here.
        ShowValidationErrorCommand command = new ShowValidationErrorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumCreateView view : mViews)
        {
            view.showValidationError();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showSectionDeleteButton(Boolean show)
    {
        // show is stored in the command field aBoolean.
        ShowSectionDeleteButtonCommand command = new ShowSectionDeleteButtonCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumCreateView view : mViews)
        {
            view.showSectionDeleteButton(show);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setTitle(String title)
    {
        // A null title is not rejected here; it is queued and forwarded as given.
        SetTitleCommand command = new SetTitleCommand(title);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumCreateView view : mViews)
        {
            view.setTitle(title);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setMessage(String message)
    {
        // The message text is captured in SetMessageCommand and replayed unchanged.
        SetMessageCommand command = new SetMessageCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumCreateView view : mViews)
        {
            view.setMessage(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setSection(String section)
    {
        // Only the section string is sent; the picker list goes through showSectionsPicker
        // instead.
        SetSectionCommand command = new SetSectionCommand(section);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumCreateView view : mViews)
        {
            view.setSection(section);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(String message)
    {
        // showError(String), showError() and showError(int) each have their own command class,
        // ShowErrorCommand, ShowError1Command and ShowError2Command, and all three share the tag
        // showError.
        ShowErrorCommand command = new ShowErrorCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumCreateView view : mViews)
        {
            view.showError(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError()
    {
        ShowError1Command command = new ShowError1Command();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumCreateView view : mViews)
        {
            view.showError();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(int messageRes)
    {
        // messageRes is kept as a raw int and is not resolved here.
        ShowError2Command command = new ShowError2Command(messageRes);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumCreateView view : mViews)
        {
            view.showError(messageRes);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showToast(String message)
    {
        // ShowToastCommand and ShowToast1Command both use the tag showToast but carry a String and
        // an int respectively.
        ShowToastCommand command = new ShowToastCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumCreateView view : mViews)
        {
            view.showToast(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showToast(int messageRes)
    {
        ShowToast1Command command = new ShowToast1Command(messageRes);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumCreateView view : mViews)
        {
            view.showToast(messageRes);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator()
    {
        // Unlike the String overload, this command uses SkipStrategy, so it is not kept for
        // replay: if no view is attached the call has no effect, and a view that attaches later
        // will not receive it.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumCreateView view : mViews)
        {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator(String message)
    {
        // This overload uses AddToEndStrategy, so a view that attaches later still gets
        // showLoadingIndicator(message) replayed.
        ShowLoadingIndicator1Command command = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumCreateView view : mViews)
        {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideLoadingIndicator()
    {
        // Queued with AddToEndStrategy even though the no-argument showLoadingIndicator is
        // skipped, so a replay can hold a hide without a matching show.
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumCreateView view : mViews)
        {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideInputKeyBoard()
    {
        // Forwarded and queued like the other commands.
        HideInputKeyBoardCommand command = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.ForumCreateView view : mViews)
        {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(command);
    }

    public class HideInputKeyBoardCommand extends ViewCommand<lt.dormelix.ui.view.ForumCreateView>
    {
        HideInputKeyBoardCommand()
        {
            // The first argument is the tag and the second the strategy class that beforeApply and
            // afterApply consult for this command.
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumCreateView mvpView)
        {
            // apply is what a replay calls on a newly attached view; it repeats the original call.
            mvpView.hideInputKeyBoard();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.ForumCreateView>
    {
        HideLoadingIndicatorCommand()
        {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumCreateView mvpView)
        {
            mvpView.hideLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<lt.dormelix.ui.view.ForumCreateView>
    {
        public final String message;

        ShowLoadingIndicator1Command(String message)
        {
            super("showLoadingIndicator", AddToEndStrategy.class);
            // Holds the message of the overload that is queued for replay.
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumCreateView mvpView)
        {
            mvpView.showLoadingIndicator(message);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.ForumCreateView>
    {
        ShowLoadingIndicatorCommand()
        {
            // SkipStrategy means this command is not kept in the queue, so apply runs only if some
            // strategy path replays it, which this strategy does not.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumCreateView mvpView)
        {
            mvpView.showLoadingIndicator();
        }
    }

    public class ShowToast1Command extends ViewCommand<lt.dormelix.ui.view.ForumCreateView>
    {
        public final int messageRes;

        ShowToast1Command(int messageRes)
        {
            super("showToast", AddToEndStrategy.class);
            // messageRes is held as given; it is not resolved here.
            this.messageRes = messageRes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumCreateView mvpView)
        {
            mvpView.showToast(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<lt.dormelix.ui.view.ForumCreateView>
    {
        public final String message;

        ShowToastCommand(String message)
        {
            super("showToast", AddToEndStrategy.class);
            // Holds the text shown when the toast is replayed.
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumCreateView mvpView)
        {
            mvpView.showToast(message);
        }
    }

    public class ShowError2Command extends ViewCommand<lt.dormelix.ui.view.ForumCreateView>
    {
        public final int messageRes;

        ShowError2Command(int messageRes)
        {
            super("showError", AddToEndStrategy.class);
            // Shares the tag showError with the other two error commands.
            this.messageRes = messageRes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumCreateView mvpView)
        {
            mvpView.showError(messageRes);
        }
    }

    public class ShowError1Command extends ViewCommand<lt.dormelix.ui.view.ForumCreateView>
    {
        ShowError1Command()
        {
            // The argument-free variant; it still gets a queue entry per call.
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumCreateView mvpView)
        {
            mvpView.showError();
        }
    }

    public class ShowErrorCommand extends ViewCommand<lt.dormelix.ui.view.ForumCreateView>
    {
        public final String message;

        ShowErrorCommand(String message)
        {
            super("showError", AddToEndStrategy.class);
            // Holds the error text passed to showError(String).
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumCreateView mvpView)
        {
            mvpView.showError(message);
        }
    }

    public class SetSectionCommand extends ViewCommand<lt.dormelix.ui.view.ForumCreateView>
    {
        public final String section;

        SetSectionCommand(String section)
        {
            super("setSection", AddToEndStrategy.class);
            // Holds the section string for replay.
            this.section = section;
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumCreateView mvpView)
        {
            mvpView.setSection(section);
        }
    }

    public class SetMessageCommand extends ViewCommand<lt.dormelix.ui.view.ForumCreateView>
    {
        public final String message;

        SetMessageCommand(String message)
        {
            super("setMessage", AddToEndStrategy.class);
            // Holds the message text for replay.
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumCreateView mvpView)
        {
            mvpView.setMessage(message);
        }
    }

    public class SetTitleCommand extends ViewCommand<lt.dormelix.ui.view.ForumCreateView>
    {
        public final String title;

        SetTitleCommand(String title)
        {
            super("setTitle", AddToEndStrategy.class);
            // Holds the title text for replay.
            this.title = title;
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumCreateView mvpView)
        {
            mvpView.setTitle(title);
        }
    }

    public class ShowSectionDeleteButtonCommand extends ViewCommand<lt.dormelix.ui.view.ForumCreateView>
    {
        public final Boolean aBoolean;

        ShowSectionDeleteButtonCommand(Boolean show)
        {
            super("showSectionDeleteButton", AddToEndStrategy.class);
            // The constructor parameter show is stored under the name aBoolean, and apply passes
            // it on unchanged.
            this.aBoolean = show;
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumCreateView mvpView)
        {
            mvpView.showSectionDeleteButton(aBoolean);
        }
    }

    public class ShowValidationErrorCommand extends ViewCommand<lt.dormelix.ui.view.ForumCreateView>
    {
        ShowValidationErrorCommand()
        {
            // No state to store; replay simply calls showValidationError again.
            super("showValidationError", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumCreateView mvpView)
        {
            mvpView.showValidationError();
        }
    }

    public class DeleteFileCommand extends ViewCommand<lt.dormelix.ui.view.ForumCreateView>
    {
        public final int pos;

        DeleteFileCommand(int pos)
        {
            super("deleteFile", AddToEndStrategy.class);
            // The index is stored as given; no range check is made on it here.
            this.pos = pos;
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumCreateView mvpView)
        {
            mvpView.deleteFile(pos);
        }
    }

    public class ShowSuccessDialogCommand extends ViewCommand<lt.dormelix.ui.view.ForumCreateView>
    {
        ShowSuccessDialogCommand()
        {
            // Queued like the others, so a view that attaches later can still get the success
            // dialog call.
            super("showSuccessDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumCreateView mvpView)
        {
            mvpView.showSuccessDialog();
        }
    }

    public class ShowNotesDeleteButtonCommand extends ViewCommand<lt.dormelix.ui.view.ForumCreateView>
    {
        public final Boolean aBoolean;

        ShowNotesDeleteButtonCommand(Boolean show)
        {
            super("showNotesDeleteButton", AddToEndStrategy.class);
            // aBoolean carries the show flag for the notes button.
            this.aBoolean = show;
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumCreateView mvpView)
        {
            mvpView.showNotesDeleteButton(aBoolean);
        }
    }

    public class ShowTitleDeleteButtonCommand extends ViewCommand<lt.dormelix.ui.view.ForumCreateView>
    {
        public final Boolean aBoolean;

        ShowTitleDeleteButtonCommand(Boolean show)
        {
            super("showTitleDeleteButton", AddToEndStrategy.class);
            // aBoolean carries the show flag for the title button.
            this.aBoolean = show;
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumCreateView mvpView)
        {
            mvpView.showTitleDeleteButton(aBoolean);
        }
    }

    public class InitFilesViewCommand extends ViewCommand<lt.dormelix.ui.view.ForumCreateView>
    {
        public final String name;

        InitFilesViewCommand(String adapterMode)
        {
            super("initFilesView", AddToEndStrategy.class);
            // The field name receives adapterMode, and apply passes it back to initFilesView.
            this.name = adapterMode;
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumCreateView mvpView)
        {
            mvpView.initFilesView(name);
        }
    }

    public class ShowSectionsPickerCommand extends ViewCommand<lt.dormelix.ui.view.ForumCreateView>
    {
        /**
         * Holds the caller's list object itself, not a copy, so changes made to that list after
         * the call show up in a later replay.
         */
        public final ArrayList<String> mSectionsName;
        public final int selectedSectionsIndex;

        ShowSectionsPickerCommand(ArrayList<String> mSectionsName, int selectedSectionsIndex)
        {
            super("showSectionsPicker", AddToEndStrategy.class);
            this.mSectionsName = mSectionsName;
            // The index is stored without any check against the list size.
            this.selectedSectionsIndex = selectedSectionsIndex;
        }

        @Override
        public void apply(lt.dormelix.ui.view.ForumCreateView mvpView)
        {
            mvpView.showSectionsPicker(mSectionsName, selectedSectionsIndex);
        }
    }
}
