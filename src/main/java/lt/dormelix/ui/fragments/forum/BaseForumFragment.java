/*
 * Shared base for forum tabs that list themes. It sets up a list with pull-to-refresh, a
 * placeholder and a progress bar, and sends every user action to the presenter that the subclass
 * returns from getPresenter: refresh, reaching the end of the list, tapping a theme, tapping its
 * star. The presenter answers through the BaseForumView methods, which replace, append or update
 * adapter rows and switch the indicators. onCreateView binds the views and installs the adapter
 * before it attaches the repository and asks for data, so the adapter exists before requestData is
 * called. Opening a theme starts an activity for result, and a RESULT_OK reply is passed back to
 * the presenter.
 */
package lt.dormelix.ui.fragments.forum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.di.Injectable;
import lt.dormelix.entities.ForumTheme;
import lt.dormelix.repository.ForumRepository;
import lt.dormelix.ui.activities.ForumDetailsActivity;
import lt.dormelix.ui.activities.MainActivity;
import lt.dormelix.ui.adapters.ForumThemesAdapter;
import lt.dormelix.ui.adapters.listeners.EndlessScrollListener;
import lt.dormelix.ui.fragments.BaseFragment;
import lt.dormelix.ui.presenters.fragments_presenters.forum.BaseForumPresenter;
import lt.dormelix.ui.view.fragments_views.BaseForumView;

public abstract class BaseForumFragment extends BaseFragment implements Injectable, BaseForumView, ForumThemesAdapter.OnThemeClickListener {
    /**
     * Request code for the theme details screen; onActivityResult matches on it to pass the
     * returned update flag to the presenter.
     */
    public static final int REQUEST_CODE_FAVORITE = 11300;



    /**
     * Set by dependency injection; onCreateView hands it to the presenter, so a null here would
     * reach attachRepository.
     */
    @Inject
    public ForumRepository mForumRepository;

    @BindView(R.id.result_list)
    protected RecyclerView mResultList;

    @BindView(R.id.placeholder)
    protected TextView mPlaceholder;

    @BindView(R.id.progress)
    protected ProgressBar mProgressBar;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout mSwipeContainer;

    /**
     * Created in setupRecyclerView, so view callbacks that touch it must come after onCreateView.
     */
    protected ForumThemesAdapter mAdapter;

    /**
     * Called again for each action rather than cached here, so it should return the same presenter
     * instance every time.
     */
    protected abstract BaseForumPresenter getPresenter();

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forum_all, container, false);
        // Binding has to come before setupRecyclerView and setupSwipe, which use the bound views.
        ButterKnife.bind(this, view);
        setupRecyclerView();
        setupSwipe();
        // The repository is attached before requestData so the presenter has a data source when
        // loading starts.
        getPresenter().attachRepository(mForumRepository);
        getPresenter().requestData();
        return view;
    }

    private void setupSwipe() {
        mSwipeContainer.setColorSchemeResources(R.color.orange_normal, R.color.grey);
        // The swipe spinner keeps showing until hideProgress clears the refreshing state.
        mSwipeContainer.setOnRefreshListener(() -> getPresenter().onRefresh());
    }

    private void setupRecyclerView() {
        mAdapter = new ForumThemesAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Fires when scrolling nears the end of the list; the callback asks the presenter for the
        // next page and returns true.
        EndlessScrollListener endlessScrollListener = new EndlessScrollListener(linearLayoutManager, () -> {
            getPresenter().loadNextPage();
            return true;
        });
        mResultList.setLayoutManager(linearLayoutManager);
        mAdapter.setClickListener(this);
        mResultList.setAdapter(mAdapter);
        mResultList.addOnScrollListener(endlessScrollListener);
        // The placeholder starts hidden; showPlaceholder reveals it and setThemes hides it again.
        mPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public void setThemes(ArrayList<ForumThemesAdapter.ThemeDataHolder> themes, String lastTheme) {
        mPlaceholder.setVisibility(View.GONE);
        mResultList.setVisibility(View.VISIBLE);
        mAdapter.setData(themes, lastTheme);
    }

    @Override
    public void addThemes(ArrayList<ForumThemesAdapter.ThemeDataHolder> themes) {
        // Appends a page without changing visibility, so it relies on setThemes having already
        // shown the list.
        mAdapter.addData(themes);
    }

    @Override
    public void showPlaceholder() {
        mPlaceholder.setVisibility(View.VISIBLE);
        mResultList.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        // During a swipe refresh the swipe spinner already shows progress, so the central bar
        // appears only for loads not started by a swipe.
        if (!mSwipeContainer.isRefreshing())
            mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // Clears both indicators, whichever one showProgress or the swipe turned on.
        mProgressBar.setVisibility(View.GONE);
        mSwipeContainer.setRefreshing(false);
    }

    @Override
    public void onThemeClick(ForumTheme theme, int adapterPosition) {
        // The adapter position goes along with the theme, so the presenter can later call
        // updateItem for the same row.
        getPresenter().themeClicked(theme, adapterPosition);
    }

    @Override
    public void openDetails(ForumTheme theme) {
        // The theme is serialised to JSON with the host's Gson; the cast means this works only
        // while the host activity is a MainActivity.
        startActivityForResult(ForumDetailsActivity.buildIntent(getActivity(), ((MainActivity) getActivity()).mGson.toJson(theme), null), REQUEST_CODE_FAVORITE);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_FAVORITE:
                if (resultCode == Activity.RESULT_OK) {
                    // Only RESULT_OK is handled; the boolean extra is false when absent and goes
                    // to the presenter's updateItem.
                    getPresenter().updateItem(data.getBooleanExtra("ForumDetailsActivity.extra_need_update", false));
                }
                break;
            default:
                // Any other request code is left to the superclass.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onStarClick(ForumTheme theme, int adapterPosition) {
        // A star tap goes to the presenter with the row position, so that row can be refreshed
        // later.
        getPresenter().addToFavorite(theme, adapterPosition);
    }

    @Override
    public void updateItem(ForumThemesAdapter.ThemeDataHolder theme, int position) {
        // Replaces only the row at position, leaving the rest of the list as it is.
        mAdapter.updateData(theme, position);
    }
}
