/*
 * Loads recent chats page by page as a list grouped by day. requestData fetches the first page
 * once and loadNextPage fetches later pages. initData keeps at most one chat per user, using the
 * ids shared across pages, and drops empty and out-of-limit chats. prepareDataForUI adds a header
 * whenever a chat's lastUpdatedAt falls on a new day and marks chats whose first message is the
 * "#clarify#" marker. When a page yields no rows, loadNextPage asks for the next page again,
 * provided the offset moved and the total is not yet reached.
 */
package lt.dormelix.ui.presenters.fragments_presenters.messenger;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;

import lt.dormelix.api.data.ChatResponse;
import lt.dormelix.entities.Chat;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.ui.adapters.BaseDataHolder;
import lt.dormelix.ui.adapters.ChatsListAdapter;
import lt.dormelix.ui.utils.DateUtils;

public class TabMessengerRecentPresenter extends TabBaseMessengerPresenter {

    /**
     * Day of the last header added; it carries over between pages so headers are not repeated at
     * page boundaries.
     */
    private Date dateFirst;
    /**
     * True only for the page loaded by requestData, where prepareDataForUI opens the list with a
     * header.
     */
    private boolean isFirstLoading;
    private String mClarifyText;

    public TabMessengerRecentPresenter(Gson gson, LocalStorage localStorage, String clarifyText) {
        super(gson, localStorage);
        mClarifyText = clarifyText;
    }

    @Override
    public void requestData(boolean isShowProgress) {
        // Runs only while total is -1; later calls return at once after a response has set it.
        if (total != -1) return;

        mMessengerRepository.getChats()
                .map(chatResponse -> {
                    total = chatResponse.total;
                    // offset is the number of chats received in this first page.
                    offset = chatResponse.chats.size();
                    isFirstLoading = true;
                    return chatResponse;
                })
                .map(this::initData)
                .map(this::prepareDataForUI)
                .doOnSubscribe(disposable -> {
                    if (isShowProgress) {
                        getViewState().showLoading();
                    } else {
                        getViewState().showProgress();
                    }
                })
                .doAfterTerminate(() -> getViewState().hideProgress())
                .subscribe(this::showResult, throwable -> {
                            getViewState().showError(throwable.getMessage());
                            throwable.printStackTrace();
                        }
                );
    }

    @Override
    public void loadNextPage(int offset) {
        // Captured before the request so the subscriber can tell whether this page advanced the
        // offset; an empty server page leaves it unchanged and stops the repeat requests.
        final int offsetBefore = this.offset;
        mMessengerRepository.getLazyChats(offset, LIMIT)
                .map(chats -> {
                    this.offset += chats.size();
                    isFirstLoading = false;
                    return chats;
                })
                .map(this::initData)
                .map(this::prepareDataForUI)
                .subscribe( result -> {
                    // For example, with offsetBefore 20 and total 100, a page of 20 chats that all
                    // repeat known users leaves the result empty and moves offset to 40, so page
                    // 40 is requested; a page of 0 chats ends with removeProgress.
                    if (!result.isEmpty()) {
                        getViewState().addData(result);
                    } else if (this.offset > offsetBefore && this.offset < total)
                        loadNextPage(this.offset);
                    else
                        getViewState().removeProgress();
                }, throwable -> {
                    getViewState().showError(throwable.getMessage());
                    getViewState().removeProgress();
                    throwable.printStackTrace();
                });
    }

    private ArrayList<BaseDataHolder> prepareDataForUI(ArrayList<Chat> chats) {
        ArrayList<BaseDataHolder> res = new ArrayList<>();
        if (chats != null && !chats.isEmpty()) {
            if (isFirstLoading) {
                // The header uses the first chat that survived initData.
                dateFirst = getDate(chats.get(0).lastUpdatedAt);
                res.add(new ChatsListAdapter.DateDataHolder(chats.get(0).lastUpdatedAt));
            }
            for (int i = 0; i < chats.size(); i++) {
                String clarifyText = null;
                // Rows whose first participant has no user or name are skipped, but initData has
                // already counted them in loadedTrueSize.
                if (chats.get(i).participants.get(0).user != null &&
                    chats.get(i).participants.get(0).user.name != null) {
                    // For example, if dateFirst is Monday and this chat was last updated on
                    // Tuesday, a Tuesday header is added and dateFirst becomes Tuesday.
                    if (!DateUtils.isSameDay(dateFirst, getDate(chats.get(i).lastUpdatedAt))) {
                        res.add(new ChatsListAdapter.DateDataHolder(chats.get(i).lastUpdatedAt));
                        dateFirst = getDate(chats.get(i).lastUpdatedAt);
                    }
                    // Here messages is a list, and only its first entry is checked against the
                    // marker.
                    if (chats.get(i).messages != null && !chats.get(i).messages.isEmpty() && "message".equals(chats.get(i).messages.get(0).type)
                            && "#clarify#".equals(chats.get(i).messages.get(0).text)) {
                        clarifyText = mClarifyText;
                    }
                    res.add(new ChatsListAdapter.ChatDataHolder(chats.get(i), clarifyText));
                }
            }
            // Unlike the Active tab, the progress row is added only when this page has chats. An
            // empty page returns an empty list, on which loadNextPage asks for the following page
            // while the server has more, and otherwise ends.
            if (loadedTrueSize < total)
                res.add(new ChatsListAdapter.ProgressDataHolder());
        }
        return res;
    }

    private ArrayList<Chat> initData(ChatResponse response) {
        return initData(response.chats);
    }

    private ArrayList<Chat> initData(ArrayList<Chat> chats) {
        ArrayList<Chat> res = new ArrayList<>();
        for (int i = 0; i < chats.size(); i++) {
            if (isEmptyChat(chats.get(i))) continue;

            // ids persists across pages, so a user seen in page one is dropped from page two; for
            // example, user 7 appearing twice yields a single row.
            if (!ids.contains(chats.get(i).participants.get(0).user.id) &&
                !chats.get(i).outOfLimit) {
                res.add(chats.get(i));
                ids.add(chats.get(i).participants.get(0).user.id);
            }
        }
        // Only chats kept here are counted, so duplicates and dropped chats keep loadedTrueSize
        // below total for longer.
        loadedTrueSize += res.size();
        return res;
    }

}
