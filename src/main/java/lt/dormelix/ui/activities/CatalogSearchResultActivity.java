/*
 * Screen that lists company search results and loads more of them as the user scrolls. The intent
 * carries a JSON search request; providePresenter parses it and passes it, with the repository, to
 * the presenter. The presenter replaces the list through setCompanies, appends pages through
 * addCompanies and updates the count shown in the toolbar. Tapping a company opens its details
 * screen.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.api.data.CompanySearchRequest;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.ui.adapters.CompanySearchResultsAdapter;
import lt.dormelix.ui.adapters.listeners.EndlessScrollListener;
import lt.dormelix.ui.presenters.CatalogSearchResultPresenter;
import lt.dormelix.ui.utils.AnaliticsUtils;
import lt.dormelix.ui.view.CatalogSearchResultView;

public class CatalogSearchResultActivity extends BaseActivity implements CatalogSearchResultView, CompanySearchResultsAdapter.OnCompanyClickListener {

    /**
     * Despite the key's name, the value is parsed as a JSON CompanySearchRequest in
     * providePresenter.
     */
    public static String EXTRA_COMPANY_RESPONSE = "CatalogSearchResultActivity.extra_companies";

    @BindView(R.id.result_company_list)
    RecyclerView mCompanyList;

    @BindView(R.id.placeholder)
    TextView mPlaceholder;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @InjectPresenter
    CatalogSearchResultPresenter mSearchResultPresenter;

    /**
     * Looked up inside the toolbar in setupToolbar; setTotalSearchResults writes to it, so it
     * relies on onCreate having run.
     */
    TextView mSizeV;
    private CompanySearchResultsAdapter adapter;
    private EndlessScrollListener scrollListener;
    private LinearLayoutManager layoutManager;

    @Inject
    CompanyRepository mCompanyRepository;

    /**
     * companyResult has to be a JSON form of CompanySearchRequest, because that is how
     * providePresenter reads it.
     */
    public static Intent buildIntent(Context from, String companyResult) {
        Intent intent = new Intent(from, CatalogSearchResultActivity.class);
        intent.putExtra(EXTRA_COMPANY_RESPONSE, companyResult);
        return intent;
    }

    @ProvidePresenter
    CatalogSearchResultPresenter providePresenter() {
        // When the extra is missing, Gson returns null for a null string, and the presenter
        // receives a null request.
        CompanySearchRequest companySearchRequest = mGson.fromJson(getIntent().getStringExtra(EXTRA_COMPANY_RESPONSE), CompanySearchRequest.class);
        return new CatalogSearchResultPresenter(companySearchRequest, mCompanyRepository);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_search_result);
        ButterKnife.bind(this);
        setupToolbar();
        setupRecyclerView();
    }

    private void setupToolbar() {
        // The title is left blank; the result count goes into the toolbar's company_size view
        // instead.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mSizeV = mToolbar.findViewById(R.id.company_size);
    }

    private void setupRecyclerView() {
        adapter = new CompanySearchResultsAdapter();
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // When the list nears its end, the scroll listener asks the presenter for the next page.
        scrollListener = new EndlessScrollListener(layoutManager, () -> {
            mSearchResultPresenter.loadNextPage();
            return true;
        });

        mCompanyList.setLayoutManager(layoutManager);
        adapter.setClickListener(this);
        mCompanyList.setAdapter(adapter);
        // The scroll listener is attached only after the layout manager it watches has been set on
        // the list.
        mCompanyList.addOnScrollListener(scrollListener);
        mPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void setTotalSearchResults(int size) {
        // The count is formatted into offer_result_size as a string; for example, a size of 42 is
        // passed as "42".
        mSizeV.setText(getString(R.string.offer_result_size, String.valueOf(size)));
    }

    @Override
    public void addCompanies(ArrayList<CompanySearchResultsAdapter.CompanyDataHolder> companies) {
        // Appends a page to the list, unlike setCompanies, which replaces it.
        adapter.addCompanies(companies);
    }

    @Override
    public void setCompanies(ArrayList<CompanySearchResultsAdapter.CompanyDataHolder> companies) {
        // The scroll listener is reset before the data is replaced, so paging starts again from
        // the new result set.
        scrollListener.reset();
        adapter.setData(companies);

        // The CATALOG_SEARCH event is logged to Firebase and to the Facebook logger each time a
        // full result set arrives, but not when pages are appended.
        Bundle params = new Bundle();
        params.putString("item_id", AnaliticsUtils.AnalyticsEvents.CATALOG_SEARCH.getId());
        FirebaseAnalytics.getInstance(this).logEvent(AnaliticsUtils.AnalyticsEvents.CATALOG_SEARCH.getName(), params);
        AppEventsLogger.newLogger(this).logEvent(AnaliticsUtils.AnalyticsEvents.CATALOG_SEARCH.getName());
    }

    @Override
    public void showPlaceholder() {
        mPlaceholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void onCompanyClick(int id) {
        // Opens the details screen for the tapped company's id.
        startActivity(CompanyDetailsActivity.buildIntent(this, id));
    }
}
