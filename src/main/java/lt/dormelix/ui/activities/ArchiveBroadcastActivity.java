/*
 * Shows the broadcast archive as two swipeable tabs. Each tab is an ArchiveBroadcastFragment: the
 * first is built with false and titled as the archive, the second with true and titled as the
 * user's own broadcasts. The activity only sets up the toolbar and the tabs. The MVP library
 * creates its presenter from the two injected storage fields. onCreate must bind views before
 * sendToFragment, which uses viewPager and tabLayout.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.ui.adapters.TabAdapter;
import lt.dormelix.ui.fragments.archive_broadcast.ArchiveBroadcastFragment;
import lt.dormelix.ui.presenters.ArchiveBroadcastPresenter;
import lt.dormelix.ui.view.ArchiveBroadcastView;

public class ArchiveBroadcastActivity extends BaseActivity implements ArchiveBroadcastView {

    @InjectPresenter
    ArchiveBroadcastPresenter mPresenter;

    @Inject
    public GeoLocationStorage mGeoLocationStorage;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    @Inject
    public LocalStorage mLocalStorage;

    @ProvidePresenter
    ArchiveBroadcastPresenter providePresenter() {
        // Both arguments come from field injection, which has to be finished before the library
        // calls this.
        return new ArchiveBroadcastPresenter(mGeoLocationStorage, mLocalStorage);
    }

    public static Intent buildIntent(Context context) {
        return new Intent(context, ArchiveBroadcastActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_archive_broadcast);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        setupToolbar();
        sendToFragment();
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.broadcast_archive_title));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Each call builds a new adapter with two new fragments and replaces the pager's current
     * adapter.
     */
    public void sendToFragment() {

        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());

        // Tab order follows the order of the addFragment calls: index 0 holds the false instance,
        // index 1 the true instance.
        adapter.addFragment(ArchiveBroadcastFragment.newInstance(false), getString(R.string.geolocation_archive_broadcast));
        adapter.addFragment(ArchiveBroadcastFragment.newInstance(true), getString(R.string.geolocation_my_broadcast));
        viewPager.setAdapter(adapter);

        // setupWithViewPager creates one tab per page of the pager's adapter, so the adapter must
        // be set before this call.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes toolbar Up behave the same as the back button.
        onBackPressed();
        return true;
    }
}
