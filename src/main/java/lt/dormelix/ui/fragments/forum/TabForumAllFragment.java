/*
 * Shows the list of forum sections. onCreateView binds the views, sets up the list and
 * pull-to-refresh, then gives the injected repository to the presenter, which loads the sections
 * and answers through the ForumAllView methods. Tapping a section opens the forums screen for that
 * section. Progress handling matches BaseForumFragment, but this class extends BaseFragment
 * directly and has no paging or endless scroll.
 */
package lt.dormelix.ui.fragments.forum;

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

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.di.Injectable;
import lt.dormelix.entities.ForumSection;
import lt.dormelix.repository.ForumRepository;
import lt.dormelix.ui.activities.ForumsActivity;
import lt.dormelix.ui.activities.MainActivity;
import lt.dormelix.ui.adapters.ForumSectionAdapter;
import lt.dormelix.ui.fragments.BaseFragment;
import lt.dormelix.ui.presenters.fragments_presenters.forum.TabForumAllPresenter;
import lt.dormelix.ui.view.fragments_views.ForumAllView;

public class TabForumAllFragment extends BaseFragment implements Injectable, ForumAllView, ForumSectionAdapter.OnForumSectionClickListener {

    /**
     * Assigned by the presenter binder through providePresenter; onCreateView dereferences it.
     */
    @InjectPresenter
    TabForumAllPresenter mForumAllPresenter;

    @BindView(R.id.result_list)
    public RecyclerView mResultList;
    @BindView(R.id.placeholder)
    public TextView placeholder;
    @BindView(R.id.progress)
    public ProgressBar mProgressBar;
    @BindView(R.id.swipeContainer)
    public SwipeRefreshLayout mSwipeContainer;

    /**
     * Set by dependency injection and passed to the presenter in onCreateView.
     */
    @Inject
    public ForumRepository mForumRepository;

    private ForumSectionAdapter adapter;

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forum_all, container, false);
        ButterKnife.bind(this, view);
        setupRecyclerView();
        setupSwipe();
        // This one call both attaches the repository and starts loading sections; there is no
        // separate request call.
        mForumAllPresenter.attachRepositoryAndGetSections(mForumRepository);
        return view;
    }

    private void setupSwipe() {
        mSwipeContainer.setColorSchemeResources(R.color.orange_normal, R.color.grey);
        // The swipe spinner keeps showing until hideProgress clears the refreshing state.
        mSwipeContainer.setOnRefreshListener(() -> mForumAllPresenter.onRefresh());
    }

    @ProvidePresenter
    TabForumAllPresenter providePresenter() {
        return new TabForumAllPresenter();
    }

    private void setupRecyclerView() {
        adapter = new ForumSectionAdapter();
        adapter.setClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mResultList.setLayoutManager(linearLayoutManager);
        mResultList.setAdapter(adapter);
    }

    @Override
    public void onForumSectionClick(ForumSection section) {
        // The section goes as JSON, serialised with MainActivity's Gson, plus its id; the cast
        // requires a MainActivity host.
        startActivity(ForumsActivity.buildIntent(getActivity(), ((MainActivity) getActivity()).mGson.toJson(section), null, section.id));
    }

    @Override
    public void setSections(ArrayList<ForumSection> sections) {
        // Only the placeholder is hidden; the list's visibility is never changed in this class.
        placeholder.setVisibility(View.GONE);
        adapter.setData(sections);
    }

    @Override
    public void showPlaceholder() {
        // Only the placeholder is shown; the list is left as it is, unlike BaseForumFragment,
        // which hides it.
        placeholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        // The central bar is shown only when the load was not started by a swipe, so two spinners
        // never show at once.
        if (!mSwipeContainer.isRefreshing())
            mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // Clears both the central bar and the swipe spinner, whichever was active.
        mProgressBar.setVisibility(View.GONE);
        mSwipeContainer.setRefreshing(false);
    }
}
