/*
 * A LinearLayout that inflates the offer_detail_block layout into itself, binds its child views
 * through ButterKnife, and then lets its owner fill them in, one setter per value shown: text,
 * image resource or visibility. Most setters hand their argument straight to one child view. The
 * region and city setters instead build small HTML strings and render them with Html.fromHtml, and
 * setTranslation turns text into a tappable link. addDocument and clearDocuments grow and empty a
 * list of file rows. The block holds only view references, so each setter replaces what an earlier
 * call showed, except addDocument, which appends; setOfferInfoText, setOfferCommentText and
 * addDocument return early on missing input.
 */
package lt.dormelix.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Joiner;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.Region;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.utils.StringsUtil;

@SuppressLint("SetTextI18n")
public class OfferDetailBlock extends LinearLayout {

    /**
     * Root container; setContainerBacground replaces its background.
     */
    @BindView(R.id.container)
    LinearLayout containerV;
    @BindView(R.id.from_country_flag)
    ImageView fromCountryFlagIV;
    @BindView(R.id.from_country)
    TextView fromCountryTV;
    @BindView(R.id.from_region)
    TextView fromRegionTV;
    @BindView(R.id.from_city)
    TextView fromCityTV;
    @BindView(R.id.from_radius)
    TextView fromRadiusTV;
    @BindView(R.id.from_date)
    TextView fromDateTV;
    @BindView(R.id.to_country_flag)
    ImageView toCountryFlagIV;
    @BindView(R.id.to_country)
    TextView toCountryTV;
    @BindView(R.id.to_region)
    TextView toRegionTV;
    @BindView(R.id.to_city)
    TextView toCityTV;
    @BindView(R.id.to_radius)
    TextView toRadiusTV;
    @BindView(R.id.to_date)
    TextView toDateTV;
    @BindView(R.id.offer_distance)
    ImageText offerDistanceV;
    @BindView(R.id.loads_type)
    ImageText offerLoadsTypeV;

    @BindView(R.id.trailer_type)
    ImageText offerTrailerTypeV;
    @BindView(R.id.offer_info)
    ImageText offerInfoV;
    @BindView(R.id.offer_loading_type)
    ImageText offerLoadingTypeV;

    /**
     * Bound for its text only; setOfferCommentVisibility controls visibility through
     * containerComment instead.
     */
    @BindView(R.id.offer_comment)
    ImageText offerCommentV;
    @BindView(R.id.offer_price)
    ImageText offerPrice;
    @BindView(R.id.create_date)
    TextView createDateV;
    @BindView(R.id.offer_boxes)
    ImageText offerBoxes;
    @BindView(R.id.favorite_icon)
    ImageText favoriteIconV;
    @BindView(R.id.comment_icon)
    ImageText commentIconV;
    @BindView(R.id.remainder_icon)
    ImageText remainderIconV;

    @BindView(R.id.fake_icon)
    ImageText fakeIconV;
    @BindView(R.id.bid_icon)
    ImageText bidIcon;
    @BindView(R.id.offer_temperature)
    ImageText offerTemperature;

    /**
     * Wrapper row that setOfferCommentVisibility toggles, so hiding it also hides offerCommentV.
     */
    @BindView(R.id.container_offer_comment)
    LinearLayout containerComment;

    /**
     * Its click handler is set through setTranslateListener and its image through
     * setTranslateIcon.
     */
    @BindView(R.id.translate)
    ImageButton translateIcon;

    @BindView(R.id.translation)
    TextView translation;

    /**
     * Holds one AttachedFileName row per accepted addDocument call; addDocument shows it and
     * clearDocuments hides it.
     */
    @BindView(R.id.files_container)
    LinearLayout filesContainer;

    /**
     * Each of the three constructors ends in init, so the children exist whether the block is
     * created in code or from XML; this form has no attributes to pass.
     */
    public OfferDetailBlock(Context context) {
        super(context);
        init(null);
    }

    public OfferDetailBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public OfferDetailBlock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflating must come first, because ButterKnife.bind looks the annotated ids up among
        // this view's children and finds none before the layout is attached. attrs is not read
        // here.
        View.inflate(getContext(), R.layout.offer_detail_block, this);
        // By ButterKnife's naming rule this runs OfferDetailBlock_ViewBinding with the block as
        // both target and source, and it throws if any bound id is missing from the layout.
        ButterKnife.bind(this);
    }

    /**
     * The visibility setters take View.VISIBLE, INVISIBLE or GONE and pass the value through
     * unchanged.
     */
    public void setFavoriteIconVisibility(int visibility) {
        favoriteIconV.setVisibility(visibility);
    }

    public void setFakeIconVisibility(int visibility) {
        fakeIconV.setVisibility(visibility);
    }

    public void setFakeIconText(String text) {
        fakeIconV.setText(text);
    }

    public void setBidIconText(String text) {
        bidIcon.setText(text);
    }

    public void setBidIconVisibility(int visibility) {
        bidIcon.setVisibility(visibility);
    }

    public void setCommentVisibility(int visibility) {
        commentIconV.setVisibility(visibility);
    }

    public void setCommentIconText(String text) {
        commentIconV.setText(text);
    }

    public void setRemainderIconVisibility(int visibility) {
        remainderIconV.setVisibility(visibility);
    }

    public void setfakeIconVisibility(int visibility) {
        fakeIconV.setVisibility(visibility);
    }

    public void setContainerBacground(Drawable drawable) {
        containerV.setBackground(drawable);
    }

    public void setFromCountryFlagImage(int res) {
        fromCountryFlagIV.setImageResource(res);
    }

    public void setFromCountryText(String fromCountry) {
        fromCountryTV.setText(fromCountry);
    }

    public void setToCountryFlagImage(int res) {
        toCountryFlagIV.setImageResource(res);
    }

    public void setToCountryText(String toCountry) {
        toCountryTV.setText(toCountry);
    }

    /**
     * Takes already styled text as is, unlike the String overload, which wraps the name in bold
     * tags.
     */
    public void setFromRegionText(Spanned region) {
        fromRegionTV.setText(region);
    }

    /**
     * Example: "North" becomes the HTML "<strong> North </strong>" and is shown in bold.
     */
    public void setFromRegionText(String regionName) {
        fromRegionTV.setText(Html.fromHtml("<strong> " + regionName + " </strong>"));
    }

    /**
     * A null region clears the line, because Html.fromHtml of an empty string yields empty text.
     */
    public void setFromRegionName(Region region) {
        fromRegionTV.setText(Html.fromHtml(region != null ? "<strong> " + region.name + " </strong>" : ""));
    }

    public void setToRegionName(Region region) {
        toRegionTV.setText(Html.fromHtml(region != null ? "<strong> " + region.name + " </strong>" : ""));
    }

    public void setToRegionText(String regionName) {
        toRegionTV.setText(Html.fromHtml("<strong> " + regionName + " </strong>"));
    }

    public void setToRegionText(Spanned region) {
        toRegionTV.setText(region);
    }

    /**
     * Rebuilds the from-city line in two steps. First comes a bold city name if cityName has a
     * non-empty name. Then, only when subNames has entries, it adds the optional bold cityNameS
     * and the sub-entries, joined by ", " inside parentheses and a var tag. Example: cityName "A",
     * cityNameS null and sub-entries printing as "B" and "C" give " <strong> A </strong><var> (B,
     * C) </var>". With no usable name and no sub-entries, the line stays empty.
     */
    public void setFromCityName(ArrayList<Region> subNames, Region cityName, String cityNameS) {
        // Reset first, so the previous city does not remain when both inputs turn out empty.
        fromCityTV.setText("");
        String cityNameStyle = "";
        if (cityName != null && cityName.name != null && !cityName.name.isEmpty()) {
            cityNameStyle = " <strong> " + cityName.name + " </strong>";
            // Set here so the city name alone shows when the subNames step below does not run;
            // when it does run, it sets the text again with the longer string.
            fromCityTV.setText(Html.fromHtml(cityNameStyle));
        }

        if (subNames != null && !subNames.isEmpty()) {
            cityNameStyle += cityNameS == null ? "" : "<strong> " + cityNameS + " </strong>";
            cityNameStyle += "<var>";
            cityNameStyle += " (";
            // Joiner writes each Region using its toString and throws on a null element.
            cityNameStyle += Joiner.on(", ").join(subNames);
            cityNameStyle += ") ";
            cityNameStyle += "</var>";
            fromCityTV.setText(Html.fromHtml(cityNameStyle));
        }
    }

    /**
     * Exposes the view so callers can change it beyond what the setters cover.
     */
    public TextView getFromCityTV() {
        return fromCityTV;
    }

    public TextView getToCityTV() {
        return toCityTV;
    }

    /**
     * Same construction as setFromCityName, applied to the destination city line.
     */
    public void setToCityName(ArrayList<Region> subNames, Region cityName, String cityNameS) {
        toCityTV.setText("");
        String cityNameStyle = "";
        if (cityName != null && cityName.name != null && !cityName.name.isEmpty()) {
            cityNameStyle = " <strong> " + cityName.name + " </strong>";
            toCityTV.setText(Html.fromHtml(cityNameStyle));
        }

        if (subNames != null && !subNames.isEmpty()) {
            cityNameStyle += cityNameS == null ? "" : "<strong> " + cityNameS + " </strong>";
            cityNameStyle += "<var>";
            cityNameStyle += " (";
            cityNameStyle += Joiner.on(", ").join(subNames);
            cityNameStyle += ") ";
            cityNameStyle += "</var>";
            toCityTV.setText(Html.fromHtml(cityNameStyle));
        }

    }

    public void setFromDateText(String fromDate) {
        fromDateTV.setText(fromDate);
    }

    public void setToDateText(String toDate) {
        toDateTV.setText(toDate);
    }

    public void setFromRadiusText(String fromRadius) {
        fromRadiusTV.setText(fromRadius);
    }

    public void setFromRadiusVisibility(int visibility) {
        fromRadiusTV.setVisibility(visibility);
    }

    public void setToRadiusText(String toRadius) {
        toRadiusTV.setText(toRadius);
    }

    public void setToRadiusVisibility(int visibility) {
        toRadiusTV.setVisibility(visibility);
    }

    public void setOfferLoadsTypeVisibility(int visibility) {
        offerLoadsTypeV.setVisibility(visibility);
    }

    public void setOfferLoadsTypeText(String loadsType) {
        offerLoadsTypeV.setText(loadsType);
    }

    public void setOfferTrailerTypeVisibility(int visibility) {
        offerTrailerTypeV.setVisibility(visibility);
    }

    public void setOfferTrailerTypeText(String offerTrailerType) {
        offerTrailerTypeV.setText(offerTrailerType);
    }

    /**
     * Null or empty input returns before touching the view, so the previous text stays. Text
     * containing the entity &apos; first goes through StringsUtil.decodeApostrophe.
     */
    public void setOfferInfoText(String offerInfo) {
        String temp = offerInfo;
        if (temp == null || temp.isEmpty()) return;

        if (offerInfo.contains("&apos;"))
            temp = StringsUtil.decodeApostrophe(offerInfo);

        offerInfoV.setText(temp);
    }

    /**
     * Always makes the temperature row visible as well; this class has no setter that hides it
     * again.
     */
    public void setOfferTemperature(String val) {
        offerTemperature.setVisibility(View.VISIBLE);
        offerTemperature.setText(val);

    }

    /**
     * Callback for the link inside the translation text, kept separate from the
     * View.OnClickListener used by the translate icon.
     */
    public interface OnLanguageClickListener {
        void onClick();
    }

    /**
     * OnClickListener resolves to View.OnClickListener, inherited through LinearLayout.
     */
    public void setTranslateListener(OnClickListener listener) {
        translateIcon.setOnClickListener(listener);
    }

    /**
     * Shows the translation line, with its first three characters turned into a link that calls
     * listener on tap; the rest of text stays as given. Copying into a SpannableString lets a span
     * be added while keeping text's own spans.
     */
    public void setTranslation(Spanned text, OnLanguageClickListener listener) {
        translation.setVisibility(VISIBLE);
        SpannableString link = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                listener.onClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                // Runs after the default link styling, so the link draws underlined and blue
                // whatever the theme's link color.
                paint.setUnderlineText(true);
                paint.setColor(Color.BLUE);
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps characters inserted at either edge of the range out of
        // the link.
        link.setSpan(clickableSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpan, and
        // the link would do nothing.
        translation.setMovementMethod(LinkMovementMethod.getInstance());
        translation.setText(link);
    }


    /**
     * Only hides the line; the next setTranslation call shows it again with new text.
     */
    public void hideTranslation() {
        translation.setVisibility(GONE);
    }

    public void setTranslateIcon(int resId) {
        translateIcon.setImageResource(resId);
    }

    public void setOfferInfoVisibility(int visibility) {
        offerInfoV.setVisibility(visibility);
    }

    public void setOfferInfoTextStile(int stile) {
        offerInfoV.setTextStile(stile);
    }

    public void setOfferDistanceText(String offerDistance) {
        offerDistanceV.setText(offerDistance);
    }

    public void setOfferDistanceVisibility(int visibility) {
        offerDistanceV.setVisibility(visibility);
    }

    public void setOfferLoadingTypeText(String loadingType) {
        offerLoadingTypeV.setText(loadingType);
    }

    public void setOfferLoadingTypeVisibility(int visibility) {
        offerLoadingTypeV.setVisibility(visibility);
    }

    /**
     * A null or empty comment leaves the previous text in place; otherwise the text goes through
     * StringsUtil.decodedAll before display.
     */
    public void setOfferCommentText(String offerComment) {
        if (offerComment == null || offerComment.isEmpty()) return;
        offerCommentV.setText(StringsUtil.decodedAll(offerComment));
    }

    /**
     * Toggles the wrapper row, not offerCommentV itself.
     */
    public void setOfferCommentVisibility(int visibility) {
        containerComment.setVisibility(visibility);
    }

    public void setOfferPriceText(String price) {
        offerPrice.setText(price);
    }

    public void setOfferPriceVisibility(int visibility) {
        offerPrice.setVisibility(visibility);
    }

    public void setOfferBoxesText(String val) {
        offerBoxes.setText(val);
    }

    public void setOfferBoxesVisibility(int val) {
        offerBoxes.setVisibility(val);
    }

    public void setOfferBoxesImage(int image) {
        offerBoxes.setImage(image);
    }

    public void setCreateDateText(String createDate) {
        createDateV.setText(createDate);
    }

    /**
     * Appends one row per call, so calling it twice with the same name shows two rows. A null name
     * adds nothing and leaves the container's visibility unchanged. Call clearDocuments before
     * refilling the list.
     */
    public void addDocument(String name, OnClickListener listener) {
        if (name == null) return;
        AttachedFileName attachedFileName = new AttachedFileName(getContext());
        attachedFileName.setTitle(SpanUtils.getUnderlinedText(name));
        // The listener fires on a tap anywhere on the row.
        attachedFileName.setOnClickListener(listener);
        filesContainer.addView(attachedFileName);
        // Set on every added row, because clearDocuments leaves the container hidden.
        filesContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Removes every row and hides the list, which is the state addDocument starts from.
     */
    public void clearDocuments() {
        filesContainer.removeAllViews();
        filesContainer.setVisibility(GONE);
    }
}
