/*
 * Shows a company's or manager's reviews on two pager tabs, negative and positive, and opens the
 * flows for writing a review. The presenter is built from intent extras. sendToFragment receives
 * the two review strings and rebuilds the pager and tabs. mFeedbackType follows the selected tab
 * and decides which screen the menu button opens. mPos is the page restored on each rebuild.
 * Results from the review-creation screen and the negative-review stub screen come back through
 * onActivityResult, where they either trigger a reload or continue into the next screen.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.adapters.TabAdapter;
import lt.dormelix.ui.fragments.reviews_tabs.TabNegativeReviewsFragment;
import lt.dormelix.ui.fragments.reviews_tabs.TabPositiveReviewsFragment;
import lt.dormelix.ui.presenters.CompanyReviewsPresenter;
import lt.dormelix.ui.view.CompanyReviewsView;
import lt.dormelix.ui.view.PagerUpdateCallback;

public class CompanyReviewsActivity extends BaseActivity implements CompanyReviewsView, PagerUpdateCallback {
    /**
     * Request code for the review-creation screen. An OK result that carries a data intent reloads
     * the reviews.
     */
    public static final int REQUEST_CODE_RESTART = 1333;
    /**
     * Request code for the negative-review stub screen, whose boolean extras pick the next step.
     */
    public static final int REQUEST_CODE_NEGATIVE_REVIEWS_TYPE = 1334;

    public static String EXTRA_COMPANY_ID = "CompanyReviewsActivity.extra_company_id";
    public static String EXTRA_MANAGER_ID = "CompanyReviewsActivity.extra_manager_id";
    /**
     * Extra key strings are used exactly as spelled. Any sender and reader must share the same
     * constant.
     */
    public static String EXTRA_IS_MY_COLLEAGUE = "CompanyReviewsActivity.extra_is_my_colegue";
    public static String EXTRA_MANAGERS = "CompanyReviewsActivity.extra_managers";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.menu)
    ImageView mMenu;

    /**
     * Assigned by the MVP library through CompanyReviewsActivity$$PresentersBinder, not by Dagger.
     */
    @InjectPresenter
    CompanyReviewsPresenter mReviewsPresenter;

    @Inject
    public MessengerRepository mMessengerRepository;
    @Inject
    public CompanyRepository mCompanyRepository;

    public int mItemPos;

    // -1 for the negative reviews tab, 1 for the positive one
    private int mFeedbackType = -1;
    /**
     * Page index passed to setCurrentItem whenever the tabs are rebuilt. It starts at 0 (the
     * negative tab) and is changed only by updateData.
     */
    private int mPos;
    /**
     * Passed on to NewBillActivity. It is null when the activity was started through the builder
     * that takes a manager id.
     */
    private String mManagers;

    /**
     * Sets no manager id, so both the presenter and the menu check read it as 0.
     */
    public static Intent buildIntent(Context context, long companyID,
                                     final String managers) {
        Intent intent = new Intent(context, CompanyReviewsActivity.class);
        intent.putExtra(EXTRA_COMPANY_ID, companyID);
        intent.putExtra(EXTRA_MANAGERS, managers);
        return intent;
    }

    /**
     * Sets no managers extra, so mManagers stays null for this launch.
     */
    public static Intent buildIntent(Context context, long companyID, long managerID, boolean isMyColleague) {
        Intent intent = new Intent(context, CompanyReviewsActivity.class);
        intent.putExtra(EXTRA_COMPANY_ID, companyID);
        intent.putExtra(EXTRA_MANAGER_ID, managerID);
        intent.putExtra(EXTRA_IS_MY_COLLEAGUE, isMyColleague);
        return intent;
    }

    /**
     * Reads mCompanyRepository and mGson, so injection must have run first. A missing id reaches
     * the presenter as 0. mManagers is also set in onCreate.
     */
    @ProvidePresenter
    CompanyReviewsPresenter providePresenter() {
        mManagers = getIntent().getStringExtra(EXTRA_MANAGERS);
        return new CompanyReviewsPresenter(getIntent().getLongExtra(EXTRA_COMPANY_ID, 0),
                mCompanyRepository, mGson, getIntent().getLongExtra(EXTRA_MANAGER_ID, 0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read again here so that mManagers does not depend on whether providePresenter ran for
        // this activity instance.
        mManagers = getIntent().getStringExtra(EXTRA_MANAGERS);
        setContentView(R.layout.activity_company_reviews);

        // Must follow setContentView, because the binding looks views up in the window's decor
        // view.
        ButterKnife.bind(this);

        setupToolbar();

        // Hides the write-review menu when the user is in the reviewed company, is the reviewed
        // manager, or the caller flagged a colleague. Example: a stored userCompanyID of 5 with an
        // extra company id of 5 gives GONE. A missing id extra reads as 0 and therefore matches
        // only a stored id of 0.
        if (mLocalStorage.getUserData().userCompanyID == getIntent().getLongExtra(EXTRA_COMPANY_ID, 0)
                || mLocalStorage.getUserData().userID == getIntent().getLongExtra(EXTRA_MANAGER_ID, 0)
                || getIntent().getBooleanExtra(EXTRA_IS_MY_COLLEAGUE, false))
            mMenu.setVisibility(View.GONE);
        else
            mMenu.setVisibility(View.VISIBLE);


        // Opens the creation screen directly when the positive tab is active (mFeedbackType 1) or
        // BuildConfig.CARGARAPIDO is true. Otherwise it opens the stub screen first. mFeedbackType
        // starts at -1, so before any tab is selected the negative path is taken.
        mMenu.setOnClickListener(view -> {
            if (mFeedbackType == 1 || BuildConfig.CARGARAPIDO)
                startActivityForResult(CompanyReviewCreateActivity.buildIntent(this, mFeedbackType,
                        mReviewsPresenter.getCompanyID(), mReviewsPresenter.getManagerID(), null), REQUEST_CODE_RESTART);
            else
                startActivityForResult(CompanyNegativeReviewStubActivity.buildIntent(this), REQUEST_CODE_NEGATIVE_REVIEWS_TYPE);
        });
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.company_reviews));
        setSupportActionBar(mToolbar);
        // setSupportActionBar was just called, so getSupportActionBar returns the bar for mToolbar
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Assumes tabs 0 and 1 already exist, so it must run after setupWithViewPager with the
     * two-fragment adapter. Otherwise getTabAt returns null and the calls below throw.
     */
    private void setupTabLayout() {
        TextView negative = (TextView) LayoutInflater.from(this)
                .inflate(R.layout.custom_tab, null);
        negative.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_negative_reviews, 0, 0, 0);
        negative.setText(R.string.negative_reviews);
        // Index 0 is the negative tab because sendToFragment adds the negative fragment first.
        tabLayout.getTabAt(0).setCustomView(negative);

        TextView positive = (TextView) LayoutInflater.from(this)
                .inflate(R.layout.custom_tab, null);
        positive.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_positive_reviews, 0, 0, 0);
        positive.setText(R.string.positive_reviews);
        tabLayout.getTabAt(1).setCustomView(positive);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps position 0 to -1 and every other position to 1, which is the value the menu
                // click and the stub result pass on as the review type.
                mFeedbackType = (tab.getPosition() == 0) ? -1 : 1;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The listener is added before this call, so moving to page 1 after a fresh adapter resets
        // the pager to 0 fires onTabSelected and sets mFeedbackType to 1.
        viewPager.setCurrentItem(mPos);
    }

    @Override
    public void sendToFragment(String positiveMessages, String negativeMessages, long managerId, long companyId) {
        // A new adapter is built on every call and replaces the old one. The order of addFragment
        // calls fixes the tab indices: negative is 0 and positive is 1.
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        adapter.addFragment(TabNegativeReviewsFragment.newInstance(negativeMessages, managerId, companyId), getString(R.string.negative_reviews));
        adapter.addFragment(TabPositiveReviewsFragment.newInstance(positiveMessages, managerId, companyId), getString(R.string.positive_reviews));
        viewPager.setAdapter(adapter);
        // setupWithViewPager recreates the tabs from the adapter and drops any custom views, so
        // setupTabLayout has to come after it.
        tabLayout.setupWithViewPager(viewPager);
        setupTabLayout();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_RESTART:
                // Needs both RESULT_OK and a non-null data intent. An OK result without data does
                // not reload.
                if (data != null && resultCode == RESULT_OK) {
                    updateData(mPos);
                }
                break;
            case REQUEST_CODE_NEGATIVE_REVIEWS_TYPE:
                if (data != null && resultCode == RESULT_OK) {
                    // The feedback flag is checked first, so if both flags are set it opens the
                    // creation screen with the current mFeedbackType. The depth flag alone opens
                    // NewBillActivity with the company id and mManagers. If neither flag is set,
                    // nothing happens.
                    if (data.getBooleanExtra(CompanyNegativeReviewStubActivity.EXTRA_FEEDBACK_RESULT, false))
                        startActivityForResult(CompanyReviewCreateActivity.buildIntent(this, mFeedbackType,
                                mReviewsPresenter.getCompanyID(), mReviewsPresenter.getManagerID(), null), REQUEST_CODE_RESTART);
                    else if (data.getBooleanExtra(CompanyNegativeReviewStubActivity.EXTRA_DEPTH_RESULT, false))
                        startActivity(NewBillActivity.buildIntent(this, mReviewsPresenter.getCompanyID(), mManagers, null));
                }
                break;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Treats toolbar up navigation as a back press and reports it handled.
        onBackPressed();
        return true;
    }

    @Override
    public void updateData(int pos) {
        // Asks the presenter to reload first, then records pos for the next tab rebuild in
        // setupTabLayout.
        mReviewsPresenter.updateData();
        mPos = pos;
    }
}
