/*
 * Detail screen for one of the user's own bids on an offer. The launcher passes the bid and
 * account as JSON strings plus the offer type as an int; providePresenter parses them and hands
 * them to the presenter, which calls back initViews, setToolbarTitle and openDetails. initViews
 * fills the price line, the manager block and the company block, and wires taps to a chat or to
 * the company screen. A bottom sheet of actions starts hidden and is expanded by the menu button.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.Bid;
import lt.dormelix.entities.Country;
import lt.dormelix.entities.Currency;
import lt.dormelix.entities.Flags;
import lt.dormelix.entities.Offer;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.presenters.MyBidDetailPresenter;
import lt.dormelix.ui.utils.PhotoLoadHelper;
import lt.dormelix.ui.view.MyBidDetailView;
import lt.dormelix.ui.widgets.CompanyBlock;
import lt.dormelix.ui.widgets.ManagerCompanyBlock;

public class MyBidDetailActivity extends BaseActivity implements MyBidDetailView {

    /**
     * bid and account must be JSON for Bid and Account, because providePresenter parses them with
     * Gson; type travels as an int and is turned back with Offer.Type.valueOf.
     */
    public static Intent buildIntent(Context context, String bid, String account, int type) {
        Intent intent = new Intent(context, MyBidDetailActivity.class);
        intent.putExtra(EXTRA_OFFER_BID, bid);
        intent.putExtra(EXTRA_OFFER_TYPE, type);
        intent.putExtra(EXTRA_ACCOUNT_DATA, account);
        return intent;
    }

    public static String EXTRA_OFFER_BID = "MyBidDetailActivity.extra_bid";
    public static String EXTRA_ACCOUNT_DATA = "MyBidDetailActivity.extra_account";
    public static String EXTRA_OFFER_TYPE = "MyBidDetailActivity.extra_type";

    public @BindView(R.id.offer_bid_data) TextView offerBidDataV;
    public @BindView(R.id.offer_bid) TextView offerBid;
    public @BindView(R.id.company) CompanyBlock companyV;
    public @BindView(R.id.manager) ManagerCompanyBlock managerV;
    public @BindView(R.id.toolbar) Toolbar mToolbar;
    //for open bottom sheet
    public @BindView(R.id.menu) ImageButton menu;
    public @BindView(R.id.button_container) LinearLayout bottomSheet;
    private BottomSheetBehavior mBottomSheetBehavior;

    /**
     * Bold wrapper for the price; initViews renders the result as HTML.
     */
    protected final String SINGLE_PATTERN = "<b>%s</b>";
    public @Inject MessengerRepository mMessengerRepository;

    public @InjectPresenter MyBidDetailPresenter mMyBidDetailPresenter;

    @ProvidePresenter MyBidDetailPresenter providePresenter() {
        // A missing extra yields a null string, and Gson's fromJson returns null for null input
        // instead of throwing.
        Bid bid = mGson.fromJson(getIntent().getStringExtra(EXTRA_OFFER_BID), Bid.class);
        Account account = mGson.fromJson(getIntent().getStringExtra(EXTRA_ACCOUNT_DATA), Account.class);
        // A missing type extra falls back to 0 before valueOf maps it to an Offer.Type.
        Offer.Type type = Offer.Type.valueOf(getIntent().getIntExtra(EXTRA_OFFER_TYPE, 0));
        return new MyBidDetailPresenter(mMessengerRepository, mGson, bid, account, type);
    }


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_offer_bid_detail);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        mBottomSheetBehavior.setHideable(true);
        // Hideable is enabled first because a sheet that is not hideable cannot take STATE_HIDDEN;
        // the sheet therefore starts out of sight.
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // The menu button moves the sheet straight to fully expanded.
        menu.setOnClickListener(v -> mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED));
    }

    @Override
    public void initViews(Bid bid, Account account) {
        // getById is called twice; when it returns null only the number and a trailing space
        // remain, so a price of 1200 with an unknown currency gives "1200 ".
        String price = bid.price+" "  + (Currency.getById(bid.currency) != null ? Currency.getById(bid.currency).title : "");
        // Builds "label <b>price</b> suffix" and renders it as HTML, so only the price appears in
        // bold.
        offerBid.setText(Html.fromHtml(getString(R.string.offer_detail_offer_bid)+" "+ String.format(SINGLE_PATTERN, price) +" "+ getString(R.string.offer_detail_offer_bid_yours)));
        offerBidDataV.setText(bid.getCreateDataTime(this));
        // Tapping the manager opens a chat only when the account is not the logged-in user; for
        // the user's own account the block gets no listener.
        if (account.id != mLocalStorage.getUserData().userID ) {
            managerV.setOnClickListener(v -> mMyBidDetailPresenter.openMessenger(account.id));
        }
        // Name and avatar are set only for a non-empty name; otherwise the manager block is left
        // untouched.
        if (account.name != null && !account.name.isEmpty()) {
            managerV.setName(account.name);
            // A photo value of 0 means no photo, so a default avatar built from the name is shown;
            // account.picture must be non-null at this point.
            if (account.picture.photo != 0) {
                managerV.setImageAvatar(PhotoLoadHelper.getManagerPhotoUrl(account.id, PhotoLoadHelper.Size.BIG));
            } else {
                managerV.setManagerDefaultAvatar(account.name);
            }
        }
        if (account.company!=null) {
            // The rating is optional; without it the progress images are not set.
            if (account.company.rating != null) {
                companyV.setImageProgressNegative(account.company.rating.minus);
                companyV.setImageProgressPositive(account.company.rating.plus);
            }
            // Builds a Country whose flag comes from Flags.getFlagRes and stores it on the
            // account's company object, so the passed-in account is modified.
            account.company.countryObject = new Country(account.company.country, Flags.getFlagRes(account.company.country), account.company.name, account.company.companyCode);
            companyV.setFlagResource(account.company.countryObject.flag);
            companyV.setTitle(account.company.name);
            // The month count is shown only for a nonzero value below 12: 5 shows, while 0 and 12
            // do not.
            if (account.company.regDateMonths !=0 && account.company.regDateMonths < 12 )
                companyV.setMonthCount(account.company.regDateMonths);
            companyV.setOnClickListener(view -> startActivity(CompanyDetailsActivity.buildIntent(this, account.company.id)));
        }
    }

    @Override public void openDetails(String chat) {
        startActivity(ChatDetailsActivity.buildChatIntent(this, chat));
    }

    @Override public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void setToolbarTitle(Offer.Type type) {
        // CARGOS gets the transport title, and every other type gets the cargo title.
        if (type == Offer.Type.CARGOS) {
            getSupportActionBar().setTitle(R.string.offer_detail_bid_transport);
        } else {
            getSupportActionBar().setTitle(R.string.offer_detail_bid_cargo);
        }
    }
}
