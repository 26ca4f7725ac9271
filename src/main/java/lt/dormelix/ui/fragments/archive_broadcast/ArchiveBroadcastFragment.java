/*
 * Shows a pull-to-refresh, endlessly scrolling list of archived broadcasts and opens a broadcast's
 * details on tap. A boolean fragment argument picks which archive the presenter serves.
 * onCreateView binds the views, wires the list and the swipe gesture, hands the injected
 * repositories to the presenter and then asks it for data. The presenter answers through the view
 * callbacks: setData replaces the list, addData appends a page, and showPlaceholder and the
 * progress methods switch what is visible.
 */
package lt.dormelix.ui.fragments.archive_broadcast;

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
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.ui.activities.BroadcastDetailsActivity;
import lt.dormelix.ui.adapters.MyArchiveBroadcastAdapter;
import lt.dormelix.ui.adapters.listeners.EndlessScrollListener;
import lt.dormelix.ui.fragments.BaseFragment;
import lt.dormelix.ui.presenters.fragments_presenters.archive_broadcast.MyArchiveBroadcastPresenter;
import lt.dormelix.ui.view.fragments_views.MyArchiveBroadcastView;

public class ArchiveBroadcastFragment extends BaseFragment implements Injectable, MyArchiveBroadcastView,
        MyArchiveBroadcastAdapter.MyArchiveBroadcastListener {

    @InjectPresenter
    public MyArchiveBroadcastPresenter mPresenter;

    @Inject
    public TrackingRepository mRepository;

    @Inject
    MessengerRepository mMessengerRepository;

    @ProvidePresenter
    MyArchiveBroadcastPresenter providePresenter() {
        boolean isMyBroadcast = false;
        if (getArguments() != null) {
            isMyBroadcast = getArguments().getBoolean(EXTRA_IS_MY_BROADCAST);
        }
        return new MyArchiveBroadcastPresenter(isMyBroadcast);
    }

    @BindView(R.id.result_list)
    protected RecyclerView mResultList;
    @BindView(R.id.placeholder)
    protected TextView mPlaceholder;
    @BindView(R.id.progress)
    protected ProgressBar mProgressBar;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout mSwipeContainer;


    /**
     * Key for the boolean argument that newInstance writes and providePresenter reads.
     */
    public static String EXTRA_IS_MY_BROADCAST = "ArchiveBroadcastFragment.extra_is_my_broadcast";

    private MyArchiveBroadcastAdapter adapter;
    private EndlessScrollListener scrollListener;

    /**
     * For example, newInstance(true) stores true under EXTRA_IS_MY_BROADCAST, and the presenter is
     * then built with isMyBroadcast = true.
     */
    public static ArchiveBroadcastFragment newInstance(boolean isMyBroadcast) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_IS_MY_BROADCAST, isMyBroadcast);

        ArchiveBroadcastFragment archiveBroadcastFragment = new ArchiveBroadcastFragment();
        archiveBroadcastFragment.setArguments(bundle);

        return archiveBroadcastFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_archive, container, false);
        // Views must be bound first, because the setup methods below dereference the bound fields.
        ButterKnife.bind(this, view);

        setupRecyclerView();
        setupSwipe();
        // The repositories are handed over before getData, so the first load request comes after
        // the presenter has them.
        mPresenter.attachRepository(mRepository, mMessengerRepository);
        mPresenter.getData();
        return view;
    }

    private void setupSwipe() {
        mSwipeContainer.setColorSchemeResources(R.color.orange_normal, R.color.grey);
        mSwipeContainer.setOnRefreshListener(() -> mPresenter.onRefresh());
    }

    private void setupRecyclerView() {
        adapter = new MyArchiveBroadcastAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // When the user scrolls near the end, the listener asks the presenter for the next page,
        // which later comes back through addData.
        scrollListener = new EndlessScrollListener(linearLayoutManager, () -> {
            mPresenter.loadNextPage();
            return true;
        });
        mResultList.setLayoutManager(linearLayoutManager);
        adapter.setClickListener(this);
        mResultList.setAdapter(adapter);
        mResultList.addOnScrollListener(scrollListener);
        // The placeholder starts hidden until the presenter reports an empty result through
        // showPlaceholder.
        mPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public void setData(ArrayList<MyArchiveBroadcastAdapter.MyArchiveBroadcastDataHolder> result) {
        mPlaceholder.setVisibility(View.GONE);
        mResultList.setVisibility(View.VISIBLE);
        // A full replacement resets the scroll listener together with the adapter contents.
        // addData appends and leaves the listener as it is.
        scrollListener.reset();
        adapter.setData(result);
    }

    @Override
    public void addData(ArrayList<MyArchiveBroadcastAdapter.MyArchiveBroadcastDataHolder> data) {
        adapter.addData(data);
    }

    @Override
    public void showPlaceholder() {
        mPlaceholder.setVisibility(View.VISIBLE);
        mResultList.setVisibility(View.GONE);
    }

    @Override
    public void onBroadcastClick(long id) {
        startActivity(BroadcastDetailsActivity.buildIntent(getActivity(), id));
    }

    @Override
    public void showProgress() {
        // During a swipe refresh the swipe spinner already shows activity, so the centre progress
        // bar is only shown for other loads.
        if (!mSwipeContainer.isRefreshing()) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        // Clears both indicators, whichever of them was started.
        mProgressBar.setVisibility(View.GONE);
        mSwipeContainer.setRefreshing(false);
    }
}
