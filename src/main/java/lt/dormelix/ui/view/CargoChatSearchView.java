/*
 * Declares the calls a chat search screen's view accepts from its presenter: progress and
 * placeholder toggles, the chat list with its search text, single-item updates, opening details
 * and a language picker.
 */
package lt.dormelix.ui.view;

import java.util.ArrayList;

import lt.dormelix.entities.Message;
import lt.dormelix.ui.adapters.ChatAdapter;

public interface CargoChatSearchView extends BaseView {

    int REQUEST_CODE_LANGUAGES = 203;

    void showProgress();

    void hideProgress();

    void showPlaceholder();

    void setChats(ArrayList<ChatAdapter.ChatDataHolder> data, String searchedText);

    void setTitle(String sectionHeader);

    void updateItem(Message offer, int pos);

    void openDetails(String chat);

    void showLanguagePicker(ArrayList<String> languagesString, int index);
}
