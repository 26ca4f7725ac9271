/*
 * Screen that searches chat messages and lists the matches. A query can come in through the intent
 * extra; providePresenter passes it to the presenter, and onCreate uses it to prefill the toolbar
 * and search box. Submitting a query, pulling to refresh and tapping a row all call the presenter.
 * The presenter then drives the screen through setChats, showPlaceholder, updateItem and the
 * progress methods. The language picker is a separate dialog activity, and its result comes back
 * through onActivityResult into translateNotes.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.entities.Message;
import lt.dormelix.repository.ChatRepository;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.adapters.ChatAdapter;
import lt.dormelix.ui.dialogs.RadioButtonsDialog;
import lt.dormelix.ui.presenters.CargoChatSearchPresenter;
import lt.dormelix.ui.view.CargoChatSearchView;

public class CargoChatSearchActivity extends BaseActivity implements CargoChatSearchView, ChatAdapter.OnChatItemClickListener {

    /**
     * Intent key for the initial query; buildIntent writes it, and both providePresenter and
     * onCreate read it.
     */
    public static String EXTRA_SEARCHED_TEXT = "CargoChatSearchActivity.extra_searched_text";
    public static final int REQUEST_CODE_FAVORITE = 11200;

    @BindView(R.id.result_list)
    protected RecyclerView mResultList;

    @BindView(R.id.placeholder)
    protected TextView mPlaceholder;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.search_view)
    SearchView mSearch;

    @BindView(R.id.swipeContainer)
    public SwipeRefreshLayout mSwipeContainer;

    @InjectPresenter
    public CargoChatSearchPresenter mChatsearchPresenter;

    @Inject
    public ChatRepository mChatRepository;

    @Inject
    public MessengerRepository mMessengerRepository;

    /**
     * Created in setupRecyclerView, so presenter callbacks such as setChats and showPlaceholder
     * depend on onCreate having already run.
     */
    private ChatAdapter mAdapter;
    private String mSearchedText;

    /**
     * Passing a null searched string is allowed; the screen then opens with a blank title and no
     * prefilled query.
     */
    public static Intent buildIntent(Context context, String searched) {
        Intent intent = new Intent(context, CargoChatSearchActivity.class);
        intent.putExtra(EXTRA_SEARCHED_TEXT, searched);
        return intent;
    }

    /**
     * Moxy calls this to create the presenter, which receives the search text from the intent.
     * mSearchedText is assigned here and in onCreate; setupToolbar and setupListeners treat null
     * as no initial query.
     */
    @ProvidePresenter
    CargoChatSearchPresenter providePresenter() {
        mSearchedText = getIntent().getStringExtra(EXTRA_SEARCHED_TEXT);
        return new CargoChatSearchPresenter(mChatRepository, mMessengerRepository, mLocalStorage, mGson, mSearchedText);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forums);
        // Binding must come after setContentView so the layout's ids exist; every setup call below
        // dereferences the bound views.
        ButterKnife.bind(this);

        mSearchedText = getIntent().getStringExtra(EXTRA_SEARCHED_TEXT);
        // mSearchedText has to be set before setupToolbar and setupListeners, because both choose
        // their branch on whether it is null.
        setupToolbar();
        setupRecyclerView();
        setupSwipe();
        setupListeners();
    }

    private void setupSwipe() {
        mSwipeContainer.setColorSchemeResources(R.color.orange_normal, R.color.grey);
        // A pull-to-refresh goes to the presenter; the spinner is cleared again by hideProgress or
        // hideLoadingIndicator.
        mSwipeContainer.setOnRefreshListener(() -> mChatsearchPresenter.onRefresh());
    }

    private void setupRecyclerView() {
        mAdapter = new ChatAdapter();
        // getUserData() is dereferenced directly, so user data must already be stored when this
        // screen opens; the adapter receives the current user's id.
        mAdapter.setCurrentUserId(mLocalStorage.getUserData().userID);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mResultList.setLayoutManager(layoutManager);
        mAdapter.setClickListener(this);
        mResultList.setAdapter(mAdapter);
        // Stays hidden until the presenter reports an empty result through showPlaceholder.
        mPlaceholder.setVisibility(View.GONE);
    }

    private void setupListeners() {
        if (mSearchedText != null) {
            // Passing false only fills the box and does not submit; the first search is left to
            // the presenter, which already received the same text.
            mSearch.setQuery(mSearchedText, false);
            // Expands the search view so the prefilled query is visible and can be edited.
            mSearch.setIconified(false);
        }

        mSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only a submitted query starts a search; returning false lets SearchView carry on
                // with its default submit handling.
                mChatsearchPresenter.searchText(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone never triggers a search.
                return false;
            }
        });
        mSearch.setOnCloseListener(() -> {
            showToast("close");
            // Returning false keeps SearchView's default close behaviour of clearing the field and
            // collapsing.
            return false;
        });


    }

    private void setupToolbar() {
        if (mSearchedText != null) {
            // A title is shown only when the screen opened with a query.
            mToolbar.setTitle(getString(R.string.chat_search_title));
        } else {
            mToolbar.setTitle("");
        }

        // setSupportActionBar must come before getSupportActionBar; without it the next two calls
        // would have no action bar to configure.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }

    @Override
    public void showProgress() {
        // While the swipe spinner is visible, the base loading indicator is skipped so that two
        // spinners never show at once.
        if (!mSwipeContainer.isRefreshing()) {
            showLoadingIndicator();
        }
    }

    @Override
    public void hideProgress() {
        hideLoadingIndicator();
        // Both indicators are cleared because either one may be the one showing.
        mSwipeContainer.setRefreshing(false);
    }

    @Override
    public void showPlaceholder() {
        mPlaceholder.setText(getString(R.string.nothing_found));
        mPlaceholder.setVisibility(View.VISIBLE);
        // An empty list with a null search request wipes any earlier results from the adapter.
        mAdapter.setData(new ArrayList<>(), null);
    }

    @Override
    public void setChats(ArrayList<ChatAdapter.ChatDataHolder> chatDataHolders, String searchRequest) {
        mAdapter.setData(chatDataHolders, searchRequest);
        mPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public void setTitle(String title) {
        mToolbar.setTitle(title);
    }

    @Override
    public void updateItem(Message message, int position) {
        // Replaces only the row at the given position, wrapping the updated message in a new
        // holder.
        mAdapter.updateData(new ChatAdapter.ChatDataHolder(message), position);
    }

    @Override
    public void showLoadingIndicator() {
        // Repeats the refresh check so that callers going straight to this method get the same
        // guard as showProgress.
        if (!mSwipeContainer.isRefreshing()) {
            super.showLoadingIndicator();
        }
    }

    @Override
    public void hideLoadingIndicator() {
        super.hideLoadingIndicator();
        mSwipeContainer.setRefreshing(false);
    }



    @Override
    public void openDetails(String id) {
        startActivity(ChatDetailsActivity.buildChatIntent(this, id));
    }

    @Override
    public void onMessageUserClick(Message message, int position) {
        // Opens a messenger with the author of the message, taken from accountID; the position is
        // not used.
        mChatsearchPresenter.openMessenger(message.accountID);
    }

    @Override
    public void onTranslationClick(Message item, int position) {
        // setActionMessage must come first because the presenter translates the message it has
        // stored; this path passes -1, while the dialog path passes the chosen index.
        mChatsearchPresenter.setActionMessage(item, position);
        mChatsearchPresenter.translateNotes(-1);
    }

    @Override
    public void onTranslationLanguageClick(Message item, int position) {
        mChatsearchPresenter.setActionMessage(item, position);
        // The stored message is later used when the dialog's result arrives in onActivityResult.
        mChatsearchPresenter.showLanguageDialog();
    }

    @Override
    public void showLanguagePicker(ArrayList<String> translatedLanguages, int defaultLanguage) {
        Intent intent = new Intent(this, RadioButtonsDialog.class);
        // These extra keys are plain strings and must match the ones RadioButtonsDialog reads.
        intent.putExtra("DialogActivity.title", getString(R.string.title_activity_language));
        intent.putStringArrayListExtra("RadioButtonsDialog_options", translatedLanguages);
        intent.putExtra("DialogActivity_default_value", defaultLanguage);
        // REQUEST_CODE_LANGUAGES must match the case in onActivityResult.
        startActivityForResult(intent, REQUEST_CODE_LANGUAGES);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_LANGUAGES:
                if (data != null) {
                    // Only the presence of data decides whether to translate; a missing index
                    // falls back to 0, the first option.
                    int selectedIndex = data.getIntExtra("RadioButtonsDialog_selected_index", 0);
                    mChatsearchPresenter.translateNotes(selectedIndex);
                }
                break;
            default:
                // Any other request code is passed on to BaseActivity.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
}
