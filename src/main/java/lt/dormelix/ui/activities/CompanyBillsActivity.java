/*
 * Shows a company's bills in two tabs, unpaid and archived, fed by CompanyBillsPresenter. The
 * presenter is built in providePresenter from the company ID in the launch intent. It hands the
 * bill strings back through sendToFragment, which rebuilds the pager on each call. A tab calls
 * updateData with its position so the pager reopens on that tab after the reload. A successful
 * return from the new-bill screen triggers requestData.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.adapters.TabAdapter;
import lt.dormelix.ui.fragments.bills_tabs.TabBillsPayedFragment;
import lt.dormelix.ui.fragments.bills_tabs.TabBillsUnpayedFragment;
import lt.dormelix.ui.presenters.CompanyBillsPresenter;
import lt.dormelix.ui.view.CompanyBillsView;
import lt.dormelix.ui.view.PagerUpdateCallback;

public class CompanyBillsActivity extends BaseActivity implements CompanyBillsView, PagerUpdateCallback {

    /**
     * buildIntent writes these extra keys, and both providePresenter and onCreate read them back
     * by the same value.
     */
    public static String EXTRA_COMPANY_ID = "CompanyBillsActivity.extra_company_id";
    public static String EXTRA_MANAGERS = "CompanyBillsActivity.extra_managers";

    /**
     * Both are filled from the intent, then passed on to the new-bill screen by showPlus.
     */
    public long mCompanyID;
    public String mManagers;

    @Inject
    public CompanyRepository mCompanyRepository;

    @Inject
    public MessengerRepository mMessengerRepository;

    @InjectPresenter
    CompanyBillsPresenter mCompanyBillsPresenter;

    @BindView(R.id.tabs)
    public TabLayout tabLayout;

    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.menu)
    ImageButton menu;

    /**
     * The tab index that sendToFragment restores. It is 0, the first tab, until updateData records
     * another position.
     */
    private int mPos;

    public static Intent buildIntent(Context context, long companyID, String managers) {
        Intent intent = new Intent(context, CompanyBillsActivity.class);
        intent.putExtra(EXTRA_COMPANY_ID, companyID);
        intent.putExtra(EXTRA_MANAGERS, managers);
        return intent;
    }

    @ProvidePresenter
    CompanyBillsPresenter providePresenter() {
        // A missing company ID defaults to 0, and a missing managers extra leaves mManagers null.
        mCompanyID = getIntent().getLongExtra(EXTRA_COMPANY_ID, 0);
        mManagers = getIntent().getStringExtra(EXTRA_MANAGERS);
        return new CompanyBillsPresenter(
                mCompanyID,
                mCompanyRepository,
                mGson,
                mLocalStorage);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCompanyID = getIntent().getLongExtra(EXTRA_COMPANY_ID, 0);
        mManagers = getIntent().getStringExtra(EXTRA_MANAGERS);
        // Reuses the reviews layout, which must hold the toolbar, tabs, viewpager and menu views,
        // because the view binding looks each one up as required.
        setContentView(R.layout.activity_company_reviews);
        // Must follow setContentView, since binding searches the window's decor view for the views
        // that layout inflates.
        ButterKnife.bind(this);

        setupToolbar();
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.company_unpayed_bills));
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was just given the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public void sendToFragment(String unPayedBills, String payedBills) {
        // A fresh adapter on each call replaces the old pages, so every reload rebuilds both tabs
        // from the new strings. Index 0 is unpaid and index 1 is archived.
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        adapter.addFragment(TabBillsUnpayedFragment.newInstance(unPayedBills), getString(R.string.bills_current));
        adapter.addFragment(TabBillsPayedFragment.newInstance(payedBills), getString(R.string.bills_archived));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Restores the tab recorded by updateData. For example, after an update from the archived
        // tab mPos is 1, so that tab stays selected when the pages are rebuilt.
        viewPager.setCurrentItem(mPos);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up in the toolbar behaves like Back and closes this screen. Returning true marks the
        // event as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void showPlus() {
        menu.setVisibility(View.VISIBLE);
        // Request code REQUEST_NEW_BILL_SUCCESS is matched in onActivityResult. Only a RESULT_OK
        // from the new-bill screen reloads the lists.
        menu.setOnClickListener(view -> startActivityForResult(NewBillActivity.buildIntent(this, mCompanyID, mManagers, null), REQUEST_NEW_BILL_SUCCESS));
    }

    @Override
    public void updateData(int position) {
        // Records the caller's tab position so that the rebuilt pager in sendToFragment can reopen
        // it.
        mCompanyBillsPresenter.updateData();
        mPos = position;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The super call comes first so the base activity, which in AppCompat dispatches results
        // on to fragments, still sees every result.
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK && requestCode == REQUEST_NEW_BILL_SUCCESS) {
            mCompanyBillsPresenter.requestData();
        }
    }
}
