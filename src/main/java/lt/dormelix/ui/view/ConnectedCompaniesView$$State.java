/*
 * Keeps a command queue for the connected-companies screen and passes each view call on to the
 * views currently attached. Every method wraps its arguments in a command object and hands it to
 * mViewCommands.beforeApply, so the command's strategy can store or ignore it. It then calls the
 * same method on each view in mViews and finally passes the command to afterApply. When a view
 * attaches later, MvpViewState replays the stored commands through each command's apply, which
 * calls the matching view method with the saved arguments. Most commands use AddToEndStrategy and
 * so build up in call order; openDetails runs once and the no-argument showLoadingIndicator is
 * never stored.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import lt.dormelix.entities.Chat;
import lt.dormelix.ui.adapters.BaseDataHolder;

/**
 * Stands in for the view on the presenter side: it implements ConnectedCompaniesView itself, so
 * the presenter calls these methods, and MvpViewState supplies the mViews set and the
 * mViewCommands queue used by every method below.
 */
public class ConnectedCompaniesView$$State extends MvpViewState<ConnectedCompaniesView> implements ConnectedCompaniesView
{

	
	/**
	 * The command keeps the caller's list reference rather than a copy, so changes made to that
	 * list after this call also show up when the command is replayed.
	 */
	public void setResults(ArrayList<BaseDataHolder> results, long userID)
	{
		SetResultsCommand setResultsCommand = new SetResultsCommand(results, userID);
		// beforeApply runs before the attached-view check, so with AddToEndStrategy the command is
		// queued even when no view is attached, and a view that attaches later still receives the
		// results.
		mViewCommands.beforeApply(setResultsCommand);

		// With no attached view the method returns before afterApply; for AddToEndStrategy this
		// changes nothing, because that strategy acts only in beforeApply.
		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		// Attached views receive the call directly, in the iteration order of mViews; the stored
		// command is used only for later replay.
		for(ConnectedCompaniesView view : mViews)
		{
			view.setResults(results, userID);
		}

		mViewCommands.afterApply(setResultsCommand);
	}

	
	/**
	 * Holds the arguments of one setResults call, and apply repeats that call on a view during
	 * replay. Every nested command below follows this shape, differing only in the arguments kept
	 * and the strategy class passed to super.
	 */
	public class SetResultsCommand extends ViewCommand<ConnectedCompaniesView>
	{
		public final ArrayList<BaseDataHolder> results;
		public final long userID;

		SetResultsCommand(ArrayList<BaseDataHolder> results,long userID)
		{
			// The first argument is the command tag; AddToEndStrategy appends each new command to
			// the end of the queue whatever its tag, so repeated setResults calls are all
			// replayed, oldest first.
			super("setResults", AddToEndStrategy.class);
			this.results = results;
			this.userID = userID;
		}

		public void apply(ConnectedCompaniesView mViewCommand)
		{
			mViewCommand.setResults(results, userID);
		}
	}

	
	/**
	 * A placeholder call stays queued even after later setResults calls, so replay runs both in
	 * the order they were made.
	 */
	public void showPlaceholder()
	{
		ShowPlaceholderCommand showPlaceholderCommand = new ShowPlaceholderCommand();
		mViewCommands.beforeApply(showPlaceholderCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for(ConnectedCompaniesView view : mViews)
		{
			view.showPlaceholder();
		}

		mViewCommands.afterApply(showPlaceholderCommand);
	}

	
	public class ShowPlaceholderCommand extends ViewCommand<ConnectedCompaniesView>
	{
		ShowPlaceholderCommand()
		{
			super("showPlaceholder", AddToEndStrategy.class);
		}

		public void apply(ConnectedCompaniesView mViewCommand)
		{
			mViewCommand.showPlaceholder();
		}
	}

	
	public void changeIcon(boolean enabled)
	{
		ChangeIconCommand changeIconCommand = new ChangeIconCommand(enabled);
		mViewCommands.beforeApply(changeIconCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for(ConnectedCompaniesView view : mViews)
		{
			view.changeIcon(enabled);
		}

		mViewCommands.afterApply(changeIconCommand);
	}

	
	public class ChangeIconCommand extends ViewCommand<ConnectedCompaniesView>
	{
		/**
		 * Stores the enabled flag passed to changeIcon.
		 */
		public final boolean aBoolean;

		ChangeIconCommand(boolean aBoolean)
		{
			super("changeIcon", AddToEndStrategy.class);
			this.aBoolean = aBoolean;
		}

		public void apply(ConnectedCompaniesView mViewCommand)
		{
			mViewCommand.changeIcon(aBoolean);
		}
	}

	
	/**
	 * Replay order decides the final input text: setInputText followed by clearInput leaves an
	 * empty field, while the reverse order leaves the text in place.
	 */
	public void clearInput()
	{
		ClearInputCommand clearInputCommand = new ClearInputCommand();
		mViewCommands.beforeApply(clearInputCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for(ConnectedCompaniesView view : mViews)
		{
			view.clearInput();
		}

		mViewCommands.afterApply(clearInputCommand);
	}

	
	public class ClearInputCommand extends ViewCommand<ConnectedCompaniesView>
	{
		ClearInputCommand()
		{
			super("clearInput", AddToEndStrategy.class);
		}

		public void apply(ConnectedCompaniesView mViewCommand)
		{
			mViewCommand.clearInput();
		}
	}

	
	/**
	 * Each added item becomes its own queued command, so a view that attaches after three addData
	 * calls gets addData replayed three times, after any earlier setResults.
	 */
	public void addData(BaseDataHolder contact)
	{
		AddDataCommand addDataCommand = new AddDataCommand(contact);
		mViewCommands.beforeApply(addDataCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for(ConnectedCompaniesView view : mViews)
		{
			view.addData(contact);
		}

		mViewCommands.afterApply(addDataCommand);
	}

	
	public class AddDataCommand extends ViewCommand<ConnectedCompaniesView>
	{
		public final BaseDataHolder data;

		AddDataCommand(BaseDataHolder data)
		{
			super("addData", AddToEndStrategy.class);
			this.data = data;
		}

		public void apply(ConnectedCompaniesView mViewCommand)
		{
			mViewCommand.addData(data);
		}
	}

	
	/**
	 * The file name is stored as given, with no check, and passed unchanged to each view on apply
	 * and replay.
	 */
	public void initFilesView(String fileName)
	{
		InitFilesViewCommand initFilesViewCommand = new InitFilesViewCommand(fileName);
		mViewCommands.beforeApply(initFilesViewCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for(ConnectedCompaniesView view : mViews)
		{
			view.initFilesView(fileName);
		}

		mViewCommands.afterApply(initFilesViewCommand);
	}

	
	public class InitFilesViewCommand extends ViewCommand<ConnectedCompaniesView>
	{
		public final String fileName;

		InitFilesViewCommand(String fileName)
		{
			super("initFilesView", AddToEndStrategy.class);
			this.fileName = fileName;
		}

		public void apply(ConnectedCompaniesView mViewCommand)
		{
			mViewCommand.initFilesView(fileName);
		}
	}

	
	/**
	 * The position is saved as a plain index and replayed unchanged, so it points at the intended
	 * row only because earlier commands are replayed first in the same order; for example, after
	 * setResults with three items and removeItem(1), replay rebuilds three rows and then drops the
	 * middle one.
	 */
	public void removeItem(int position)
	{
		RemoveItemCommand removeItemCommand = new RemoveItemCommand(position);
		mViewCommands.beforeApply(removeItemCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for(ConnectedCompaniesView view : mViews)
		{
			view.removeItem(position);
		}

		mViewCommands.afterApply(removeItemCommand);
	}

	
	public class RemoveItemCommand extends ViewCommand<ConnectedCompaniesView>
	{
		public final int position;

		RemoveItemCommand(int position)
		{
			super("removeItem", AddToEndStrategy.class);
			this.position = position;
		}

		public void apply(ConnectedCompaniesView mViewCommand)
		{
			mViewCommand.removeItem(position);
		}
	}

	
	public void setInputText(String data)
	{
		SetInputTextCommand setInputTextCommand = new SetInputTextCommand(data);
		mViewCommands.beforeApply(setInputTextCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for(ConnectedCompaniesView view : mViews)
		{
			view.setInputText(data);
		}

		mViewCommands.afterApply(setInputTextCommand);
	}

	
	public class SetInputTextCommand extends ViewCommand<ConnectedCompaniesView>
	{
		/**
		 * Holds the text passed to setInputText as data.
		 */
		public final String message;

		SetInputTextCommand(String message)
		{
			super("setInputText", AddToEndStrategy.class);
			this.message = message;
		}

		public void apply(ConnectedCompaniesView mViewCommand)
		{
			mViewCommand.setInputText(message);
		}
	}

	
	/**
	 * As with removeItem, the saved position is replayed as-is against whatever the earlier queued
	 * commands have rebuilt, so its meaning depends on queue order.
	 */
	public void clearFile(int position)
	{
		ClearFileCommand clearFileCommand = new ClearFileCommand(position);
		mViewCommands.beforeApply(clearFileCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for(ConnectedCompaniesView view : mViews)
		{
			view.clearFile(position);
		}

		mViewCommands.afterApply(clearFileCommand);
	}

	
	public class ClearFileCommand extends ViewCommand<ConnectedCompaniesView>
	{
		public final int position;

		ClearFileCommand(int position)
		{
			super("clearFile", AddToEndStrategy.class);
			this.position = position;
		}

		public void apply(ConnectedCompaniesView mViewCommand)
		{
			mViewCommand.clearFile(position);
		}
	}

	
	/**
	 * Here reaching afterApply matters: OneExecutionStateStrategy removes the command there, so
	 * opening details on attached views uses it up and a recreated view does not open them again.
	 */
	public void openDetails(Chat response)
	{
		OpenDetailsCommand openDetailsCommand = new OpenDetailsCommand(response);
		mViewCommands.beforeApply(openDetailsCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for(ConnectedCompaniesView view : mViews)
		{
			view.openDetails(response);
		}

		mViewCommands.afterApply(openDetailsCommand);
	}

	
	public class OpenDetailsCommand extends ViewCommand<ConnectedCompaniesView>
	{
		public final Chat response;

		OpenDetailsCommand(Chat response)
		{
			// Applied once, to the view attached then or to the next one, and then removed.
			super("openDetails", OneExecutionStateStrategy.class);
			this.response = response;
		}

		public void apply(ConnectedCompaniesView mViewCommand)
		{
			mViewCommand.openDetails(response);
		}
	}

	
	public void showError(String message)
	{
		ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for(ConnectedCompaniesView view : mViews)
		{
			view.showError(message);
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	
	public class ShowErrorCommand extends ViewCommand<ConnectedCompaniesView>
	{
		public final String message;

		ShowErrorCommand(String message)
		{
			super("showError", AddToEndStrategy.class);
			this.message = message;
		}

		public void apply(ConnectedCompaniesView mViewCommand)
		{
			mViewCommand.showError(message);
		}
	}

	
	public void showError()
	{
		// ShowErrorCommand, ShowError1Command and ShowError2Command all pass the tag showError;
		// the numeric suffixes only tell the three overloads apart as classes, and since all use
		// AddToEndStrategy the shared tag does not merge them.
		ShowError1Command showError1Command = new ShowError1Command();
		mViewCommands.beforeApply(showError1Command);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for(ConnectedCompaniesView view : mViews)
		{
			view.showError();
		}

		mViewCommands.afterApply(showError1Command);
	}

	
	public class ShowError1Command extends ViewCommand<ConnectedCompaniesView>
	{
		ShowError1Command()
		{
			super("showError", AddToEndStrategy.class);
		}

		public void apply(ConnectedCompaniesView mViewCommand)
		{
			mViewCommand.showError();
		}
	}

	
	/**
	 * messageRes is kept as a plain int and handed unchanged to the view on apply and on every
	 * replay.
	 */
	public void showError(int messageRes)
	{
		ShowError2Command showError2Command = new ShowError2Command(messageRes);
		mViewCommands.beforeApply(showError2Command);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for(ConnectedCompaniesView view : mViews)
		{
			view.showError(messageRes);
		}

		mViewCommands.afterApply(showError2Command);
	}

	
	public class ShowError2Command extends ViewCommand<ConnectedCompaniesView>
	{
		public final int messageRes;

		ShowError2Command(int messageRes)
		{
			super("showError", AddToEndStrategy.class);
			this.messageRes = messageRes;
		}

		public void apply(ConnectedCompaniesView mViewCommand)
		{
			mViewCommand.showError(messageRes);
		}
	}

	
	/**
	 * Each message is queued with AddToEndStrategy, so every toast shown so far is shown again, in
	 * order, each time a view attaches.
	 */
	public void showToast(String message)
	{
		ShowToastCommand showToastCommand = new ShowToastCommand(message);
		mViewCommands.beforeApply(showToastCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for(ConnectedCompaniesView view : mViews)
		{
			view.showToast(message);
		}

		mViewCommands.afterApply(showToastCommand);
	}

	
	public class ShowToastCommand extends ViewCommand<ConnectedCompaniesView>
	{
		public final String message;

		ShowToastCommand(String message)
		{
			super("showToast", AddToEndStrategy.class);
			this.message = message;
		}

		public void apply(ConnectedCompaniesView mViewCommand)
		{
			mViewCommand.showToast(message);
		}
	}

	
	public void showToast(int messageRes)
	{
		ShowToast1Command showToast1Command = new ShowToast1Command(messageRes);
		mViewCommands.beforeApply(showToast1Command);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for(ConnectedCompaniesView view : mViews)
		{
			view.showToast(messageRes);
		}

		mViewCommands.afterApply(showToast1Command);
	}

	
	public class ShowToast1Command extends ViewCommand<ConnectedCompaniesView>
	{
		public final int messageRes;

		ShowToast1Command(int messageRes)
		{
			super("showToast", AddToEndStrategy.class);
			this.messageRes = messageRes;
		}

		public void apply(ConnectedCompaniesView mViewCommand)
		{
			mViewCommand.showToast(messageRes);
		}
	}

	
	/**
	 * SkipStrategy neither stores nor removes the command, so this call reaches only the views
	 * attached at this moment and is never replayed; with no view attached it has no effect.
	 */
	public void showLoadingIndicator()
	{
		ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
		mViewCommands.beforeApply(showLoadingIndicatorCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for(ConnectedCompaniesView view : mViews)
		{
			view.showLoadingIndicator();
		}

		mViewCommands.afterApply(showLoadingIndicatorCommand);
	}

	
	public class ShowLoadingIndicatorCommand extends ViewCommand<ConnectedCompaniesView>
	{
		ShowLoadingIndicatorCommand()
		{
			super("showLoadingIndicator", SkipStrategy.class);
		}

		public void apply(ConnectedCompaniesView mViewCommand)
		{
			mViewCommand.showLoadingIndicator();
		}
	}

	
	/**
	 * Unlike the no-argument overload, this one is stored with AddToEndStrategy, so a view
	 * attaching later shows the indicator with this message.
	 */
	public void showLoadingIndicator(String message)
	{
		ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
		mViewCommands.beforeApply(showLoadingIndicator1Command);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for(ConnectedCompaniesView view : mViews)
		{
			view.showLoadingIndicator(message);
		}

		mViewCommands.afterApply(showLoadingIndicator1Command);
	}

	
	public class ShowLoadingIndicator1Command extends ViewCommand<ConnectedCompaniesView>
	{
		public final String message;

		ShowLoadingIndicator1Command(String message)
		{
			super("showLoadingIndicator", AddToEndStrategy.class);
			this.message = message;
		}

		public void apply(ConnectedCompaniesView mViewCommand)
		{
			mViewCommand.showLoadingIndicator(message);
		}
	}

	
	/**
	 * Queued with AddToEndStrategy, so on replay it runs after any earlier queued
	 * showLoadingIndicator(message) call, leaving the indicator hidden when hide was the later
	 * call.
	 */
	public void hideLoadingIndicator()
	{
		HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
		mViewCommands.beforeApply(hideLoadingIndicatorCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for(ConnectedCompaniesView view : mViews)
		{
			view.hideLoadingIndicator();
		}

		mViewCommands.afterApply(hideLoadingIndicatorCommand);
	}

	
	public class HideLoadingIndicatorCommand extends ViewCommand<ConnectedCompaniesView>
	{
		HideLoadingIndicatorCommand()
		{
			super("hideLoadingIndicator", AddToEndStrategy.class);
		}

		public void apply(ConnectedCompaniesView mViewCommand)
		{
			mViewCommand.hideLoadingIndicator();
		}
	}

	
	/**
	 * Queued and replayed like the others, so each attaching view has the keyboard hidden again at
	 * the point in the queue where this call was made.
	 */
	public void hideInputKeyBoard()
	{
		HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
		mViewCommands.beforeApply(hideInputKeyBoardCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for(ConnectedCompaniesView view : mViews)
		{
			view.hideInputKeyBoard();
		}

		mViewCommands.afterApply(hideInputKeyBoardCommand);
	}

	
	public class HideInputKeyBoardCommand extends ViewCommand<ConnectedCompaniesView>
	{
		HideInputKeyBoardCommand()
		{
			super("hideInputKeyBoard", AddToEndStrategy.class);
		}

		public void apply(ConnectedCompaniesView mViewCommand)
		{
			mViewCommand.hideInputKeyBoard();
		}
	}
}
