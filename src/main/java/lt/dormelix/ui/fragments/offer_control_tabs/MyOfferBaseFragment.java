/*
 * Provides the shared offer-management screen: a list of offers with per-row checkboxes, a
 * select-all checkbox, and pause/resume, remove and actions buttons. onAttach keeps the host
 * activity as an ActivityUpdateCallback. onCreateView binds the views, then builds the adapter,
 * wires the listeners and sets up swipe-to-refresh. User input goes to the presenter that the
 * subclass returns from getPresenter. The presenter answers through the OfferControlFragmentView
 * methods, which switch the list or empty state, enable the buttons and sync the select-all box.
 * Subclasses supply the tab index, action code, labels and actions-button visibility. Removal
 * first shows WarningDialog, and the confirmed result comes back through onActivityResult.
 */
package lt.dormelix.ui.fragments.offer_control_tabs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.di.Injectable;
import lt.dormelix.entities.Offer;
import lt.dormelix.ui.activities.ChatDetailsActivity;
import lt.dormelix.ui.activities.MyOfferDetailActivity;
import lt.dormelix.ui.activities.OffersActivity;
import lt.dormelix.ui.activities.OffersControlActivity;
import lt.dormelix.ui.adapters.OffersControlAdapter;
import lt.dormelix.ui.dialogs.WarningDialog;
import lt.dormelix.ui.fragments.BaseFragment;
import lt.dormelix.ui.presenters.fragments_presenters.offer_control_tabs.OfferControlBasePresenter;
import lt.dormelix.ui.view.ActivityUpdateCallback;
import lt.dormelix.ui.view.OfferControlFragmentView;

public abstract class MyOfferBaseFragment extends BaseFragment implements Injectable, OfferControlFragmentView,
    OffersControlAdapter.OnCheckControlClickListener, OffersControlAdapter.OnOfferClickListener {

  /**
   * Argument keys written by the subclasses' newInstance and read back in their providePresenter
   * and actionVisibility.
   */
  public static final String EXTRA_OFFERS = "MyOfferBaseFragment.extra_offers";
  public static final String EXTRA_OFFERS_TOTAL = "MyOfferBaseFragment.extra_offers_total";
  public static final String EXTRA_OFFERS_TYPE = "MyOfferBaseFragment.extra_offers_type";
  public static final String EXTRA_OFFERS_STATUS = "MyOfferBaseFragment.extra_offers_status";
  /**
   * Identifies the removal confirmation so that onActivityResult acts only on its result.
   */
  public static final int REQUEST_CODE_REMOVE_ACTION = 199;
  @BindView(R.id.my_list) public RecyclerView mMyList;
  @BindView(R.id.progress) public ProgressBar mProgressBar;
  @BindView(R.id.empty_text) public TextView emptyText;
  @BindView(R.id.check_all_values) public CheckBox checkAllValues;
  @BindView(R.id.all_values) public TextView allValues;
  @BindView(R.id.swipeContainer) public SwipeRefreshLayout mSwipeContainer;
  @BindView(R.id.offer_remove) public TextView offerRemove;
  @BindView(R.id.offer_pause) public TextView offerPause;
  @BindView(R.id.offer_actions) public TextView offerActions;
  @BindView(R.id.top_container) public LinearLayout mTopContainer;
  @BindView(R.id.bottom_container) public LinearLayout mBottomContainer;
  /**
   * Set in onAttach; update, openOffer and offerClicked use it to tell the host which tab is
   * current.
   */
  private ActivityUpdateCallback activityCallback;
  private boolean isFromAdapter; //set while the adapter changes checkAllValues, so its listener does not update the adapter back
  private OffersControlAdapter mControlAdapter;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      activityCallback = (OffersControlActivity) activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must implement activityCallback");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_offer_control, container, false);
    // Binding must come first, because the setup calls below use the bound views.
    ButterKnife.bind(this, view);
    setupRecyclerView();
    initClickListeners();
    setupSwipe();
    return view;
  }

  private void setupRecyclerView() {
    // The fragment registers itself as both listeners, so checkbox and row clicks come back as
    // managerClicked and offerClicked.
    mControlAdapter = new OffersControlAdapter();
    mControlAdapter.setOnClickListener(this);
    mControlAdapter.setOnOfferClickListener(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
    mMyList.setLayoutManager(layoutManager);
    mMyList.setAdapter(mControlAdapter);
    // The subclass's actionVisibility is read only here, once per view creation.
    offerActions.setVisibility(actionVisibility() ? View.VISIBLE : View.GONE);
  }

  private void initClickListeners() {
    offerPause.setText(getActionText());

    // A user toggle pushes the checked state to every adapter row. When setMainChecker caused the
    // change, the flag swallows that single callback and resets. Example: the adapter reports
    // every row checked, setMainChecker(true) sets the flag, setChecked fires this listener, the
    // flag is cleared, and the adapter is left untouched.
    checkAllValues.setOnCheckedChangeListener((compoundButton, isChecked) -> {
      if (!isFromAdapter) {
        mControlAdapter.update(isChecked);
      } else {
        isFromAdapter = false;
      }
    });

    // All three buttons start grey, disabled and unclickable until the presenter calls
    // setActionMode or setEditMode.
    setupTextView(offerPause, R.style.TextGreyNormal, false);
    setupTextView(offerRemove, R.style.TextGreyNormal, false);
    setupTextView(offerActions, R.style.TextGreyNormal, false);

    offerRemove.setOnClickListener(view -> showRemoveAlert());

    // Sends the subclass's action code together with the adapter's current offer list; the
    // presenter decides what to apply it to.
    offerPause.setOnClickListener(view -> getPresenter().manageOffers(getAction(), mControlAdapter.getOffers()));

    offerActions.setOnClickListener(view -> getPresenter().offerActionPressed(mControlAdapter.getOffers()));
  }

  private void showRemoveAlert() {
    Intent intent = new Intent(getActivity(), WarningDialog.class);
    // Only CARGOS gets the loads message; every other type gets the transport message.
    if (getPresenter().getType() == Offer.Type.CARGOS.getValue()) {
      intent.putExtra("WarningDialog_extra_info", getString(R.string.offer_delete_loads));
    } else { //my transports
      intent.putExtra("WarningDialog_extra_info", getString(R.string.offer_delete_transport));
    }
    intent.putExtra("DialogActivity_confirm_button_text", getString(R.string.delete));
    intent.putExtra("WarningDialog_cancel_button", true);
    // The result arrives in onActivityResult under REQUEST_CODE_REMOVE_ACTION.
    startActivityForResult(intent, REQUEST_CODE_REMOVE_ACTION);
  }

  private void setupSwipe() {
    mSwipeContainer.setColorSchemeResources(R.color.orange_normal, R.color.grey);
    mSwipeContainer.setOnRefreshListener(() -> {
      // Refresh goes to the presenter; update later reads whether the spinner is still running.
      getPresenter().onRefresh();
    });
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a RESULT_OK from the removal dialog acts; a cancel or any other request code does
    // nothing here.
    if ((resultCode == Activity.RESULT_OK) && (requestCode == REQUEST_CODE_REMOVE_ACTION)) {
      getPresenter().manageOffers(2, mControlAdapter.getOffers());
    }
  }

  @Override
  public void showEmptyText() {
    // Hiding both containers also removes the select-all box and the action buttons while there is
    // nothing to act on.
    emptyText.setText(getPlaceholderText());
    emptyText.setVisibility(View.VISIBLE);
    mTopContainer.setVisibility(View.GONE);
    mBottomContainer.setVisibility(View.GONE);
  }

  @Override
  public void showOffers(ArrayList<Offer> offers, int total) {
    // The count shown is the size of the passed list, so 3 offers display "3". The presenter is
    // asked to scroll only after the adapter holds the new data, which lets its scrollToPosition
    // call land on an existing row.
    mControlAdapter.setData(offers);
    getPresenter().scrollToCurentPosition();
    allValues.setText(String.valueOf(offers.size()));
    mTopContainer.setVisibility(View.VISIBLE);
    mBottomContainer.setVisibility(View.VISIBLE);
    emptyText.setVisibility(View.GONE);
  }

  @Override
  public void showProgress() {
    mProgressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideProgress() {
    mProgressBar.setVisibility(View.GONE);
  }

  @Override public void setMainChecker(boolean flag) {
    // The guard matters because Android's CompoundButton fires its listener only on a real change.
    // Setting the flag without a change would leave it true and swallow the user's next toggle.
    if (checkAllValues.isChecked() != flag) {
      isFromAdapter = true;
      checkAllValues.setChecked(flag);
    }
  }

  @Override
  public void update() {
    // Reports this tab, then asks the host to reload, passing true only when no swipe refresh is
    // in progress.
    activityCallback.setPosition(getCurrentTabPosition());
    activityCallback.updateData(!mSwipeContainer.isRefreshing());
  }

  /**
   * Edit mode toggles only the actions button; setActionMode below toggles the pause/resume and
   * remove pair.
   */
  @Override public void setEditMode(boolean enabled) {
    if (enabled) {
      setupTextView(offerActions, R.style.TextNormal, true);
    } else {
      setupTextView(offerActions, R.style.TextGreyNormal, false);
    }
  }

  @Override public void setActionMode(boolean enabled) {
    if (enabled) {
      setupTextView(offerPause, R.style.TextBlueNormal, true);
      setupTextView(offerRemove, R.style.TextBlueNormal, true);
    } else {
      setupTextView(offerPause, R.style.TextGreyNormal, false);
      setupTextView(offerRemove, R.style.TextGreyNormal, false);
    }
  }

  private void setupTextView(TextView textView, int style, boolean switchable) {
    // Clickable and enabled both follow switchable, so a greyed button ignores taps as well as
    // looking inactive.
    textView.setClickable(switchable);
    textView.setEnabled(switchable);
    textView.setTextAppearance(getContext(), style);
  }

  @Override
  public void openOffer(Offer offer) {
    activityCallback.setPosition(getCurrentTabPosition());
    // The title depends on the type: only CARGOS gets the load title, and any other type gets the
    // transport title.
    if (offer.type.equals(Offer.Type.CARGOS)) {
      startActivity(OffersActivity.buildIntent(getContext(), offer.id, offer.type, false, getString(R.string.offer_detail_load_title)));
    } else {
      startActivity(OffersActivity.buildIntent(getContext(), offer.id, offer.type, false, getString(R.string.offer_detail_transport_title)));
    }
  }

  @Override
  public void offerClicked(Offer offer, int position) {//open offer details
    // The tab and item position are recorded before leaving, so the presenter can scroll back to
    // this row when data is shown again. The offer is sent to the detail screen as JSON made by
    // the host's Gson.
    activityCallback.setPosition(getCurrentTabPosition());
    getPresenter().setItemPosition(position);
    getActivity().startActivity(MyOfferDetailActivity.buildIntent(getContext(), ((OffersControlActivity) getActivity()).mGson.toJson(offer)));
    // The unseen-bid count is cleared locally and the row redrawn, so the row shows zero without a
    // reload.
    offer.bids.unseen = 0;
    mControlAdapter.updateItem(offer, position);
  }

  @Override public void scrollToPosition(int position) {
    mMyList.scrollToPosition(position);
  }

  @Override
  public void openDetails(String bidId, String offerId) {
    startActivity(ChatDetailsActivity.buildChatWithOfferIntent(getContext(), bidId, offerId));
  }

  @Override
  public void managerClicked(Offer offer) {//open messenger
    getPresenter().openMessenger(offer);
  }

  @Override public void showSuspendedView() {
    showToast(getString(R.string.offers_suspended));
  }

  @Override public void showDeletedView() {
    showToast(getString(R.string.offers_was_deleted));
  }

  @Override public void showResumedView() {
    showToast(getString(R.string.offers_resumed));
  }

  /**
   * Code passed to manageOffers from the pause/resume button; a confirmed removal uses 2 instead.
   */
  protected abstract int getAction();

  protected abstract OfferControlBasePresenter getPresenter();

  protected abstract String getPlaceholderText();

  protected abstract boolean actionVisibility();

  protected abstract String getActionText();

  /**
   * Tab index the host receives through setPosition.
   */
  protected abstract int getCurrentTabPosition();
}
