/*
 * Loads the chat requests tab and turns each page into adapter rows. requestData fetches the first
 * page once and loadNextPage fetches later pages. Both pass each page through initData, which
 * records participant ids and moves declined requests behind the active ones, and then through
 * prepareDataForUI, which adds day headers, request rows and a trailing progress row. The counters
 * total, offset and loadedTrueSize, along with dateFirst, isFirstLoading and the declined list,
 * carry over between pages, so each later page continues from the state the earlier pages left.
 */
package lt.dormelix.ui.presenters.fragments_presenters.messenger;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;

import lt.dormelix.api.data.ChatRequestsResponse;
import lt.dormelix.entities.ChatRequest;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.ui.adapters.BaseDataHolder;
import lt.dormelix.ui.adapters.ChatsListAdapter;
import lt.dormelix.ui.utils.DateUtils;

public class TabMessengerActivePresenter extends TabBaseMessengerPresenter {
    /**
     * Day of the last header added for an active request. It is kept across pages, so a page that
     * starts on the same day as the previous page's last row gets no duplicate header.
     */
    private Date dateFirst;
    /**
     * True only while the page loaded by requestData is being prepared; it makes prepareDataForUI
     * open the list with a header.
     */
    private boolean isFirstLoading;
    /**
     * Every declined request seen since the last requestData; initData appends all of them to each
     * page's result.
     */
    protected ArrayList<ChatRequest> mDeclainedChatRequests = new ArrayList<>();
    private String mClarifyText;

    /**
     * clarifyText is the row text shown instead of the "#clarify#" marker message.
     */
    public TabMessengerActivePresenter(Gson gson, LocalStorage localStorage, String clarifyText) {
        super(gson, localStorage);
        mClarifyText = clarifyText;
    }

    @Override
    public void requestData(boolean isShowProgress) {
        // Runs only while total is -1; once a response sets total, repeat calls return at once
        // unless total is set back to -1.
        if (total != -1) return;
        mMessengerRepository.getRequestChats()
                .map(requestsResponse -> {
                    total = requestsResponse.total;
                    activeCount = requestsResponse.activeCount;
                    // offset counts the requests received so far, not the total; loadNextPage adds
                    // each later page's size to it.
                    offset = requestsResponse.requests.size();
                    // Emptied so that a fresh first load does not carry declined requests over
                    // from an earlier load.
                    mDeclainedChatRequests.clear();
                    isFirstLoading = true;
                    return requestsResponse;
                })
                .map(this::initData)
                .map(this::prepareDataForUI)
                .doOnSubscribe(disposable -> {
                    if (isShowProgress) {
                        getViewState().showLoading();
                    } else{
                        getViewState().showProgress();
                    }
                })
                .doAfterTerminate(() -> getViewState().hideProgress())
                .subscribe(this::showRequestResult, throwable -> {
                    getViewState().showError(throwable.getMessage());
                    throwable.printStackTrace();
                });
    }

    @Override
    public void loadNextPage(int offset) {
        // The parameter offset is sent to the server, while this.offset keeps the running count;
        // for example, 20 received plus a page of 15 gives 35.
        mMessengerRepository.getLazyRequests(offset, LIMIT)
                .map(requests -> {
                    this.offset += requests.size();
                    isFirstLoading = false;
                    return requests;
                })
                .map(this::initData)
                .map(this::prepareDataForUI)
                .subscribe( result -> {
                    // The result also holds the progress row while loadedTrueSize < total, so it
                    // is empty only when nothing is left to load and no row was built.
                    if (!result.isEmpty())
                        getViewState().addRequestData(result);
                    else
                        getViewState().removeProgress();
                }, throwable -> {
                    getViewState().showError(throwable.getMessage());
                    getViewState().removeProgress();
                    throwable.printStackTrace();
                });
    }

    private ArrayList<BaseDataHolder> prepareDataForUI(ArrayList<ChatRequest> requests) {
        ArrayList<BaseDataHolder> res = new ArrayList<>();
        if (requests != null && !requests.isEmpty() ) {
            if (isFirstLoading) {
                // initData puts active requests first, so this header uses the first active
                // request's date unless the page holds only declined ones.
                res.add(new ChatsListAdapter.DateDataHolder(requests.get(0).updatedAt));
                dateFirst = getDate(requests.get(0).updatedAt);
            }
            // Declined requests are not grouped by day; they get one header with empty text per
            // page.
            boolean isAddedDateText = false;
            for (int i = 0; i < requests.size(); i++) {
                String clarifyText = null;
                // participants must hold at least one entry; rows whose first participant, user or
                // name is null are skipped.
                if (requests.get(i).participants.get(0) != null &&
                    requests.get(i).participants.get(0).user != null &&
                    requests.get(i).participants.get(0).user.name != null) {

                    // Here messages is a single object, not a list; only a message whose text is
                    // exactly "#clarify#" gets the replacement text.
                    if (requests.get(i).messages != null && "message".equals(requests.get(i).messages.type)
                            && "#clarify#".equals(requests.get(i).messages.text)) {
                        clarifyText = mClarifyText;
                    }

                    if (!requests.get(i).declined) {
                        // For example, if dateFirst is Monday and this request was updated on
                        // Tuesday, a Tuesday header is added and dateFirst becomes Tuesday.
                        if (!DateUtils.isSameDay(dateFirst, getDate(requests.get(i).updatedAt))) {
                            res.add(new ChatsListAdapter.DateDataHolder(requests.get(i).updatedAt));
                            dateFirst = getDate(requests.get(i).updatedAt);
                        }
                        res.add(new ChatsListAdapter.ChatRequestDataHolder(requests.get(i), clarifyText));
                    } else {
                        if(!isAddedDateText) {
                            res.add(new ChatsListAdapter.DateDataHolder(""));
                            isAddedDateText = true;
                        }
                        res.add(new ChatsListAdapter.ChatRequestDataHolder(requests.get(i), clarifyText));
                    }
                }
            }
        }
        // Added even when the page produced no rows, as long as the server reported more than has
        // been counted.
        if (loadedTrueSize < total)
            res.add(new ChatsListAdapter.ProgressDataHolder());
        return res;
    }

    private ArrayList<ChatRequest> initData(ChatRequestsResponse response) {
        return initData(response.requests);
    }

    private ArrayList<ChatRequest> initData(ArrayList<ChatRequest> requests) {
        ArrayList<ChatRequest> res = new ArrayList<>();
        for (int i = 0; i < requests.size(); i++) {
            if (!requests.get(i).declined) res.add(requests.get(i));
            // The id is recorded for declined requests too. A first participant without a user
            // records no id, as prepareDataForUI also skips it.
            if (requests.get(i).participants.get(0) != null && requests.get(i).participants.get(0).user != null)
                ids.add(requests.get(i).participants.get(0).user.id);
        }
        // declined requests are placed after the active ones
        if (!mDeclainedChatRequests.isEmpty()) {
            // For example, page one with active A and declined D1 gives [A, D1]; page two with
            // active B and declined D2 gives [B, D1, D2].
            res.addAll(mDeclainedChatRequests);
        }
        for (int i = 0; i < requests.size(); i++) {
            if (requests.get(i).declined) {
                mDeclainedChatRequests.add(requests.get(i));
                res.add(requests.get(i));
            }
        }
        // This counts each request of this page once, not the earlier declined requests repeated in res.
        loadedTrueSize += requests.size();
        return res;
    }

}
