/*
 * Loads the chat list once and shows only the favourite chats as rows. requestData fetches the
 * chats and records total and offset. initData drops empty chats, keeps the favourites and records
 * the first participant's id for every non-empty chat. prepareDataForUI then builds one row per
 * favourite, with a description made from the company's cargo and transport offer counts.
 */
package lt.dormelix.ui.presenters.fragments_presenters.messenger;

import com.google.gson.Gson;

import java.util.ArrayList;

import lt.dormelix.api.data.ChatResponse;
import lt.dormelix.entities.Chat;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.ui.adapters.BaseDataHolder;
import lt.dormelix.ui.adapters.ChatsListAdapter;

public class TabMessengerFavoritePresenter extends TabBaseMessengerPresenter {

    /**
     * Label placed before the cargo offer count in each row's description.
     */
    private String mLoadsText;
    /**
     * Label placed before the transport offer count.
     */
    private String mTransportText;
    public TabMessengerFavoritePresenter(Gson gson, LocalStorage localStorage, String loadsText, String transportText) {
        super(gson, localStorage);
        mLoadsText = loadsText;
        mTransportText = transportText;
    }

    @Override
    public void requestData(boolean isShowProgress) {
        // Runs only while total is -1, so once a response has set total, repeat calls return at
        // once.
        if (total != -1) return;

        mMessengerRepository.getChats()
                .map(chatResponse -> {
                    total = chatResponse.total;
                    // offset is the number of chats in this single response.
                    offset = chatResponse.chats.size();
                    return chatResponse;
                })
                .map(this::initData)
                .map(this::prepareDataForUI)
                .doOnSubscribe(disposable ->
                        {if (isShowProgress) {
                            getViewState().showLoading();
                        } else {
                            getViewState().showProgress();
                        }}
                )
                .doAfterTerminate(() -> getViewState().hideProgress())
                .subscribe(this::showResult, throwable -> {
                    getViewState().showError(throwable.getMessage());
                    throwable.printStackTrace();
                });
    }

    private ArrayList<BaseDataHolder> prepareDataForUI(ArrayList<Chat> chats) {
        ArrayList<BaseDataHolder> res = new ArrayList<>();
        if (chats != null &&
            !chats.isEmpty()) {
            for (int i = 0; i < chats.size(); i++) {
                // Chats whose first participant has no user or no name are left out; for those
                // shown, company and offers must be non-null.
                if (chats.get(i).participants.get(0).user != null &&
                   chats.get(i).participants.get(0).user.name != null) {
                    int countCargo = chats.get(i).participants.get(0).user.company.offers.cargo;
                    int countTransport = chats.get(i).participants.get(0).user.company.offers.transport;
                    StringBuilder builder = new StringBuilder();
                    // With labels L and T, counts 3 and 2 give "L 3 T 2", counts 3 and 0 give "L 3
                    // " with a trailing space, and counts 0 and 0 give an empty description.
                    if (countCargo > 0) builder.append(mLoadsText).append(" ").append(countCargo).append(" ");
                    if (countTransport > 0) builder.append(mTransportText).append(" ").append(countTransport);
                    String itemDescription = builder.toString();
                    res.add(new ChatsListAdapter.ChatDataHolder(chats.get(i), itemDescription));
                }
            }
        }
        return res;
    }

    @Override
    public void loadNextPage(int offset) {

    }

    private ArrayList<Chat> initData(ChatResponse response) {
        return initData(response.chats);
    }

    private ArrayList<Chat> initData(ArrayList<Chat> chats) {
        ArrayList<Chat> res = new ArrayList<>();
        // Empty chats are counted so that loadedTrueSize still reflects them.
        int emptyChatsCount = 0;
        for (int i = 0; i < chats.size(); i++) {
            if (isEmptyChat(chats.get(i))) {
                emptyChatsCount++;
                continue;
            }

            if (chats.get(i).favorite) res.add(chats.get(i));
            // Ids are recorded for non-favourite chats too; this line needs the first
            // participant's user to be present.
            ids.add(chats.get(i).participants.get(0).user.id);
        }
        // Adds the favourites kept plus the empty chats, but not the non-favourite chats. For
        // example, 10 chats with 2 empty and 3 favourite add 5.
        loadedTrueSize += res.size() + emptyChatsCount;
        return res;
    }
}
