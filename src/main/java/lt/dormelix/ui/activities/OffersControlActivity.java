/*
 * Shows offers of one type and status, split into an active tab and a paused tab. buildIntent
 * packs the offer type and status as int extras. The activity reads them back, falling back to
 * CARGOS and ARHIVE, to title the toolbar and to build the presenter. The presenter delivers its
 * results through sendToFragment, which rebuilds the tab pager and reselects the tab last reported
 * through setPosition. Child screens call updateData to request a reload, and onRestart reloads
 * whenever the screen comes back from being stopped.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.entities.Offer;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.adapters.TabAdapter;
import lt.dormelix.ui.fragments.offer_control_tabs.MyOfferActiveFragment;
import lt.dormelix.ui.fragments.offer_control_tabs.MyOfferPauseFragment;
import lt.dormelix.ui.presenters.OfferControlActivityPresenter;
import lt.dormelix.ui.view.ActivityUpdateCallback;
import lt.dormelix.ui.view.OfferControlActivityView;

public class OffersControlActivity extends BaseActivity implements OfferControlActivityView, ActivityUpdateCallback {

  /**
   * Raw int values of Offer.Status and Offer.Type taken from the intent. sendToFragment turns them
   * back into enums with valueOf.
   */
  private int offerStatusValue;
  private int offerTypeValue;

  @BindView(R.id.toolbar)
  public Toolbar mToolbar;
  @BindView(R.id.tabs)
  public TabLayout tabLayout;
  @BindView(R.id.viewpager)
  public ViewPager viewPager;

  @InjectPresenter
  OfferControlActivityPresenter mOfferControlPresenter;

  @Inject
  public OfferRepository mOfferRepository;
  @Inject
  public MessengerRepository messengerRepository;

  /**
   * Tab index to reopen. It is 0, the first tab, until setPosition is called.
   */
  private int mPos;

  /**
   * NEW_TASK lets a non-activity context start the screen. CLEAR_TOP reuses an existing instance
   * in the task and finishes the activities above it, instead of stacking a second copy.
   */
  public static Intent buildIntent(Context context, Offer.Type type, Offer.Status status) {
    final Intent intent = new Intent(context, OffersControlActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // These extra keys must match the ones read in providePresenter and onCreate.
    intent.putExtra("OfferControlActivityView_EXTRA_OFFER_TYPE", type.getValue());
    intent.putExtra("OfferControlActivityView_EXTRA_OFFER_STATUS", status.getValue());
    return intent;
  }

  @ProvidePresenter
  OfferControlActivityPresenter providePresenter() {
    // These two fields are also assigned in onCreate; setupToolbar and sendToFragment read them.
    // Missing extras fall back to CARGOS and ARHIVE.
    offerTypeValue = getIntent().getIntExtra("OfferControlActivityView_EXTRA_OFFER_TYPE", Offer.Type.CARGOS.getValue());
    offerStatusValue = getIntent().getIntExtra("OfferControlActivityView_EXTRA_OFFER_STATUS", Offer.Status.ARHIVE.getValue());
    return new OfferControlActivityPresenter(mGson, mOfferRepository, mLocalStorage, offerTypeValue, offerStatusValue);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Assigned before super.onCreate, so both values are in place whether or not the presenter
    // factory has run.
    offerTypeValue = getIntent().getIntExtra("OfferControlActivityView_EXTRA_OFFER_TYPE", Offer.Type.CARGOS.getValue());
    offerStatusValue = getIntent().getIntExtra("OfferControlActivityView_EXTRA_OFFER_STATUS", Offer.Status.ARHIVE.getValue());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_offer_control);
    // Must come after setContentView, so the ids resolve, and before setupToolbar, which uses
    // mToolbar.
    ButterKnife.bind(this);
    setupToolbar();
    // Gives the presenter localised labels for new, used and unit text as plain strings.
    mOfferControlPresenter.setStrings(getString(R.string.car_new), getString(R.string.car_used), getString(R.string.unit_vnt));
  }

  private void setupToolbar() {
    // For example, CARGOS with ACTIVE gives loads_my, and CARGOS with any other status gives
    // loads_company. Any non-CARGOS type picks from the transport pair in the same way.
    if (offerTypeValue == Offer.Type.CARGOS.getValue()) {
      mToolbar.setTitle(offerStatusValue == Offer.Status.ACTIVE.getValue() ? getString(R.string.loads_my) : getString(R.string.loads_company));
    } else {
      mToolbar.setTitle(offerStatusValue == Offer.Status.ACTIVE.getValue() ? getString(R.string.transport_my) : getString(R.string.transport_company));
    }
    setSupportActionBar(mToolbar);
    // getSupportActionBar returns the toolbar only after the setSupportActionBar call above.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // Requests the offers again each time the screen returns from being stopped, for example after
    // another activity closes.
    mOfferControlPresenter.getMyOffers();
  }

  @Override
  public void sendToFragment(int cargos, String freeCargos, String nonFreeCargos) {
    // Builds a new adapter on every call, so both fragments are recreated with the new data. Tab 0
    // gets freeCargos and tab 1 gets nonFreeCargos. mPos then reselects the tab the user was on.
    TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
    adapter.addFragment(MyOfferActiveFragment.newInstance(cargos, freeCargos, Offer.Type.valueOf(offerTypeValue), Offer.Status.valueOf(offerStatusValue)), getString(R.string.offer_control_active));
    adapter.addFragment(MyOfferPauseFragment.newInstance(cargos, nonFreeCargos, Offer.Type.valueOf(offerTypeValue), Offer.Status.valueOf(offerStatusValue)), getString(R.string.offer_control_tab_on_pause));
    viewPager.setAdapter(adapter);
    tabLayout.setupWithViewPager(viewPager);
    viewPager.setCurrentItem(mPos);
  }

  @Override
  public boolean onSupportNavigateUp() {
    // The toolbar's up arrow acts like the back button.
    onBackPressed();
    return true;
  }

  @Override
  public void updateData(boolean update) {
    // true triggers getMyOffers and false triggers updateMyOffers. The presenter decides what each
    // request does.
    if (update) mOfferControlPresenter.getMyOffers();
    else mOfferControlPresenter.updateMyOffers();
  }

  @Override
  public void setPosition(int pos) {
    // Only stored here. It takes effect the next time sendToFragment rebuilds the pager.
    this.mPos = pos;
  }

  public boolean isCargoScreen() {
    // isCargoScreen and isTruckScreen are both false for any type other than these two.
    return offerTypeValue == Offer.Type.CARGOS.getValue();
  }

  public boolean isTruckScreen() {
    return offerTypeValue == Offer.Type.TRUCKS.getValue();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Removes the saved list position from Hawk storage when the activity is destroyed, so it does
    // not carry into the next opening of this screen.
    Hawk.delete("OfferControlFragmentView_LAST_ITEM_POSITION");
  }
}
