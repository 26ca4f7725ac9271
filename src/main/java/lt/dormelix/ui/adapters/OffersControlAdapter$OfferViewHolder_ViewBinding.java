/*
 * Connects each view field of an OffersControlAdapter.OfferViewHolder to its child view in an
 * inflated offer item, and later releases those fields. The constructor looks up each field by
 * resource id under the source view and casts it to the field's declared type. unbind drops the
 * holder reference and sets each of those fields back to null. The pair must run in that order,
 * and unbind may run only once per instance.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

/**
 * Holds the one holder it filled so that unbind can reach the same fields later.
 */
public class OffersControlAdapter$OfferViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null here means the bindings were already
   * released.
   */
  private OffersControlAdapter.OfferViewHolder target;

  /**
   * source must be the root of the inflated item, with every id below present.
   * findRequiredViewAsType throws, naming the field from its description string, when an id is
   * missing or the view has another type, so the layout and the holder fields must stay in step.
   */
  public OffersControlAdapter$OfferViewHolder_ViewBinding(OffersControlAdapter.OfferViewHolder target,
      View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", CardView.class);
    target.shadeContainer = Utils.findRequiredViewAsType(source, R.id.shade_container, "field 'shadeContainer'", LinearLayout.class);
    // The field named listener receives a LinearLayout, the row's clickable area, and not a
    // callback object.
    target.listener = Utils.findRequiredViewAsType(source, R.id.listener_container, "field 'listener'", LinearLayout.class);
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
    target.toTimeTV = Utils.findRequiredViewAsType(source, R.id.to_time, "field 'toTimeTV'", TextView.class);
    target.offerCB = Utils.findRequiredViewAsType(source, R.id.check_offer, "field 'offerCB'", CheckBox.class);
    target.unseenTV = Utils.findRequiredViewAsType(source, R.id.unseen, "field 'unseenTV'", TextView.class);
    target.totalTV = Utils.findRequiredViewAsType(source, R.id.total, "field 'totalTV'", TextView.class);
    target.loadTypeTV = Utils.findRequiredViewAsType(source, R.id.load_type, "field 'loadTypeTV'", TextView.class);
    target.offerInfoTV = Utils.findRequiredViewAsType(source, R.id.offer_info, "field 'offerInfoTV'", TextView.class);
    target.trailerTypeTV = Utils.findRequiredViewAsType(source, R.id.trailer_type, "field 'trailerTypeTV'", TextView.class);
    target.userContainer = Utils.findRequiredViewAsType(source, R.id.user_container, "field 'userContainer'", LinearLayout.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_text, "field 'userName'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local first because this.target is cleared next, and the fields
    // below are still reached through the copy.
    OffersControlAdapter.OfferViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the holder with no references to the item's views.
    target.mContainer = null;
    target.shadeContainer = null;
    target.listener = null;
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
    target.toTimeTV = null;
    target.offerCB = null;
    target.unseenTV = null;
    target.totalTV = null;
    target.loadTypeTV = null;
    target.offerInfoTV = null;
    target.trailerTypeTV = null;
    target.userContainer = null;
    target.userImage = null;
    target.userName = null;
  }
}
