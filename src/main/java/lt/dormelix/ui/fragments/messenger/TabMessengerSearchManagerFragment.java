/*
 * Search screen for messenger managers and accounts that either opens a chat or asks the user to
 * confirm sending geolocation to the chosen person. onCreateView binds the views and sets up the
 * result list. It then hands the injected repositories to the presenter and passes it the trimmed
 * text of the search field as an Observable. The presenter answers through the view methods to
 * toggle progress, fill or clear results, open chat details or report success. mRouteData, read
 * from the link argument, picks the click behaviour. mAccountID carries the chosen user from the
 * click to onActivityResult, where a confirmed dialog triggers the send.
 */
package lt.dormelix.ui.fragments.messenger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.di.Injectable;
import lt.dormelix.entities.Chat;
import lt.dormelix.entities.MessengerUser;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.ui.activities.ChatDetailsActivity;
import lt.dormelix.ui.activities.MainActivity;
import lt.dormelix.ui.adapters.BaseDataHolder;
import lt.dormelix.ui.adapters.MessengerSearchManagerAdapter;
import lt.dormelix.ui.dialogs.InfoDialog;
import lt.dormelix.ui.fragments.BaseFragment;
import lt.dormelix.ui.presenters.fragments_presenters.messenger.TabMessengerSearchManagerPresenter;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.view.fragments_views.TabMessengerSearchManagerView;

public class TabMessengerSearchManagerFragment extends BaseFragment
        implements Injectable, TabMessengerSearchManagerView, MessengerSearchManagerAdapter.OnManagerClickListener {

    public static String EXTRA_LINK = "TabMessengerSearchManagerFragment.extra_link";
    /**
     * Matches the confirmation dialog's result in onActivityResult.
     */
    public static final int REQUEST_CODE_BROADCAST = 18;

    @Inject
    public MessengerRepository mMessengerRepository;
    @Inject
    public TrackingRepository mTrackingRepository;

    @BindView(R.id.search_manager)
    EditText mManager;
    @BindView(R.id.loader)
    public ProgressBar mProgressBar;
    @BindView(R.id.result_list)
    protected RecyclerView mResultList;
    @BindView(R.id.placeholder)
    protected TextView mPlaceholder;

    @InjectPresenter
    TabMessengerSearchManagerPresenter mPresenter;

    private MessengerSearchManagerAdapter adapter;
    /**
     * Null means plain chat search, and any non-null value switches clicks to the geolocation
     * confirmation. "0" selects the request wording and any other value the broadcasting wording.
     */
    private String mRouteData;
    /**
     * Set by the click handlers and read only when the dialog returns OK. It stays 0 until a click
     * in geolocation mode.
     */
    private long mAccountID;

    public static TabMessengerSearchManagerFragment newInstance(String link) {
        Bundle args = new Bundle();
        args.putString(TabMessengerSearchManagerFragment.EXTRA_LINK, link);
        TabMessengerSearchManagerFragment fragment = new TabMessengerSearchManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    TabMessengerSearchManagerPresenter providePresenter() {
        if (getArguments() != null) {
            // Providing a presenter also records the link. onCreateView reads the link again
            // because this method is skipped when the library keeps an existing presenter.
            mRouteData = getArguments().getString(EXTRA_LINK);
        }
        // Requires a MainActivity host for its Gson instance.
        return new TabMessengerSearchManagerPresenter(((MainActivity)getActivity()).mGson);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            mRouteData = getArguments().getString(EXTRA_LINK);
        }
        View view = inflater.inflate(R.layout.fragment_messenger_tab_search, container, false);
        // Must run before setupRecyclerView and subscribeOnSearchInfo, which both use the bound
        // views.
        ButterKnife.bind(this, view);

        setupRecyclerView();
        // Called before subscribeOnSearchInfo, so the repositories are in place before the
        // presenter gets the search stream.
        mPresenter.attachRepository(mMessengerRepository, mTrackingRepository);
        subscribeOnSearchInfo();

        return view;
    }

    private void setupRecyclerView() {
        adapter = new MessengerSearchManagerAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mResultList.setLayoutManager(layoutManager);
        adapter.setClickListener(this);
        mResultList.setAdapter(adapter);
        // The placeholder starts hidden, and nothing in this class shows it again.
        mPlaceholder.setVisibility(View.GONE);
    }

    private void subscribeOnSearchInfo() {
        // Each edit yields the whole field text, trimmed, so "  Ann " arrives as "Ann". Results
        // are observed on the main thread.
        Observable<String> searchObservable = RxTextView.afterTextChangeEvents(mManager)
                .map(event -> event.editable().toString())
                .map(String::trim)
                .observeOn(AndroidSchedulers.mainThread());

        // Any debouncing, subscription and searching are the presenter's work.
        mPresenter.getSearchText(searchObservable);
    }

    @Override
    public void onManagerClick(Chat chat, int position) {
        if (mRouteData == null) {
            startActivity(ChatDetailsActivity.buildChatIntent(getContext(), ((MainActivity)getActivity()).mGson.toJson(chat)));
        } else {
            // In geolocation mode the first participant is the target. An empty participants list
            // would throw IndexOutOfBoundsException here.
            showBroadCastDialog(chat.participants.get(0).user.name);
            // Assigned right after the dialog is started. This is fine because the dialog result
            // only arrives later, in onActivityResult.
            mAccountID = chat.participants.get(0).userId;
        }
    }

    @Override
    public void onAccountClick(MessengerUser user, int position) {
        if (mRouteData == null) {
            // Tapping your own account does nothing. Other accounts are opened through the
            // presenter, which calls back openDetails.
            if (user.id != ((MainActivity)getActivity()).mLocalStorage.getUserData().userID) {
                mPresenter.openMessenger(user.id);
            }
        } else {
            showBroadCastDialog(user.name);
            mAccountID = user.id;
        }
    }

    private void showBroadCastDialog(String who) {
        // Only reached with a non-null mRouteData, since both click handlers check for null first.
        // The chosen person's name is made bold inside the message.
        final CharSequence dialogInfoMessage = mRouteData.equals(String.valueOf(0)) ?
                SpanUtils.makeBoldPartOfText(getString(R.string.geolocation_request_dialog_text, who), who) :
                SpanUtils.makeBoldPartOfText(getString(R.string.geolocation_broadcasting_dialog_text, who), who);
        Intent intentInfoDialog = new Intent(getActivity(), InfoDialog.class);
        // These extra keys are plain strings and must match the ones InfoDialog reads.
        intentInfoDialog.putExtra("InfoDialog_extra_info", dialogInfoMessage);
        intentInfoDialog.putExtra("DialogActivity_confirm_button_text", getString(R.string.yes));
        intentInfoDialog.putExtra("DialogActivity.title", getString(R.string.geolocation_broadcasting_dialog_title));
        intentInfoDialog.putExtra("InfoDialog_cancel_button", true);
        intentInfoDialog.putExtra("InfoDialog_EXTRA_CLOSE_BUTTON", true);
        // The answer comes back to onActivityResult under REQUEST_CODE_BROADCAST.
        startActivityForResult(intentInfoDialog, REQUEST_CODE_BROADCAST);
    }

    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // INVISIBLE keeps the loader's layout space, so the list does not shift.
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void clearResults() {
        adapter.clearData();
    }

    @Override
    public void setData(ArrayList<BaseDataHolder> data) {
        adapter.setData(data);
    }

    @Override
    public void openDetails(String chat) {
        startActivity(ChatDetailsActivity.buildChatIntent(getContext(), chat));
    }

    @Override
    public void showSuccess() {
        Common.showSuccessDialog(getActivity(),
                getString(R.string.geolocation_was_sent),
                getString(R.string.accessibly), true, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requires both a non-null result Intent and RESULT_OK. Cancelling or closing the dialog
        // sends nothing.
        if (requestCode == REQUEST_CODE_BROADCAST && data != null && resultCode == Activity.RESULT_OK) {
            // Sends for the account recorded by the latest click, along with the route value.
            mPresenter.sendSystemGeolocation(mRouteData, mAccountID);
        }
    }
}
