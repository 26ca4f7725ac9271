/*
 * Records each call made on the forum details view and passes it on to every view currently
 * attached, so that a view attached later gets the same calls. Each public method wraps its
 * arguments in a matching ViewCommand and hands it to the inherited command queue through
 * beforeApply. It then calls the same method on each attached view and finally calls afterApply.
 * The strategy class given to each command decides whether the queue keeps it for replay:
 * AddToEndStrategy appends it, while SkipStrategy stores nothing. When a view attaches, the queue
 * calls apply on each stored command in the order the calls were first made.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import lt.dormelix.entities.ForumMessage;
import lt.dormelix.ui.adapters.ForumThemeDetailsAdapter;

/**
 * Implements the view interface so a presenter can call it just as it would a real view; mViews
 * and mViewCommands are inherited from MvpViewState.
 */
public class ForumDetailsView$$State extends MvpViewState<ForumDetailsView>
		implements ForumDetailsView {
	/**
	 * Every method below follows the same four steps: build the command, queue it, call the
	 * attached views, then run afterApply.
	 */
	public void setTitle(String header) {
		SetTitleCommand command = new SetTitleCommand(header);
		// The command is queued before the attachment check. A call made while no view is attached
		// is therefore kept for AddToEndStrategy commands and reaches the next view to attach.
		mViewCommands.beforeApply(command);

		// With no attached view the method returns here and skips afterApply; the command is still
		// held in the queue from the step above.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		// Each attached view gets the call directly with the original arguments, not through the
		// command's apply.
		for (ForumDetailsView view : mViews) {
			view.setTitle(header);
		}

		// Reached only when at least one view received the call.
		mViewCommands.afterApply(command);
	}

	/**
	 * userID travels inside the command with the list, so a replayed setData restores both
	 * together. The command stores the list reference itself, so changes the caller later makes to
	 * that list are seen on replay.
	 */
	public void setData(ArrayList<ForumThemeDetailsAdapter.ThemeDataHolder> data,
	                    int userID) {
		SetDataCommand command = new SetDataCommand(data, userID);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.setData(data, userID);
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * Appended after any earlier setData. If setData is followed by two addData calls, a newly
	 * attached view receives all three calls in that order.
	 */
	public void addData(ArrayList<ForumThemeDetailsAdapter.ThemeDataHolder> data) {
		AddDataCommand command = new AddDataCommand(data);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.addData(data);
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * position is stored as passed and replayed after the data calls that came before it, so it
	 * refers to the list as those calls left it.
	 */
	public void updateData(ForumThemeDetailsAdapter.ThemeDataHolder data,
	                       int position) {
		UpdateDataCommand command = new UpdateDataCommand(data, position);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.updateData(data, position);
		}

		mViewCommands.afterApply(command);
	}

	public void showLanguagePicker(ArrayList<String> sectionsNames,
	                               int selectedSectionsIndex) {
		ShowLanguagePickerCommand command =
				new ShowLanguagePickerCommand(sectionsNames, selectedSectionsIndex);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.showLanguagePicker(sectionsNames, selectedSectionsIndex);
		}

		mViewCommands.afterApply(command);
	}

	public void changeIcon(boolean show) {
		ChangeIconCommand command = new ChangeIconCommand(show);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.changeIcon(show);
		}

		mViewCommands.afterApply(command);
	}

	public void clearInput() {
		ClearInputCommand command = new ClearInputCommand();
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.clearInput();
		}

		mViewCommands.afterApply(command);
	}

	public void initFilesView(String filesPath) {
		InitFilesViewCommand command = new InitFilesViewCommand(filesPath);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.initFilesView(filesPath);
		}

		mViewCommands.afterApply(command);
	}

	public void updateFavoriteIcon(boolean createNew) {
		UpdateFavoriteIconCommand command = new UpdateFavoriteIconCommand(createNew);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.updateFavoriteIcon(createNew);
		}

		mViewCommands.afterApply(command);
	}

	public void setInputText(String text) {
		SetInputTextCommand command = new SetInputTextCommand(text);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.setInputText(text);
		}

		mViewCommands.afterApply(command);
	}

	public void clearFiles() {
		ClearFilesCommand command = new ClearFilesCommand();
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.clearFiles();
		}

		mViewCommands.afterApply(command);
	}

	public void clearQuotes() {
		ClearQuotesCommand command = new ClearQuotesCommand();
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.clearQuotes();
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * This overload and the two-string one below use different command classes but share the tag
	 * attachQuote. Under AddToEndStrategy both are simply appended, so the shared tag does not
	 * merge them.
	 */
	public void attachQuote(ForumMessage forumTheme) {
		AttachQuoteCommand command = new AttachQuoteCommand(forumTheme);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.attachQuote(forumTheme);
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * text is stored in the command field called name.
	 */
	public void attachQuote(String text, String quote) {
		AttachQuote1Command command = new AttachQuote1Command(text, quote);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.attachQuote(text, quote);
		}

		mViewCommands.afterApply(command);
	}

	public void showSuccessDialog() {
		ShowSuccessDialogCommand command = new ShowSuccessDialogCommand();
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.showSuccessDialog();
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * pos is replayed unchanged, so it relies on earlier replayed commands having rebuilt the file
	 * list in the same order.
	 */
	public void removeFile(int pos) {
		RemoveFileCommand command = new RemoveFileCommand(pos);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.removeFile(pos);
		}

		mViewCommands.afterApply(command);
	}

	public void openDetails(String url) {
		OpenDetailsCommand command = new OpenDetailsCommand(url);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.openDetails(url);
		}

		mViewCommands.afterApply(command);
	}

	public void showProgressUp() {
		ShowProgressUpCommand command = new ShowProgressUpCommand();
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.showProgressUp();
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * The list reference is held in AddUpDataCommand and replayed in sequence with the setData and
	 * addData calls around it.
	 */
	public void addUpData(ArrayList<ForumThemeDetailsAdapter.ThemeDataHolder> dataHolders) {
		AddUpDataCommand command = new AddUpDataCommand(dataHolders);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.addUpData(dataHolders);
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * The three showError overloads share the tag showError but use separate command classes, so
	 * each replays with its own arguments.
	 */
	public void showError(String message) {
		ShowErrorCommand command = new ShowErrorCommand(message);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.showError(message);
		}

		mViewCommands.afterApply(command);
	}

	public void showError() {
		ShowError1Command command = new ShowError1Command();
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(command);
	}

	public void showError(int messageRes) {
		ShowError2Command command = new ShowError2Command(messageRes);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.showError(messageRes);
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * The two showToast overloads work the same way, with one class for the String form and one
	 * for the resource id.
	 */
	public void showToast(String message) {
		ShowToastCommand command = new ShowToastCommand(message);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.showToast(message);
		}

		mViewCommands.afterApply(command);
	}

	public void showToast(int messageRes) {
		ShowToast1Command command = new ShowToast1Command(messageRes);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.showToast(messageRes);
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * Unlike every other method here, this command uses SkipStrategy, so beforeApply stores
	 * nothing. With no view attached the call is dropped, and it is never replayed to a view that
	 * attaches later.
	 */
	public void showLoadingIndicator() {
		ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.showLoadingIndicator();
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * The String overload uses AddToEndStrategy instead, so it is replayed on reattach even though
	 * the no-argument form is not.
	 */
	public void showLoadingIndicator(String message) {
		ShowLoadingIndicator1Command command =
				new ShowLoadingIndicator1Command(message);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.showLoadingIndicator(message);
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * Queued like most calls, so on replay it follows any queued showLoadingIndicator(String) in
	 * the original order.
	 */
	public void hideLoadingIndicator() {
		HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.hideLoadingIndicator();
		}

		mViewCommands.afterApply(command);
	}

	public void hideInputKeyBoard() {
		HideInputKeyBoardCommand command = new HideInputKeyBoardCommand();
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (ForumDetailsView view : mViews) {
			view.hideInputKeyBoard();
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * Each command is an inner class that keeps the call's arguments in final fields. The first
	 * constructor argument is the tag given to ViewCommand, and the second is the strategy class
	 * the queue uses to decide storage.
	 */
	public class SetTitleCommand extends ViewCommand<ForumDetailsView> {
		public final String header;

		SetTitleCommand(String header) {
			super("setTitle", AddToEndStrategy.class);
			this.header = header;
		}

		/**
		 * The queue calls apply when replaying to a newly attached view; it repeats the original
		 * call with the stored values.
		 */
		public void apply(ForumDetailsView mvpView) {
			mvpView.setTitle(this.header);
		}
	}

	/**
	 * Keeps both setData arguments so a replay passes the same pair.
	 */
	public class SetDataCommand extends ViewCommand<ForumDetailsView> {
		public final ArrayList<ForumThemeDetailsAdapter.ThemeDataHolder> data;
		public final int userID;

		SetDataCommand(ArrayList<ForumThemeDetailsAdapter.ThemeDataHolder> data,
		               int userID) {
			super("setData", AddToEndStrategy.class);
			this.data = data;
			this.userID = userID;
		}

		public void apply(ForumDetailsView mvpView) {
			mvpView.setData(this.data, this.userID);
		}
	}

	public class AddDataCommand extends ViewCommand<ForumDetailsView> {
		public final ArrayList<ForumThemeDetailsAdapter.ThemeDataHolder> data;

		AddDataCommand(ArrayList<ForumThemeDetailsAdapter.ThemeDataHolder> data) {
			super("addData", AddToEndStrategy.class);
			this.data = data;
		}

		public void apply(ForumDetailsView mvpView) {
			mvpView.addData(this.data);
		}
	}

	public class UpdateDataCommand extends ViewCommand<ForumDetailsView> {
		public final ForumThemeDetailsAdapter.ThemeDataHolder data;
		public final int position;

		UpdateDataCommand(ForumThemeDetailsAdapter.ThemeDataHolder data, int position) {
			super("updateData", AddToEndStrategy.class);
			this.data = data;
			this.position = position;
		}

		public void apply(ForumDetailsView mvpView) {
			mvpView.updateData(this.data, this.position);
		}
	}

	public class ShowLanguagePickerCommand extends ViewCommand<ForumDetailsView> {
		public final ArrayList<String> sectionsNames;
		public final int selectedSectionsIndex;

		ShowLanguagePickerCommand(ArrayList<String> sectionsNames,
		                          int selectedSectionsIndex) {
			super("showLanguagePicker", AddToEndStrategy.class);
			this.sectionsNames = sectionsNames;
			this.selectedSectionsIndex = selectedSectionsIndex;
		}

		public void apply(ForumDetailsView mvpView) {
			mvpView.showLanguagePicker(this.sectionsNames, this.selectedSectionsIndex);
		}
	}

	public class ChangeIconCommand extends ViewCommand<ForumDetailsView> {
		public final boolean aBoolean;

		ChangeIconCommand(boolean aBoolean) {
			super("changeIcon", AddToEndStrategy.class);
			this.aBoolean = aBoolean;
		}

		public void apply(ForumDetailsView mvpView) {
			mvpView.changeIcon(this.aBoolean);
		}
	}

	public class ClearInputCommand extends ViewCommand<ForumDetailsView> {
		ClearInputCommand() {
			super("clearInput", AddToEndStrategy.class);
		}

		public void apply(ForumDetailsView mvpView) {
			mvpView.clearInput();
		}
	}

	/**
	 * fileName holds the value passed to initFilesView as filesPath.
	 */
	public class InitFilesViewCommand extends ViewCommand<ForumDetailsView> {
		public final String fileName;

		InitFilesViewCommand(String fileName) {
			super("initFilesView", AddToEndStrategy.class);
			this.fileName = fileName;
		}

		public void apply(ForumDetailsView view) {
			view.initFilesView(this.fileName);
		}
	}

	public class UpdateFavoriteIconCommand extends ViewCommand<ForumDetailsView> {
		public final boolean isFavorite;

		UpdateFavoriteIconCommand(boolean isFavorite) {
			super("updateFavoriteIcon", AddToEndStrategy.class);
			this.isFavorite = isFavorite;
		}

		public void apply(ForumDetailsView view) {
			view.updateFavoriteIcon(this.isFavorite);
		}
	}

	public class SetInputTextCommand extends ViewCommand<ForumDetailsView> {
		public final String message;

		SetInputTextCommand(String message) {
			super("setInputText", AddToEndStrategy.class);
			this.message = message;
		}

		public void apply(ForumDetailsView view) {
			view.setInputText(this.message);
		}
	}

	public class ClearFilesCommand extends ViewCommand<ForumDetailsView> {
		ClearFilesCommand() {
			super("clearFiles", AddToEndStrategy.class);
		}

		public void apply(ForumDetailsView view) {
			view.clearFiles();
		}
	}

	public class ClearQuotesCommand extends ViewCommand<ForumDetailsView> {
		ClearQuotesCommand() {
			super("clearQuotes", AddToEndStrategy.class);
		}

		public void apply(ForumDetailsView view) {
			view.clearQuotes();
		}
	}

	public class AttachQuoteCommand extends ViewCommand<ForumDetailsView> {
		public final ForumMessage forumTheme;

		AttachQuoteCommand(ForumMessage forumTheme) {
			super("attachQuote", AddToEndStrategy.class);
			this.forumTheme = forumTheme;
		}

		public void apply(ForumDetailsView view) {
			view.attachQuote(this.forumTheme);
		}
	}

	/**
	 * Shares the attachQuote tag with AttachQuoteCommand; the numeric suffix keeps the two class
	 * names apart.
	 */
	public class AttachQuote1Command extends ViewCommand<ForumDetailsView> {
		public final String name;
		public final String quote;

		AttachQuote1Command(String name, String quote) {
			super("attachQuote", AddToEndStrategy.class);
			this.name = name;
			this.quote = quote;
		}

		public void apply(ForumDetailsView view) {
			view.attachQuote(this.name, this.quote);
		}
	}

	public class ShowSuccessDialogCommand extends ViewCommand<ForumDetailsView> {
		ShowSuccessDialogCommand() {
			super("showSuccessDialog", AddToEndStrategy.class);
		}

		public void apply(ForumDetailsView view) {
			view.showSuccessDialog();
		}
	}

	public class RemoveFileCommand extends ViewCommand<ForumDetailsView> {
		public final int pos;

		RemoveFileCommand(int pos) {
			super("removeFile", AddToEndStrategy.class);
			this.pos = pos;
		}

		public void apply(ForumDetailsView view) {
			view.removeFile(this.pos);
		}
	}

	/**
	 * chat holds the url argument of openDetails.
	 */
	public class OpenDetailsCommand extends ViewCommand<ForumDetailsView> {
		public final String chat;

		OpenDetailsCommand(String chat) {
			super("openDetails", AddToEndStrategy.class);
			this.chat = chat;
		}

		public void apply(ForumDetailsView view) {
			view.openDetails(this.chat);
		}
	}

	public class ShowProgressUpCommand extends ViewCommand<ForumDetailsView> {
		ShowProgressUpCommand() {
			super("showProgressUp", AddToEndStrategy.class);
		}

		public void apply(ForumDetailsView view) {
			view.showProgressUp();
		}
	}

	public class AddUpDataCommand extends ViewCommand<ForumDetailsView> {
		public final ArrayList<ForumThemeDetailsAdapter.ThemeDataHolder> dataHolders;

		AddUpDataCommand(ArrayList<ForumThemeDetailsAdapter.ThemeDataHolder> dataHolders) {
			super("addUpData", AddToEndStrategy.class);
			this.dataHolders = dataHolders;
		}

		public void apply(ForumDetailsView view) {
			view.addUpData(this.dataHolders);
		}
	}

	public class ShowErrorCommand extends ViewCommand<ForumDetailsView> {
		public final String message;

		ShowErrorCommand(String message) {
			super("showError", AddToEndStrategy.class);
			this.message = message;
		}

		public void apply(ForumDetailsView view) {
			view.showError(this.message);
		}
	}

	/**
	 * Carries no arguments, so its replay always calls the no-argument showError.
	 */
	public class ShowError1Command extends ViewCommand<ForumDetailsView> {
		ShowError1Command() {
			super("showError", AddToEndStrategy.class);
		}

		public void apply(ForumDetailsView view) {
			view.showError();
		}
	}

	public class ShowError2Command extends ViewCommand<ForumDetailsView> {
		public final int messageRes;

		ShowError2Command(int messageRes) {
			super("showError", AddToEndStrategy.class);
			this.messageRes = messageRes;
		}

		public void apply(ForumDetailsView view) {
			view.showError(this.messageRes);
		}
	}

	public class ShowToastCommand extends ViewCommand<ForumDetailsView> {
		public final String message;

		ShowToastCommand(String message) {
			super("showToast", AddToEndStrategy.class);
			this.message = message;
		}

		public void apply(ForumDetailsView view) {
			view.showToast(this.message);
		}
	}

	public class ShowToast1Command extends ViewCommand<ForumDetailsView> {
		public final int messageRes;

		ShowToast1Command(int messageRes) {
			super("showToast", AddToEndStrategy.class);
			this.messageRes = messageRes;
		}

		public void apply(ForumDetailsView view) {
			view.showToast(this.messageRes);
		}
	}

	/**
	 * SkipStrategy makes this the only command class here that the queue never stores.
	 */
	public class ShowLoadingIndicatorCommand extends ViewCommand<ForumDetailsView> {
		ShowLoadingIndicatorCommand() {
			super("showLoadingIndicator", SkipStrategy.class);
		}

		public void apply(ForumDetailsView view) {
			view.showLoadingIndicator();
		}
	}

	public class ShowLoadingIndicator1Command extends ViewCommand<ForumDetailsView> {
		public final String message;

		ShowLoadingIndicator1Command(String message) {
			super("showLoadingIndicator", AddToEndStrategy.class);
			this.message = message;
		}

		public void apply(ForumDetailsView view) {
			view.showLoadingIndicator(this.message);
		}
	}

	/**
	 * Stored with AddToEndStrategy, so every hide call is replayed, including ones made while no
	 * view was attached.
	 */
	public class HideLoadingIndicatorCommand extends ViewCommand<ForumDetailsView> {
		HideLoadingIndicatorCommand() {
			super("hideLoadingIndicator", AddToEndStrategy.class);
		}

		public void apply(ForumDetailsView view) {
			view.hideLoadingIndicator();
		}
	}

	/**
	 * Each keyboard hide request is replayed too, in the order it was made.
	 */
	public class HideInputKeyBoardCommand extends ViewCommand<ForumDetailsView> {
		HideInputKeyBoardCommand() {
			super("hideInputKeyBoard", AddToEndStrategy.class);
		}

		public void apply(ForumDetailsView view) {
			view.hideInputKeyBoard();
		}
	}
}
