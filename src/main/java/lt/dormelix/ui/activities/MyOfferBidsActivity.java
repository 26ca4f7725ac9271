/*
 * Shows the bids placed on one offer as a vertical list of BidBlock rows, and opens a bid's detail
 * screen when a row is tapped. The offer arrives as Gson JSON in the launching intent (see
 * buildIntent). providePresenter decodes it and builds the presenter, which later calls
 * initBidsView with the bids, the accounts and the offer type. Each row pairs a bid with the
 * Account whose id matches the bid's account field. A tap re-serializes both into the intent for
 * MyBidDetailActivity. The injected mGson and mOfferRepository must be set before providePresenter
 * runs, since it reads both.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.Bid;
import lt.dormelix.entities.Currency;
import lt.dormelix.entities.Offer;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.presenters.MyOfferBitsPresenter;
import lt.dormelix.ui.view.MyBidView;
import lt.dormelix.ui.widgets.BidBlock;

public class MyOfferBidsActivity extends BaseActivity implements MyBidView {

    private static final String MyBidView_EXTRA_OFFER = "MyBidView_EXTRA_OFFER";

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.bits_container) LinearLayout offerBidContainer;
    @BindView(R.id.toolbar_title) TextView mToolbarTitle;

    @InjectPresenter MyOfferBitsPresenter mMyOfferBitsPresenter;

    /**
     * Public so the members injector can set it. providePresenter passes it into the presenter.
     */
    @Inject
    public OfferRepository mOfferRepository;

    @ProvidePresenter
    MyOfferBitsPresenter providePresenter() {
        // If the extra is missing, fromJson receives a null string and returns null, so the
        // presenter gets a null offer.
        Offer offer = mGson.fromJson(getIntent().getStringExtra(MyBidView_EXTRA_OFFER), Offer.class);
        return new MyOfferBitsPresenter(mOfferRepository, mGson, offer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after setContentView because it looks views up in that
        // layout. setupToolbar needs the fields that bind fills.
        setContentView(R.layout.activity_my_offer_bids);
        ButterKnife.bind(this);
        setupToolbar();
    }

    @Override public void initBidsView(ArrayList<Bid> bids, ArrayList<Account> accounts, int offerType) {
        offerBidContainer.setVisibility(View.VISIBLE);
        // Removes rows from any earlier call, so a repeated call replaces the list rather than
        // appending to it.
        offerBidContainer.removeAllViews();

        for (int i = 0; i < bids.size(); i++) {
            Account this_user_account = null;
            // Stops at the first account whose id equals the bid's account. If none matches,
            // this_user_account stays null.
            for (Account account : accounts)
                if (bids.get(i).account == account.id) {
                this_user_account = account;
                break;
            }

            BidBlock bidBlock = new BidBlock(this);
            // Bids with status 0 get the orange background and date color, and other statuses keep
            // BidBlock's defaults.
            if (bids.get(i).status == 0) {
                bidBlock.setBackgroundColor(getResources().getDrawable(R.color.orange_circle));
                bidBlock.setCreateDateColor(R.color.orange);
            }
            // For price 150 and a currency titled EUR this gives "150 EUR". A currency id that
            // getById does not find gives "150 " with a trailing space.
            bidBlock.setBidPrice(bids.get(i).price + " " +
                    (Currency.getById(bids.get(i).currency) != null ? Currency.getById(bids.get(i).currency).title : ""));
            bidBlock.setUserName(this_user_account.name);
            bidBlock.setCompanyName(this_user_account.company.name);
            bidBlock.setCreateDate(bids.get(i).getCreateDataTime(this));
            // Serialized before the listener is built, so the lambda captures finished strings and
            // not the loop index i, which is not effectively final.
            String bidGson = mGson.toJson(bids.get(i));
            String accountGson = mGson.toJson(this_user_account);

            // Each tap starts a new MyBidDetailActivity with this row's bid, its account and the
            // offer type.
            bidBlock.setOnClickListener(v -> startActivity(MyBidDetailActivity.buildIntent(this,
                    bidGson, accountGson, offerType)));

            offerBidContainer.addView(bidBlock);
        }

    }

    private void setupToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The title extra is optional. Without it the title view keeps the text from the layout.
        if (getIntent().getStringExtra("BaseActivity.extra_title") != null) {
            // The string resource is joined directly to the offer name, with no separator added
            // here.
            String title = getString(R.string.result_size) + getIntent().getStringExtra("BaseActivity.extra_title");
            mToolbarTitle.setText(title);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * offerString must be Gson JSON of an Offer, because providePresenter decodes it with
     * Offer.class. offerName becomes the suffix of the toolbar title.
     */
    public static Intent buildIntent(Context context, String offerString, String offerName) {
        Intent intent = new Intent(context, MyOfferBidsActivity.class);
        intent.putExtra(MyBidView_EXTRA_OFFER, offerString);
        intent.putExtra("BaseActivity.extra_title", offerName);
        return intent;
    }
}
