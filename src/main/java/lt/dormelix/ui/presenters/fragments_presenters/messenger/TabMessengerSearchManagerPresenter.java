/*
 * Runs the manager search and a few chat actions. getSearchText debounces typed text and, for
 * queries of three or more characters, calls getResult. getResult runs two searches together, one
 * for recent chats and one for managers on cargo, and prepareDataForUI merges them into titled
 * sections. openMessenger loads a chat and passes it on as JSON, and sendSystemGeolocation sends
 * or requests a location. Both repositories stay null until attachRepository is called, so it must
 * come before any search or action.
 */
package lt.dormelix.ui.presenters.fragments_presenters.messenger;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import lt.dormelix.R;
import lt.dormelix.api.data.ResultResponse;
import lt.dormelix.entities.Chat;
import lt.dormelix.entities.ChatParticipant;
import lt.dormelix.entities.MessengerUser;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.ui.adapters.BaseDataHolder;
import lt.dormelix.ui.adapters.MessengerSearchManagerAdapter;
import lt.dormelix.ui.presenters.BasePresenter;
import lt.dormelix.ui.services.geolocation.Constants;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView;

public class TabMessengerSearchManagerPresenter extends BasePresenter<TabMessengerSearchManagerView>{

    /**
     * Debounce delay in milliseconds applied to typed text.
     */
    private final int debounce = 300;

    /**
     * Subscription to the text stream; it is registered with unsubscribeOnDestroy.
     */
    private Disposable mCompaniesDisposable;
    /**
     * The search currently running; it is disposed whenever new debounced text arrives, so an
     * older query's result cannot replace a newer one.
     */
    private Disposable mSearchDisposable;
    private Gson mGson;
    private TrackingRepository mTrackingRepository;

    public MessengerRepository mMessengerRepository;

    public TabMessengerSearchManagerPresenter(Gson gson) {
        mGson = gson;
    }

    public void attachRepository(MessengerRepository messengerRepository, TrackingRepository trackingRepository) {
        mMessengerRepository = messengerRepository;
        mTrackingRepository = trackingRepository;
    }

    public void getSearchText(Observable<String> observable) {
        // Only text that stays unchanged for 300 ms passes, and it is observed on the main thread
        // because each branch calls the view.
        mCompaniesDisposable = observable.debounce(debounce, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> getViewState().showProgress())
                .subscribe(text -> {
                    if (mSearchDisposable != null) {
                        mSearchDisposable.dispose();
                    }
                    // The query must have at least three characters; for example, "ab" clears the
                    // results instead of searching.
                    if (!text.isEmpty() && text.length() > 2) {
                        getResult(text);
                    } else {
                        getViewState().hideProgress();
                        getViewState().clearResults();
                    }
                }, throwable -> {
                    getViewState().showError(throwable.getMessage());
                    getViewState().hideProgress();
                });
        unsubscribeOnDestroy(mCompaniesDisposable);
    }

    private void getResult(String text) {
        // zip emits only after both searches succeed; if either fails, the error handler shows the
        // message.
        mSearchDisposable = Single.zip(mMessengerRepository.searchManager(text), mMessengerRepository.searchManagerOnCargo(text),
                (managerChats, managerOnCargo) -> prepareDataForUI(managerChats, managerOnCargo))
                .compose(RxUtils.applySchedulersSingle())
                .doOnSubscribe(disposable -> getViewState().showProgress())
                .doAfterTerminate(() -> getViewState().hideProgress())
                .subscribe(result -> {
                    if (!result.isEmpty()) {
                        getViewState().setData(result);
                    } else if (!text.isEmpty()) {
                        getViewState().showToast(R.string.messenger_manager_not_found);
                    }
                }, throwable -> {
                    getViewState().showError(throwable.getMessage());
                });
    }

    private ArrayList<BaseDataHolder> prepareDataForUI(ArrayList<Chat> managerChats, ArrayList<MessengerUser> managerOnCargo) {
        ArrayList<BaseDataHolder> res =  new ArrayList<>();
        // The recent section is added only when the first chat has messages.
        if (managerChats != null &&
                !managerChats.isEmpty() &&
                !managerChats.get(0).messages.isEmpty()) {
            res.add(new MessengerSearchManagerAdapter.TitleDataHolder(R.string.messenger_search_recent));
            for (Chat chat: managerChats) {
                // Removes from managerOnCargo every user whose id matches a participant of a chat
                // with messages. For example, participants 5 and 9 against cargo managers 5 and 12
                // leave only 12, so each user appears in one section. The removal changes the list
                // passed in.
                if (chat.participants != null && !chat.participants.isEmpty() && managerOnCargo != null && !managerOnCargo.isEmpty()) {
                    for (ChatParticipant chatParticipant : chat.participants) {
                        Iterator<MessengerUser> iterator = managerOnCargo.iterator();
                        while(iterator.hasNext()) {
                            if(iterator.next().id == chatParticipant.userId && !chat.messages.isEmpty()) {
                                iterator.remove();
                            }
                        }
                    }
                }
                // Chats without messages get no row.
                if (!chat.messages.isEmpty()) {
                    res.add(new MessengerSearchManagerAdapter.ManagerDataHolder(chat));
                }
            }
        }

        // The cargo section follows the recent one and lists whatever the removal above left.
        if (managerOnCargo != null && !managerOnCargo.isEmpty()) {
            res.add(new MessengerSearchManagerAdapter.TitleDataHolder(R.string.messenger_search_on_cargo));
            for (int i = 0; i < managerOnCargo.size(); i++) {
                res.add(new MessengerSearchManagerAdapter.AccountDataHolder(managerOnCargo.get(i)));
            }
        }
        return res;
    }

    public void openMessenger(long id) {
        mMessengerRepository.getChat(id)
                .compose(getProgressTransformer())
                .subscribe(chat -> getViewState().openDetails(mGson.toJson(chat)), throwable -> {
                    getViewState().showError(throwable.getMessage());
                    throwable.printStackTrace();
                });
    }

    public void sendSystemGeolocation(String desc, long cargoId) {
        // A positive parsed value sends the location for that track number with the cargo id; any
        // other value requests a location for the cargo alone.
        long trackNumberId = StringsUtil.parseLongString(desc);
        if (trackNumberId > 0 ) {
            mTrackingRepository.sendLocation(trackNumberId, cargoId)
                    .compose(getProgressTransformer())
                    .subscribe(resultResponse -> {
                        checkResult(resultResponse);
                    }, throwable -> {
                        getViewState().showError(throwable.getMessage());
                        throwable.printStackTrace();
                    });
        } else {
            mTrackingRepository.requestLocation(cargoId)
                    .compose(getProgressTransformer())
                    .subscribe(resultResponse -> {
                        checkResult(resultResponse);
                    }, throwable -> {
                        getViewState().showError(throwable.getMessage());
                        throwable.printStackTrace();
                    });
        }
    }

    private void checkResult(ResultResponse resultResponse) {
        // Any result other than Constants.RESULT_RESPONSE_OK shows the error state without a
        // message.
        if (resultResponse.result == Constants.RESULT_RESPONSE_OK) {
            getViewState().showSuccess();
        } else {
            getViewState().showError();
        }
    }
}
