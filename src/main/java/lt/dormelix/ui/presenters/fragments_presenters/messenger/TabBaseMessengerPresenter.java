/*
 * Shared base for paged messenger chat tabs. Subclasses implement requestData and loadNextPage and
 * report through showResult or showRequestResult, while this class keeps the paging counters and
 * the set of user ids passed on to the view. loadMore asks for another page only while
 * loadedTrueSize is below total, and total starts at -1, so nothing loads that way until a
 * subclass sets it. It also sends or requests a geolocation through TrackingRepository and reports
 * success or failure.
 */
package lt.dormelix.ui.presenters.fragments_presenters.messenger;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

import lt.dormelix.api.data.ResultResponse;
import lt.dormelix.entities.Chat;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.ui.adapters.BaseDataHolder;
import lt.dormelix.ui.presenters.BasePresenter;
import lt.dormelix.ui.services.geolocation.Constants;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.fragments_views.TabBaseMessengerView;

public abstract class TabBaseMessengerPresenter extends BasePresenter<TabBaseMessengerView> {

    protected Gson mGson;
    protected LocalStorage mAuthStorage;
    /**
     * With the starting value -1, loadMore does nothing, since a loadedTrueSize of 0 is not below
     * it.
     */
    protected int total;
    protected int offset;
    protected int activeCount;
    protected int loadedTrueSize;
    protected static final int LIMIT = 25;
    protected MessengerRepository mMessengerRepository;
    protected TrackingRepository mTrackingRepository;

    protected String mResponse;
    protected HashSet<Long> ids;

    /**
     * Resets the counters and clears ids so the next requestData starts a fresh list; offset and
     * activeCount are left for subclasses to set.
     */
    public void makeLoadingAvailable(){
        total = -1;
        ids.clear();
        loadedTrueSize = 0;
    }

    public TabBaseMessengerPresenter(Gson gson, LocalStorage authStorage) {
        this.mGson = gson;
        this.mAuthStorage = authStorage;
        this.ids = new HashSet<>();
        this.total = -1;
    }

    public void loadMore(){
        if(loadedTrueSize < total) {
            loadNextPage(offset);
        }
    }

    /**
     * The reset runs first so the reload does not inherit the old total or ids.
     */
    public void onRefresh(boolean isFavorite){
        makeLoadingAvailable();
        requestData(isFavorite);
    }

    public void attachRepository(MessengerRepository mMessengerRepository, TrackingRepository mTrackingRepository) {
        this.mMessengerRepository = mMessengerRepository;
        this.mTrackingRepository = mTrackingRepository;
    }

    public abstract void requestData(boolean favorites);

    public abstract void loadNextPage(int offset);

    protected Date getDate(String date){
        return DateUtils.getDate(date);
    }

    /**
     * A chat counts as empty only when it has neither messages nor requests, with null lists
     * treated as empty.
     */
    protected boolean isEmptyChat(Chat chat) {
        return (chat.messages == null || chat.messages.isEmpty()) && (chat.requests == null || chat.requests.isEmpty());
    }

    protected void showResult(ArrayList<BaseDataHolder> chats) {
        if(!chats.isEmpty()) {
            getViewState().setData(chats, mAuthStorage.getUserData().userID);
        } else {
            getViewState().showPlaceHolder();
        }
        // The ids go to the view in both branches, even for an empty list.
        getViewState().sendIds(ids);
    }

    /**
     * Works like showResult, but also shows activeCount before the data when the list is not
     * empty.
     */
    protected void  showRequestResult(ArrayList<BaseDataHolder> chats){
        long userId = mAuthStorage.getUserData().userID;
        if(!chats.isEmpty()) {
            getViewState().showRequestTotal(activeCount);
            getViewState().setData(chats, userId);
        } else {
            getViewState().showPlaceHolder();
        }
        getViewState().sendIds(ids);
    }

    /**
     * A requestId that parses to a positive number sends the location for that request; otherwise
     * a location request goes to the contractor. The boolean handed to checkResult tells
     * showSuccess which of the two succeeded.
     */
    public void sendSystemGeolocation(String requestId, long contractorId) {
        long reqId = StringsUtil.parseLongString(requestId);
        if(reqId > 0){
            mTrackingRepository.sendLocation(reqId, contractorId)
                    .compose(getProgressTransformer())
                    .subscribe(resultResponse -> checkResult(resultResponse, true),
                            throwable -> {
                                getViewState().showError(throwable.getMessage());
                                throwable.printStackTrace();
                            });
        } else {
            mTrackingRepository.requestLocation(contractorId)
                    .compose(getProgressTransformer())
                    .subscribe(resultResponse -> checkResult(resultResponse, false),
                            throwable -> {
                                getViewState().showError(throwable.getMessage());
                                throwable.printStackTrace();
                            });
        }
    }

    /**
     * Only the OK result constant counts as success; any other result shows a plain error.
     */
    private void checkResult(ResultResponse response, boolean geolocationSended){
        if (response.result == Constants.RESULT_RESPONSE_OK)
            getViewState().showSuccess(geolocationSended);
        else getViewState().showError();
    }

}
