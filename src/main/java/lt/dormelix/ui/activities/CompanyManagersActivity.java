/*
 * Shows a company's managers in a list and lets the user open a chat with one of them. The intent
 * carries the managers as a string. providePresenter passes that string, Gson and two repositories
 * to CompanyManagersPresenter, which drives the screen through setAccounts, showPlaceholder and
 * openDetails. setAccounts uses mAdapter, so setupRecyclerView in onCreate must have run before
 * the presenter calls it. A tap on a manager goes back to the presenter unless it is the signed-in
 * user's own account.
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

import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.entities.Account;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.adapters.CompanyManagersAdapter;
import lt.dormelix.ui.presenters.CompanyManagersPresenter;
import lt.dormelix.ui.view.CompanyManagersView;

public class CompanyManagersActivity extends BaseActivity implements CompanyManagersView,
        CompanyManagersAdapter.OnManagerClickListener {

    /**
     * Key that buildIntent writes and providePresenter reads; both must use this same key.
     */
    private static final String EXTRA_OFFER_MANAGERS = "CompanyManagersActivity_EXTRA_OFFER_MANAGERS";

    @InjectPresenter
    CompanyManagersPresenter mCompanyManagersPresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.placeholder)
    TextView mPlaceholder;

    @BindView(R.id.result_company_list)
    RecyclerView mAccounts;

    /**
     * Created in setupRecyclerView and null until onCreate has run.
     */
    private CompanyManagersAdapter mAdapter;

    /**
     * CompanyManagersActivity_MembersInjector fills this field and mRepository. mRepository comes
     * from the same MessengerRepository provider as the base class's mMessengerRepository.
     */
    @Inject
    CompanyRepository mCompanyRepository;

    @Inject
    MessengerRepository mRepository;

    /**
     * managers, the managers' accounts as JSON, is the only input. The presenter reads it back
     * from this extra, so an intent built without it hands the presenter null.
     */
    public static Intent buildIntent(Context context, String managers) {
        Intent intent = new Intent(context, CompanyManagersActivity.class);
        intent.putExtra(EXTRA_OFFER_MANAGERS, managers);

        return intent;
    }

    @ProvidePresenter
    CompanyManagersPresenter providePresenter() {
        // Reads the extra when the presenter is created. mGson, mCompanyRepository and mRepository
        // must already be injected, or the presenter receives nulls.
        return new CompanyManagersPresenter(getIntent()
                .getStringExtra(EXTRA_OFFER_MANAGERS), mGson, mCompanyRepository, mRepository);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_search_result);
        // Binding must follow setContentView, because the views are looked up in the window's
        // decor view.
        ButterKnife.bind(this);

        setupRecyclerView();
        setupToolbar();
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.company_managers));
        setSupportActionBar(mToolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void setupRecyclerView() {
        mAdapter = new CompanyManagersAdapter();
        mAdapter.setClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        mAccounts.setLayoutManager(layoutManager);
        mAccounts.setAdapter(mAdapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes toolbar up act like back. Returning true reports the event as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void setAccounts(ArrayList<Account> accounts) {
        // Also passes the signed-in user's ID, read from mLocalStorage on each call, together with
        // the accounts.
        mAdapter.setData(accounts, mLocalStorage.getUserData().userID);
    }

    @Override
    public void showPlaceholder() {
        // Only the text and visibility are set here; the list itself is left as it is.
        mPlaceholder.setText(getString(R.string.company_has_not_managers));
        mPlaceholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void openDetails(String id) {
        // The id from the presenter is passed unchanged to ChatDetailsActivity.buildChatIntent.
        startActivity(ChatDetailsActivity.buildChatIntent(this, id));
    }

    @Override
    public void onManagerClick(Account account) {
        // A tap on the signed-in user's own account is ignored, so only other managers reach
        // openMessenger.
        if (account.id != mLocalStorage.getUserData().userID) {
            mCompanyManagersPresenter.openMessenger(account);
        }
    }
}
