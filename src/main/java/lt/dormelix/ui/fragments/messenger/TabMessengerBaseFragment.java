/*
 * Shared base for the messenger tabs: it inflates a chat list with pull-to-refresh and endless
 * scrolling, and sends user actions to the subclass's presenter. The presenter calls back through
 * the TabBaseMessengerView methods to fill, page or empty the list. Repositories must be injected
 * before onCreateView, which attaches them to the presenter and requests the first load. When
 * mRouteData is null, a tapped chat opens ChatDetailsActivity. Otherwise a confirmation dialog is
 * shown, a confirmed result sends a geolocation message through the presenter, and showSuccess
 * then opens the remembered chat.
 */
package lt.dormelix.ui.fragments.messenger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashSet;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.di.Injectable;
import lt.dormelix.entities.Chat;
import lt.dormelix.entities.ChatRequest;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.ui.activities.ChatDetailsActivity;
import lt.dormelix.ui.activities.MainActivity;
import lt.dormelix.ui.adapters.BaseDataHolder;
import lt.dormelix.ui.adapters.ChatsListAdapter;
import lt.dormelix.ui.adapters.listeners.EndlessScrollListener;
import lt.dormelix.ui.dialogs.InfoDialog;
import lt.dormelix.ui.fragments.BaseFragment;
import lt.dormelix.ui.presenters.fragments_presenters.messenger.TabBaseMessengerPresenter;
import lt.dormelix.ui.utils.AnaliticsUtils;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.view.MessengerUpdateCallback;
import lt.dormelix.ui.view.fragments_views.TabBaseMessengerView;

public abstract class TabMessengerBaseFragment extends BaseFragment implements Injectable, TabBaseMessengerView, ChatsListAdapter.OnChatClickListener {

    /**
     * Request codes that onActivityResult uses to tell a returning chat screen apart from the
     * confirmation dialog.
     */
    public static final int REQUEST_CODE_RESTART = 1011;
    public static final int REQUEST_CODE_DROADCAST = 1012;

    @BindView(R.id.result_list) protected RecyclerView mResultList;
    @BindView(R.id.placeholder) protected TextView mPlaceholder;
    @BindView(R.id.progress) protected ProgressBar mProgressBar;
    @BindView(R.id.swipeContainer) SwipeRefreshLayout mSwipeContainer;
    @BindView(R.id.loader) public ProgressBar mLoader;

    @Inject public MessengerRepository mMessengerRepository;
    @Inject public TrackingRepository mTrackingRepository;

    protected MessengerUpdateCallback mListener;
    private ChatsListAdapter mAdapter;
    /**
     * Route value for the geolocation flow, set by subclasses. Null means plain chat browsing, "0"
     * picks the location-request dialog text, and any other value picks the broadcasting text.
     */
    protected String mRouteData;
    /**
     * Gson JSON of the chat or chat request picked in the geolocation flow. Each click sets one
     * and clears the other, so showSuccess opens only the most recent pick.
     */
    private String mChat, mChatRequest;
    /**
     * User id of the picked item's first participant, sent along with mRouteData once the dialog
     * is confirmed.
     */
    private long mAccountID;

    /**
     * When scrolling nears the end of the list, this asks the presenter for the next page; setData
     * resets it for a fresh list.
     */
    private EndlessScrollListener scrollListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View content = inflater.inflate(R.layout.fragment_messenger_tab, container, false);

        // Views must be bound first, because both setup methods below use the bound fields.
        ButterKnife.bind(this, content);
        setupRecyclerView();
        setupSwipe();

        // The repositories are handed over before requestData so the presenter already has them
        // for the first, non-forced load.
        getPresenter().attachRepository(mMessengerRepository, mTrackingRepository);
        getPresenter().requestData(false);

        return content;
    }


    public void setListener(MessengerUpdateCallback listener) {
        mListener = listener;
    }

    private void setupSwipe() {

        mSwipeContainer.setColorSchemeResources(R.color.orange_normal, R.color.grey);
        // A swipe asks for a non-forced refresh; hideProgress later stops the swipe spinner.
        mSwipeContainer.setOnRefreshListener(
                () -> getPresenter().onRefresh(false));
    }

    private void setupRecyclerView() {

        mAdapter = new ChatsListAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        // Each time the listener reports that the end of the list is near, the presenter loads the
        // next page.
        scrollListener = new EndlessScrollListener(manager, () -> {
            getPresenter().loadMore();
            return true;
        });
        mResultList.setLayoutManager(manager);
        mAdapter.setClickListener(this);
        mResultList.setAdapter(mAdapter);
        mResultList.addOnScrollListener(scrollListener);

        // The placeholder starts hidden; showPlaceHolder reveals it only if the adapter stays
        // empty.
        mPlaceholder.setVisibility(View.GONE);
    }

    public void hideProgress() {

        mProgressBar.setVisibility(View.GONE);
        mLoader.setVisibility(View.GONE);
        mSwipeContainer.setRefreshing(false);
    }


    public void showProgress() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the centred bar is
        // left unchanged.
        if (!mSwipeContainer.isRefreshing()) {
            mProgressBar.setVisibility(View.VISIBLE);
            mLoader.setVisibility(View.GONE);
        }
    }


    @Override
    public void showLoading() {
        if (!mSwipeContainer.isRefreshing()) mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void updateUserOnline(long userId) {
        mAdapter.updateUserOnline(userId);
    }

    @Override
    public void updateUserOffline(long userId) {
        mAdapter.updateUserOffline(userId);
    }

    @Override
    public void updateMessageViewed(long mId) {
        mAdapter.setMessageViewed(mId);
    }

    /**
     * In browsing mode, a chat with unread messages is redrawn and its count is subtracted from
     * MainActivity.newMessages, and isSetNewMessage is flagged: a total of 7 with 3 unread leaves
     * 4. The total is not touched when it is already 0. The chat is then sent as Gson JSON to
     * ChatDetailsActivity. In the geolocation flow, the first participant is named in the dialog
     * and the chat is kept for showSuccess. The host activity must be MainActivity because of the
     * casts.
     */
    @Override
    public void onChatClick(ChatsListAdapter.ChatDataHolder item, int position) {
        Chat chat = item.mChat;
        if (mRouteData == null) {
            if (chat.unviewedMessages > 0) {
                mAdapter.updateData(item,position);

                if (((MainActivity)getActivity()).newMessages != 0){
                    ((MainActivity)getActivity()).newMessages -= chat.unviewedMessages;
                    ((MainActivity)getActivity()).isSetNewMessage = true;
                    Log.d("MessageCount", " setCout "+((MainActivity)getActivity()).newMessages);

                    chat.unviewedMessages = 0;
                }
                chat.unviewedMessages = 0;
            }
            startActivityForResult(ChatDetailsActivity.buildChatIntent(getContext(), ((MainActivity) getActivity()).mGson.toJson(chat)), REQUEST_CODE_RESTART);
        } else {
            showBroadCastDialog(chat.participants.get(0).user.name);
            mAccountID = chat.participants.get(0).userId;
            this.mChat = ((MainActivity) getActivity()).mGson.toJson(chat);
            mChatRequest = null;
        }
    }

    /**
     * Same flow for chat requests, except that the unread count is cleared without changing
     * MainActivity's total, and the remembered id comes from the participant's id field.
     */
    @Override
    public void onChatRequestClick(ChatsListAdapter.ChatRequestDataHolder item, int position) {

        ChatRequest chatRequest = item.mChat;
        if (mRouteData == null) {
            if (chatRequest.unviewedMessages > 0) {
                chatRequest.unviewedMessages = 0;
                mAdapter.updateData(item,position);
            }
            startActivityForResult(ChatDetailsActivity.buildChatRequestIntent(getContext(), ((MainActivity) getActivity()).mGson.toJson(chatRequest)), REQUEST_CODE_RESTART);
        } else {
            showBroadCastDialog(chatRequest.participants.get(0).user.name);
            mAccountID = chatRequest.participants.get(0).id;
            mChatRequest = ((MainActivity) getActivity()).mGson.toJson(chatRequest);
            this.mChat = null;
        }
    }

    /**
     * Builds the confirmation dialog with the user's name in bold inside the text, and returns its
     * result under REQUEST_CODE_DROADCAST. It is reached only when mRouteData is non-null, so the
     * equals call has a receiver.
     */
    private void showBroadCastDialog(String mUserName) {

        CharSequence text;
        String title;

        if (mRouteData.equals(String.valueOf(0))) {
            text = SpanUtils.makeBoldPartOfText(getString(R.string.geolocation_request_dialog_text, mUserName), mUserName);
            title = getString(R.string.button_request_location);
        } else {
            text = SpanUtils.makeBoldPartOfText(getString(R.string.geolocation_broadcasting_dialog_text, mUserName), mUserName);
            title = getString(R.string.geolocation_broadcasting_dialog_title);
        }

        Intent intent = new Intent(getActivity(), InfoDialog.class);
        intent.putExtra("InfoDialog_extra_info", text);
        intent.putExtra("DialogActivity_confirm_button_text", getString(R.string.yes));
        intent.putExtra("DialogActivity.title", (CharSequence) title);
        intent.putExtra("InfoDialog_cancel_button", true);
        intent.putExtra("InfoDialog_EXTRA_CLOSE_BUTTON", true);
        startActivityForResult(intent, REQUEST_CODE_DROADCAST);
    }

    /**
     * Subclasses return their Moxy-bound presenter, which is null until Moxy binds it;
     * updateOnEvent checks for that.
     */
    protected abstract TabBaseMessengerPresenter getPresenter();

    /**
     * Index of this tab within the messenger; the favourites tab returns 2.
     */
    protected abstract int getCurrentTabPosition();


    /**
     * Replaces the whole list: the scroll listener is reset so paging starts over, and the view
     * jumps back to the top.
     */
    @Override
    public void setData(ArrayList<BaseDataHolder> mData, long mTotal) {
        mPlaceholder.setVisibility(View.GONE);
        mResultList.setVisibility(View.VISIBLE);
        scrollListener.reset();
        mAdapter.setData(mData, mTotal);
        mResultList.scrollToPosition(0);
    }


    /**
     * Does nothing while the adapter holds any item, so chats already shown stay visible.
     */
    @Override
    public void showPlaceHolder() {

        if (mAdapter.getItemCount() == 0) {
            Log.v("showPlaceHolder", "showPlaceHolder");
            mPlaceholder.setVisibility(View.VISIBLE);
            mResultList.setVisibility(View.GONE);
        }

    }

    /**
     * A dialog result with data and RESULT_OK sends the geolocation through the presenter. A
     * returning chat screen may flag the favourite or active lists as stale. A tab reloads for a
     * flag only when the flag names a different tab: the favourites tab ignores the favourite flag
     * but reloads on the active flag.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_DROADCAST:

                if (data != null && resultCode == Activity.RESULT_OK)
                    getPresenter().sendSystemGeolocation(mRouteData, mAccountID);

                break;
            case REQUEST_CODE_RESTART:
                if (data != null) {
                    if (data.getBooleanExtra("ChatDetailsActivity.extra_need_update_favorite", false)) {
                        if (!(this instanceof TabMessengerFavouritesFragment)) {
                            getPresenter().onRefresh(false);
                        }
                    }
                    if (data.getBooleanExtra("ChatDetailsActivity.extra_need_update_active", false)) {
                        if (!(this instanceof TabMessengerActiveFragment)) {
                            getPresenter().onRefresh(false);
                        }
                    }
                }
                //active or recent
                if (this instanceof TabMessengerActiveFragment || this instanceof TabMessengerRecentFragment) {
                    // This check runs for the active and recent tabs even when no result data came
                    // back, and the listener is optional.
                    if (mListener != null) {
                        mListener.skipUpdateList();
                    }
                }
                break;
        }
    }

    /**
     * Forced refresh triggered from outside this fragment; it returns quietly while the presenter
     * is not yet bound.
     */
    public void updateOnEvent() {
        if (getPresenter() == null) return;

        getPresenter().onRefresh(true);
    }

    /**
     * Passes the request count up to the host, but only if a listener was set.
     */
    @Override
    public void showRequestTotal(int mTotal) {
        if (mListener != null) mListener.addActiveCount(mTotal);
    }

    @Override
    public void addData(ArrayList<BaseDataHolder> mData) {
        mAdapter.addData(mData);
    }

    @Override
    public void addRequestData(ArrayList<BaseDataHolder> mData) {
        mAdapter.addRequestData(mData);
    }


    @Override
    public void removeProgress() {
        mAdapter.removeProgress();
    }

    /**
     * Forwards the id set to the listener; the ids are dropped when no listener is set.
     */
    @Override
    public void sendIds(HashSet<Long> mIds) {
        if (mListener != null) mListener.sendIds(mIds);
    }

    /**
     * Logs the location-request event to Firebase Analytics and to Facebook app events. It then
     * opens the chat or chat request kept by the last geolocation click and clears it, so each
     * pick is opened once.
     */
    @Override
    public void showSuccess(boolean success) {

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, AnaliticsUtils.AnalyticsEvents.LOCATION_REQUEST_TRACKING.getId());
        FirebaseAnalytics.getInstance(getContext()).logEvent(AnaliticsUtils.AnalyticsEvents.LOCATION_REQUEST_TRACKING.getName(), bundle);

        AppEventsLogger logger = AppEventsLogger.newLogger(getContext());
        logger.logEvent(AnaliticsUtils.AnalyticsEvents.LOCATION_REQUEST_TRACKING.getName());

        if (mChat != null) {
            startActivityForResult(ChatDetailsActivity.buildChatIntent(getContext(), mChat), REQUEST_CODE_RESTART);
            mChat = null;
        } else {
            startActivityForResult(ChatDetailsActivity.buildChatRequestIntent(getContext(), mChatRequest), REQUEST_CODE_RESTART);
            mChatRequest = null;
        }
    }

}
