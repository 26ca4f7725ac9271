/*
 * Declares the calls a presenter makes on the forum details screen: filling and changing the
 * message list, handling the reply input, quotes and attached files, and showing dialogs and
 * progress. ForumDetailsView$$State implements these, queuing and forwarding each call.
 */
package lt.dormelix.ui.view;

import java.util.ArrayList;

import lt.dormelix.entities.ForumMessage;
import lt.dormelix.ui.adapters.ForumThemeDetailsAdapter;

public interface ForumDetailsView extends BaseView {
	void setTitle(String header);

	void setData(ArrayList<ForumThemeDetailsAdapter.ThemeDataHolder> data,
	             int userID);

	void addData(ArrayList<ForumThemeDetailsAdapter.ThemeDataHolder> data);

	void updateData(ForumThemeDetailsAdapter.ThemeDataHolder data, int position);

	void showLanguagePicker(ArrayList<String> sectionsNames, int
			selectedSectionsIndex);

	void changeIcon(boolean show);

	void clearInput();

	void initFilesView(String filesPath);

	void updateFavoriteIcon(boolean createNew);

	void setInputText(String text);

	void clearFiles();

	void clearQuotes();

	void attachQuote(ForumMessage forumTheme);

	void attachQuote(String text, String quote);

	void showSuccessDialog();

	void removeFile(int pos);

	void openDetails(String url);

	void showProgressUp();

	/**
	 * Declared apart from addData, so the state class records and replays it as its own command.
	 */
	void addUpData(ArrayList<ForumThemeDetailsAdapter.ThemeDataHolder>
			               dataHolders);
}
