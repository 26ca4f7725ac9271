/*
 * A compound LinearLayout that shows one freight offer as a card: inflating its layout in init
 * binds every view field, and the many setters then fill in or hide single parts of the card.
 * setupOfferBlock takes a ChatRecord and routes its fields through those setters: background
 * colour, route, dates and time ranges, trailer, cargo and notes lines, type icon, places,
 * containers, price, attached files and boxes. setupActionBlock fills the row of status icons from
 * the same record. Some views are shared by several setters (the price/date area, the message
 * icon, the two type images), so the last call wins, and setTypeImage reads the visibility of the
 * action row, so the footer setup must run before setupOfferBlock.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Joiner;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.Box;
import lt.dormelix.entities.ChatRecord;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.Region;
import lt.dormelix.ui.dialogs.WebViewActivity;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.GeneratorFileUrl;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.utils.StringsUtil;

public class OfferSearchBlock extends LinearLayout {
    @BindView(R.id.container)
    LinearLayout containerV;

    @BindView(R.id.offer_distance)
    TextView offerDistanceV;

    @BindView(R.id.from_country_flag)
    ImageView fromCountryFlagIV;

    @BindView(R.id.from_region)
    TextView fromRegionTV;

    @BindView(R.id.from_country)
    TextView fromCountryTV;

    @BindView(R.id.from_city)
    TextView fromCityTV;

    @BindView(R.id.from_date)
    TextView fromDateTV;

    @BindView(R.id.from_time)
    TextView fromTimeTV;

    @BindView(R.id.to_country_flag)
    ImageView toCountryFlagIV;

    @BindView(R.id.to_region)
    TextView toRegionTV;

    @BindView(R.id.to_country)
    TextView toCountryTV;

    @BindView(R.id.to_city)
    TextView toCityTV;

    @BindView(R.id.to_date)
    TextView toDateTV;

    @BindView(R.id.to_time)
    TextView toTimeTV;

    @BindView(R.id.trailer_type)
    TextView trailerTypesV;

    @BindView(R.id.offer_info)
    TextView offerInfoV;

    @BindView(R.id.loadings_type)
    TextView loadingsTypes;

    @BindView(R.id.temperature_icon)
    ImageView temperatureIcon;

    @BindView(R.id.load_type)
    TextView loadType;

    @BindView(R.id.offer_comment)
    TextView offerComment;

    @BindView(R.id.offer_price)
    TextView offerPriceV;

    @BindView(R.id.from_place)
    TextView fromPlace;

    @BindView(R.id.to_place)
    TextView toPlace;

    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.top_container_date)
    LinearLayout topContainerDate;

    @BindView(R.id.top_create_date)
    TextView topCreateDate;

    @BindView(R.id.top_today_icon)
    ImageView topTodayIcon;

    @BindView(R.id.create_date)
    TextView createDateV;

    @BindView(R.id.container_price_date)
    RelativeLayout containerPriceDate;

    @BindView(R.id.manager_container)
    RelativeLayout managerContainer;

    @BindView(R.id.manager_name)
    TextView managerName;

    @BindView(R.id.manager_company)
    TextView managerCompany;

    @BindView(R.id.image_shield)
    ImageView imageShield;

    @BindView(R.id.image_flag)
    ImageView imageFlagV;

    @BindView(R.id.progress_container)
    LinearLayout progressContainerLL;

    @BindView(R.id.image_progress_negative)
    VerticalProgressBar imageProgressNegative;

    @BindView(R.id.image_progress_positive)
    VerticalProgressBar imageProgressPositive;

    @BindView(R.id.container_files_and_date)
    RelativeLayout containerFilesDate;

    @BindView(R.id.today_files_icon)
    ImageView todayFilesIcon;

    @BindView(R.id.files_container)
    LinearLayout filesContainer;

    @BindView(R.id.files_container_on_date)
    LinearLayout filesContainerInDate;

    @BindView(R.id.create_files_date)
    TextView createFilesDate;

    @BindView(R.id.user_container)
    LinearLayout userContainerLL;

    @BindView(R.id.user_name_container)
    LinearLayout userNameContainerLL;

    @BindView(R.id.user_name)
    TextView userNameV;

    @BindView(R.id.company_container)
    LinearLayout companyContainerLL;

    @BindView(R.id.company_name)
    TextView companyNameV;

    @BindView(R.id.fake_icon)
    ImageView fakeIconV;

    @BindView(R.id.favorite_icon)
    ImageView favoriteIconV;

    @BindView(R.id.visibility_icon)
    ImageView eyeIconV;

    @BindView(R.id.bid_icon)
    ImageView bidIconV;

    @BindView(R.id.remainder_icon)
    ImageView remainderIconV;

    @BindView(R.id.all_action_container)
    LinearLayout allActionContainerLL;

    @BindView(R.id.action_container)
    RelativeLayout actionContainerLL;

    @BindView(R.id.block_company_icon)
    ImageView blockComanyV;

    @BindView(R.id.action)
    TextView offerActionV;

    @BindView(R.id.expedition_certificate)
    ImageView mForwarderCertificateV;

    @BindView(R.id.transport_certificate)
    ImageView mTransportCertificateV;

    @BindView(R.id.certificate_container)
    LinearLayout certificateContainer;

    @BindView(R.id.clients_container)
    LinearLayout clientsContainer;

    @BindView(R.id.clients_customer)
    TextView clientsCustomer;

    @BindView(R.id.clients_text)
    TextView clientsText;

    @BindView(R.id.clients_action_button)
    Button clientsActionButton;

    @BindView(R.id.user_image)
    ImageView userImage;

    @BindView(R.id.chevron_icon)
    ImageView openIconV;

    @BindView(R.id.import_icon)
    ImageView importIconV;

    @BindView(R.id.user_contact)
    Button userContact;

    @BindView(R.id.today_icon)
    ImageView todayIconV;

    @BindView(R.id.delay_container)
    LinearLayout delayContainer;

    @BindView(R.id.delay_time)
    TextView delayTime;

    @BindView(R.id.delay_certificates)
    TextView delayCertificates;

    @BindView(R.id.message_icon)
    ImageView messageIconV;

    @BindView(R.id.divider)
    View dividerV;


    @BindView(R.id.translation)
    TextView translation;

    @BindView(R.id.translate)
    ImageButton translateIcon;

    @BindView(R.id.container_offer_comment)
    LinearLayout containerComment;

    @BindView(R.id.type_image_up)
    ImageView typeImageUp;

    @BindView(R.id.type_image_down)
    ImageView typeImageDown;
    @BindView(R.id.offer_boxes_count)
    TextView boxesCount;

    @BindView(R.id.offer_boxes_info_container)
    LinearLayout boxesInfoContainer;

    @BindView(R.id.offer_cargo_scale)
    TextView cargoScale;

    @BindView(R.id.to_radius)
    TextView toRadiusTV;

    @BindView(R.id.containers_ll)
    LinearLayout containers_LL;

    @BindView(R.id.from_radius)
    TextView fromRadiusTV;

    /**
     * Format for a time range: the two formatted times joined by " - " inside bold tags, filled by
     * String.format in setupOfferBlock.
     */
    private final String MULTIPLE_PATTERN = "<b>%s - %s</b>";
    /**
     * Fallback text used wherever a null value would otherwise be passed to setText, so such views
     * show empty text.
     */
    private String EMPTY = "";

    public OfferSearchBlock(Context context) {
        super(context);
        init(null);
    }

    public OfferSearchBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public OfferSearchBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The layout is inflated straight into this view, and only then can ButterKnife find the
        // ids; every @BindView field stays null until bind runs, so no setter may be called before
        // the constructor finishes.
        inflate(getContext(), R.layout.widget_offer_search, this);
        ButterKnife.bind(this);
    }

    public void setOfferDistanceText(String distance) {
        offerDistanceV.setText(distance);
    }

    public void setOfferDistanceVisibility(int visibility) {
        offerDistanceV.setVisibility(visibility);
    }

    public void setContainerBackground(Drawable background) {
        containerV.setBackground(background);
    }

    public void setFromCountryFlag(int flag) {
        fromCountryFlagIV.setImageResource(flag);
    }

    /**
     * Shows the flag view as well as setting its image, so a flag hidden earlier by
     * hideCompanyFlag reappears here.
     */
    public void setCompanyFlag(int flag) {
        imageFlagV.setVisibility(VISIBLE);
        imageFlagV.setImageResource(flag);
    }

    public void hideCompanyFlag() {
        imageFlagV.setVisibility(GONE);
    }

    /**
     * Picks the online or offline chat drawable; whether the icon is shown at all is controlled
     * separately by setMessageVisibility and setActionVisibility.
     */
    public void setMessageIcon(boolean online) {
        messageIconV.setImageResource(online ? R.drawable.chat_online : R.drawable.chat_offline);
    }

    public void setMessageVisibility(boolean visible) {
        messageIconV.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setNegativeRating(float rating) {
        imageProgressNegative.setProgress(rating);
    }

    public void setPositiveRating(float rating) {
        imageProgressPositive.setProgress(rating);
    }

    public void showRating(boolean show) {
        progressContainerLL.setVisibility(show ? VISIBLE : GONE);
    }

    public void showCompanyCertificateVisibility(boolean show) {
        imageShield.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * isShield takes precedence over the account type. For any type other than FORWARDER or
     * TRANSPORT with isShield false, the image is left as it was. Visibility is set separately by
     * showCompanyCertificateVisibility.
     */
    public void showCompanyCertificate(Account.Type type, boolean isShield) {
        if (isShield) {
            imageShield.setImageResource(R.drawable.two_shields);
        } else {
            if (type.equals(Account.Type.FORWARDER)) {
                imageShield.setImageResource(R.drawable.orange_shield);
            } else if (type.equals(Account.Type.TRANSPORT)) {
                imageShield.setImageResource(R.drawable.blue_shiled);
            }
        }
    }

    public void setFromCountryName(String countryName) {
        fromCountryTV.setText(countryName != null ? countryName : EMPTY);
    }

    public void setToCountryFlag(int flag) {
        toCountryFlagIV.setImageResource(flag);
    }

    public void setToCountryName(String countryName) {
        toCountryTV.setText(countryName != null ? countryName : EMPTY);
    }

    public void setFromRegionName(String regionName) {
        fromRegionTV.setText(regionName != null ? regionName : EMPTY);
    }

    /**
     * Spanned overload, so text that already carries styling reaches the TextView without being
     * turned back into a plain String.
     */
    public void setFromRegionName(Spanned regionName) {
        fromRegionTV.setText(regionName != null ? regionName : EMPTY);
    }

    /**
     * Zero means no radius and clears the text, though the view's visibility is left untouched.
     * For example, 50 passes "50" into the value_plus_radius format string.
     */
    public void setFromRadius(int fromRadius) {
        fromRadiusTV.setText(fromRadius != 0 ? getContext().getString(R.string.value_plus_radius, String.valueOf(fromRadius)) : EMPTY);
    }

    public void setToRadius(int toRadius) {
        toRadiusTV.setText(toRadius != 0 ? getContext().getString(R.string.value_plus_radius, String.valueOf(toRadius)) : EMPTY);
    }

    /**
     * Wraps the region name in <strong> with a space on each side and parses it as HTML, so the
     * name renders bold; a null region gives empty text.
     */
    public void setFromRegionName(Region fromRegion) {
        fromRegionTV.setText(Html.fromHtml(fromRegion != null ? "<strong> " + fromRegion.name + " </strong>" : EMPTY));
    }

    public void setToRegionName(Region toRegion) {
        toRegionTV.setText(Html.fromHtml(toRegion != null ? "<strong> " + toRegion.name + " </strong>" : EMPTY));
    }

    /**
     * Same bold markup as the Region overload but from a raw string; null clears the text with a
     * literal empty string instead of EMPTY.
     */
    public void setFromRegionText(String fromRegion) {
        if (fromRegion != null) {
            fromRegionTV.setText(Html.fromHtml("<strong> " + fromRegion + " </strong>"));
        } else {
            fromRegionTV.setText("");
        }
    }

    public void setToRegionText(String toRegion) {
        if (toRegion != null) {
            toRegionTV.setText(Html.fromHtml("<strong> " + toRegion + " </strong>"));
        } else {
            toRegionTV.setText("");
        }
    }

    public void setToRegionName(String toRegionName) {
        toRegionTV.setText(toRegionName != null ? toRegionName : EMPTY);
    }

    public void setToRegionName(Spanned toRegionName) {
        toRegionTV.setText(toRegionName != null ? toRegionName : EMPTY);
    }

    public void setFromPlase(String fromPlace) {
        this.fromPlace.setText(fromPlace);
    }

    public void setToPlase(String toPlace) {
        this.toPlace.setText(toPlace);
    }

    public void fromPlaseVisibility(boolean visible) {
        this.fromPlace.setVisibility(visible ? VISIBLE : GONE);
    }

    public void toPlaseVisibility(boolean visible) {
        this.toPlace.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Notes are decoded by StringsUtil.decodedAll before display; the whole comment container is
     * hidden for null or empty notes, so a stale comment never remains visible.
     */
    public void setNotes(String notes) {
        if (notes != null && !notes.isEmpty()) {
            String note = StringsUtil.decodedAll(notes);
            offerComment.setText(note);
            containerComment.setVisibility(VISIBLE);
        } else {
            containerComment.setVisibility(GONE);
        }
    }

    /**
     * Variant that places the file links next to the creation date: it hides the top date, the
     * price/date block and both today icons, and shows the files-with-date block instead. A later
     * setPriceAndDate call can show the price block again over this layout. Null names are ignored
     * and leave the layout unchanged.
     */
    public void addDocumentAndDate(String documentName, String createDate, boolean isToday, OnClickListener listener) {
        if (documentName == null) return;
        // Each call appends one more link, so callers must call clearDocuments first to avoid
        // links piling up across rebinds.
        AttachedFileName fileName = new AttachedFileName(getContext());
        fileName.setTitle(SpanUtils.getUnderlinedText(documentName));
        fileName.setOnClickListener(listener);
        filesContainerInDate.addView(fileName);
        filesContainerInDate.setVisibility(VISIBLE);
        topContainerDate.setVisibility(GONE);
        setTodayIconVisibility(false);
        containerPriceDate.setVisibility(GONE);
        topTodayIcon.setVisibility(GONE);
        containerFilesDate.setVisibility(VISIBLE);
        createFilesDate.setText(createDate);
        todayFilesIcon.setVisibility(!isToday ? GONE : VISIBLE);
    }

    /**
     * Appends an underlined file link to the plain files list; a null name returns early, so
     * nothing is added and the container's visibility is left as it was.
     */
    public void addDocument(String documentName, View.OnClickListener listener) {
        if (documentName == null) {
            return;
        }

        AttachedFileName fileName = new AttachedFileName(getContext());
        fileName.setTitle(SpanUtils.getUnderlinedText(documentName));
        fileName.setOnClickListener(listener);
        filesContainer.addView(fileName);
        filesContainer.setVisibility(VISIBLE);
    }

    /**
     * Empties and hides both file lists and the date-with-files block, undoing addDocument and
     * addDocumentAndDate alike.
     */
    public void clearDocuments() {
        filesContainer.setVisibility(GONE);
        filesContainer.removeAllViews();
        filesContainerInDate.setVisibility(GONE);
        filesContainerInDate.removeAllViews();
        containerFilesDate.setVisibility(GONE);
        todayFilesIcon.setVisibility(GONE);
    }

    public void setFromRadiusText(String fromRadiusText) {
        this.fromRadiusTV.setText(fromRadiusText);
    }

    public void setFromRadiusVisibility(int visibility) {
        this.fromRadiusTV.setVisibility(visibility);
    }

    public void setToRadiusText(String toRadiusText) {
        this.toRadiusTV.setText(toRadiusText);
    }

    public void setToRadiusVisibility(int visibility) {
        this.toRadiusTV.setVisibility(visibility);
    }

    public TextView getFromCityTV() {
        return fromCityTV;
    }

    public TextView getToCityTV() {
        return toCityTV;
    }


    /**
     * Builds bold HTML from the main city and, when additional cities exist, appends the zip and
     * the extra cities in a <var> block. Example: city "Vilnius", zip "01100", regions whose
     * string forms are "A" and "B" give " <strong> Vilnius </strong> <strong> 01100 </strong><var>
     * (A, B) </var>". With no city and no extra cities, the view is left empty and GONE.
     */
    public void setFromCityName(ArrayList<Region> fromCities, Region fromCity, String fromZip) {
        String result = EMPTY;
        // Reset first, so a view reused for a record without a city does not keep the previous
        // text or visibility.
        fromCityTV.setText(result);
        fromCityTV.setVisibility(GONE);

        if (fromCity != null && fromCity.name != null && !fromCity.name.isEmpty()) {
            result += " <strong> " + fromCity.name + " </strong>";
            fromCityTV.setText(Html.fromHtml(result));
            fromCityTV.setVisibility(VISIBLE);
        }

        if (fromCities != null && !fromCities.isEmpty()) {
            // A null zip contributes only the separating space.
            result += " " + (fromZip != null ? "<strong> " + fromZip + " </strong>" : EMPTY);
            result += "<var> (";
            String additional = "";
            try {
                // additional starts as the whole result so far plus the joined cities, and it
                // replaces result below; the regions are joined with ", " by their toString.
                additional = result + Joiner.on(", ").join(fromCities);
            } catch (NullPointerException e) {
                // Joiner throws on null entries; the text is then left empty
            }

            // The closing tag is added only when the join succeeded; otherwise additional stays
            // empty and the view ends up showing empty text while still VISIBLE.
            if (!additional.isEmpty()) {
                additional += ") </var>";
            }

            result = additional;
            fromCityTV.setText(Html.fromHtml(result));
            fromCityTV.setVisibility(VISIBLE);
        }
    }

    /**
     * Builds the same bold city, zip and <var> city list as setFromCityName, for the destination
     * side.
     */
    public void setToCityName(ArrayList<Region> toCities, Region toCity, String toZip) {

        String result = EMPTY;
        toCityTV.setText(result);
        toCityTV.setVisibility(GONE);
        if (toCity != null && toCity.name != null && !toCity.name.isEmpty()) {
            result += " <strong> " + toCity.name + " </strong>";
            toCityTV.setText(Html.fromHtml(result));
            toCityTV.setVisibility(VISIBLE);
        }

        if (toCities != null && !toCities.isEmpty()) {
            result += " " + (toZip != null ? "<strong> " + toZip + " </strong>" : EMPTY);
            result += "<var> (";
            // Joiner.on(", ").join turns each Region into text through its toString.
            String additional = Joiner.on(", ").join(toCities);
            additional += ") </var>";
            result += additional;
            toCityTV.setText(Html.fromHtml(result));
            toCityTV.setVisibility(VISIBLE);
        }
    }

    public void setFromDate(String fromDate) {
        fromDateTV.setText(fromDate != null ? fromDate : EMPTY);
    }

    /**
     * Making the time view visible here lets it recover from the GONE that setupOfferBlock sets
     * for ranges of a day or longer.
     */
    public void setFromTime(String fromTime) {
        fromTimeTV.setVisibility(VISIBLE);
        fromTimeTV.setText(fromTime != null ? fromTime : EMPTY);
    }


    public void setToDate(String toDate) {
        toDateTV.setText(toDate != null ? toDate : EMPTY);
    }

    public void setToTime(String toTime) {
        toTimeTV.setVisibility(VISIBLE);
        toTimeTV.setText(toTime != null ? toTime : EMPTY);
    }

    /**
     * A null or empty value hides the line instead of showing a blank row; the same rule holds for
     * setOfferInfo and setLoadType.
     */
    public void setTrailers(String trailers) {
        if (trailers != null && !trailers.isEmpty()) {
            trailerTypesV.setVisibility(VISIBLE);
            trailerTypesV.setText(trailers);
        } else {
            trailerTypesV.setVisibility(GONE);
        }
    }

    public void setOfferInfo(String offerInfo) {
        if (offerInfo != null && !offerInfo.isEmpty()) {
            offerInfoV.setVisibility(VISIBLE);
            offerInfoV.setText(offerInfo);
        } else {
            offerInfoV.setVisibility(GONE);
        }
    }

    /**
     * Merges the temperature and the loading types into one line, temperature first. Examples: "T"
     * and "side" give "T, side"; empty temperature and "rear" give "rear"; "T" and null give "T";
     * both empty hide the line. The temperature icon follows only whether temperatureInfo is
     * non-empty.
     */
    public void setLoadingTypesAndTemperature(String loadingTypes, String temperatureInfo) {
        if (temperatureInfo != null && !temperatureInfo.isEmpty()) {
            temperatureIcon.setVisibility(VISIBLE);
        } else {
            temperatureIcon.setVisibility(GONE);
            // An empty temperature is turned into null so the ternary below treats empty and null
            // alike.
            temperatureInfo = null;
        }

        temperatureInfo = temperatureInfo != null && loadingTypes != null && !loadingTypes.isEmpty()
                ? temperatureInfo + ", " + loadingTypes
                : loadingTypes != null && !loadingTypes.isEmpty()
                ? loadingTypes : temperatureInfo;
        if (temperatureInfo != null && !temperatureInfo.isEmpty()) {
            loadingsTypes.setVisibility(VISIBLE);
            loadingsTypes.setText(temperatureInfo);
        } else {
            loadingsTypes.setVisibility(GONE);
        }
    }

    public void setLoadType(String loadType) {
        if (loadType != null && !loadType.isEmpty()) {
            this.loadType.setVisibility(VISIBLE);
            // Trimmed, so surrounding whitespace from the joined cargo names does not shift the
            // text.
            this.loadType.setText(loadType.trim());
        } else {
            this.loadType.setVisibility(GONE);
        }
    }

    /**
     * Shows or hides the whole price/date block together with the price, so with no price any date
     * inside that block disappears too.
     */
    public void setPrice(String offerPrice) {
        if (offerPrice != null && !offerPrice.isEmpty()) {
            containerPriceDate.setVisibility(VISIBLE);
            offerPriceV.setVisibility(VISIBLE);
            offerPriceV.setText(offerPrice);

        } else {
            offerPriceV.setVisibility(GONE);
            containerPriceDate.setVisibility(GONE);
        }
    }

    /**
     * With a price, the date sits next to it in the price block and the flag goes to todayIconV;
     * without one, the date moves to the top container and the flag goes to topTodayIcon. Only one
     * of the two date spots is shown at a time.
     */
    public void setPriceAndDate(String offerPrice, String offerDate, boolean isToday) {
        if (offerPrice != null && !offerPrice.isEmpty()) {
            createDateV.setText(offerDate);
            containerPriceDate.setVisibility(VISIBLE);
            offerPriceV.setVisibility(VISIBLE);
            offerPriceV.setText(offerPrice);
            topContainerDate.setVisibility(GONE);
            setTodayIconVisibility(isToday);
        } else {
            offerPriceV.setVisibility(GONE);
            containerPriceDate.setVisibility(GONE);
            topContainerDate.setVisibility(VISIBLE);
            topCreateDate.setText(offerDate);
            topTodayIcon.setVisibility(isToday ? VISIBLE : GONE);
        }
    }

    public void setManagerContainerVisibility(boolean visible) {
        if (visible) {
            managerContainer.setVisibility(VISIBLE);
        } else {
            managerContainer.setVisibility(GONE);
        }
    }

    /**
     * managerName must not be null, since contains() is called on it. Only the &apos; entity is
     * decoded.
     */
    public void setManagerName(String managerName) {
        if (managerName.contains("&apos;")) {
            managerName = StringsUtil.decodeApostrophe(managerName);
        }
        this.managerName.setText(managerName);
    }

    /**
     * The same listener serves both the name text and the user image, so tapping either does the
     * same thing.
     */
    public void setManagerNameClickListener(View.OnClickListener listener) {
        managerName.setOnClickListener(listener);
        userImage.setOnClickListener(listener);
    }

    public void setUserImageVisibility(boolean visible) {
        this.userImage.setVisibility(visible ? VISIBLE : GONE);
    }

    public void userContactVisibility(boolean visible) {
        this.userContact.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setUserContactOnClickListener(View.OnClickListener listener) {
        userContact.setOnClickListener(listener);
    }

    public void setManagerCompany(String managerCompany) {
        this.managerCompany.setText(managerCompany);
    }

    public void setManagerCompanyClickListener(View.OnClickListener listener) {
        managerCompany.setOnClickListener(listener);
    }

    /**
     * Neither argument may be null, since contains is called on each; only the &apos; entity is
     * decoded, via StringsUtil.decodeApostrophe.
     */
    public void setUserInfo(String userName, String userCompany) {
        if (userName.contains("&apos;")) {
            userName = StringsUtil.decodeApostrophe(userName);
        }
        userNameV.setText(userName);

        if (userCompany.contains("&apos;")) {
            userCompany = StringsUtil.decodeApostrophe(userCompany);
        }
        companyNameV.setText(userCompany);

    }

    public void setFakeIconVisibility(boolean visible) {
        fakeIconV.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Changes only the drawable (orange when true, grey when false); showing or hiding the icon is
     * done by setEyeIconIsVisible.
     */
    public void setEyeIconVisibility(boolean visible) {
        eyeIconV.setImageResource(visible ? R.drawable.ic_visibility_orange : R.drawable.ic_visibility_grey);
    }

    public void setEyeIconIsVisible(boolean visible) {
        eyeIconV.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBidPriceIconVisibility(boolean visible) {
        bidIconV.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRemindIconVisibility(boolean visible) {
        remainderIconV.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Also shows or hides the message icon, so calling this after setUserContainerVisibility in a
     * CARGARAPIDO build shows the icon again that that method hid.
     */
    public void setActionVisibility(boolean visible) {
        allActionContainerLL.setVisibility(visible ? VISIBLE : GONE);
        messageIconV.setVisibility(!visible ? GONE : VISIBLE);
    }

    public void setBlockCompanyVisibility(boolean visible) {
        blockComanyV.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * A non-empty note is shown in orange after decoding &apos;. Otherwise a placeholder string,
     * chosen by the CARGARAPIDO build flag, is shown in grey.
     */
    public void setComment(String comment) {
        if (comment != null && !comment.isEmpty()) {
            String decodedComment = comment.contains("&apos;")
                    ? StringsUtil.decodeApostrophe(comment)
                    : comment;
            offerActionV.setText(decodedComment);
            // setTextAppearance(int) is only available from API 23 (M); older devices need the
            // form that takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                offerActionV.setTextAppearance(R.style.TextOrangeNormal);
            } else {
                offerActionV.setTextAppearance(getContext(), R.style.TextOrangeNormal);
            }
        } else {
            offerActionV.setText(BuildConfig.CARGARAPIDO ? R.string.offer_action_rapido : R.string.offer_action);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                offerActionV.setTextAppearance(R.style.TextGreyNormal);
            } else {
                offerActionV.setTextAppearance(getContext(), R.style.TextGreyNormal);
            }
        }
    }

    /**
     * Applies the same orange or grey style to both date views, since the date can be in either
     * the price block or the top container depending on setPriceAndDate.
     */
    public void setCreateDateColor(boolean visible) {
        if (visible) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                createDateV.setTextAppearance(R.style.TextOrangeNormal);
                topCreateDate.setTextAppearance(R.style.TextOrangeNormal);
            } else {
                createDateV.setTextAppearance(getContext(), R.style.TextOrangeNormal);
                topCreateDate.setTextAppearance(getContext(), R.style.TextOrangeNormal);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                createDateV.setTextAppearance(R.style.TextGreyNormal);
                topCreateDate.setTextAppearance(R.style.TextGreyNormal);
            } else {
                createDateV.setTextAppearance(getContext(), R.style.TextGreyNormal);
                topCreateDate.setTextAppearance(getContext(), R.style.TextGreyNormal);
            }
        }
    }

    public void setClientsContainerVisibility(boolean visible) {
        clientsContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTimerContainerVisibility(boolean visible) {
        delayContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setDelayTimeText(CharSequence text) {
        delayTime.setText(text);
    }

    public void setDelayCertificatesClickListener(View.OnClickListener listener) {
        delayCertificates.setOnClickListener(listener);
    }

    public void setClientsCustomerVisibility(boolean visible) {
        clientsCustomer.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setClientsCustomerText(String text) {
        clientsCustomer.setText(text);
    }

    public void setClientsCustomerClick(View.OnClickListener listener) {
        clientsCustomer.setOnClickListener(listener);
    }

    public void setClientsActionButtonText(String text) {
        clientsActionButton.setText(text);
    }

    /**
     * Shows or hides the text and the button together; setClientsActionShortVisibility touches
     * only the text and leaves the button as it is.
     */
    public void setClientsActionVisibility(boolean visible) {
        clientsText.setVisibility(visible ? VISIBLE : GONE);
        clientsActionButton.setVisibility(!visible ? GONE : VISIBLE);
    }

    public void setClientsActionShortVisibility(boolean visible) {
        clientsText.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setClientsActionText(String text) {
        clientsText.setText(text);
    }

    public void setClientsActionButtonClick(View.OnClickListener listener) {
        clientsActionButton.setOnClickListener(listener);
    }

    /**
     * In CARGARAPIDO builds the contact button follows the user row and the message icon is hidden
     * whatever the argument.
     */
    public void setUserContainerVisibility(boolean visible) {
        userContainerLL.setVisibility(visible ? VISIBLE : GONE);
        if (BuildConfig.CARGARAPIDO) {
            userContact.setVisibility(visible ? VISIBLE : GONE);
            setMessageVisibility(false);
        }
    }

    public void setTodayIconVisibility(boolean visible) {
        todayIconV.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Changes only the star drawable (orange when selected, grey otherwise);
     * setFavoriteIconIsVisible controls whether it is shown.
     */
    public void setFavoriteIconVisibility(boolean visible) {
        favoriteIconV.setImageResource(visible ? R.drawable.ic_selected_orange : R.drawable.ic_selected_grey);
    }

    public void setFavoriteIconIsVisible(boolean visible) {
        favoriteIconV.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Picks the up or down arrow drawable; the chevron itself is never hidden here.
     */
    public void setOpenIconVisibility(boolean visible) {
        openIconV.setImageResource(visible ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
    }

    public void setImportIconVisibility(boolean visible) {
        importIconV.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCreateDate(String createDate) {
        createDateV.setText(createDate);
    }

    /**
     * Clicks are handed to the inner container, so the listener fires for taps on the card body
     * while the root view itself gets no listener.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        containerV.setOnClickListener(listener);
    }

    public void setUserMessageClickListener(View.OnClickListener listener) {
        userContainerLL.setOnClickListener(listener);
    }

    public void setUserCompanyClickListener(View.OnClickListener listener) {
        companyContainerLL.setOnClickListener(listener);
    }

    public void setUserNameClickListener(View.OnClickListener listener) {
        userNameContainerLL.setOnClickListener(listener);
    }

    public void setSelectedOfferClickListener(View.OnClickListener listener) {
        favoriteIconV.setOnClickListener(listener);
    }

    public void setSeenOfferClickListener(View.OnClickListener listener) {
        eyeIconV.setOnClickListener(listener);
    }

    public void setActionClickListener(View.OnClickListener listener) {
        actionContainerLL.setOnClickListener(listener);
    }

    public void setTranslationClickListener(View.OnClickListener listener) {
        translateIcon.setOnClickListener(listener);
    }

    public void setTranslateIcon(int resource) {
        translateIcon.setImageResource(resource);
    }

    /**
     * Shows the translation text with its first three characters turned into a blue underlined
     * link that calls listener.onClick. The span range is fixed at 0..3, so text must be at least
     * three characters long for setSpan to accept it.
     */
    public void setTranslation(Spanned text, OnLanguageClickListener listener) {
        translation.setVisibility(VISIBLE);


        SpannableString spanLanguage = new SpannableString(text);
        ClickableSpan spanOnLang = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(Color.BLUE);
            }
        };
        spanLanguage.setSpan(spanOnLang, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets a TextView deliver taps to a ClickableSpan; without it
        // the span draws but never calls onClick.
        translation.setMovementMethod(LinkMovementMethod.getInstance());
        translation.setText(spanLanguage);
    }

    public void hideTranslation() {
        translation.setVisibility(GONE);
    }

    /**
     * Compact layout with no footer: it hides the translate button, the user row, the action row,
     * price, dates and divider, then restyles the route and cargo texts. Hiding the action row
     * here makes setTypeImage use the upper type image.
     */
    public void setupWithoutAllFooter() {
        translateIcon.setVisibility(GONE);
        userContainerLL.setVisibility(GONE);
        allActionContainerLL.setVisibility(GONE);
        topTodayIcon.setVisibility(GONE);
        topCreateDate.setVisibility(GONE);
        containerPriceDate.setVisibility(GONE);
        dividerV.setVisibility(GONE);
        offerPriceV.setVisibility(GONE);
        fromCountryTV.setTextAppearance(getContext(), R.style.TextGreyNormalBold);
        fromRegionTV.setTextAppearance(getContext(), R.style.TextNormal);
        fromCityTV.setTextAppearance(getContext(), R.style.TextNormal);
        toCityTV.setTextAppearance(getContext(), R.style.TextNormal);
        fromDateTV.setTextAppearance(getContext(), R.style.TextSmall);
        toCountryTV.setTextAppearance(getContext(), R.style.TextGreyNormalBold);
        toRegionTV.setTextAppearance(getContext(), R.style.TextNormal);
        toDateTV.setTextAppearance(getContext(), R.style.TextSmall);
        loadType.setTextAppearance(getContext(), R.style.TextNormal);
        trailerTypesV.setTextAppearance(getContext(), R.style.TextNormal);
        offerInfoV.setTextAppearance(getContext(), R.style.TextNormalBold);
        loadingsTypes.setTextAppearance(getContext(), R.style.TextGreyNormal);
        offerComment.setTextAppearance(getContext(), R.style.TextGreyNormal);
    }

    /**
     * Same restyling as setupWithoutAllFooter, but keeps the action row visible, so setTypeImage
     * later places the type icon in the lower slot; it also hides todayIconV.
     */
    public void setupWithActionFooter() {
        translateIcon.setVisibility(GONE);
        userContainerLL.setVisibility(GONE);
        topTodayIcon.setVisibility(GONE);
        topCreateDate.setVisibility(GONE);
        todayIconV.setVisibility(GONE);
        allActionContainerLL.setVisibility(VISIBLE);
        containerPriceDate.setVisibility(GONE);
        dividerV.setVisibility(GONE);
        offerPriceV.setVisibility(GONE);
        fromCountryTV.setTextAppearance(getContext(), R.style.TextGreyNormalBold);
        fromRegionTV.setTextAppearance(getContext(), R.style.TextNormal);
        fromCityTV.setTextAppearance(getContext(), R.style.TextNormal);
        toCityTV.setTextAppearance(getContext(), R.style.TextNormal);
        fromDateTV.setTextAppearance(getContext(), R.style.TextSmall);
        toCountryTV.setTextAppearance(getContext(), R.style.TextGreyNormalBold);
        toRegionTV.setTextAppearance(getContext(), R.style.TextNormal);
        toDateTV.setTextAppearance(getContext(), R.style.TextSmall);
        loadType.setTextAppearance(getContext(), R.style.TextNormal);
        trailerTypesV.setTextAppearance(getContext(), R.style.TextNormal);
        offerInfoV.setTextAppearance(getContext(), R.style.TextNormalBold);
        loadingsTypes.setTextAppearance(getContext(), R.style.TextGreyNormal);
        offerComment.setTextAppearance(getContext(), R.style.TextGreyNormal);
    }

    /**
     * Fills the card from a ChatRecord in one pass, in this order: background, flags and regions,
     * cities, load and unload dates with optional time ranges, trailer, size and loading lines,
     * notes, the type-specific icon, places and country codes, containers, price, files and boxes.
     * A null record leaves the card as it is.
     */
    public void setupOfferBlock(ChatRecord record) {
        if (record == null) return;

        // The background depends on the offer type and its state: special "C" uses the same
        // special colour for every type and wins over seen, then seen, then the old colour. Trucks
        // use transport colours; every other type uses cargo colours.
        if (record.type == Offer.Type.TRUCKS.getValue()) {
            if ("C".equals(record.special)) {
                setContainerBackground(getContext().getResources()
                        .getDrawable(R.color.offer_cargo_search_background_special));
            } else if (record.seen) {
                setContainerBackground(getContext().getResources()
                        .getDrawable(R.color.offer_transport_search_background_seen));
            } else {
                setContainerBackground(getContext().getResources()
                        .getDrawable(R.color.offer_transport_search_background_old));
            }
        } else {
            if ("C".equals(record.special)) {
                setContainerBackground(getContext().getResources()
                        .getDrawable(R.color.offer_cargo_search_background_special));
            } else if (record.seen) {
                setContainerBackground(getContext().getResources()
                        .getDrawable(R.color.offer_cargo_search_background_seen));
            } else {
                setContainerBackground(getContext().getResources()
                        .getDrawable(R.color.offer_cargo_search_background_old));
            }
        }

        // A flag of 0 skips the call, so the flag image from an earlier bind stays in place.
        if (record.fromCountry != null) {
            if (record.fromCountry.flag != 0)
                setFromCountryFlag(record.fromCountry.flag);
        }
        if (record.toCountry != null) {
            if (record.toCountry.flag != 0)
                setToCountryFlag(record.toCountry.flag);
        }
        setFromRegionName(record.fromRegion);
        setToRegionName(record.toRegion);
        if (record.fromCity != null) {
            if (record.fromCity.name != null && !record.fromCity.name.isEmpty()) {
                // setFromCityName below resets and rewrites this text, so the final content comes
                // from that call.
                fromCityTV.setText(record.fromCity.name);
            }

        }
        if (record.toCity != null) {
            if (record.toCity.name != null && !record.toCity.name.isEmpty()) {
                toCityTV.setText(record.toCity.name);
            }
        }


        setFromCityName(record.additionalCitiesFrom, record.fromCity, record.fromZip);
        setToCityName(record.additionalCitiesTo, record.toCity, record.toZip);

        setFromDate(record.getLoadDate());

        // The load-side range is shown as "from - till" only when it spans less than
        // Offer.TIME_DAY_MILLIS. Html.fromHtml(...).toString() removes the <b> styling, so the
        // view gets plain text of two formatted times joined by " - ".
        long fromMillis = record.getFromDate().getTime();
        long tillMillis = record.getTillDate().getTime();

        // a time range is shown only when it fits within a single day
        if (((tillMillis - fromMillis) < Offer.TIME_DAY_MILLIS)) {
            fromTimeTV.setVisibility(VISIBLE);
            fromTimeTV.setText(Html.fromHtml(String.format(MULTIPLE_PATTERN,
                    (DateUtils.getTimeFormatNotUts().format(record.getFromDate().getTime())),
                    (DateUtils.getTimeFormatNotUts().format(record.getTillDate().getTime())))).toString());
        } else {
            fromTimeTV.setVisibility(GONE);
        }

        setToDate(record.getUnLoadDate());
        // The unload-side range is shown only when both bounds exist and their difference is below
        // Offer.TIME_DAY_MILLIS; otherwise the time view is hidden.
        if (record.getTillDateTo() != null && record.getFromDateTo() != null
                && (record.getTillDateTo().getTime() - record.getFromDateTo().getTime()) < Offer.TIME_DAY_MILLIS) {
            toTimeTV.setVisibility(VISIBLE);
            toTimeTV.setText(Html.fromHtml(String.format(MULTIPLE_PATTERN,
                    (DateUtils.getTimeFormatNotUts().format(record.getFromDateTo().getTime())),
                    (DateUtils.getTimeFormatNotUts().format(record.getTillDateTo().getTime())))).toString());
        } else {
            toTimeTV.setVisibility(GONE);
        }
        if (record.trailers != null && !record.trailers.isEmpty()) {
            setTrailers(Joiner.on(", ").join(record.trailers));
        } else {
            setTrailers(null);
        }
        // The ship type name, with a trailing space, goes before the size text when it is present
        // and non-empty.
        String shipInfo = record.shiptype != null
                && record.shiptype.name != null
                && !record.shiptype.name.isEmpty() ? record.shiptype.name + " " : "";
        shipInfo += record.getOfferSizes(getContext());
        setOfferInfo(shipInfo);
        setLoadingTypesAndTemperature(record.getLoadingTypes(), record.getTemperatureInfo(getContext()));
        if (record.cargos != null && !record.cargos.isEmpty()) {
            setLoadType(Joiner.on(", ").join(record.cargos));
        } else {
            setLoadType(null);
        }

        setNotes(record.notes);

        // Each of the four known types sets its icon and either hides the places and shows country
        // codes (trucks, cargos) or shows door/airport or door/port places and blanks the country
        // codes (air, sea). Any other type value leaves these views as the previous bind left
        // them.
        if (record.type == Offer.Type.TRUCKS.getValue()) {
            setTypeImage(R.drawable.ic_offer_type_truck);

            fromPlaseVisibility(false);
            toPlaseVisibility(false);
            setCountry(record);
        } else if (record.type == Offer.Type.CARGOS.getValue()) {
            setTypeImage(R.drawable.ic_offer_type_cargo);
            fromPlaseVisibility(false);
            toPlaseVisibility(false);
            setCountry(record);

        } else if (record.type == Offer.Type.AIR.getValue()) {
            setTypeImage(R.drawable.ic_offer_type_air);
            setPlaces(record, R.string.messenger_chat_record_from_air,
                    R.string.messenger_chat_record_to_air);
            setCountry(null);
        } else if (record.type == Offer.Type.SEA.getValue()) {
            setTypeImage(R.drawable.ic_offer_type_sia);
            setPlaces(record, R.string.messenger_chat_record_from_port,
                    R.string.messenger_chat_record_to_port);
            setCountry(null);
        }
        setContainers(record);
        // A price of 0 hides the price view; any other value shows the text from getPrise.
        if (record.price != 0) {
            price.setText(record.getPrise());
            price.setVisibility(VISIBLE);
        } else {
            price.setVisibility(GONE);
        }

        if (record.files != null && !record.files.isEmpty()) {
            // The list is cleared before adding, so rebinding the same view with another record
            // does not mix in the old file links.
            clearDocuments();
            for (FileResponse file : record.files) {
                // The link label falls back to the stored file name when the display name is null
                // or empty, while the viewer title always receives file.name.
                addDocument(file.name != null && !file.name.isEmpty() ? file.name : file.file, v -> {
                    // The tap builds the file URL under the "offers" directory through
                    // GeneratorFileUrl and opens it in WebViewActivity.
                    String url = GeneratorFileUrl.generateUrl(GeneratorFileUrl.getDir("offers"), file, "offers");
                    Log.e("myLog", "url " + url);
                    getContext().startActivity(WebViewActivity.buildIntent(getContext(), url, file.name));
                });
            }
        } else {
            clearDocuments();
        }

        // The cargo scale label is shown only when scale is exactly 1.
        cargoScale.setVisibility(record.scale == 1 ? VISIBLE : GONE);
        if (record.boxes != null && !record.boxes.isEmpty()) {
            boxesCount.setVisibility(VISIBLE);
            setBoxesInfo(record.boxes);
        } else {
            boxesCount.setVisibility(GONE);
            boxesInfoContainer.removeAllViews();
        }
    }

    /**
     * Rebuilds one text line per box and puts the summed quantity into the header count. Each line
     * holds the quantity, the weight in kg, width x length x height with a unit string for units
     * 0, 1 or 2, and a stackable label when scale is 1. Example: boxes of quantity 3 and 2 give
     * two lines and a header built from 5.
     */
    private void setBoxesInfo(List<Box> boxes) {
        // Cleared first, so lines from an earlier record do not build up.
        boxesInfoContainer.removeAllViews();
        int quantity = 0;
        for (Box box : boxes) {
            quantity += box.getQuantity();
            int unitStringId = -1;
            switch (box.getUnits()) {
                case 0:
                    unitStringId = R.string.m3;
                    break;
                case 1:
                    unitStringId = R.string.сm3;
                    break;
                case 2:
                    unitStringId = R.string.mm3;
                    break;
            }
            TextView line = new TextView(getContext());
            String text = getContext().getString(R.string.messenger_boxes_quantity, box.getQuantity()) + " ";
            text += getContext().getString(R.string.value_kg, StringsUtil.formatZero((float) box.getWeight())) + " ";
            text += StringsUtil.formatZero((float) box.getWidth()) + getContext().getString(R.string.x) + StringsUtil.formatZero((float) box.getLength())
                    + getContext().getString(R.string.x) + StringsUtil.formatZero((float) box.getHeight()) +
                    getContext().getString(unitStringId)
                    + " ";
            text += box.getScale() == 1 ? getContext().getString(R.string.messenger_boxes_stackable_box) : EMPTY;
            line.setText(text);
            boxesInfoContainer.addView(line);
        }
        boxesCount.setText(getContext().getString(R.string.messenger_boxes_offer_boxes, quantity));
    }

    /**
     * A null record blanks both country codes; otherwise each side shows its country's code, or
     * empty text when that country is missing.
     */
    private void setCountry(ChatRecord record) {
        if (record != null) {
            setFromCountryName(record.fromCountry != null ? record.fromCountry.code : EMPTY);
            setToCountryName(record.toCountry != null ? record.toCountry.code : EMPTY);
        } else {
            setFromCountryName(EMPTY);
            setToCountryName(EMPTY);
        }
    }

    /**
     * A place value of 0 shows the door text for that side; any other value shows the
     * type-specific string passed in (airport or port).
     */
    private void setPlaces(ChatRecord record, int from, int to) {
        fromPlaseVisibility(true);
        toPlaseVisibility(true);
        setFromPlase(record.fromPlace == 0
                ? getContext().getString(R.string.messenger_chat_record_from_dore)
                : getContext().getString(from));
        setToPlase(record.toPlace == 0 ?
                getContext().getString(R.string.messenger_chat_record_to_dore)
                : getContext().getString(to));
    }

    /**
     * Lists one "quantity x name" line per container and then inserts a total line at index 0,
     * since the total is only known after the loop. Example: 2 of one kind and 1 of another give
     * the lines "2x…" and "1x…" under a total built from 3. The record must be non-null.
     */
    public void setContainers(ChatRecord record) {
        if (record.containers != null && !record.containers.isEmpty()) {
            containers_LL.removeAllViews();
            int quantity = 0;
            for (ChatRecord.OfferContainer offerContainer : record.containers) {
                TextView line = new TextView(getContext());
                String container = offerContainer.quantity + "x" + offerContainer.container.name;
                line.setText(container);
                containers_LL.addView(line);
                quantity += offerContainer.quantity;
            }
            TextView all = new TextView(getContext());
            containers_LL.addView(all, 0);
            all.setText(getContext().getString(R.string.messenger_chat_record_containers_quantity, quantity));
        } else {
            containers_LL.removeAllViews();
        }
    }


    /**
     * Sets the action icons from the record's flags; a null record returns early. The bid icon
     * changes only when myBid is non-null and otherwise keeps whatever state it had.
     */
    public void setupActionBlock(ChatRecord record) {
        if (record == null) return;
        setFavoriteIconVisibility(record.favorite);
        setComment(record.myNotes);
        setRemindIconVisibility(record.remind);
        setFakeIconVisibility(record.nooffer);
        setEyeIconVisibility(record.seen);
        if (record.myBid != null)
            setBidPriceIconVisibility(record.myBid.price > 0);
        setOpenIconVisibility(record.isMenuOpen);
        setBlockCompanyVisibility(record.isBlockedCompany);
    }

    /**
     * Hides both certificate images before setting the container, so a later setCertificate call
     * starts from a blank state; this call should come first, since setCertificate never hides the
     * image of the other type.
     */
    public void setCertificateContainerVisibility(boolean visible) {
        mForwarderCertificateV.setVisibility(GONE);
        mTransportCertificateV.setVisibility(GONE);
        certificateContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * FORWARDER uses the expedition images and every other type uses the transport images, with
     * bronze, silver or gold artwork chosen by level. Any other level hides both images.
     */
    public void setCertificate(Account.Type type, Account.Level level) {
        switch (level) {
            case BRONZE:
                if (type == Account.Type.FORWARDER) {
                    mForwarderCertificateV.setVisibility(VISIBLE);
                    mForwarderCertificateV.setImageResource(R.drawable.bronze_expedition);
                } else {
                    mTransportCertificateV.setVisibility(VISIBLE);
                    mTransportCertificateV.setImageResource(R.drawable.bronze_transport);
                }
                break;
            case SILVER:
                if (type == Account.Type.FORWARDER) {
                    mForwarderCertificateV.setVisibility(VISIBLE);
                    mForwarderCertificateV.setImageResource(R.drawable.silver_expedition);
                } else {
                    mTransportCertificateV.setVisibility(VISIBLE);
                    mTransportCertificateV.setImageResource(R.drawable.silver_transport);
                }
                break;
            case GOLD:
                if (type == Account.Type.FORWARDER) {
                    mForwarderCertificateV.setVisibility(VISIBLE);
                    mForwarderCertificateV.setImageResource(R.drawable.gold_expedition);
                } else {
                    mTransportCertificateV.setVisibility(VISIBLE);
                    mTransportCertificateV.setImageResource(R.drawable.gold_transport);
                }
                break;
            default:
                mForwarderCertificateV.setVisibility(GONE);
                mTransportCertificateV.setVisibility(GONE);
                break;
        }
    }

    public interface OnLanguageClickListener {
        void onClick();
    }

    /**
     * Puts the type icon in the lower slot when the action row is visible and in the upper slot
     * otherwise, hiding the other slot. The choice is read at call time, so the footer setup must
     * already have run.
     */
    public void setTypeImage(int type) {
        if (allActionContainerLL.getVisibility() == VISIBLE) {
            typeImageDown.setImageResource(type);
            typeImageDown.setVisibility(VISIBLE);
            typeImageUp.setVisibility(GONE);
        } else {
            typeImageUp.setImageResource(type);
            typeImageUp.setVisibility(VISIBLE);
            typeImageDown.setVisibility(GONE);
        }
    }
}
