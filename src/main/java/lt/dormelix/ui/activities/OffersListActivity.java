/*
 * Shows a pull-to-refresh list of the user's offers, filtered by an offer type and a status that
 * come in on the launching intent. providePresenter reads both values to build the
 * OffersListPresenter, and onCreate reads them again to pick the toolbar title, the placeholder
 * text and whether the list pages on scroll. The presenter sends rows back through the
 * OffersListView callbacks. Swipes, reaching the end of the list and restarts call into the
 * presenter, and tapping a row opens that offer's detail screen.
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
import lt.dormelix.entities.Offer;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.adapters.OffersControlAdapter;
import lt.dormelix.ui.adapters.OffersControlPaginationAdapter;
import lt.dormelix.ui.adapters.listeners.EndlessScrollListener;
import lt.dormelix.ui.presenters.OffersListPresenter;
import lt.dormelix.ui.view.OffersListView;

public class OffersListActivity extends BaseActivity implements
        OffersListView,
        OffersControlAdapter.OnOfferClickListener {

    @BindView(R.id.result_list)
    RecyclerView mResultList;

    @BindView(R.id.placeholder)
    TextView mPlaceholder;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.swipeContainer)
    public SwipeRefreshLayout mSwipeContainer;

    @InjectPresenter
    OffersListPresenter mPresenter;

    @Inject
    public OfferRepository mOfferRepository;

    /**
     * These two fields are assigned in providePresenter and again in onCreate, so the setup
     * methods read the intent values even when a retained presenter is reused.
     */
    private int offerStatusValue;
    private int offerTypeValue;

    private OffersControlPaginationAdapter mAdapter;
    private EndlessScrollListener scrollListener;

    /**
     * Type and status are stored as ints under the same keys that providePresenter and onCreate
     * read; an intent without them is treated as CARGOS and ARHIVE.
     */
    public static Intent buildIntent(Context context, Offer.Type type, Offer.Status offerStatus) {
        Intent intent = new Intent(context, OffersListActivity.class);
        intent.putExtra("OfferArchiveView_EXTRA_OFFER_TYPE", type.getValue());
        intent.putExtra("OfferArchiveView_EXTRA_OFFER_STATUS", offerStatus.getValue());
        return intent;
    }

    @ProvidePresenter
    OffersListPresenter providePresenter()
    {
        offerTypeValue = getIntent().getIntExtra("OfferArchiveView_EXTRA_OFFER_TYPE", Offer.Type.CARGOS.getValue());
        offerStatusValue = getIntent().getIntExtra("OfferArchiveView_EXTRA_OFFER_STATUS", Offer.Status.ARHIVE.getValue());
        // The presenter receives the injected repository, local storage and Gson, so these fields
        // must already be set when the library calls this method.
        return new OffersListPresenter(offerTypeValue, mOfferRepository, mLocalStorage, offerStatusValue, mGson);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offers_list);
        // Views must be bound before the setup calls below, since each of them dereferences bound
        // fields.
        ButterKnife.bind(this);
        offerTypeValue = getIntent().getIntExtra("OfferArchiveView_EXTRA_OFFER_TYPE", Offer.Type.CARGOS.getValue());
        offerStatusValue = getIntent().getIntExtra("OfferArchiveView_EXTRA_OFFER_STATUS", Offer.Status.ARHIVE.getValue());

        setupToolbar();
        setupRecyclerView();
        setupPlaceholder();
        setupSwipe();

        // Called on every onCreate, so the presenter gets freshly resolved strings even when it
        // outlives a recreated activity.
        mPresenter.setStrings(
                getString(R.string.car_new),
                getString(R.string.car_used),
                getString(R.string.unit_vnt)
        );
    }

    private void setupSwipe() {
        mSwipeContainer.setColorSchemeResources(R.color.orange_normal, R.color.grey);
        // A swipe only asks the presenter to refresh; the spinner keeps running until the
        // presenter calls hideRefreshProgress.
        mSwipeContainer.setOnRefreshListener(() -> mPresenter.onRefresh());
    }

    private void setupPlaceholder() {
        if (offerStatusValue == Offer.Status.ARHIVE.getValue()) {
            mPlaceholder.setText(getString(R.string.no_offers_archived));
        } else {
            mPlaceholder.setText(getString(R.string.no_active_offers));
        }
    }

    private void setupToolbar() {
        // The title depends on status and type: ARHIVE with CARGOS gives loads_archive, and ARHIVE
        // with any other type gives transport_archive. Non-archive statuses get the matching
        // company title.
        if (offerStatusValue == Offer.Status.ARHIVE.getValue()) {
            if (offerTypeValue == Offer.Type.CARGOS.getValue()) {
                mToolbar.setTitle(getString(R.string.loads_archive));
            } else {
                mToolbar.setTitle(getString(R.string.transport_archive));
            }
        } else {
            if (offerTypeValue == Offer.Type.CARGOS.getValue()) {
                mToolbar.setTitle(getString(R.string.loads_company));
            } else {
                mToolbar.setTitle(getString(R.string.transport_company));
            }
        }

        setSupportActionBar(mToolbar);
        // Shows the up arrow; pressing it lands in onSupportNavigateUp, which behaves like the
        // back button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void setupRecyclerView() {
        mAdapter = new OffersControlPaginationAdapter();
        mAdapter.setOnOfferClickListener(this);

        LinearLayoutManager linearLayout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mResultList.setLayoutManager(linearLayout);
        // Only the archive list pages: its scroll listener asks the presenter for the next page
        // when it decides more rows are needed, while other statuses get a list without it.
        if (offerStatusValue == Offer.Status.ARHIVE.getValue()) {
            scrollListener = new EndlessScrollListener(linearLayout, () -> {
                mPresenter.loadNextPage();
                return true;
            });
            mResultList.addOnScrollListener(scrollListener);
        }

        mResultList.setAdapter(mAdapter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads through the presenter each time the activity comes back from being stopped, for
        // example after returning from MyOfferDetailActivity.
        mPresenter.getMyOffers(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void setOffers(ArrayList<OffersControlPaginationAdapter.OfferDataHolder> offers, boolean isUpdating) {
        // isUpdating is passed through unchanged; how it affects rows already shown is decided by
        // the adapter.
        mAdapter.addOffers(offers,isUpdating);
    }

    @Override
    public void showPlaceholder() {
        // Empties the adapter first so that old rows are not left on screen beside the
        // placeholder.
        mAdapter.clear();
        mPlaceholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void offerClicked(Offer offer, int position) {
        // The offer reaches the detail screen as a Gson JSON string, so any field Gson does not
        // serialize is lost on the way.
        startActivity(MyOfferDetailActivity.buildIntent(this, mGson.toJson(offer)));
    }

    @Override
    public void managerClicked(Offer offer) {
    }

    @Override
    public void setPlaceholder(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden placeholder takes no layout space.
        mPlaceholder.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideRefreshProgress() {
        mSwipeContainer.setRefreshing(false);
    }
}
