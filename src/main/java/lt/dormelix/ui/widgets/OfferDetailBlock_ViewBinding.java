/*
 * Looks up the thirty-two child views of an OfferDetailBlock by resource id under a source view
 * and writes them straight into the block's fields, which is why those fields are package-private
 * and live in this package. OfferDetailBlock.init reaches this class through
 * ButterKnife.bind(this) right after inflating its layout. Every setter of the block then works on
 * the views stored here. unbind reverses the assignments; after it, any block setter that touches
 * a cleared field throws a NullPointerException.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class OfferDetailBlock_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as spent.
   */
  private OfferDetailBlock target;

  /**
   * The block is its own search root, since init inflates the layout directly into it.
   */
  public OfferDetailBlock_ViewBinding(OfferDetailBlock target) {
    this(target, target);
  }

  /**
   * Every lookup runs here in field order. The first id that is absent or of another class throws
   * and stops the rest, leaving the block only partly bound.
   */
  public OfferDetailBlock_ViewBinding(OfferDetailBlock target, View source) {
    this.target = target;

    // R.id.container is also used by OfferBlock's binding; each binding searches only under its
    // own source.
    target.containerV = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerV'", LinearLayout.class);
    target.fromCountryFlagIV = Utils.findRequiredViewAsType(source, R.id.from_country_flag, "field 'fromCountryFlagIV'", ImageView.class);
    target.fromCountryTV = Utils.findRequiredViewAsType(source, R.id.from_country, "field 'fromCountryTV'", TextView.class);
    target.fromRegionTV = Utils.findRequiredViewAsType(source, R.id.from_region, "field 'fromRegionTV'", TextView.class);
    target.fromCityTV = Utils.findRequiredViewAsType(source, R.id.from_city, "field 'fromCityTV'", TextView.class);
    target.fromRadiusTV = Utils.findRequiredViewAsType(source, R.id.from_radius, "field 'fromRadiusTV'", TextView.class);
    target.fromDateTV = Utils.findRequiredViewAsType(source, R.id.from_date, "field 'fromDateTV'", TextView.class);
    target.toCountryFlagIV = Utils.findRequiredViewAsType(source, R.id.to_country_flag, "field 'toCountryFlagIV'", ImageView.class);
    target.toCountryTV = Utils.findRequiredViewAsType(source, R.id.to_country, "field 'toCountryTV'", TextView.class);
    target.toRegionTV = Utils.findRequiredViewAsType(source, R.id.to_region, "field 'toRegionTV'", TextView.class);
    target.toCityTV = Utils.findRequiredViewAsType(source, R.id.to_city, "field 'toCityTV'", TextView.class);
    target.toRadiusTV = Utils.findRequiredViewAsType(source, R.id.to_radius, "field 'toRadiusTV'", TextView.class);
    target.toDateTV = Utils.findRequiredViewAsType(source, R.id.to_date, "field 'toDateTV'", TextView.class);
    target.offerDistanceV = Utils.findRequiredViewAsType(source, R.id.offer_distance, "field 'offerDistanceV'", ImageText.class);
    target.offerLoadsTypeV = Utils.findRequiredViewAsType(source, R.id.loads_type, "field 'offerLoadsTypeV'", ImageText.class);
    target.offerTrailerTypeV = Utils.findRequiredViewAsType(source, R.id.trailer_type, "field 'offerTrailerTypeV'", ImageText.class);
    target.offerInfoV = Utils.findRequiredViewAsType(source, R.id.offer_info, "field 'offerInfoV'", ImageText.class);
    target.offerLoadingTypeV = Utils.findRequiredViewAsType(source, R.id.offer_loading_type, "field 'offerLoadingTypeV'", ImageText.class);
    target.offerCommentV = Utils.findRequiredViewAsType(source, R.id.offer_comment, "field 'offerCommentV'", ImageText.class);
    target.offerPrice = Utils.findRequiredViewAsType(source, R.id.offer_price, "field 'offerPrice'", ImageText.class);
    target.createDateV = Utils.findRequiredViewAsType(source, R.id.create_date, "field 'createDateV'", TextView.class);
    target.offerBoxes = Utils.findRequiredViewAsType(source, R.id.offer_boxes, "field 'offerBoxes'", ImageText.class);
    target.favoriteIconV = Utils.findRequiredViewAsType(source, R.id.favorite_icon, "field 'favoriteIconV'", ImageText.class);
    target.commentIconV = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'commentIconV'", ImageText.class);
    target.remainderIconV = Utils.findRequiredViewAsType(source, R.id.remainder_icon, "field 'remainderIconV'", ImageText.class);
    target.fakeIconV = Utils.findRequiredViewAsType(source, R.id.fake_icon, "field 'fakeIconV'", ImageText.class);
    target.bidIcon = Utils.findRequiredViewAsType(source, R.id.bid_icon, "field 'bidIcon'", ImageText.class);
    target.offerTemperature = Utils.findRequiredViewAsType(source, R.id.offer_temperature, "field 'offerTemperature'", ImageText.class);
    // The comment wrapper row, which setOfferCommentVisibility toggles as a whole.
    target.containerComment = Utils.findRequiredViewAsType(source, R.id.container_offer_comment, "field 'containerComment'", LinearLayout.class);
    target.translateIcon = Utils.findRequiredViewAsType(source, R.id.translate, "field 'translateIcon'", ImageButton.class);
    target.translation = Utils.findRequiredViewAsType(source, R.id.translation, "field 'translation'", TextView.class);
    // Bound empty here; rows are added and removed later by addDocument and clearDocuments.
    target.filesContainer = Utils.findRequiredViewAsType(source, R.id.files_container, "field 'filesContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the block's fields are.
    OfferDetailBlock target = this.target;
    // The first call leaves this.target null, so a repeated unbind throws here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference held in the block's fields; the block's own child list is not
    // changed.
    target.containerV = null;
    target.fromCountryFlagIV = null;
    target.fromCountryTV = null;
    target.fromRegionTV = null;
    target.fromCityTV = null;
    target.fromRadiusTV = null;
    target.fromDateTV = null;
    target.toCountryFlagIV = null;
    target.toCountryTV = null;
    target.toRegionTV = null;
    target.toCityTV = null;
    target.toRadiusTV = null;
    target.toDateTV = null;
    target.offerDistanceV = null;
    target.offerLoadsTypeV = null;
    target.offerTrailerTypeV = null;
    target.offerInfoV = null;
    target.offerLoadingTypeV = null;
    target.offerCommentV = null;
    target.offerPrice = null;
    target.createDateV = null;
    target.offerBoxes = null;
    target.favoriteIconV = null;
    target.commentIconV = null;
    target.remainderIconV = null;
    target.fakeIconV = null;
    target.bidIcon = null;
    target.offerTemperature = null;
    target.containerComment = null;
    target.translateIcon = null;
    target.translation = null;
    target.filesContainer = null;
  }
}
