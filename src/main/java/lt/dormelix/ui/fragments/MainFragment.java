/*
 * Drives the main menu screen. On view creation it binds the layout, hands repositories to the
 * presenter, shows the app version and shapes the buttons by the CARGARAPIDO build flag. It then
 * opens a socket whose JSON-array payloads go to the presenter on the UI thread. While resumed, a
 * local broadcast receiver is registered with this fragment as its listener, and the unread count
 * is either reloaded through the presenter or taken from MainActivity's cached newMessages. Click
 * handlers go through ActivityCallback unless buttons are blocked. The host must be a MainActivity
 * that implements ActivityCallback, because several methods cast getActivity() to it.
 */
package lt.dormelix.ui.fragments;

import android.app.Activity;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;

import javax.inject.Inject;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.di.Injectable;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.repository.sockets.SocketManager;
import lt.dormelix.ui.activities.MainActivity;
import lt.dormelix.ui.activities.MyOffersActivity;
import lt.dormelix.ui.activities.OtherMenuActivity;
import lt.dormelix.ui.presenters.fragments_presenters.MainFragmentPresenter;
import lt.dormelix.ui.receivers.MessengerUnreadReceiver;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.ConstantsUtils;
import lt.dormelix.ui.view.ActivityCallback;
import lt.dormelix.ui.view.fragments_views.MainFragmentView;
import lt.dormelix.ui.widgets.CardImageButton;

import org.json.JSONArray;
import org.json.JSONException;

public class MainFragment extends BaseFragment implements Injectable,
        MainFragmentView, MessengerUnreadReceiver.OnMessageUpdateClickListener {
    /**
     * This request code is passed to Common.showInfoDialog when the forum, catalog or other button
     * is refused for an individual user.
     */
    private static int INFO_DIALOG_REQUEST = 101;
    @BindView(R.id.messenger_button)
    CardImageButton mMessengerButton;
    @BindView(R.id.my_luggage_button)
    CardImageButton mMyLuggageButton;
    @BindView(R.id.my_loads_button)
    CardImageButton mMyLoadsButton;
    @BindView(R.id.my_trucks_button)
    CardImageButton mMyTrucksButton;
    @BindView(R.id.location_button)
    CardImageButton mLocationButton;
    @BindView(R.id.other_button)
    CardImageButton mOtherButton;
    @BindView(R.id.main_forum)
    CardImageButton mForumButton;
    @BindView(R.id.main_catalog)
    CardImageButton mCatalogButton;
    @BindView(R.id.version_name)
    TextView mVersionV;
    @BindView(R.id.devise_name)
    TextView mDeviceNameV;
    @BindView(R.id.phone_numbers)
    TextView mPhoneNumbersV;

    @BindView(R.id.current_location)
    TextView mCurrentLocationV;

    @BindView(R.id.btn_container)
    LinearLayout btnContainer;
    @InjectPresenter
    public MainFragmentPresenter mMainFragmentPresenter;

    @Inject
    public MessengerRepository mMessengerRepository;

    @Inject
    public OfferRepository mOfferRepository;

    @Inject
    public SocketManager mSocketManager;

    @Inject
    public LocalStorage mLocalStorage;

    @BindView(R.id.loader)
    public ProgressBar mProgressBar;


    /**
     * The receiver is created in onCreateView and registered in onResume. It is unregistered in
     * onPause, and it points at this fragment only between those two calls.
     */
    private MessengerUnreadReceiver mMessengerUnreadReceiver;

    /**
     * This is set in onAttach, which Android runs before onCreateView. onCreateView and every
     * click handler rely on it being set.
     */
    private ActivityCallback activityCallback;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement ActivityCallback fails here at once, with a message
        // naming the host.
        try {
            activityCallback = (ActivityCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement activityCallback");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // Every @BindView field stays null until this call, so it has to run before the views are
        // used below.
        ButterKnife.bind(this, view);
        activityCallback.setToolbarTitle(getString(R.string.drawer_messenger_main));
        // The local storage and Gson come from the host cast to MainActivity, not from the
        // injected mLocalStorage field.
        mMainFragmentPresenter.initData(mOfferRepository, mMessengerRepository,
                ((MainActivity) getActivity()).mLocalStorage,
                ((MainActivity) getActivity()).mGson);


        mMessengerUnreadReceiver = new MessengerUnreadReceiver();

        String versionName;
        // The label is "V " plus the package version name, so versionName "2.3" gives "V 2.3". If
        // the package lookup throws NameNotFoundException, the label is left empty.
        try {
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            versionName = "V " + packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
        }
        mVersionV.setText(versionName);

        // In builds without CARGARAPIDO, the other button becomes a chat entry, which matches
        // privateClick routing to chat. In CARGARAPIDO builds, btnContainer is hidden instead.
        if (!BuildConfig.CARGARAPIDO) {
            mOtherButton.setImage(R.drawable.main_chat);
            mOtherButton.setText(getString(R.string.chat));
        }

        if (BuildConfig.CARGARAPIDO) {
            btnContainer.setVisibility(View.GONE);
        }

        // The socket client and its message handler are created before the connection is opened.
        setupSocketManager();
        mSocketManager.connectToServer();

        return view;
    }

    /**
     * Builds the socket client with the messenger token from MainActivity's storage. It also
     * passes the same manager to the presenter.
     */
    private void setupSocketManager() {
        mSocketManager.createWebSocketClient(((MainActivity) getActivity()).mLocalStorage.getMessengerToken(),
                message -> getActivity().runOnUiThread(() -> {
                    Log.i("MainFragmentReceived ", "MwssageMain + " + message);
                    // Tracing "abc[1,2]": position is 3, the substring is "[1,2]", and that is
                    // parsed and handed to receiveMessage. A message with no '[' (position -1), or
                    // one that starts with '[' (position 0), is skipped. Malformed JSON is only
                    // printed.
                    int position = message.indexOf("[");

                    // the payload after the message prefix is a JSON array
                    if (position > 0) {
                        JSONArray jsonArray = null;
                        String str = message.substring(position, message.length());
                        try {
                            jsonArray = new JSONArray(str);
                            mMainFragmentPresenter.receiveMessage(jsonArray);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));

        mMainFragmentPresenter.setupSocketManager(mSocketManager);

    }

    @Override
    public void onResume() {
        super.onResume();
        mMessengerUnreadReceiver.setListener(this);
        // The receiver listens for local broadcasts with the UPDATE action string, and only while
        // the fragment is resumed.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                mMessengerUnreadReceiver,
                new IntentFilter("lt.dormelix.cargarapido.intent.filter.UPDATE")
        );
        // If MainActivity flagged a new message, the cached newMessages count is shown directly.
        // Otherwise the presenter reloads the data. In both cases the flag is cleared afterwards,
        // so the next resume reloads.
        if (!((MainActivity) getActivity()).isSetNewMessage) {
            mMainFragmentPresenter.getData();
        } else {
            initMessengerCount();
        }
        ((MainActivity) getActivity()).isSetNewMessage = false;
    }

    @OnClick(R.id.messenger_button)
    public void messengerClick() {
        // Every click handler first checks isButtonBlocked and does nothing while the activity
        // reports buttons as blocked.
        if (!activityCallback.isButtonBlocked()) {
            activityCallback.navigateToMessenger();
        }
    }

    @OnClick(R.id.my_luggage_button)
    public void myLuggageButtonClick() {
        if (!activityCallback.isButtonBlocked()) {
            // The presenter's luggage-count pair is read twice, and its first and second values
            // become the two arguments of MyOffersActivity.buildIntent.
            startActivity(MyOffersActivity.buildIntent(getContext(),
                    mMainFragmentPresenter.getLuggageCount().first,
                    mMainFragmentPresenter.getLuggageCount().second));
        }
    }

    @OnClick(R.id.my_loads_button)
    public void myLoadsClick() {
        if (!activityCallback.isButtonBlocked()) {
            activityCallback.navigateToLoads();
        }
    }

    @OnClick(R.id.my_trucks_button)
    public void myTrucksClick() {
        if (!activityCallback.isButtonBlocked()) {
            activityCallback.navigateToTransport();
        }
    }

    @OnClick(R.id.main_forum)
    public void myChatsClick() {
        if (!activityCallback.isButtonBlocked()) {
            // Individual users get an info dialog instead of the forum. The same check guards the
            // catalog button and, in builds without CARGARAPIDO, the chat route.
            if (ConstantsUtils.isIndividual(mLocalStorage.getUserData()))
                Common.showInfoDialog(getActivity(), getString(R.string.bill_message), getString(R.string.offer_search_user_validation), INFO_DIALOG_REQUEST);
            else
                activityCallback.navigateToForum();
        }
    }

    @OnClick(R.id.main_catalog)
    public void myCatalogClick() {
        if (!activityCallback.isButtonBlocked()) {
            if (ConstantsUtils.isIndividual(mLocalStorage.getUserData()))
                Common.showInfoDialog(getActivity(), getString(R.string.bill_message), getString(R.string.offer_search_user_validation), INFO_DIALOG_REQUEST);
            else
                activityCallback.navigateToCatalog();
        }
    }

    @OnClick(R.id.location_button)
    public void locationClick() {
        if (!activityCallback.isButtonBlocked()) {
            activityCallback.navigateToLocation();
        }
    }

    @OnClick(R.id.other_button)
    public void privateClick() {
        if (!activityCallback.isButtonBlocked()) {
            // In CARGARAPIDO builds the other button opens OtherMenuActivity for every user, with
            // no individual-user check.
            if (BuildConfig.CARGARAPIDO) {
                startActivity(OtherMenuActivity.buildIntent(getContext()));
            } else {
                if (ConstantsUtils.isIndividual(mLocalStorage.getUserData()))
                    Common.showInfoDialog(getActivity(), getString(R.string.bill_message), getString(R.string.offer_search_user_validation), INFO_DIALOG_REQUEST);
                else
                    activityCallback.navigateToChat();
            }
        }
    }

    @Override
    public void initMessengerCount() {
        // Shows MainActivity.newMessages on the messenger button and passes the same number to the
        // activity's own counter.
        mMessengerButton.setCount(((MainActivity) getActivity()).newMessages);
        ((MainActivity) getActivity()).setMessengerMessageCount(((MainActivity) getActivity()).newMessages);
    }

    @Override
    public void setMessageCount(int messageCount) {
        ((MainActivity) getActivity()).newMessages = messageCount;
        // The count is stored in MainActivity first, because initMessengerCount reads it back from
        // there.
        initMessengerCount();
    }

    public void updateDeviceId() {
    }

    public void updateCurrentLocations() {
    }

    @Override
    public void initMyOffersCount(int count) {
    }

    @Override
    public void updateCounter() {
        // A counter update triggers a full reload through the presenter, the same path onResume
        // takes when no new message was flagged.
        mMainFragmentPresenter.getData();
    }

    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // INVISIBLE keeps the loader's layout space, so the screen does not shift when it hides.
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes onResume: the listener is dropped and the receiver unregistered, so no broadcasts
        // reach the fragment while it is paused.
        mMessengerUnreadReceiver.setListener(null);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessengerUnreadReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("MessengerFragment onStop");
        // Closes the socket opened in onCreateView. The null check skips this if the manager was
        // never injected.
        if (mSocketManager != null)
            mSocketManager.disconnectFromServer();
    }
}
