/*
 * Reacts to messenger socket events on behalf of the view and keeps a socket token refresh
 * running. receiveMessage reads arrays of the form [event name, JSON payload] and turns read
 * receipts, new messages and user status changes into view calls. It passes online and offline
 * events on only for user ids that sendIds has collected. setupSocketManager starts a repeating
 * refreshToken call that lives in mCompositeDisposable until onDestroy clears it.
 */
package lt.dormelix.ui.presenters.fragments_presenters.messenger;

import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import lt.dormelix.entities.ChatMessage;
import lt.dormelix.entities.MessengerEventsObject;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.sockets.SocketManager;
import lt.dormelix.ui.presenters.BasePresenter;
import lt.dormelix.ui.view.fragments_views.MessengerView;

import org.json.JSONArray;
import org.json.JSONException;

@InjectViewState
public class MessengerPresenter extends BasePresenter<MessengerView> {
    private Gson mGson;
    private LocalStorage mLocalStorage;
    private MessengerRepository mMessengerRepository;
    private CompositeDisposable mCompositeDisposable;
    /**
     * User ids whose online status the view tracks; sendIds only adds to this set, so ids from
     * earlier calls stay in it.
     */
    private HashSet<Long> ids;

    public MessengerPresenter(LocalStorage mLocalStorage, Gson mGson) {
        this.mLocalStorage = mLocalStorage;
        this.mGson = mGson;
        this.mCompositeDisposable = new CompositeDisposable();
        this.ids = new HashSet<>();
    }

    public void attachRepository(MessengerRepository mMessengerRepository) {
        this.mMessengerRepository = mMessengerRepository;
    }

    /**
     * Tells the server the user is online; errors are only printed and the result is dropped.
     */
    public void sendOnline(){
        mMessengerRepository.sendOnline()
                .subscribe(booleanResponse -> {
                /*
                 * Ignore result
                 */
                }, Throwable::printStackTrace);
    }

    public void setupSocketManager(SocketManager socketManager){
        // Single.just emits at once and repeatWhen resubscribes one minute after each completion,
        // so refreshToken runs on setup and then about once a minute.
        mCompositeDisposable.add(Single.just("")
                .repeatWhen(objectFlowable -> objectFlowable.delay(1, TimeUnit.MINUTES))
                .subscribe(o -> {
                    socketManager.refreshToken();
                    System.out.println("refreshToken");
                }));
    }

    /**
     * Arrays with fewer than two elements and unknown event names are ignored; element access can
     * throw JSONException, which goes to the caller.
     */
    public void receiveMessage(JSONArray array) throws JSONException {
        if (array.length() > 1) {
            switch (array.get(0).toString()) {
                // Both receipt events carry a message, and its id is marked as viewed.
                case "MESSAGE_RECEIVED":
                case "MESSAGES_VIEWED":
                    ChatMessage message = mGson.fromJson(array.get(1).toString(), ChatMessage.class);
                    getViewState().updateMessageViewed(message.id);
                    break;
                // These three events only ask the view to reload through updateOnEvent.
                case "NEW_MESSAGE":
                case "SYSTEM_MESSAGE_CREATED":
                case "ADVERTISEMENT_MESSAGE_CREATED":
                    updateDataOnEvent();
                    break;
                case "USER_OFFLINE":
                    MessengerEventsObject offlineEvent = mGson.fromJson(array.get(1).toString(), MessengerEventsObject.class);
                    // Status events for users outside ids are dropped.
                    if (ids.contains(offlineEvent.userId)) {
                        getViewState().updateUserOffline(offlineEvent.userId);
                    }
                    break;
                case "USER_ONLINE":
                    MessengerEventsObject onlineEvent = mGson.fromJson(array.get(1).toString(), MessengerEventsObject.class);
                    if (ids.contains(onlineEvent.userId)) {
                        getViewState().updateUserOnline(onlineEvent.userId);
                    }
                    break;

            }
        }
    }

    public void updateDataOnEvent(){
        getViewState().updateOnEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing stops the repeating token refresh started by setupSocketManager.
        mCompositeDisposable.clear();
    }

    public void sendIds(HashSet<Long> ids) {
        this.ids.addAll(ids);
    }
}
