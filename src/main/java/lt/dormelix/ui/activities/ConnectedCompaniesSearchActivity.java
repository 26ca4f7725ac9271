/*
 * Lets the user search for companies to connect to a source company within a chain. Typed text
 * goes to the presenter as a stream of trimmed strings, and the presenter fills and updates the
 * result list through setData, updateData and clearResults, shows or hides the loader, and colours
 * the Done action. Row taps and Done go to the presenter, while the "not a client" block opens
 * ConnectedCompanyAddActivity. The screen finishes with RESULT_OK when request code 0 or 1 returns
 * RESULT_OK.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.ui.adapters.ConnectedCompaniesSearchAdapter;
import lt.dormelix.ui.presenters.ConnectedCompaniesSearchPresenter;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.view.ConnectedCompaniesSearchView;
import lt.dormelix.ui.widgets.OfferBlock;

public class ConnectedCompaniesSearchActivity extends BaseActivity implements ConnectedCompaniesSearchView,
        ConnectedCompaniesSearchAdapter.OnConnectedCompanySearchClickListener {

    public static String EXTRA_COMPANY_ID = "ConnectedCompaniesSearchActivity.extra_company_id";
    public static String EXTRA_CHAIN_ID = "ConnectedCompaniesSearchActivity.extra_chain_id";

    private ConnectedCompaniesSearchAdapter adapter;

    @InjectPresenter
    ConnectedCompaniesSearchPresenter mPresenter;

    @Inject
    public CompanyRepository mCompanyRepository;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.company)
    EditText mCompany;

    @BindView(R.id.result_company_list)
    RecyclerView mResultList;

    @BindView(R.id.done_view)
    TextView mDone;

    @BindView(R.id.loader)
    public ProgressBar mProgressBar;

    @BindView(R.id.container_not_cargo)
    OfferBlock mContainerNotCargoClient;

    /**
     * Kept only so the add-company screen can be opened with the same ids the presenter got.
     */
    private long mCompanyID;

    private long mChainID;

    public static Intent buildIntent(Context context, long sourceCompanyId, long chainId) {
        Intent intent = new Intent(context, ConnectedCompaniesSearchActivity.class);
        intent.putExtra(EXTRA_COMPANY_ID, sourceCompanyId);
        intent.putExtra(EXTRA_CHAIN_ID, chainId);
        return intent;
    }

    @ProvidePresenter
    ConnectedCompaniesSearchPresenter providePresenter() {
        // These ids are stored here and again in onCreate. The "not a client" click later passes them to
        // ConnectedCompanyAddActivity, and each defaults to 0 if its extra is absent.
        mCompanyID = getIntent().getLongExtra(EXTRA_COMPANY_ID, 0);
        mChainID = getIntent().getLongExtra(EXTRA_CHAIN_ID, 0);
        return new ConnectedCompaniesSearchPresenter(mCompanyRepository, mCompanyID, mChainID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // providePresenter is skipped when Moxy reuses an existing presenter, so without these
        // reads the two ids could stay 0 for the add-company intent.
        mCompanyID = getIntent().getLongExtra(EXTRA_COMPANY_ID, 0);
        mChainID = getIntent().getLongExtra(EXTRA_CHAIN_ID, 0);
        setContentView(R.layout.activity_connected_companies_search);
        ButterKnife.bind(this);
        setupToolbar();
        setupRecyclerView();
        setupListeners();
        // Subscribing comes last because it needs mCompany bound and the adapter ready for results
        // the presenter sends back.
        subscribeOnSearchInfo();
    }

    private void setupListeners() {
        mDone.setOnClickListener(v -> sendResult());
        // Request code 0 is one of the two codes onActivityResult treats as success.
        mContainerNotCargoClient.setOnClickListener(view ->
                startActivityForResult(ConnectedCompanyAddActivity.buildIntent(this, mCompanyID, mChainID), 0));
    }

    private void sendResult() {
        mPresenter.addConnectedCompany();
    }

    private void subscribeOnSearchInfo() {
        // RxBinding emits once for the current text when subscribed and then after each edit;
        // trimming turns " abc " into "abc", and observeOn delivers each value on the main thread.
        Observable<String> companyObservable = RxTextView.afterTextChangeEvents(mCompany)
                .map(event -> event.editable().toString())
                .map(String::trim)
                .observeOn(AndroidSchedulers.mainThread());
        // Only the stream is handed over; the presenter decides how to subscribe to it and what to
        // search.
        mPresenter.getSearchText(companyObservable);
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.connected_company_search_title));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void setupRecyclerView() {
        adapter = new ConnectedCompaniesSearchAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mResultList.setLayoutManager(layoutManager);
        // The listener is set before the adapter is attached, so row taps reach onCompanyClick
        // from the first bind.
        adapter.setClickListener(this);
        mResultList.setAdapter(adapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 comes from ConnectedCompanyAddActivity, and 1 is the value passed to
        // Common.showSuccessDialog below. Any other code or result leaves the screen open. The
        // result intent carries no extras.
        if ((requestCode == 0 || requestCode == 1) && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void setData(ArrayList<ConnectedCompaniesSearchAdapter.CompanyDataHolder> list) {
        adapter.setData(list);
    }

    @Override
    public void onCompanyClick(ConnectedCompaniesSearchAdapter.CompanyDataHolder companyDataHolder,
                               int position) {
        // The presenter handles the selection and may answer through updateData with the same
        // position.
        mPresenter.onCompanyClicked(companyDataHolder, position);
    }

    @Override
    public void updateData(ConnectedCompaniesSearchAdapter.CompanyDataHolder companyDataHolder,
                           int position) {
        // Only the row at that position is refreshed, not the whole list.
        adapter.update(companyDataHolder, position);
    }

    @Override
    public void updateMenuDone(boolean isActive) {
        // Only the colour changes; mDone stays clickable, so a tap still calls addConnectedCompany
        // in the inactive state.
        if (isActive) {
            mDone.setTextColor(ContextCompat.getColor(this, R.color.text_orange));
        } else {
            mDone.setTextColor(ContextCompat.getColor(this, R.color.grey));
        }

    }

    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // INVISIBLE keeps the loader's space in the layout, so the views around it don't move.
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void clearResults() {
        adapter.clearData();
    }

    @Override
    public void showSuccessDialog() {
        // The 1 here is the request code that onActivityResult accepts together with 0.
        Common.showSuccessDialog(this, getString(R.string.connected_company_added_successfully),
                getString(R.string.accessibly), true, 1);
    }

}
