package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.ArrayList;

import lt.dormelix.entities.Message;
import lt.dormelix.ui.adapters.ChatAdapter;
import lt.dormelix.ui.view.BaseView;

/**
 * Commands declared here use the single-state strategy unless annotated otherwise: each such call discards all earlier saved
 * commands, so a view that attaches again replays only the latest call.
 */
@StateStrategyType(SingleStateStrategy.class)
public interface BaseChatView extends BaseView {

    int REQUEST_CODE_LANGUAGES = 202;

    void showProgress();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void hideProgress();

    void showPlaceholder();

    void setChats(ArrayList<ChatAdapter.ChatDataHolder> data, String userMessageText);

    void addChats(ArrayList<ChatAdapter.ChatDataHolder> data);

    void openDetails(String chatId);

    void updateItem(Message item, int position);

    void showLanguagePicker(ArrayList<String> data, int langToUpdate);

    void changeIcons(Boolean isOfferMessage);

    void addItem(Message newItem);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void clearInputMessage();

    void addData(ArrayList<ChatAdapter.ChatDataHolder> data, boolean clearOld);
}
