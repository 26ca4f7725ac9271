/*
 * Shows a paged list of forum themes, either for one section or as search results. Intent extras
 * decide the mode: a null section means search mode. providePresenter builds ForumsPresenter from
 * those extras, and onCreate binds the views and wires them up. List clicks, stars, refresh,
 * paging and searches go to the presenter. The presenter answers through the ForumsView callbacks
 * below: setThemes, addThemes, showPlaceholder, openDetails, updateItem and setTitle. Opening a
 * theme starts ForumDetailsActivity for a result, and the boolean sent back is passed to the
 * presenter.
 */
package lt.dormelix.ui.activities;

import android.app.Activity;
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
import lt.dormelix.entities.ForumTheme;
import lt.dormelix.repository.ForumRepository;
import lt.dormelix.ui.adapters.ForumThemesAdapter;
import lt.dormelix.ui.adapters.listeners.EndlessScrollListener;
import lt.dormelix.ui.presenters.ForumsPresenter;
import lt.dormelix.ui.view.ForumsView;

public class ForumsActivity extends BaseActivity implements ForumsView, ForumThemesAdapter.OnThemeClickListener {

    /**
     * Passed into the presenter in providePresenter, so it must already be injected when that
     * method runs.
     */
    @Inject
    public ForumRepository mForumRepository;
    @InjectPresenter
    public ForumsPresenter mPresenter;
    @BindView(R.id.result_list)
    protected RecyclerView mResultList;
    @BindView(R.id.swipeContainer)
    public SwipeRefreshLayout mSwipeContainer;
    @BindView(R.id.placeholder)
    protected TextView mPlaceholder;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.search_view)
    SearchView mSearch;


    /**
     * Intent extra keys; buildIntent writes them, and both providePresenter and onCreate read
     * them.
     */
    public static String EXTRA_FORUM_SECTION = "ForumsActivity.extra_forum_section";
    public static String EXTRA_SEARCHED_TEXT = "ForumsActivity.extra_searched_text";
    public static String EXTRA_SEARCHED_SECTION_ID = "ForumsActivity.extra_section_id";
    /**
     * Marks the details screen result so that onActivityResult can pick it out from other results.
     */
    public static final int REQUEST_CODE_FAVORITE = 11200;
    private String mSearchedText;
    private String mSection;
    private ForumThemesAdapter mAdapter;
    private EndlessScrollListener mScrollListener;

    /**
     * A null section with a search text opens search mode, for example a search started from
     * inside a section.
     */
    public static Intent buildIntent(Context context, String section, String searchText, long sectionId){
        Intent intent = new Intent(context, ForumsActivity.class);
        intent.putExtra(EXTRA_FORUM_SECTION, section);
        intent.putExtra(EXTRA_SEARCHED_TEXT, searchText);
        intent.putExtra(EXTRA_SEARCHED_SECTION_ID, sectionId);
        return intent;
    }

    @ProvidePresenter
    ForumsPresenter providePresenter(){
        // Reads the extras itself instead of relying on the fields set in onCreate. The section id
        // defaults to -1 when the extra is absent.
        mSection = getIntent().getStringExtra(EXTRA_FORUM_SECTION);
        mSearchedText = getIntent().getStringExtra(EXTRA_SEARCHED_TEXT);
        long sectionId = getIntent().getLongExtra(EXTRA_SEARCHED_SECTION_ID, -1);
        return new ForumsPresenter(mForumRepository, mGson, mSection, mSearchedText, sectionId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set again here because a presenter Moxy keeps across recreation means providePresenter
        // is not called again, which would leave these fields unset.
        mSection = getIntent().getStringExtra(EXTRA_FORUM_SECTION);
        mSearchedText = getIntent().getStringExtra(EXTRA_SEARCHED_TEXT);
        setContentView(R.layout.activity_forums);
        // Views must be bound before the setup methods below, because each of them uses bound
        // views.
        ButterKnife.bind(this);
        setupToolbar();
        setupRecyclerView();
        setupSwipe();
        setupListeners();
    }

    private void setupSwipe(){
        mSwipeContainer.setColorSchemeResources(R.color.orange_normal, R.color.grey);
        mSwipeContainer.setOnRefreshListener(() -> mPresenter.onRefresh());
    }

    private void setupListeners() {
        // Fills in the previous query without submitting it, so restoring the text does not start
        // a new search.
        if (mSearchedText != null){
            mSearch.setQuery(mSearchedText, false);
        }
        mSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Inside a section, a submit opens a new search-mode screen limited to the
                // presenter's section id. When a search text already exists, the single-top flag
                // reuses a ForumsActivity already at the top of the task instead of stacking
                // another.
                if (mSection != null){
                    Intent intent = ForumsActivity.buildIntent(ForumsActivity.this, null, query, mPresenter.getSectionID());
                    if (mSearchedText != null) intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    mSearch.onActionViewCollapsed();
                }else {
                    // In search mode the query replaces the stored text and the search runs again
                    // on this screen.
                    mSearchedText = query;
                    mPresenter.searchText(query);
                }
                // Returning false lets SearchView carry out its default submit handling as well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        mSearch.setOnCloseListener(() -> {
            showToast("close");
            // Returning false lets SearchView go on with its normal close behaviour.
            return false;
        });
    }

    private void setupToolbar() {
        if (mSearchedText != null)  mToolbar.setTitle(getString(R.string.forum_search_title)); else mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }


    private void setupRecyclerView(){
        mAdapter = new ForumThemesAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        // Reaching the end of the list asks the presenter for the next page.
        mScrollListener = new EndlessScrollListener(layoutManager, () -> {
            mPresenter.loadNextPage();
            return true;
        });

        mResultList.setLayoutManager(layoutManager);
        mAdapter.setClickListener(this);
        mResultList.setAdapter(mAdapter);
        mResultList.addOnScrollListener(mScrollListener);
        // The placeholder stays hidden until the presenter calls showPlaceholder.
        mPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }

    @Override
    public void setThemes(ArrayList<ForumThemesAdapter.ThemeDataHolder> themes, String nextPage) {
        // A full replacement resets the scroll listener along with the adapter data, unlike
        // addThemes, which only appends.
        mScrollListener.reset();
        mAdapter.setData(themes, nextPage);
        mPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public void addThemes(ArrayList<ForumThemesAdapter.ThemeDataHolder> themes) {
        mAdapter.addData(themes);
    }

    @Override
    public void showPlaceholder() {
        // Only search mode swaps in the "not found" text; section mode keeps the layout's own
        // placeholder text.
        if (mSection == null) mPlaceholder.setText(getString(R.string.forum_not_found));
        mPlaceholder.setVisibility(View.VISIBLE);
        // Empties the list and passes a null next page, so no older rows stay visible under the
        // placeholder.
        mAdapter.setData(new ArrayList<>(), null);
    }

    @Override
    public void onThemeClick(ForumTheme theme, int position) {
        mPresenter.themeClicked(theme, position);
    }

    @Override
    public void openDetails(ForumTheme theme) {
        // The theme travels to the details screen as Gson JSON, together with the current search
        // text.
        startActivityForResult(ForumDetailsActivity.buildIntent(this, mGson.toJson(theme), mSearchedText), REQUEST_CODE_FAVORITE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_FAVORITE:
                if (resultCode == Activity.RESULT_OK) {
                    // This key must match the extra that ForumDetailsActivity puts in its result;
                    // if the extra is missing, false is used.
                    mPresenter.updateItem(data.getBooleanExtra("ForumDetailsActivity.extra_need_update", false));
                }
                break;
            // Other request codes are left to the superclass.
            default: super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setTitle(String title) {
        mToolbar.setTitle(title);
    }

    @Override
    public void onStarClick(ForumTheme theme, int position) {
        mPresenter.addToFavorite(theme, position);
    }

    @Override
    public void updateItem(ForumThemesAdapter.ThemeDataHolder theme, int position) {
        mAdapter.updateData(theme, position);
    }

    @Override
    public void showLoadingIndicator() {
        // While the swipe spinner is already showing, no second indicator is shown.
        if (!mSwipeContainer.isRefreshing()) super.showLoadingIndicator();
    }

    @Override
    public void hideLoadingIndicator() {
        super.hideLoadingIndicator();
        // Also stops the swipe spinner, so both kinds of loading indicator end here.
        mSwipeContainer.setRefreshing(false);
    }
}
