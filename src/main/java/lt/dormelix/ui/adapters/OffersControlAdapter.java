/*
 * Shows a list of Offer objects as cards in a RecyclerView and tracks which offers the user has
 * checked. The adapter owns one ArrayList of offers, which setData replaces as a whole and
 * updateItem changes one slot at a time. onBindViewHolder reads one offer and fills the views of
 * an OfferViewHolder, whose fields ButterKnife binds when the holder is created. Check state lives
 * in each offer's selected flag: the row checkbox writes it, countSelected reads it across the
 * list, and update sets it for all offers, and the resulting counts are reported to an
 * OnCheckControlClickListener, while row and manager clicks go to an OnOfferClickListener.
 */
package lt.dormelix.ui.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Joiner;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.Offer;
import lt.dormelix.ui.utils.UiUtil;

public class OffersControlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives a summary after each checkbox change: setMainChecker gets true when every offer is
     * checked, setEditMode when exactly one is, and setActionMode when at least one is.
     */
    public interface OnCheckControlClickListener {
        void setMainChecker(boolean isChecked);

        void setEditMode(boolean enabled);

        void setActionMode(boolean enabled);
    }

    /**
     * offerClicked fires on a row tap with the position the row was bound at, and managerClicked
     * fires on the user area shown for COMPANY offers.
     */
    public interface OnOfferClickListener {
        void offerClicked(Offer offer, int position);

        void setPlaceholder(boolean placeholder);

        void managerClicked(Offer offer);
    }

    /**
     * Fallback text for views whose source value is absent.
     */
    private String EMPTY = "";
    protected OnCheckControlClickListener mOnCheckControlClickListener;
    protected OnOfferClickListener mOnOfferClickListener;
    /**
     * The one list the adapter displays, and getOffers hands out this same instance.
     */
    private ArrayList<Offer> mOffers;

    public OffersControlAdapter() {
        mOffers = new ArrayList<>();
    }

    public void setOnClickListener(OnCheckControlClickListener listener) {
        mOnCheckControlClickListener = listener;
    }

    public void setOnOfferClickListener(OnOfferClickListener listener) {
        mOnOfferClickListener = listener;
    }

    /**
     * position must lie in 0 to size minus 1, or remove throws IndexOutOfBoundsException. Only
     * that row is redrawn.
     */
    public void updateItem(Offer offer, int position) {
        mOffers.remove(position);
        mOffers.add(position, offer);

        notifyItemChanged(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself, while passing
        // parent still lets the layout params resolve.
        return new OfferViewHolder(layoutInflater.inflate(R.layout.item_offer_control, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The position indexes mOffers directly, so the list and the adapter's notifications must
        // stay in step.
        final Offer offer = mOffers.get(position);
        OfferViewHolder offerViewHolder = (OfferViewHolder) holder;
        final Context context = holder.itemView.getContext();

        // Archived offers cannot be selected, so their checkbox is hidden.
        if (offer.status == Offer.Status.ARHIVE) {
            offerViewHolder.offerCB.setVisibility(View.GONE);
        } else {
            offerViewHolder.offerCB.setVisibility(View.VISIBLE);
        }
        // Status 1 on the user account shows the online icon, and any other value shows the
        // offline one.
        if (offer.status == Offer.Status.COMPANY) {
            offerViewHolder.userName.setText(offer.userAccount.name);
            offerViewHolder.userImage.setImageDrawable(offer.userAccount.status == 1 ? context.getResources().getDrawable(R.drawable.chat_online) : context.getResources().getDrawable(R.drawable.chat_offline));
            offerViewHolder.userContainer.setVisibility(View.VISIBLE);
            // mOnOfferClickListener is called here with no null check, so it must be set before a
            // COMPANY offer is bound and tapped.
            offerViewHolder.userContainer.setOnClickListener(view -> mOnOfferClickListener.managerClicked(offer));
        } else {
            offerViewHolder.userContainer.setVisibility(View.GONE);
        }
        //set offer type background
        if (offer.type == Offer.Type.CARGOS) {
            offerViewHolder.mContainer.setBackgroundColor(context.getResources().getColor(R.color.offer_cargo_search_background_old));
        } else {
            offerViewHolder.mContainer.setBackgroundColor(context.getResources().getColor(R.color.offer_transport_search_background_old));
        }

        // A flag of 0 means there is no drawable, so the image view is cleared.
        if (offer.fromCountryC != null && offer.fromCountryC.flag != 0) {
            offerViewHolder.fromCountryFlagIV.setImageResource(offer.fromCountryC.flag);
        } else {
            offerViewHolder.fromCountryFlagIV.setImageDrawable(null);
        }

        // The country code appears beside the flag, and a missing country leaves EMPTY.
        offerViewHolder.fromCountryTV.setText(offer.fromCountryC != null ? offer.fromCountryC.code : EMPTY);

        if (offer.toCountryC != null && offer.toCountryC.flag != 0) {
            offerViewHolder.toCountryFlagIV.setImageResource(offer.toCountryC.flag);
        } else {
            offerViewHolder.toCountryFlagIV.setImageDrawable(null);
        }

        offerViewHolder.toCountryTV.setText(offer.toCountryC != null ? offer.toCountryC.code : EMPTY);

        // The region line falls back to the country name when no region is set, and Html.fromHtml
        // renders the strong tag as bold.
        if (offer.fromRegionL != null) {
            offerViewHolder.fromRegionTV.setText(Html.fromHtml("<strong> " + offer.fromRegionL.name + " </strong>"));
        } else if (offer.fromCountryC != null) {
            offerViewHolder.fromRegionTV.setText(Html.fromHtml("<strong> " + offer.fromCountryC.name + " </strong>"));
        } else {
            offerViewHolder.fromRegionTV.setText(EMPTY);
        }

        if (offer.toRegionL != null) {
            offerViewHolder.toRegionTV.setText(Html.fromHtml("<strong> " + offer.toRegionL.name + " </strong>"));
        } else if (offer.toCountryC != null) {
            offerViewHolder.toRegionTV.setText(Html.fromHtml("<strong> " + offer.toCountryC.name + " </strong>"));
        } else {
            offerViewHolder.toRegionTV.setText(EMPTY);
        }

        // Destination text is built in two stages. Example: city "Alpha", zip "123", extra cities
        // [Beta, Gamma] produce " <strong> Alpha </strong> <strong> 123 </strong><var> (Beta,
        // Gamma) </var>".
        String textToCity = EMPTY;

        if (offer.toCityL != null && offer.toCityL.name != null && !offer.toCityL.name.isEmpty()) {
            textToCity += " <strong> " + offer.toCityL.name + " </strong>";
            offerViewHolder.toCityTV.setText(Html.fromHtml(textToCity));
            offerViewHolder.toCityTV.setVisibility(View.VISIBLE);

            offerViewHolder.toCityTV.setText(Html.fromHtml(textToCity));
        } else {
            offerViewHolder.toCityTV.setVisibility(View.GONE);
        }
        // A non-empty extra-city list shows the view even without a city name, then with only the
        // zip and the list. toCityAddList must not be null.
        if (!offer.toCityAddList.isEmpty()) {
            textToCity += " " + (offer.toZip != null ? "<strong> " + offer.toZip + " </strong>" : EMPTY) + "<var> (";
            textToCity += Joiner.on(", ").join(offer.toCityAddList);
            textToCity += ") </var>";
            if (!textToCity.isEmpty()) {
                offerViewHolder.toCityTV.setVisibility(View.VISIBLE);
                offerViewHolder.toCityTV.setText(Html.fromHtml(textToCity));
            } else {
                offerViewHolder.toCityTV.setVisibility(View.GONE);
            }
        }
        String textFromCity = EMPTY;
        // Resetting the text keeps a recycled holder from showing the previous offer's origin
        // city. The TRUCKS check below reads this text.
        offerViewHolder.fromCityTV.setText(textFromCity);

        if (offer.fromCityL != null && offer.fromCityL.name != null && !offer.fromCityL.name.isEmpty()) {
            textFromCity += (" <strong> " + offer.fromCityL.name + " </strong>");

            if (!textFromCity.isEmpty()) {
                offerViewHolder.fromCityTV.setVisibility(View.VISIBLE);
                offerViewHolder.fromCityTV.setText(Html.fromHtml(textFromCity));
            } else {
                offerViewHolder.fromCityTV.setVisibility(View.GONE);
            }
        } else {
            offerViewHolder.fromCityTV.setVisibility(View.GONE);

        }

        // This applies the same zip and extra-city rule to the origin, and fromCityAddList must
        // not be null.
        if (!offer.fromCityAddList.isEmpty()) {
            textFromCity += " " + (offer.fromZip != null ? "<strong> " + offer.fromZip + " </strong>" : EMPTY) + "<var> (";
            textFromCity += Joiner.on(", ").join(offer.fromCityAddList);
            textFromCity += ") </var>";
            if (!textFromCity.isEmpty()) {
                offerViewHolder.fromCityTV.setVisibility(View.VISIBLE);
                offerViewHolder.fromCityTV.setText(Html.fromHtml(textFromCity));
            } else {
                offerViewHolder.fromCityTV.setVisibility(View.GONE);
            }
        }

        // For trucks, a city view whose text ended up empty is hidden, and both radius views are
        // shown.
        if (offer.type.equals(Offer.Type.TRUCKS)) {
            if (offerViewHolder.toCityTV.getText().toString().isEmpty()) {
                offerViewHolder.toCityTV.setVisibility(View.GONE);
            }

            if (offerViewHolder.fromCityTV.getText().toString().isEmpty()) {
                offerViewHolder.fromCityTV.setVisibility(View.GONE);
            }

            offerViewHolder.fromRadiusTV.setVisibility(View.VISIBLE);
            offerViewHolder.toRadiusTV.setVisibility(View.VISIBLE);

            // A zero radius gives EMPTY. Otherwise the value, for example 50 as "50", goes into
            // the value_plus_radius format.
            offerViewHolder.fromRadiusTV.setText(offer.fromRadius != 0 ? context.getString(R.string.value_plus_radius, String.valueOf(offer.fromRadius)) : EMPTY);
            offerViewHolder.toRadiusTV.setText(offer.toRadius != 0 ? context.getString(R.string.value_plus_radius, String.valueOf(offer.toRadius)) : EMPTY);
        } else {
            offerViewHolder.fromRadiusTV.setVisibility(View.GONE);
            offerViewHolder.toRadiusTV.setVisibility(View.GONE);
        }

        offerViewHolder.fromDateTV.setText(offer.getLoadDate());
        offerViewHolder.toDateTV.setText(offer.getUnloadDate());

        // The badge adds unseen bids and unseen matches, so 2 and 1 show 3, and a sum of 0 hides
        // it. bids and matches must not be null.
        int countUnseenBids = offer.bids.unseen + offer.matches.unseen;

        if (countUnseenBids != 0) {
            offerViewHolder.unseenTV.setVisibility(View.VISIBLE);
            offerViewHolder.unseenTV.setText(String.valueOf(countUnseenBids));
        } else {
            offerViewHolder.unseenTV.setVisibility(View.GONE);
        }

        // The total badge follows the same rule, for example 4 bids and 0 matches show 4.
        int countAllBids = offer.bids.total + offer.matches.total;

        if (countAllBids != 0) {
            offerViewHolder.totalTV.setVisibility(View.VISIBLE);
            offerViewHolder.totalTV.setText(String.valueOf(countAllBids));
        } else {
            offerViewHolder.totalTV.setVisibility(View.GONE);

        }

        // The old listener must be removed before setChecked. Otherwise the listener from this
        // holder's previous bind would fire, write the state into another offer and send counts.
        offerViewHolder.offerCB.setOnCheckedChangeListener(null);
        offerViewHolder.offerCB.setChecked(offer.selected);
        // On bind the shade simply matches the stored state, and the fade animation runs only on a
        // user change below.
        offerViewHolder.shadeContainer.setVisibility(offer.selected ? View.VISIBLE : View.GONE);

        // The row reports the offer and the position it was bound with. A missing listener ignores
        // the tap.
        offerViewHolder.listener.setOnClickListener(view -> {
            if (mOnOfferClickListener != null) {
                mOnOfferClickListener.offerClicked(offer, position);
            }
        });

        // The new state is stored in the offer before counting, so countSelected sees it. Example:
        // with 5 offers of which 1 is checked, mainChecker gets false, editMode true and
        // actionMode true.
        offerViewHolder.offerCB.setOnCheckedChangeListener((compoundButton, checked) -> {
            offer.selected = checked;
            if (checked) {
                UiUtil.fadeIn(context, offerViewHolder.shadeContainer);
            } else {
                UiUtil.fadeOut(context, offerViewHolder.shadeContainer);
            }

            if (mOnCheckControlClickListener != null) {
                int checkedCount = countSelected();
                mOnCheckControlClickListener.setMainChecker(checkedCount == mOffers.size());
                mOnCheckControlClickListener.setEditMode(checkedCount == 1);
                mOnCheckControlClickListener.setActionMode(checkedCount > 0);
            }
        });

        // Tapping the shade unchecks the box, and setChecked(false) triggers the checked-change
        // listener above, which stores false and sends the counts.
        offerViewHolder.shadeContainer.setOnClickListener(view -> {
            UiUtil.fadeOut(context, offerViewHolder.shadeContainer);
            offerViewHolder.offerCB.setChecked(false);
        });

        // Trucks list the trailer names and then the embarkation types, so "Tent" and "Rear" give
        // "Tent, Rear". The separate trailer line is hidden because the names already appear here.
        if (offer.type.equals(Offer.Type.TRUCKS)) {
            String text = (offer.trailersNames != null ? (offer.trailersNames) : EMPTY);
            text += !offer.getEmbarkationTypes().isEmpty() ? (", " + offer.getEmbarkationTypes()) : EMPTY;
            offerViewHolder.loadTypeTV.setText(text);
            offerViewHolder.trailerTypeTV.setVisibility(View.GONE);
        } else {
            // Cargo offers show the trimmed cargo type name and put the trailer names on their own
            // line when present.
            String text = offer.cargoTypeName != null ? offer.cargoTypeName.trim() : EMPTY;
            offerViewHolder.loadTypeTV.setText(text);
            if (offer.trailersNames != null) {
                offerViewHolder.trailerTypeTV.setVisibility(View.VISIBLE);
                offerViewHolder.trailerTypeTV.setText((offer.trailersNames));
            } else
                offerViewHolder.trailerTypeTV.setVisibility(View.GONE);
        }

        // For trucks, offer.trailer must not be null, and a car-carrier trailer shows the
        // load_cars text, a space, carsTotal and the unit text instead of sizes.
        if (offer.type.equals(Offer.Type.TRUCKS) && offer.trailer.equals(Offer.CARS_TYPE)) {

            String carInfo = context.getString(R.string.load_cars) + " " + offer.carsTotal + context.getString(R.string.unit_vnt);

            offerViewHolder.offerInfoTV.setText(carInfo);
        } else
            offerViewHolder.offerInfoTV.setText(offer.getOfferSizes(offerViewHolder.itemView.getContext()));

    }

    @Override
    public int getItemCount() {
        return mOffers.size();
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the passed list do
     * not reach it, and every row is redrawn.
     */
    public void setData(ArrayList<Offer> offers) {
        this.mOffers.clear();
        this.mOffers.addAll(offers);

        notifyDataSetChanged();
    }

    /**
     * Changes made through the returned list appear on screen only after a notify call.
     */
    public ArrayList<Offer> getOffers() {
        return mOffers;
    }

    /**
     * Holds the views of one offer card so that binding does not have to look them up again.
     */
    public static class OfferViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.listener_container)
        LinearLayout listener;

        @BindView(R.id.container)
        CardView mContainer;
        @BindView(R.id.shade_container)
        LinearLayout shadeContainer;
        @BindView(R.id.from_country_flag)
        ImageView fromCountryFlagIV;
        @BindView(R.id.from_country)
        TextView fromCountryTV;
        @BindView(R.id.from_region)
        TextView fromRegionTV;
        @BindView(R.id.from_city)
        TextView fromCityTV;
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
        @BindView(R.id.to_date)
        TextView toDateTV;
        @BindView(R.id.to_time)
        TextView toTimeTV;

        @BindView(R.id.check_offer)
        CheckBox offerCB;

        @BindView(R.id.unseen)
        TextView unseenTV;
        @BindView(R.id.total)
        TextView totalTV;

        @BindView(R.id.load_type)
        TextView loadTypeTV;
        @BindView(R.id.offer_info)
        TextView offerInfoTV;

        @BindView(R.id.trailer_type)
        TextView trailerTypeTV;

        @BindView(R.id.from_radius)
        TextView fromRadiusTV;
        @BindView(R.id.to_radius)
        TextView toRadiusTV;

        @BindView(R.id.user_container)
        LinearLayout userContainer;
        @BindView(R.id.user_image)
        ImageView userImage;
        @BindView(R.id.user_text)
        TextView userName;

        public OfferViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Scans the whole list each time, so each checkbox change costs time in proportion to the
     * number of offers.
     */
    private int countSelected() {
        int result = 0;

        for (Offer offer : mOffers) {
            if (offer.selected) {
                ++result;
            }
        }

        return result;
    }

    /**
     * Sets every offer to the same state, as a select-all control would.
     * mOnCheckControlClickListener must already be set, and only action mode is reported here
     * before all rows are redrawn.
     */
    public void update(boolean isChecked) {
        for (Offer offer : mOffers) {
            offer.selected = isChecked;
        }

        mOnCheckControlClickListener.setActionMode(isChecked);
        notifyDataSetChanged();
    }
}
