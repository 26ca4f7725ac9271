/*
 * Looks up the children of an OfferSearchBlock by id under a source view and writes each one into
 * a field of the target; unbind clears them all. Lookups run top to bottom, and the first missing
 * or mistyped view throws, leaving earlier fields assigned and later ones untouched. Because the
 * constructor writes the fields directly, each must be non-private and non-final in
 * OfferSearchBlock, which is in this same package. The instance holds the only reference to the
 * target, and unbind drops it before nulling the fields.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class OfferSearchBlock_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a repeated call.
   */
  private OfferSearchBlock target;

  /**
   * The single-argument form searches the target view itself, so the block's children must sit
   * under that view.
   */
  public OfferSearchBlock_ViewBinding(OfferSearchBlock target) {
    this(target, target);
  }

  /**
   * A separate source lets the lookups search a view other than the one whose fields are written.
   * findViewById on it returns the first match if an id occurs more than once beneath it.
   */
  public OfferSearchBlock_ViewBinding(OfferSearchBlock target, View source) {
    this.target = target;

    // Field names need not match ids: container goes to containerV, and several more below differ.
    // When tracing a field back to the layout, search by the id, not the field name.
    target.containerV = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerV'", LinearLayout.class);
    // The from and to views are looked up in two parallel runs of flag, country, region, city,
    // date and time, and each from view has the same view type as its to partner.
    target.fromCountryFlagIV = Utils.findRequiredViewAsType(source, R.id.from_country_flag, "field 'fromCountryFlagIV'", ImageView.class);
    target.fromCountryTV = Utils.findRequiredViewAsType(source, R.id.from_country, "field 'fromCountryTV'", TextView.class);
    target.fromRegionTV = Utils.findRequiredViewAsType(source, R.id.from_region, "field 'fromRegionTV'", TextView.class);
    target.fromCityTV = Utils.findRequiredViewAsType(source, R.id.from_city, "field 'fromCityTV'", TextView.class);
    target.fromDateTV = Utils.findRequiredViewAsType(source, R.id.from_date, "field 'fromDateTV'", TextView.class);
    target.fromTimeTV = Utils.findRequiredViewAsType(source, R.id.from_time, "field 'fromTimeTV'", TextView.class);
    target.toCountryFlagIV = Utils.findRequiredViewAsType(source, R.id.to_country_flag, "field 'toCountryFlagIV'", ImageView.class);
    target.toCountryTV = Utils.findRequiredViewAsType(source, R.id.to_country, "field 'toCountryTV'", TextView.class);
    target.toRegionTV = Utils.findRequiredViewAsType(source, R.id.to_region, "field 'toRegionTV'", TextView.class);
    target.toCityTV = Utils.findRequiredViewAsType(source, R.id.to_city, "field 'toCityTV'", TextView.class);
    target.toDateTV = Utils.findRequiredViewAsType(source, R.id.to_date, "field 'toDateTV'", TextView.class);
    target.toTimeTV = Utils.findRequiredViewAsType(source, R.id.to_time, "field 'toTimeTV'", TextView.class);
    // trailer_type goes to trailerTypesV and loadings_type, further down, to loadingsTypes; both
    // are single TextViews.
    target.trailerTypesV = Utils.findRequiredViewAsType(source, R.id.trailer_type, "field 'trailerTypesV'", TextView.class);
    target.loadType = Utils.findRequiredViewAsType(source, R.id.load_type, "field 'loadType'", TextView.class);
    target.offerInfoV = Utils.findRequiredViewAsType(source, R.id.offer_info, "field 'offerInfoV'", TextView.class);
    target.cargoScale = Utils.findRequiredViewAsType(source, R.id.offer_cargo_scale, "field 'cargoScale'", TextView.class);
    target.boxesCount = Utils.findRequiredViewAsType(source, R.id.offer_boxes_count, "field 'boxesCount'", TextView.class);
    target.boxesInfoContainer = Utils.findRequiredViewAsType(source, R.id.offer_boxes_info_container, "field 'boxesInfoContainer'", LinearLayout.class);
    // The bare id action maps to offerActionV, a TextView.
    target.offerActionV = Utils.findRequiredViewAsType(source, R.id.action, "field 'offerActionV'", TextView.class);
    target.temperatureIcon = Utils.findRequiredViewAsType(source, R.id.temperature_icon, "field 'temperatureIcon'", ImageView.class);
    target.loadingsTypes = Utils.findRequiredViewAsType(source, R.id.loadings_type, "field 'loadingsTypes'", TextView.class);
    target.offerPriceV = Utils.findRequiredViewAsType(source, R.id.offer_price, "field 'offerPriceV'", TextView.class);
    target.userNameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameV'", TextView.class);
    target.companyNameV = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyNameV'", TextView.class);
    target.createDateV = Utils.findRequiredViewAsType(source, R.id.create_date, "field 'createDateV'", TextView.class);
    // The run from favorite_icon to block_company_icon is all ImageViews. Note the mismatches
    // visibility_icon to eyeIconV and chevron_icon to openIconV.
    target.favoriteIconV = Utils.findRequiredViewAsType(source, R.id.favorite_icon, "field 'favoriteIconV'", ImageView.class);
    target.remainderIconV = Utils.findRequiredViewAsType(source, R.id.remainder_icon, "field 'remainderIconV'", ImageView.class);
    target.fakeIconV = Utils.findRequiredViewAsType(source, R.id.fake_icon, "field 'fakeIconV'", ImageView.class);
    target.eyeIconV = Utils.findRequiredViewAsType(source, R.id.visibility_icon, "field 'eyeIconV'", ImageView.class);
    target.bidIconV = Utils.findRequiredViewAsType(source, R.id.bid_icon, "field 'bidIconV'", ImageView.class);
    target.importIconV = Utils.findRequiredViewAsType(source, R.id.import_icon, "field 'importIconV'", ImageView.class);
    target.imageFlagV = Utils.findRequiredViewAsType(source, R.id.image_flag, "field 'imageFlagV'", ImageView.class);
    target.messageIconV = Utils.findRequiredViewAsType(source, R.id.message_icon, "field 'messageIconV'", ImageView.class);
    target.todayIconV = Utils.findRequiredViewAsType(source, R.id.today_icon, "field 'todayIconV'", ImageView.class);
    target.openIconV = Utils.findRequiredViewAsType(source, R.id.chevron_icon, "field 'openIconV'", ImageView.class);
    target.blockComanyV = Utils.findRequiredViewAsType(source, R.id.block_company_icon, "field 'blockComanyV'", ImageView.class);
    // The two radius views are looked up to before from, the reverse of the earlier order. The
    // order matters only for which fields stay unassigned when a lookup throws.
    target.toRadiusTV = Utils.findRequiredViewAsType(source, R.id.to_radius, "field 'toRadiusTV'", TextView.class);
    target.fromRadiusTV = Utils.findRequiredViewAsType(source, R.id.from_radius, "field 'fromRadiusTV'", TextView.class);
    // VerticalProgressBar resolves without an import, so it is a class in this package. A view of
    // any other class under these ids makes the lookup throw.
    target.imageProgressNegative = Utils.findRequiredViewAsType(source, R.id.image_progress_negative, "field 'imageProgressNegative'", VerticalProgressBar.class);
    target.imageProgressPositive = Utils.findRequiredViewAsType(source, R.id.image_progress_positive, "field 'imageProgressPositive'", VerticalProgressBar.class);
    target.progressContainerLL = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainerLL'", LinearLayout.class);
    target.imageShield = Utils.findRequiredViewAsType(source, R.id.image_shield, "field 'imageShield'", ImageView.class);
    target.userContainerLL = Utils.findRequiredViewAsType(source, R.id.user_container, "field 'userContainerLL'", LinearLayout.class);
    target.companyContainerLL = Utils.findRequiredViewAsType(source, R.id.company_container, "field 'companyContainerLL'", LinearLayout.class);
    target.userNameContainerLL = Utils.findRequiredViewAsType(source, R.id.user_name_container, "field 'userNameContainerLL'", LinearLayout.class);
    // actionContainerLL is a RelativeLayout despite its suffix, so its children carry
    // RelativeLayout.LayoutParams.
    target.actionContainerLL = Utils.findRequiredViewAsType(source, R.id.action_container, "field 'actionContainerLL'", RelativeLayout.class);
    target.allActionContainerLL = Utils.findRequiredViewAsType(source, R.id.all_action_container, "field 'allActionContainerLL'", LinearLayout.class);
    target.containerComment = Utils.findRequiredViewAsType(source, R.id.container_offer_comment, "field 'containerComment'", LinearLayout.class);
    // The id translate binds an ImageButton named translateIcon; translation, the next id, is a
    // separate TextView.
    target.translateIcon = Utils.findRequiredViewAsType(source, R.id.translate, "field 'translateIcon'", ImageButton.class);
    target.translation = Utils.findRequiredViewAsType(source, R.id.translation, "field 'translation'", TextView.class);
    target.offerComment = Utils.findRequiredViewAsType(source, R.id.offer_comment, "field 'offerComment'", TextView.class);
    target.offerDistanceV = Utils.findRequiredViewAsType(source, R.id.offer_distance, "field 'offerDistanceV'", TextView.class);
    // The only untyped lookup: no class check is made, so any view with the divider id is
    // accepted, and dividerV can be typed no narrower than View.
    target.dividerV = Utils.findRequiredView(source, R.id.divider, "field 'dividerV'");
    // containerPriceDate and, below, managerContainer and containerFilesDate are RelativeLayouts,
    // unlike most containers here.
    target.containerPriceDate = Utils.findRequiredViewAsType(source, R.id.container_price_date, "field 'containerPriceDate'", RelativeLayout.class);
    target.topContainerDate = Utils.findRequiredViewAsType(source, R.id.top_container_date, "field 'topContainerDate'", LinearLayout.class);
    target.topTodayIcon = Utils.findRequiredViewAsType(source, R.id.top_today_icon, "field 'topTodayIcon'", ImageView.class);
    target.topCreateDate = Utils.findRequiredViewAsType(source, R.id.top_create_date, "field 'topCreateDate'", TextView.class);
    target.managerContainer = Utils.findRequiredViewAsType(source, R.id.manager_container, "field 'managerContainer'", RelativeLayout.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ImageView.class);
    target.managerName = Utils.findRequiredViewAsType(source, R.id.manager_name, "field 'managerName'", TextView.class);
    target.managerCompany = Utils.findRequiredViewAsType(source, R.id.manager_company, "field 'managerCompany'", TextView.class);
    target.clientsContainer = Utils.findRequiredViewAsType(source, R.id.clients_container, "field 'clientsContainer'", LinearLayout.class);
    target.clientsText = Utils.findRequiredViewAsType(source, R.id.clients_text, "field 'clientsText'", TextView.class);
    // One of two Button fields; userContact at the end is the other.
    target.clientsActionButton = Utils.findRequiredViewAsType(source, R.id.clients_action_button, "field 'clientsActionButton'", Button.class);
    target.clientsCustomer = Utils.findRequiredViewAsType(source, R.id.clients_customer, "field 'clientsCustomer'", TextView.class);
    target.delayContainer = Utils.findRequiredViewAsType(source, R.id.delay_container, "field 'delayContainer'", LinearLayout.class);
    target.delayTime = Utils.findRequiredViewAsType(source, R.id.delay_time, "field 'delayTime'", TextView.class);
    target.delayCertificates = Utils.findRequiredViewAsType(source, R.id.delay_certificates, "field 'delayCertificates'", TextView.class);
    target.certificateContainer = Utils.findRequiredViewAsType(source, R.id.certificate_container, "field 'certificateContainer'", LinearLayout.class);
    target.mTransportCertificateV = Utils.findRequiredViewAsType(source, R.id.transport_certificate, "field 'mTransportCertificateV'", ImageView.class);
    // expedition_certificate binds to mForwarderCertificateV, another id whose name differs from
    // its field.
    target.mForwarderCertificateV = Utils.findRequiredViewAsType(source, R.id.expedition_certificate, "field 'mForwarderCertificateV'", ImageView.class);
    target.typeImageUp = Utils.findRequiredViewAsType(source, R.id.type_image_up, "field 'typeImageUp'", ImageView.class);
    target.typeImageDown = Utils.findRequiredViewAsType(source, R.id.type_image_down, "field 'typeImageDown'", ImageView.class);
    target.fromPlace = Utils.findRequiredViewAsType(source, R.id.from_place, "field 'fromPlace'", TextView.class);
    target.toPlace = Utils.findRequiredViewAsType(source, R.id.to_place, "field 'toPlace'", TextView.class);
    // The field keeps its underscore name containers_LL, while the id is containers_ll.
    target.containers_LL = Utils.findRequiredViewAsType(source, R.id.containers_ll, "field 'containers_LL'", LinearLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // files_container_on_date goes to filesContainerInDate, while files_container goes to
    // filesContainer below; they are separate views.
    target.filesContainerInDate = Utils.findRequiredViewAsType(source, R.id.files_container_on_date, "field 'filesContainerInDate'", LinearLayout.class);
    target.containerFilesDate = Utils.findRequiredViewAsType(source, R.id.container_files_and_date, "field 'containerFilesDate'", RelativeLayout.class);
    target.todayFilesIcon = Utils.findRequiredViewAsType(source, R.id.today_files_icon, "field 'todayFilesIcon'", ImageView.class);
    target.createFilesDate = Utils.findRequiredViewAsType(source, R.id.create_files_date, "field 'createFilesDate'", TextView.class);
    target.filesContainer = Utils.findRequiredViewAsType(source, R.id.files_container, "field 'filesContainer'", LinearLayout.class);
    // The last lookup: reaching the end of the constructor means all 84 fields are set.
    target.userContact = Utils.findRequiredViewAsType(source, R.id.user_contact, "field 'userContact'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local so the fields can still be cleared after the instance field
    // is nulled.
    OfferSearchBlock target = this.target;
    // A second call finds null here and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field the constructor set, in the same order. Any access through these fields
    // afterwards gives null.
    target.containerV = null;
    target.fromCountryFlagIV = null;
    target.fromCountryTV = null;
    target.fromRegionTV = null;
    target.fromCityTV = null;
    target.fromDateTV = null;
    target.fromTimeTV = null;
    target.toCountryFlagIV = null;
    target.toCountryTV = null;
    target.toRegionTV = null;
    target.toCityTV = null;
    target.toDateTV = null;
    target.toTimeTV = null;
    target.trailerTypesV = null;
    target.loadType = null;
    target.offerInfoV = null;
    target.cargoScale = null;
    target.boxesCount = null;
    target.boxesInfoContainer = null;
    target.offerActionV = null;
    target.temperatureIcon = null;
    target.loadingsTypes = null;
    target.offerPriceV = null;
    target.userNameV = null;
    target.companyNameV = null;
    target.createDateV = null;
    target.favoriteIconV = null;
    target.remainderIconV = null;
    target.fakeIconV = null;
    target.eyeIconV = null;
    target.bidIconV = null;
    target.importIconV = null;
    target.imageFlagV = null;
    target.messageIconV = null;
    target.todayIconV = null;
    target.openIconV = null;
    target.blockComanyV = null;
    target.toRadiusTV = null;
    target.fromRadiusTV = null;
    target.imageProgressNegative = null;
    target.imageProgressPositive = null;
    target.progressContainerLL = null;
    target.imageShield = null;
    target.userContainerLL = null;
    target.companyContainerLL = null;
    target.userNameContainerLL = null;
    target.actionContainerLL = null;
    target.allActionContainerLL = null;
    target.containerComment = null;
    target.translateIcon = null;
    target.translation = null;
    target.offerComment = null;
    target.offerDistanceV = null;
    target.dividerV = null;
    target.containerPriceDate = null;
    target.topContainerDate = null;
    target.topTodayIcon = null;
    target.topCreateDate = null;
    target.managerContainer = null;
    target.userImage = null;
    target.managerName = null;
    target.managerCompany = null;
    target.clientsContainer = null;
    target.clientsText = null;
    target.clientsActionButton = null;
    target.clientsCustomer = null;
    target.delayContainer = null;
    target.delayTime = null;
    target.delayCertificates = null;
    target.certificateContainer = null;
    target.mTransportCertificateV = null;
    target.mForwarderCertificateV = null;
    target.typeImageUp = null;
    target.typeImageDown = null;
    target.fromPlace = null;
    target.toPlace = null;
    target.containers_LL = null;
    target.price = null;
    target.filesContainerInDate = null;
    target.containerFilesDate = null;
    target.todayFilesIcon = null;
    target.createFilesDate = null;
    target.filesContainer = null;
    // After this the binding holds no reference to the block or its children.
    target.userContact = null;
  }
}
