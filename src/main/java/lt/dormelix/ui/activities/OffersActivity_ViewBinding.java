/*
 * Connects OffersActivity's view fields to the widgets in its layout, and later disconnects them.
 * The constructor looks up each view by resource id under a source view and stores it on the
 * activity. By default the source view is the window's decor view. The options-more container also
 * gets a click listener that calls setOptions. unbind nulls every bound field and detaches that
 * listener. Each binding object can be unbound once.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CheckboxTitle;
import lt.dormelix.ui.widgets.OfferBlock;
import lt.dormelix.ui.widgets.OfferEditBlock;

public class OffersActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private OffersActivity target;

  /**
   * Keeps the options-more container, because unbind nulls the activity's field for it before
   * removing the click listener.
   */
  private View view7f080341;

  /**
   * Looks up views in the whole window, so the activity's content view must already be set.
   * Otherwise every required lookup fails.
   */
  public OffersActivity_ViewBinding(OffersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public OffersActivity_ViewBinding(final OffersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is not found or the view is
    // not of the given class. The description string names the field in that error. The first
    // failure stops the constructor, and fields bound before it stay set.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageButton.class);
    target.mAdditionalFromContainer = Utils.findRequiredViewAsType(source, R.id.additional_from_container, "field 'mAdditionalFromContainer'", LinearLayout.class);
    target.mAdditionalToContainer = Utils.findRequiredViewAsType(source, R.id.additional_to_container, "field 'mAdditionalToContainer'", LinearLayout.class);
    target.mLoadingDatesV = Utils.findRequiredViewAsType(source, R.id.loading_dates, "field 'mLoadingDatesV'", OfferBlock.class);
    target.mUnloadingDatesV = Utils.findRequiredViewAsType(source, R.id.unloading_dates, "field 'mUnloadingDatesV'", OfferBlock.class);
    target.trailerTypeV = Utils.findRequiredViewAsType(source, R.id.body_type, "field 'trailerTypeV'", OfferBlock.class);
    target.trailerTypeConsiderV = Utils.findRequiredViewAsType(source, R.id.body_type_consider, "field 'trailerTypeConsiderV'", CheckboxTitle.class);
    target.loadTypeTransportV = Utils.findRequiredViewAsType(source, R.id.body_type_auto, "field 'loadTypeTransportV'", OfferBlock.class);
    target.mAutoCountV = Utils.findRequiredViewAsType(source, R.id.body_type_auto_count, "field 'mAutoCountV'", OfferBlock.class);
    target.loadingTypeV = Utils.findRequiredViewAsType(source, R.id.loading_type, "field 'loadingTypeV'", OfferBlock.class);
    target.loadTypeV = Utils.findRequiredViewAsType(source, R.id.load_type, "field 'loadTypeV'", OfferBlock.class);
    target.volumeV = Utils.findRequiredViewAsType(source, R.id.volume, "field 'volumeV'", OfferBlock.class);
    target.weightV = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weightV'", OfferBlock.class);
    target.mBoxesV = Utils.findRequiredViewAsType(source, R.id.boxes, "field 'mBoxesV'", OfferBlock.class);
    target.mBoxLoad = Utils.findRequiredViewAsType(source, R.id.box_load, "field 'mBoxLoad'", OfferBlock.class);
    target.palletV = Utils.findRequiredViewAsType(source, R.id.pallet, "field 'palletV'", OfferBlock.class);
    target.ldmV = Utils.findRequiredViewAsType(source, R.id.ldm, "field 'ldmV'", OfferBlock.class);
    target.temperatureV = Utils.findRequiredViewAsType(source, R.id.temperature, "field 'temperatureV'", OfferBlock.class);
    // Fetched once as a plain View so the same instance serves both the typed field and the click
    // listener. The description names the field and the method, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.options_container_more, "field 'optionsContainerMoreV' and method 'setOptions'");
    target.optionsContainerMoreV = Utils.castView(view, R.id.options_container_more, "field 'optionsContainerMoreV'", LinearLayout.class);
    view7f080341 = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a fast
    // double tap calls setOptions only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOptions();
      }
    });
    target.optionsV = Utils.findRequiredViewAsType(source, R.id.options_text, "field 'optionsV'", TextView.class);
    target.optionsImageV = Utils.findRequiredViewAsType(source, R.id.options_image, "field 'optionsImageV'", ImageView.class);
    target.templateSaveV = Utils.findRequiredViewAsType(source, R.id.template_save, "field 'templateSaveV'", OfferEditBlock.class);
    target.mSpecialPlacementV = Utils.findRequiredViewAsType(source, R.id.special_placement, "field 'mSpecialPlacementV'", OfferEditBlock.class);
    target.contactPersonV = Utils.findRequiredViewAsType(source, R.id.contact_person, "field 'contactPersonV'", OfferBlock.class);
    target.bidRequestV = Utils.findRequiredViewAsType(source, R.id.bid_request, "field 'bidRequestV'", OfferBlock.class);
    target.mCommentV = Utils.findRequiredViewAsType(source, R.id.offer_comment, "field 'mCommentV'", OfferBlock.class);
    target.mPriseV = Utils.findRequiredViewAsType(source, R.id.offer_price, "field 'mPriseV'", OfferBlock.class);
    target.mSuitableOffersV = Utils.findRequiredViewAsType(source, R.id.suitable_offers, "field 'mSuitableOffersV'", OfferBlock.class);
    target.mPaymentTypeV = Utils.findRequiredViewAsType(source, R.id.payment_type, "field 'mPaymentTypeV'", OfferBlock.class);
    target.mSearchFilterV = Utils.findRequiredViewAsType(source, R.id.search_filter, "field 'mSearchFilterV'", OfferBlock.class);
    target.mButtonCancel = Utils.findRequiredViewAsType(source, R.id.but_cancel, "field 'mButtonCancel'", Button.class);
    target.mButtonSearch = Utils.findRequiredViewAsType(source, R.id.but_search, "field 'mButtonSearch'", Button.class);
    target.optionsContainerV = Utils.findRequiredViewAsType(source, R.id.options_container, "field 'optionsContainerV'", LinearLayout.class);
    target.mainContainerV = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainerV'", LinearLayout.class);
    // Bound as a plain View, with no class check.
    target.commentDivider = Utils.findRequiredView(source, R.id.comment_divider, "field 'commentDivider'");
    target.reverse = Utils.findRequiredViewAsType(source, R.id.reverse, "field 'reverse'", ImageButton.class);
  }

  @Override
  public void unbind() {
    OffersActivity target = this.target;
    // A second unbind throws instead of doing nothing. Clearing target right after this check
    // marks the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its old views. Any later access fails
    // with a NullPointerException instead of touching a stale widget.
    target.mToolbar = null;
    target.menu = null;
    target.mAdditionalFromContainer = null;
    target.mAdditionalToContainer = null;
    target.mLoadingDatesV = null;
    target.mUnloadingDatesV = null;
    target.trailerTypeV = null;
    target.trailerTypeConsiderV = null;
    target.loadTypeTransportV = null;
    target.mAutoCountV = null;
    target.loadingTypeV = null;
    target.loadTypeV = null;
    target.volumeV = null;
    target.weightV = null;
    target.mBoxesV = null;
    target.mBoxLoad = null;
    target.palletV = null;
    target.ldmV = null;
    target.temperatureV = null;
    target.optionsContainerMoreV = null;
    target.optionsV = null;
    target.optionsImageV = null;
    target.templateSaveV = null;
    target.mSpecialPlacementV = null;
    target.contactPersonV = null;
    target.bidRequestV = null;
    target.mCommentV = null;
    target.mPriseV = null;
    target.mSuitableOffersV = null;
    target.mPaymentTypeV = null;
    target.mSearchFilterV = null;
    target.mButtonCancel = null;
    target.mButtonSearch = null;
    target.optionsContainerV = null;
    target.mainContainerV = null;
    target.commentDivider = null;
    target.reverse = null;

    // Goes through the kept reference because target.optionsContainerMoreV is already null at this
    // point.
    view7f080341.setOnClickListener(null);
    view7f080341 = null;
  }
}
