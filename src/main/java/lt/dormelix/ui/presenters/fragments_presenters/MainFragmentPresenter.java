package lt.dormelix.ui.presenters.fragments_presenters;

import android.util.Log;
import android.util.Pair;

import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.repository.sockets.SocketManager;
import lt.dormelix.ui.presenters.BasePresenter;
import lt.dormelix.ui.view.fragments_views.MainFragmentView;

import org.json.JSONArray;
import org.json.JSONException;

@InjectViewState
public class MainFragmentPresenter extends BasePresenter<MainFragmentView> {

    private OfferRepository mOfferRepository;
    private MessengerRepository mMessengerRepository;
    private LocalStorage mLocalStorage;
    private Pair<Integer, Integer> mMyLuggageCount;

    private CompositeDisposable mCompositeDisposable;
    private Gson mGson;


    public void initData(OfferRepository offerRepository, MessengerRepository messengerRepository,
                         LocalStorage localStorage, Gson gson) {
        this.mOfferRepository = offerRepository;
        this.mMessengerRepository = messengerRepository;
        this.mLocalStorage = localStorage;
        this.mGson = gson;
        this.mCompositeDisposable = new CompositeDisposable();
    }

    public void getData() {
        if (mLocalStorage.getMessengerToken() != null && !mLocalStorage.getMessengerToken().isEmpty()) {
            mMessengerRepository.getChats()
                    .subscribe(response -> {
                        getViewState().setMessageCount(response.unviewedMessages);
                        Log.d("MessageCount", " initcout " + response.unviewedMessages);

                        mMyLuggageCount = new Pair<>(0, 0);
                        int count = (mMyLuggageCount.first) + (mMyLuggageCount.second);
                        getViewState().initMyOffersCount(count);
                    }, error -> {
                    });
        }
    }

    public Pair<Integer, Integer> getLuggageCount() {
        return mMyLuggageCount != null ? mMyLuggageCount : new Pair<>(0, 0);
    }

    public void setupSocketManager(SocketManager socketManager) {
        // refresh the socket token once a minute
        mCompositeDisposable.add(Single.just("")
                .repeatWhen(objectFlowable -> objectFlowable.delay(1, TimeUnit.MINUTES))
                .subscribe(a -> {
                    socketManager.refreshToken();
                    System.out.println("refreshToken");
                }));
        unsubscribeOnDestroy(mCompositeDisposable);
    }

    public void receiveMessage(JSONArray data) throws JSONException {

        if (data.length() > 1)
            switch (data.get(0).toString()) {
                case "NEW_MESSAGE":
                case "SYSTEM_MESSAGE_CREATED":
                case "ADVERTISEMENT_MESSAGE_CREATED":
                case "SYSTEM_MESSAGE_MASS_SELECTED_CHOICE":{
                    getData();
                }
                break;
                default:
                    break;
            }
    }

}
