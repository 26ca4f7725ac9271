/*
 * Shows the saved search filters for one offer type (cargos or trucks) and lets the user open a
 * filter's results or start a new search. The presenter is built from the intent's type and mode
 * with the injected repository. It pushes filters or a placeholder into the view, and opens the
 * result screen through startOfferResultActivity. Data is requested on every resume, on swipe
 * refresh and whenever either launched screen returns. The swipe spinner and the base loading
 * indicator are coordinated so that only one shows.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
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
import lt.dormelix.entities.Filter;
import lt.dormelix.entities.Offer;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.adapters.FilterAdapter;
import lt.dormelix.ui.presenters.FilterPresenter;
import lt.dormelix.ui.view.FilterView;
import lt.dormelix.ui.widgets.CardLeftImageButton;

public class FilterActivity extends BaseActivity implements FilterView, FilterAdapter.OnFilterClickListener {

    private static final String EXTRA_OFFER_MODE = "FilterActivity_EXTRA_OFFER_MODE";
    private static final String EXTRA_OFFER_TYPE = "FilterActivity_EXTRA_OFFER_TYPE";

    /**
     * Request codes for the two screens opened for a result; onActivityResult reloads for either.
     */
    private static final int REQUEST_CODE_NEW_SEARCH = 11;
    private static final int REQUEST_CODE_FILTER_SEARCH = 22;


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.result_list)
    RecyclerView mResultList;
    @BindView(R.id.placeholder)
    TextView mPlaceholder;
    @BindView(R.id.search_button)
    CardLeftImageButton mSearchButton;
    @BindView(R.id.swipeContainer)
    public SwipeRefreshLayout mSwipeContainer;

    /**
     * providePresenter passes this into the presenter, so injection must have happened by the time
     * the presenter is created.
     */
    @Inject
    public OfferRepository mOfferRepository;

    @InjectPresenter
    FilterPresenter mPresenter;


    private FilterAdapter mAdapter;

    private int offerTypeValue;
    /**
     * offerTypeValue and offerMode are assigned in providePresenter, and offerTypeValue is read
     * again from the intent in onCreate. The toolbar title and
     * the search button read offerTypeValue.
     */
    private int offerMode;

    @ProvidePresenter
    FilterPresenter providePresenter() {
        // Defaults are mode 0 and CARGOS when the extras are missing; the two-argument buildIntent
        // sets no mode.
        offerMode = getIntent().getIntExtra(EXTRA_OFFER_MODE, 0);
        offerTypeValue = getIntent().getIntExtra(EXTRA_OFFER_TYPE, Offer.Type.CARGOS.getValue());
        return new FilterPresenter(mOfferRepository, offerTypeValue, mGson, offerMode);
    }

    public static Intent buildIntent(Context context, Offer.Type offerType) {
        Intent intent = new Intent(context, FilterActivity.class);
        intent.putExtra(EXTRA_OFFER_TYPE, offerType.getValue());
        return intent;
    }

    /**
     * cleanBackStack adds FLAG_ACTIVITY_CLEAR_TOP, so if a FilterActivity is already in the task,
     * the activities above it are closed.
     */
    public static Intent buildIntent(Context context, Offer.Type offerType, int offerMode, boolean cleanBackStack) {
        Intent intent = new Intent(context, FilterActivity.class);
        intent.putExtra(EXTRA_OFFER_TYPE, offerType.getValue());
        if (cleanBackStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        intent.putExtra(EXTRA_OFFER_MODE, offerMode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read again before the setup calls. If providePresenter is not called for this instance,
        // because the library reuses a presenter, the field would otherwise stay 0.
        offerTypeValue = getIntent().getIntExtra(EXTRA_OFFER_TYPE, Offer.Type.CARGOS.getValue());
        setContentView(R.layout.activity_filter_list);

        ButterKnife.bind(this);

        setupToolbar();
        setupSearchButton();
        setupRecyclerView();
        setupSwipe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first resume as well, so this is also the initial load.
        mPresenter.requestData();
    }

    private void setupSearchButton() {
        // Any type value other than CARGOS takes the trucks branch, here and in setupToolbar.
        if (offerTypeValue == Offer.Type.CARGOS.getValue()) {
            mSearchButton.setText(R.string.load_new_search_title);
            // The search screen's return reaches onActivityResult with REQUEST_CODE_NEW_SEARCH,
            // which reloads the list.
            mSearchButton.setOnClickListener(l -> {
                        startActivityForResult(
                                OffersActivity.buildIntent(this, getString(R.string.load_search_title), Offer.Type.CARGOS, Offer.Action.SEARCH),
                                REQUEST_CODE_NEW_SEARCH);
                    }
            );
        } else {
            mSearchButton.setText(R.string.transport_new_search_title);
            mSearchButton.setOnClickListener(l -> {
                        startActivityForResult(
                                OffersActivity.buildIntent(this, getString(R.string.transport_search_title), Offer.Type.TRUCKS, Offer.Action.SEARCH),
                                REQUEST_CODE_NEW_SEARCH);
                    }
            );
        }

    }

    private void setupSwipe() {
        mSwipeContainer.setColorSchemeResources(R.color.orange_normal, R.color.grey);
        // A pull starts the presenter's refresh; the spinner is stopped in hideLoadingIndicator.
        mSwipeContainer.setOnRefreshListener(() -> mPresenter.onRefresh());
    }

    private void setupToolbar() {
        if (offerTypeValue == Offer.Type.CARGOS.getValue()) {
            mToolbar.setTitle(getString(R.string.load_search_title));
        } else {
            mToolbar.setTitle(getString(R.string.transport_search_title));
        }
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void setupRecyclerView() {
        mAdapter = new FilterAdapter();
        // The activity is its own click listener, so taps arrive in onFilterClick.
        mAdapter.setClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mResultList.setLayoutManager(layoutManager);
        mResultList.setAdapter(mAdapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void startOfferResultActivity(String titleText, String filterId, Offer.Type offerType, String filterName) {
        startActivityForResult(
                OfferSearchResultActivity.buildIntent(this, titleText, filterId, offerType, filterName),
                REQUEST_CODE_FILTER_SEARCH);
    }

    @Override
    public void onFilterClick(Filter filter) {
        // Clicks are passed to the presenter rather than handled here.
        mPresenter.filterClicked(filter);
    }

    @Override
    public void setFilters(ArrayList<Filter> filterData) {
        // setFilters and showPlaceholder toggle the same two views in opposite directions, so
        // after either call exactly one of them is visible.
        mPlaceholder.setVisibility(View.GONE);
        mResultList.setVisibility(View.VISIBLE);
        mAdapter.setData(filterData);
    }

    @Override
    public void showPlaceholder() {
        mPlaceholder.setVisibility(View.VISIBLE);
        mResultList.setVisibility(View.GONE);
    }

    @Override
    public void playSound() {
        try {
            // A failure to fetch or play the default notification sound is printed and ignored;
            // for example, a null ringtone would throw here and be caught.
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = RingtoneManager.getRingtone(getApplicationContext(), notification);
            ringtone.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the resultCode is, so a cancelled search also refreshes the list.
        if (requestCode == REQUEST_CODE_NEW_SEARCH || requestCode ==REQUEST_CODE_FILTER_SEARCH) {
            mPresenter.requestData();
        }
    }

    @Override
    public void showLoadingIndicator() {
        // When the swipe gesture started the load, its own spinner is already visible, so the base
        // indicator is skipped.
        if (!mSwipeContainer.isRefreshing()) {
            super.showLoadingIndicator();
        }
    }

    @Override
    public void hideLoadingIndicator() {
        super.hideLoadingIndicator();

        // Always clears the swipe spinner as well, whichever indicator was showing.
        mSwipeContainer.setRefreshing(false);
    }

}
