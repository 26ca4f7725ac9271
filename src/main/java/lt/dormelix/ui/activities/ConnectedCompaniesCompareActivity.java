/*
 * Shows several companies on swipeable pages so they can be compared. The presenter is built from
 * a chain id in the launch intent and the injected company repository, and it pushes its list
 * through setData. setData turns each company into JSON for its own page fragment and wires the
 * pager, dot indicator and header. Swipes are reported back with setCurrentPosition. Taps on the
 * side arrows go to the presenter, which moves the pager through updateFragment, so the presenter
 * and the pager agree on the current page.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.entities.Flags;
import lt.dormelix.entities.Reborn;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.ui.adapters.ViewPagerAdapter;
import lt.dormelix.ui.fragments.CompareCompaniesFragment;
import lt.dormelix.ui.presenters.ConnectedCompaniesComparePresenter;
import lt.dormelix.ui.view.ConnectedCompaniesCompareView;

import me.relex.circleindicator.CircleIndicator;

public class ConnectedCompaniesCompareActivity extends BaseActivity implements ConnectedCompaniesCompareView {

    /**
     * Key shared by buildIntent and providePresenter; the value stored under it is a long.
     */
    public static String EXTRA_CHAIN_ID = "ConnectedCompaniesCompareActivity.extra_chain_id";

    @Inject
    CompanyRepository mCompanyRepository;

    @InjectPresenter
    ConnectedCompaniesComparePresenter mPresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.right_slide)
    LinearLayout mRightSlide;

    @BindView(R.id.left_slide)
    LinearLayout mLeftSlide;

    @BindView(R.id.image_flag)
    ImageView mImageFlag;

    @BindView(R.id.company_name)
    TextView mCompanyName;

    @BindView(R.id.content)
    ViewPager mVpContent;

    @BindView(R.id.indicator)
    CircleIndicator mIndicator;

    private ViewPagerAdapter mViewPagerAdapter;

    public static Intent buildIntent(Context context, long chainId) {
        Intent intent = new Intent(context, ConnectedCompaniesCompareActivity.class);
        intent.putExtra(EXTRA_CHAIN_ID, chainId);
        return intent;
    }

    @ProvidePresenter
    ConnectedCompaniesComparePresenter providePresenter() {
        // A missing extra gives chain id 0, which is passed on unchanged; mCompanyRepository must
        // already be injected, because the presenter keeps the reference it gets here.
        long chainId = getIntent().getLongExtra(EXTRA_CHAIN_ID, 0);
        return new ConnectedCompaniesComparePresenter(chainId, mCompanyRepository);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connected_companies_compare);
        // Binding has to come after setContentView and before setupToolbar and the click
        // listeners, since the @BindView fields are null until this call.
        ButterKnife.bind(this);
        setupToolbar();
        // The arrows don't page by themselves; the presenter picks the target and answers through
        // updateFragment.
        mRightSlide.setOnClickListener(view -> mPresenter.rightSlideClicked());
        mLeftSlide.setOnClickListener(view -> mPresenter.leftSlideClicked());
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.connected_company_compare_title));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void setData(ArrayList<Reborn> companies) {
        // A new adapter is made on every call, so calling setData again replaces all pages instead
        // of adding to them. Each company reaches its fragment as a JSON string from the mGson
        // that BaseActivity receives.
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        for (Reborn company : companies) {
            String rebornJson = mGson.toJson(company);
            mViewPagerAdapter.addFragment(CompareCompaniesFragment.newInstance(rebornJson),
                    company.name, company.country);
        }
        // The header is set by hand for page 0 because ViewPager doesn't call onPageSelected for
        // the first page when an adapter is attached; this assumes the list has at least one
        // company.
        mCompanyName.setText(mViewPagerAdapter.getCompanyTitle(0));
        mImageFlag.setImageResource(Flags.getFlagRes(mViewPagerAdapter.getCompanyFlag(0)));
        mLeftSlide.setVisibility(View.VISIBLE);
        mRightSlide.setVisibility(View.VISIBLE);
        mVpContent.setAdapter(mViewPagerAdapter);
        mIndicator.setViewPager(mVpContent);
        mVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {

            }

            @Override
            public void onPageSelected(int position) {
                // Name and flag come from the values passed to addFragment for that page, so the
                // header follows both swipes and updateFragment jumps.
                mCompanyName.setText(mViewPagerAdapter.getCompanyTitle(position));
                mImageFlag.setImageResource(Flags.getFlagRes(mViewPagerAdapter.getCompanyFlag(position)));
                // Tells the presenter the current page so its left and right handling starts from
                // the page the user sees.
                mPresenter.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void updateFragment(int position) {
        // Changing the page fires onPageSelected, which updates the header and reports the page
        // back. For example, if the presenter is on page 1 and calls updateFragment(2), the pager
        // shows page 2 and setCurrentPosition(2) comes back to the presenter.
        mVpContent.setCurrentItem(position);
    }
}
