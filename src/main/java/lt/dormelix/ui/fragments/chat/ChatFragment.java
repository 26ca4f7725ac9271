/*
 * Shows a chat message list with a message input and a toolbar search. onCreateView binds the
 * views and sets up the host's toolbar and search handler. It then configures a reverse-ordered
 * RecyclerView with paging, hands the injected repositories and Gson to ChatPresenter, and asks it
 * for data. The presenter answers through the BaseChatView methods, which fill, extend or update
 * the adapter, toggle the placeholder and progress bar, and open other screens. Item clicks from
 * ChatAdapter are forwarded to the presenter. onResume and onStop call its timer methods.
 */
package lt.dormelix.ui.fragments.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.di.Injectable;
import lt.dormelix.entities.Message;
import lt.dormelix.repository.ChatRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.activities.CargoChatSearchActivity;
import lt.dormelix.ui.activities.ChatDetailsActivity;
import lt.dormelix.ui.adapters.ChatAdapter;
import lt.dormelix.ui.adapters.listeners.EndlessScrollListener;
import lt.dormelix.ui.adapters.listeners.OnNextPageAndScrollListener;
import lt.dormelix.ui.dialogs.RadioButtonsDialog;
import lt.dormelix.ui.fragments.BaseFragment;
import lt.dormelix.ui.presenters.fragments_presenters.ChatPresenter;
import lt.dormelix.ui.utils.AnaliticsUtils;
import lt.dormelix.ui.view.ActivityCallback;
import lt.dormelix.ui.view.fragments_views.BaseChatView;
import lt.dormelix.ui.widgets.CreateCommentBlock;

public class ChatFragment extends BaseFragment implements Injectable, BaseChatView, ChatAdapter.OnChatItemClickListener {

    @Inject
    public LocalStorage mLocalStorage;
    @Inject
    public Gson mGson;
    @Inject
    public MessengerRepository mMessengerRepository;
    @Inject
    public ChatRepository mChatRepository;
    @BindView(R.id.result_list)
    public RecyclerView mResultList;
    @BindView(R.id.placeholder)
    public TextView mPlaceholder;
    @BindView(R.id.progress)
    public ProgressBar mProgressBar;
    @BindView(R.id.comment_block)
    public CreateCommentBlock mCommentBlock;
    @InjectPresenter
    public ChatPresenter mChatPresenter;
    /**
     * Created in setupRecyclerView and filled by the BaseChatView callbacks. It stays null until
     * onCreateView has run.
     */
    protected ChatAdapter mAdapter;
    private EndlessScrollListener mScrollListener;
    /**
     * Set in onAttach, which runs before onCreateView, so the toolbar calls there can use it.
     */
    private ActivityCallback activityCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        // Must run before any @BindView field is touched, because those fields are null until this
        // call.
        ButterKnife.bind(this, view);

        activityCallback.setToolbarTitle(getString(R.string.chat));
        activityCallback.setUserToolbarContainerVisibility(false);
        // Submitting a query opens CargoChatSearchActivity with it and collapses the search view.
        // Returning false leaves the SearchView's own submit handling in place.
        activityCallback.setSearchClickListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Intent intent = CargoChatSearchActivity.buildIntent(getActivity(), query);
                // SINGLE_TOP reuses a search activity already at the top of the stack instead of
                // stacking another one.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                activityCallback.makeSearchCollapsed();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // The adapter and scroll listener are built before requestData. Results delivered through
        // setChats or addData therefore find both ready, since setChats uses mScrollListener.
        setupRecyclerView();
        // Each repository is handed over through an attachRepository overload chosen by its type.
        // All three repositories and the Gson are passed in before requestData is called.
        mChatPresenter.attachRepository(mChatRepository);
        mChatPresenter.attachRepository(mMessengerRepository);
        mChatPresenter.attachRepository(mLocalStorage);
        mChatPresenter.attachGeson(mGson);
        mChatPresenter.requestData();
        setupCommentBlock();
        // Send hides the keyboard and passes the current text to the presenter. The input is
        // emptied only when the presenter calls clearInputMessage.
        mCommentBlock.setSendClickListener(v -> {
            hideInputKeyBoard();
            mChatPresenter.sendMessage(mCommentBlock.getText());
        });

        return view;
    }

    private void setupCommentBlock() {
        mCommentBlock.setHint(getString(R.string.message));
        mCommentBlock.setAttachmentIconVisibility(false);
        // Every text change in the input becomes a String and reaches the presenter as an
        // Observable that it subscribes to.
        Observable<String> searchObservable = RxTextView.textChanges(mCommentBlock.getMessage()).map(CharSequence::toString);
        mChatPresenter.subscribeOnSearchedField(searchObservable);
    }


    private void setupRecyclerView() {
        mAdapter = new ChatAdapter();
        mAdapter.setCurrentUserId(mLocalStorage.getUserData().userID);
        // The third argument reverses the layout, so adapter position 0 is drawn at the bottom of
        // the list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, true);
        mScrollListener = new EndlessScrollListener(layoutManager, new OnNextPageAndScrollListener() {
            @Override
            public boolean onLoadMore() {
                // Asks the presenter for another page whenever EndlessScrollListener calls for
                // more.
                mChatPresenter.loadNextPage();
                return true;
            }

            @Override
            public boolean onScroll(int firstVisibleItem, int visibleItemCount) {
                // This runs on every scroll callback while position 0, the bottom row, is visible,
                // so timerUpdateMessege can be called many times in a row.
                if (layoutManager.findFirstVisibleItemPosition() == 0)
                    mChatPresenter.timerUpdateMessege();
                return false;
            }
        });
        mResultList.setLayoutManager(layoutManager);
        mAdapter.setClickListener(this);
        mResultList.setAdapter(mAdapter);
        mResultList.addOnScrollListener(mScrollListener);
        // The placeholder starts hidden. showPlaceholder and setChats then switch it against the
        // list.
        mPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public void showPlaceholder() {
        mPlaceholder.setVisibility(View.VISIBLE);
        mResultList.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        // Called before super.onResume. It is paired with finishUpdateTimer in onStop.
        mChatPresenter.timerUpdateMessege();
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        mChatPresenter.finishUpdateTimer();
    }

    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onMessageUserClick(Message message, int position) {
        // Only the message's accountID reaches the presenter. The position is not used.
        mChatPresenter.openMessenger(message.accountID);
    }

    @Override
    public void onTranslationClick(Message message, int position) {
        // setActionMessage comes first in both translation handlers, so the presenter holds the
        // message and position before it acts.
        mChatPresenter.setActionMessage(message, position);
        // Passes -1 instead of an index picked in the language dialog, unlike onActivityResult.
        mChatPresenter.translateNotes(-1);
    }

    @Override
    public void onTranslationLanguageClick(Message message, int position) {
        mChatPresenter.setActionMessage(message, position);
        mChatPresenter.showLanguageDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // REQUEST_CODE_LANGUAGES is the request code used in showLanguagePicker. A null result
        // sends nothing, and a missing index falls back to 0.
        if (requestCode == REQUEST_CODE_LANGUAGES) {
            if (data != null) {
                int selectedLang = data.getIntExtra("RadioButtonsDialog_selected_index", 0);
                mChatPresenter.translateNotes(selectedLang);
            }
        } else {
            // Any other request code goes to the base class unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setChats(ArrayList<ChatAdapter.ChatDataHolder> data, String filter) {
        mPlaceholder.setVisibility(View.GONE);
        mResultList.setVisibility(View.VISIBLE);
        mScrollListener.reset();
        mAdapter.setData(data, filter);
        mResultList.scrollToPosition(0);
    }

    @Override
    public void addData(ArrayList<ChatAdapter.ChatDataHolder> data, boolean isNextPage) {
        // isNextPage is passed straight to the adapter, which decides where the rows go.
        mAdapter.addData(data, isNextPage);
    }

    @Override
    public void addChats(ArrayList<ChatAdapter.ChatDataHolder> chatsList) {
        // Uses the adapter's addData overload that takes the current user's ID, not the next-page
        // flag used above.
        mAdapter.addData(chatsList, mLocalStorage.getUserData().userID);
    }

    @Override
    public void openDetails(String chatId) {
        startActivity(ChatDetailsActivity.buildChatIntent(getContext(), chatId));
    }

    @Override
    public void updateItem(Message message, int positionId) {
        // Wraps the changed message in a new holder and replaces the entry at positionId.
        mAdapter.updateData(new ChatAdapter.ChatDataHolder(message), positionId);
    }

    @Override
    public void addItem(Message message) {
        // After adding, the list jumps to position 0, the bottom row of the reversed list.
        mAdapter.addData(new ChatAdapter.ChatDataHolder(message));
        mResultList.scrollToPosition(0);
    }

    @Override
    public void showLanguagePicker(ArrayList<String> langsList, int currentPosition) {
        Intent intent = new Intent(getContext(), RadioButtonsDialog.class);
        // These extra keys must match the ones RadioButtonsDialog reads. The choice comes back in
        // onActivityResult under REQUEST_CODE_LANGUAGES.
        intent.putExtra("DialogActivity.title", getString(R.string.title_activity_language));
        intent.putStringArrayListExtra("RadioButtonsDialog_options", langsList);
        intent.putExtra("DialogActivity_default_value", currentPosition);
        startActivityForResult(intent, REQUEST_CODE_LANGUAGES);
    }

    @Override
    public void changeIcons(Boolean isEmpty) {
        mCommentBlock.changeIcon(isEmpty);
    }

    @Override
    public void clearInputMessage() {
        // Empties the input, then logs one message-sent event to Firebase Analytics and one to the
        // Facebook app events logger on each call.
        mCommentBlock.setInputText("");

        Bundle params = new Bundle();
        // The Firebase event carries the event's ID as ITEM_ID. The Facebook event is logged by
        // name only.
        params.putString(FirebaseAnalytics.Param.ITEM_ID, AnaliticsUtils.AnalyticsEvents.CHAT_MESSAGE_SEND.getId());

        FirebaseAnalytics.getInstance(getContext()).logEvent(AnaliticsUtils.AnalyticsEvents.CHAT_MESSAGE_SEND.getName(), params);

        AppEventsLogger logger = AppEventsLogger.newLogger(getContext());
        logger.logEvent(AnaliticsUtils.AnalyticsEvents.CHAT_MESSAGE_SEND.getName());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement ActivityCallback fails here, with a message naming it,
        // rather than later in onCreateView.
        try {
            activityCallback = (ActivityCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement activityCallback");
        }
    }
}
