/*
 * Shows a pull-to-refresh list of active broadcasts and handles clicks on its items. The presenter
 * from providePresenter drives the screen through the ActiveBroadcastView callbacks: data or
 * placeholder, loading state, and starting or stopping the foreground location service. Item
 * clicks from the adapter either share a link or open the details screen for a result. onCreate
 * must bind views before its setup steps, because each setup method uses the bound fields. When
 * the details screen comes back with its need-update flag set, the presenter is asked to update.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.ui.adapters.ActiveBroadcastAdapter;
import lt.dormelix.ui.adapters.BaseDataHolder;
import lt.dormelix.ui.presenters.ActiveBroadcastPresenter;
import lt.dormelix.ui.utils.GeoLocationUtils;
import lt.dormelix.ui.utils.OpenUrlUtils;
import lt.dormelix.ui.view.ActiveBroadcastView;

public class ActiveBroadcastActivity extends BaseActivity implements ActiveBroadcastView, ActiveBroadcastAdapter.ActiveBroadcastListener {

    /**
     * Marks results that come back from the details screen; onActivityResult ignores results with
     * any other request code.
     */
    private static final int REQUEST_CODE_UPDATE = 111;

    @Inject
    public GeoLocationStorage mGeoLocationStorage;

    @InjectPresenter
    ActiveBroadcastPresenter mPresenter;

    @Inject
    public TrackingRepository mRepository;

    @Inject
    MessengerRepository mMessengerRepository;

    @BindView(R.id.result_list)
    RecyclerView mResultList;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.placeholder)
    TextView mPlaceholder;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout mSwipeContainer;

    private ActiveBroadcastAdapter mAdapter;

    @ProvidePresenter
    ActiveBroadcastPresenter providePresenter() {
        // The MVP library calls this to create the presenter. The three injected fields and the
        // base class's mGson must already be set, or the presenter is built with nulls.
        return new ActiveBroadcastPresenter(mRepository, mMessengerRepository, mGeoLocationStorage, mGson);
    }

    public static Intent buildIntent(Context context) {
        return new Intent(context, ActiveBroadcastActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_broadcast);
        // Binding has to follow setContentView, because the view lookups need the inflated layout.
        // It has to precede the setup calls, because they use mToolbar, mResultList and
        // mSwipeContainer.
        ButterKnife.bind(this);

        setupToolbar();
        setupRecyclerView();
        setupSwipe();
    }

    private void setupSwipe() {
        mSwipeContainer.setColorSchemeResources(R.color.orange_normal, R.color.grey);
        // A swipe only notifies the presenter. The spinner keeps turning until
        // hideLoadingIndicator clears it.
        mSwipeContainer.setOnRefreshListener(() -> mPresenter.onRefresh());
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.broadcast_active_title));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void setupRecyclerView() {
        // One adapter serves the whole lifetime of the activity; showData later replaces only its
        // contents.
        mAdapter = new ActiveBroadcastAdapter();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mResultList.setLayoutManager(layoutManager);
        // Item clicks reach onShareClick, onRouteClick and onNotFinishedRouteClick of this
        // activity.
        mAdapter.setClickListener(this);
        mResultList.setAdapter(mAdapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void showLoadingIndicator() {
        // During a pull-to-refresh the swipe spinner is already visible, so the base class's
        // indicator is skipped and only one loading indicator shows.
        if (!mSwipeContainer.isRefreshing()) {
            super.showLoadingIndicator();
        }
    }

    @Override
    public void hideLoadingIndicator(){
        // Clears both indicators, since either one may be showing depending on whether loading
        // started from a swipe.
        super.hideLoadingIndicator();
        mSwipeContainer.setRefreshing(false);
    }

    /**
     * showData and showPlaceholder are opposites: one shows the list and hides the placeholder,
     * the other does the reverse.
     */
    @Override
    public void showData(ArrayList<BaseDataHolder> items) {
        mAdapter.setData(items);
        mPlaceholder.setVisibility(View.GONE);
        mResultList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPlaceholder() {
        mPlaceholder.setVisibility(View.VISIBLE);
        mResultList.setVisibility(View.GONE);
    }

    @Override
    public void onShareClick(long id, String link) {
        // Starts the foreground location service before opening the share flow, and passes the
        // broadcast id as text, e.g. 42 becomes "42".
        GeoLocationUtils.startGeoLocationForegroundService(this);
        OpenUrlUtils.shareLink(this, link, String.valueOf(id));
    }

    @Override
    public void onRouteClick(long id) {
        // The details screen's answer comes back to onActivityResult under REQUEST_CODE_UPDATE.
        startActivityForResult(BroadcastDetailsActivity.buildIntent(this, id), REQUEST_CODE_UPDATE);
    }

    @Override
    public void onNotFinishedRouteClick(long id) {
        // Same as onRouteClick except for the extra true argument passed to the details intent
        // builder.
        startActivityForResult(BroadcastDetailsActivity.buildIntent(this, id, true), REQUEST_CODE_UPDATE);
    }

    @Override
    public void showAliveForeground() {
        GeoLocationUtils.startGeoLocationForegroundService(this);
    }

    @Override
    public void stopService() {
        GeoLocationUtils.stopGeoLocationForegroundService(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent, for example when the details screen closes without setting data,
        // leaves the list as it is.
        if (requestCode == REQUEST_CODE_UPDATE && data != null) {
            // The key must match the one the details screen writes. If the extra is missing, the
            // default is false and no update happens.
            if (data.getBooleanExtra("BroadcastDetailsActivity.extra_need_update", false)) {
                mPresenter.update();
            }
        }
    }
}
