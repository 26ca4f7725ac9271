/*
 * Hosts the messenger screen, made of four child tabs in a ViewPager, a MessengerPresenter and a
 * SocketManager web socket. onCreateView binds the views, builds the tabs, hands the injected
 * repository to the presenter and creates the socket manager. Each onResume builds a fresh socket
 * client whose text frames are parsed into a JSONArray for the presenter; onStop disconnects it.
 * The MessengerView and MessengerUpdateCallback methods fan updates out to the first three tabs or
 * forward them to the presenter.
 */
package lt.dormelix.ui.fragments.messenger;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.HashSet;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.di.Injectable;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.sockets.SocketManager;
import lt.dormelix.ui.activities.MainActivity;
import lt.dormelix.ui.adapters.TabAdapter;
import lt.dormelix.ui.fragments.BaseFragment;
import lt.dormelix.ui.presenters.fragments_presenters.messenger.MessengerPresenter;
import lt.dormelix.ui.view.ActivityCallback;
import lt.dormelix.ui.view.MessengerUpdateCallback;
import lt.dormelix.ui.view.fragments_views.MessengerView;

import org.json.JSONArray;
import org.json.JSONException;

public class MessengerFragment extends BaseFragment implements MessengerView, Injectable, MessengerUpdateCallback {

    /**
     * Argument key under which newInstance stores the route data that onCreateView reads back.
     */
    public static final String EXTRA_LINK_DATA = "MessengerFragment.extra_link_data";

    @InjectPresenter
    public MessengerPresenter mMessengerPresenter;
    @Inject
    public MessengerRepository mMessengerRepository;
    @Inject
    public LocalStorage localStorage;

    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    /**
     * Set in onAttach; the toolbar calls in onCreateView depend on it.
     */
    private ActivityCallback activityCallback;
    /**
     * Tab index opened by initTabs and targeted by hideSwipeProgress; starts at the first tab.
     */
    private int mPos = 0;
    private String mRouteData;
    private TabAdapter adapter;
    /**
     * Set by skipUpdateList in onCreateView, so the first onResume after it skips updateOnEvent
     * and clears the flag; later resumes refresh the tabs.
     */
    private boolean isUpdate;

    private SocketManager mSocketManager;

    @ProvidePresenter
    MessengerPresenter providePresenter(){
        return new MessengerPresenter(((MainActivity) getActivity()).mLocalStorage,
                ((MainActivity) getActivity()).mGson);
    }

    public static MessengerFragment newInstance(String linkData) {
        Bundle args = new Bundle();
        args.putString(EXTRA_LINK_DATA, linkData);
        MessengerFragment fragment = new MessengerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast failure is rethrown with a message naming the activity, so a host without
        // ActivityCallback fails as soon as it attaches.
        try {
            activityCallback = (ActivityCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement activityCallback");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_messenger, container, false);
        // Views must be bound before initTabs, which uses tabLayout and viewPager.
        ButterKnife.bind(this, v);

        if (getArguments() != null) {
            mRouteData = getArguments().getString(EXTRA_LINK_DATA);
        }

        // Route data "0" gives the request-location title, any other non-null route data gives the
        // share-location title, and null gives the plain messenger title.
        activityCallback.setToolbarTitle(mRouteData != null ?
                (mRouteData.equals(String.valueOf(0)) ?
                        getString(R.string.request_location_with_title) : getString(R.string.share_location_with_title)) : getString(R.string.drawer_messenger));
        activityCallback.setUserToolbarContainerVisibility(false);
        initTabs();
        // Relies on mMessengerRepository having been injected before the view is created.
        mMessengerPresenter.attachRepository(mMessengerRepository);
        // Created once per view. onResume, setupSocketManager and onStop all use this instance, so
        // they must run after onCreateView.
        mSocketManager = new SocketManager(localStorage);

        skipUpdateList();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new web socket client is set up on every resume, before the route-data check, so it is
        // prepared even in route mode.
        setupSocketManager();
        // With route data the fragment does not refresh the tabs, connect the socket or report the
        // user online, and isUpdate stays set.
        if (mRouteData != null)
            return;
        if (!isUpdate)
            updateOnEvent();
        else
            isUpdate = false;
        // The connection opens here and closes in onStop, so the socket only lives while the
        // fragment is started.
        mSocketManager.connectToServer();

        mMessengerPresenter.sendOnline();
    }

    private void setupSocketManager() {
        mSocketManager.createWebSocketClient(((MainActivity) getActivity()).mLocalStorage.getMessengerToken(),
                text -> getActivity().runOnUiThread(() -> {
                    System.out.println("MessengerFragment onTextReceived "+text);
                    // The JSON is taken to start at the first '['. For "ab[1,2]" jsPos is 2 and
                    // json becomes "[1,2]". A frame with no '[' (index -1), or one starting with
                    // '[' (index 0), is skipped.
                    int jsPos = text.indexOf("[");
                    if (jsPos > 0) {
                        String json = text.substring(jsPos, text.length());
                        try {
                            JSONArray jsonArray = new JSONArray(json);
                            mMessengerPresenter.receiveMessage(jsonArray);

                            System.out.println("onTextReceived " + jsonArray.get(0));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
        mMessengerPresenter.setupSocketManager(mSocketManager);
    }

    @Override
    public void initTabs() {
        // Uses the child fragment manager, so the tabs belong to this fragment's view.
        adapter = new TabAdapter(getChildFragmentManager());
        TabMessengerBaseFragment recentFragment = TabMessengerRecentFragment.newInstance(mRouteData);
        recentFragment.setListener(this);
        TabMessengerBaseFragment activeFragment = TabMessengerActiveFragment.newInstance(mRouteData);
        activeFragment.setListener(this);
        TabMessengerBaseFragment favouritesFragment = TabMessengerFavouritesFragment.newInstance(mRouteData);
        favouritesFragment.setListener(this);
        // The search tab gets no listener, unlike the three list tabs.
        TabMessengerSearchManagerFragment searchFragment = TabMessengerSearchManagerFragment.newInstance(mRouteData);

        // Adapter order fixes the tab indices: 0 recent, 1 active, 2 favourites, 3 search. The
        // custom views below, addActiveCount and the loops over 0 to 2 all rely on this order.
        adapter.addFragment(recentFragment, "");
        adapter.addFragment(activeFragment, "");
        adapter.addFragment(favouritesFragment, "");
        adapter.addFragment(searchFragment, "");

        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);

        // Each layout is inflated without a parent, and only its view with id tab becomes the
        // tab's custom view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.messenger_tab_all, null);
        ImageView tab = view.findViewById(R.id.tab);
        tabLayout.getTabAt(0).setCustomView(tab);

        view = LayoutInflater.from(getContext()).inflate(R.layout.messenger_tab_request, null);
        TextView textView = view.findViewById(R.id.tab);
        // The active tab shows "?" until addActiveCount sets a number.
        textView.setText("?");
        tabLayout.getTabAt(1).setCustomView(textView);

        view = LayoutInflater.from(getContext()).inflate(R.layout.messenger_tab_favorite, null);
        tab = view.findViewById(R.id.tab);
        tabLayout.getTabAt(2).setCustomView(tab);

        view = LayoutInflater.from(getContext()).inflate(R.layout.messenger_tab_search, null);
        tab = view.findViewById(R.id.tab);
        tabLayout.getTabAt(3).setCustomView(tab);

        viewPager.setCurrentItem(mPos);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The search tab needs the keyboard.
                if (position == 3)
                    showInputKeyBoard();
                else
                    hideInputKeyBoard();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void updateOnEvent() {
        // Refreshes only indices 0 to 2; index 3 is never touched, and a tab that is not a
        // TabMessengerBaseFragment is skipped.
        Fragment fragment = adapter.getItem(0);
        if (fragment instanceof TabMessengerBaseFragment)
            ((TabMessengerBaseFragment) fragment).updateOnEvent();

        fragment = adapter.getItem(1);
        if (fragment instanceof TabMessengerBaseFragment)
            ((TabMessengerBaseFragment) fragment).updateOnEvent();

        fragment = adapter.getItem(2);
        if (fragment instanceof TabMessengerBaseFragment)
            ((TabMessengerBaseFragment) fragment).updateOnEvent();
    }

    @Override
    public void addActiveCount(int count) {
        // The custom view is itself the TextView with id tab set in initTabs, and findViewById
        // returns it.
        TextView textView = tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tab);

        // For example, a count of 3 shows "3", while 0 or a negative count goes back to "?".
        if (count > 0) {
            textView.setText(String.valueOf(count));
        } else {
            textView.setText("?");
        }
    }

    @Override
    public void hideSwipeProgress() {
        try {
            ((TabMessengerBaseFragment) adapter.getItem(mPos)).hideProgress();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void updateUserOnline(long uid) {
        // Uses a separate try for each of tabs 0 to 2, so one failing tab does not stop the others
        // from being updated.
        for (int i = 0; i < 3; i++) {
            try {
                if (adapter.getItem(i) != null)
                    ((TabMessengerBaseFragment) adapter.getItem(i)).updateUserOnline(uid);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void updateUserOffline(long uid) {
        for (int i = 0; i < 3; i++) {
            try {
                ((TabMessengerBaseFragment) adapter.getItem(i)).updateUserOffline(uid);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void updateMessageViewed(long uid) {
        for (int i = 0; i < 3; i++) {
            try {
                ((TabMessengerBaseFragment) adapter.getItem(i)).updateMessageViewed(uid);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void sendIds(HashSet<Long> ids) {
        mMessengerPresenter.sendIds(ids);
    }

    @Override
    public void updateFavorite() {
        // Only the favourites tab, index 2, is reloaded.
        Fragment fragment = adapter.getItem(2);
        if (fragment instanceof TabMessengerBaseFragment)
            ((TabMessengerBaseFragment) fragment).updateOnEvent();
    }

    @Override
    public void skipUpdateList() {
        isUpdate = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        System.out.println("MessengerFragmentSocet disconnectFromServer");
        // Pairs with connectToServer in onResume; the client itself is rebuilt on the next resume.
        mSocketManager.disconnectFromServer();
    }
}
