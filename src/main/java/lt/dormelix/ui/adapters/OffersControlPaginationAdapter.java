/*
 * Shows a paged list of offers in a RecyclerView, with a selection checkbox on each offer row and
 * progress rows for pending pages. Rows come from mOffers, a list of OfferDataHolder wrappers in
 * which a null offer marks a progress row. getItemCount, getItemViewType, binding, the selection
 * counts and update all read that one list. addOffers appends each page after dropping a trailing
 * progress row, and onBindViewHolder fills an offer row from the Offer's fields. Checkbox changes
 * write offer.selected back into the Offer and report the new selection totals to
 * mOnCheckControlClickListener.
 */
package lt.dormelix.ui.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.common.base.Joiner;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.Offer;
import lt.dormelix.ui.utils.UiUtil;

public class OffersControlPaginationAdapter extends OffersControlAdapter {
    /**
     * View type values. OfferDataHolder picks one of these two, so getItemViewType only ever hands
     * them to onCreateViewHolder and onBindViewHolder.
     */
    private static final int ITEM_OFFER = 0;
    private static final int ITEM_PROGRESS = 1;
    /**
     * Backing list for every row, offers and progress rows alike. Being private, it changes only
     * through updateItem, addOffers and clear.
     */
    private ArrayList<OfferDataHolder> mOffers = new ArrayList<>();
    /**
     * Fallback text for labels whose source value is null or absent.
     */
    private String EMPTY = "";

    /**
     * Replaces the entry at position in place and rebinds only that row. position must be within
     * 0..size-1, or remove throws IndexOutOfBoundsException.
     */
    public void updateItem(OfferDataHolder offer, int position) {
        mOffers.remove(position);
        mOffers.add(position, offer);
        notifyItemChanged(position);

    }

    /**
     * Inflates the offer or progress layout for the view type. A type other than the two constants
     * leaves holder null, and that null is returned.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM_OFFER:
                view = layoutInflater.inflate(R.layout.item_offer_control, parent, false);
                holder = new OffersControlAdapter.OfferViewHolder(view);
                break;
            case ITEM_PROGRESS:
                view = layoutInflater.inflate(R.layout.item_progress_pagination, parent, false);
                holder = new ProgressItemViewHolder(view);
                break;
        }

        return holder;
    }

    /**
     * Binds an offer row from scratch on every call, setting labels, visibility and listeners so a
     * recycled row shows the new offer. Progress rows need no data.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case ITEM_OFFER:
                final Context context = holder.itemView.getContext();

                final OfferDataHolder offerDataHolder = mOffers.get(position);
                final Offer offer = offerDataHolder.getOffer();
                final OfferViewHolder offerViewHolder = (OfferViewHolder) holder;

                // Offers in status ARHIVE or COMPANY get no checkbox, so they cannot be selected
                // from the row, though update can still set their selected flag.
                if (offer.status == Offer.Status.ARHIVE || offer.status == Offer.Status.COMPANY) {
                    offerViewHolder.offerCB.setVisibility(View.GONE);
                } else {
                    offerViewHolder.offerCB.setVisibility(View.VISIBLE);
                }
                // CARGOS offers get the cargo background color; every other type gets the
                // transport one.
                if (offer.type == Offer.Type.CARGOS) {
                    offerViewHolder.mContainer.setBackgroundColor(context.getResources().getColor(R.color.offer_cargo_search_background_old));
                } else {
                    offerViewHolder.mContainer.setBackgroundColor(context.getResources().getColor(R.color.offer_transport_search_background_old));
                }

                // A flag of 0 means no drawable resource, so the image is cleared.
                if (offer.fromCountryC != null && offer.fromCountryC.flag != 0) {
                    offerViewHolder.fromCountryFlagIV.setImageResource(offer.fromCountryC.flag);
                } else {
                    offerViewHolder.fromCountryFlagIV.setImageDrawable(null);
                }
                // The country label shows the country code, or is blank when the offer has no
                // country.
                offerViewHolder.fromCountryTV.setText(offer.fromCountryC != null ? offer.fromCountryC.code : EMPTY);
                if (offer.toCountryC != null && offer.toCountryC.flag != 0) {
                    offerViewHolder.toCountryFlagIV.setImageResource(offer.toCountryC.flag);
                } else {
                    offerViewHolder.toCountryFlagIV.setImageDrawable(null);
                }
                offerViewHolder.toCountryTV.setText(offer.toCountryC != null ? offer.toCountryC.code : EMPTY);
                // set region TextView text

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

                //set city TextView

                //Set to city
                String toCityText = EMPTY;
                // A to-city name that is null or empty hides the label; otherwise the name is
                // shown in bold.
                if (offer.toCityL != null && offer.toCityL.name != null && !offer.toCityL.name.isEmpty()) {
                    toCityText +=  " <strong> " + offer.toCityL.name + " </strong>";
                    offerViewHolder.toCityTV.setText(Html.fromHtml(toCityText));
                    offerViewHolder.toCityTV.setVisibility(View.VISIBLE);
                    offerViewHolder.toCityTV.setText(Html.fromHtml(toCityText));
                } else {
                    offerViewHolder.toCityTV.setVisibility(View.GONE);
                }

                // When toCityAddList is non-empty, the zip and the extra cities are appended, and
                // the label is shown even without a name. For example, name N, zip 100 and extras
                // A and B build " <strong> N </strong> <strong> 100 </strong><var> (A, B) </var>".
                // toCityAddList must not be null.
                if (!offer.toCityAddList.isEmpty()) {
                    toCityText += " " + (offer.toZip != null ? "<strong> " + offer.toZip + " </strong>" : EMPTY);
                    toCityText += "<var> (";
                    toCityText += Joiner.on(", ").join(offer.toCityAddList);
                    toCityText += ") </var>";
                    if (!toCityText.isEmpty()) {
                        offerViewHolder.toCityTV.setVisibility(View.VISIBLE);
                        offerViewHolder.toCityTV.setText(Html.fromHtml(toCityText));
                    } else {
                        offerViewHolder.toCityTV.setVisibility(View.GONE);
                    }
                }

                //Set from city
                String fromCityText = EMPTY;
                // The from-city text is cleared first so a recycled row does not keep the previous
                // offer's city. The TRUCKS check below reads this text.
                offerViewHolder.fromCityTV.setText(fromCityText);
                if (offer.fromCityL != null && offer.fromCityL.name != null && !offer.fromCityL.name.isEmpty()) {
                    fromCityText += " <strong> " + offer.fromCityL.name + " </strong>";
                    if (!fromCityText.isEmpty()) {
                        offerViewHolder.fromCityTV.setVisibility(View.VISIBLE);
                        offerViewHolder.fromCityTV.setText(Html.fromHtml(fromCityText));
                    } else {
                        offerViewHolder.fromCityTV.setVisibility(View.GONE);
                    }
                } else {
                    offerViewHolder.fromCityTV.setVisibility(View.GONE);
                }

                // Adds the same zip and extra-city suffix as the to-city label, after the bold
                // name when one is present. fromCityAddList must not be null.
                if (!offer.fromCityAddList.isEmpty()) {
                    fromCityText += " " + (offer.fromZip != null ? "<strong> " + offer.fromZip + " </strong>" : EMPTY);
                    fromCityText += "<var> (";
                    fromCityText += Joiner.on(", ").join(offer.fromCityAddList);
                    fromCityText += ") </var>";

                    if (!fromCityText.isEmpty()) {
                        offerViewHolder.fromCityTV.setVisibility(View.VISIBLE);
                        offerViewHolder.fromCityTV.setText(Html.fromHtml(fromCityText));
                    } else {
                        offerViewHolder.fromCityTV.setVisibility(View.GONE);
                    }
                }

                //Set Load radius
                if (offer.type.equals(Offer.Type.TRUCKS)) {
                    // For TRUCKS, a city label with empty text is hidden. The from label was
                    // cleared above, so it is empty exactly when there is neither a from-city name
                    // nor any extras.
                    if (offerViewHolder.toCityTV.getText().toString().isEmpty()) {
                        offerViewHolder.toCityTV.setVisibility(View.GONE);
                    }

                    if (offerViewHolder.fromCityTV.getText().toString().isEmpty()) {
                        offerViewHolder.fromCityTV.setVisibility(View.GONE);
                    }
                    // For TRUCKS both radius labels are always visible, and a radius of 0 leaves
                    // its label empty. For example, fromRadius 50 fills value_plus_radius with
                    // "50". Other types hide both labels.
                    offerViewHolder.fromRadiusTV.setVisibility(View.VISIBLE);
                    offerViewHolder.toRadiusTV.setVisibility(View.VISIBLE);

                    offerViewHolder.fromRadiusTV.setText(offer.fromRadius != 0 ? context.getString(R.string.value_plus_radius, String.valueOf(offer.fromRadius)) : EMPTY);
                    offerViewHolder.toRadiusTV.setText(offer.toRadius != 0 ? context.getString(R.string.value_plus_radius, String.valueOf(offer.toRadius)) : EMPTY);
                } else {
                    offerViewHolder.fromRadiusTV.setVisibility(View.GONE);
                    offerViewHolder.toRadiusTV.setVisibility(View.GONE);
                }

                //Set dates
                offerViewHolder.fromDateTV.setText(offer.getLoadDate());
                // The load and unload dates come from the Offer's getLoadDate and getUnloadDate as
                // given.
                offerViewHolder.toDateTV.setText(offer.getUnloadDate());

                // set offer checkbox
                offerViewHolder.offerCB.setOnCheckedChangeListener(null);
                // The listener was removed just above, so restoring the checked state does not run
                // the previous binding's listener. That listener would write this value into the
                // previous offer and re-report the counts.
                offerViewHolder.offerCB.setChecked(offer.selected);
                offerViewHolder.shadeContainer.setVisibility(offer.selected ? View.VISIBLE : View.GONE);

                // Attach offer click listener
                offerViewHolder.listener.setOnClickListener(view -> {
                    // The handler captures the offer and position from this bind. The offer click
                    // listener is optional and is skipped when null.
                    if (mOnOfferClickListener != null) {
                        mOnOfferClickListener.offerClicked(offer, position);
                    }
                });

                // Attach check box listener
                offerViewHolder.offerCB.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                    // Update offer select state
                    offer.selected = isChecked;

                    // The shade fades in on selection and out on deselection, matching the
                    // visibility set at bind time from offer.selected.
                    if (isChecked) {
                        UiUtil.fadeIn(context, offerViewHolder.shadeContainer);
                    } else {
                        UiUtil.fadeOut(context, offerViewHolder.shadeContainer);
                    }

                    // The totals are recounted over the whole list, leaving out progress rows.
                    // With 3 offers and 1 selected the three calls get false, true and true; with
                    // all 3 selected they get true, false and true.
                    if (mOnCheckControlClickListener != null) {
                        int countSelected = countSelected();

                        mOnCheckControlClickListener.setMainChecker(countSelected == countOffers());
                        mOnCheckControlClickListener.setEditMode(countSelected == 1);
                        mOnCheckControlClickListener.setActionMode(countSelected > 0);
                    }
                });

                // Tapping the shade unchecks the box, which runs the checkbox listener above, so
                // offer.selected and the reported totals follow.
                offerViewHolder.shadeContainer.setOnClickListener(view -> {
                    UiUtil.fadeOut(context, offerViewHolder.shadeContainer);
                    offerViewHolder.offerCB.setChecked(false);
                });

                // TRUCKS rows hide the trailer label and show the trailer names plus embarkation
                // types in the load label; "Tent" and "Top" give "Tent, Top". Other types show the
                // trimmed cargo type, so cargoTypeName must not be null. They also show the
                // trailer names in their own label when present.
                if (offer.type.equals(Offer.Type.TRUCKS)) {
                    offerViewHolder.trailerTypeTV.setVisibility(View.GONE);
                    offerViewHolder.loadTypeTV.setText(
                            (offer.trailersNames != null ? offer.trailersNames : EMPTY) +
                                    (!offer.getEmbarkationTypes().isEmpty() ? ", " + offer.getEmbarkationTypes() : ""));
                } else {
                    offerViewHolder.loadTypeTV.setText(offer.cargoTypeName.trim());
                    if (offer.trailersNames != null) {
                        offerViewHolder.trailerTypeTV.setVisibility(View.VISIBLE);
                        offerViewHolder.trailerTypeTV.setText(offer.trailersNames);
                    } else {
                        offerViewHolder.trailerTypeTV.setVisibility(View.GONE);
                    }
                }

                // TRUCKS offers whose trailer equals CARS_TYPE show the car count between the
                // load_cars and unit_vnt strings; every other row shows getOfferSizes. For TRUCKS,
                // trailer must not be null, since equals is called on it.
                if (offer.type.equals(Offer.Type.TRUCKS) && offer.trailer.equals(Offer.CARS_TYPE)) {
                    offerViewHolder.offerInfoTV.setText(context.getString(R.string.load_cars) + " " + offer.carsTotal + context.getString(R.string.unit_vnt));
                } else {
                    offerViewHolder.offerInfoTV.setText(offer.getOfferSizes(offerViewHolder.itemView.getContext()));
                }

                break;
            // Progress rows show only their layout, so nothing is bound.
            case ITEM_PROGRESS:
                break;
            // Any other view type is bound by the parent adapter.
            default:
                super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Delegates to the parent only. mOffers is private here, so this call does not itself change
     * the rows this adapter shows.
     */
    @Override
    public void setData(ArrayList<Offer> offers) {
        super.setData(offers);
    }

    /**
     * Counts progress rows as well as offers.
     */
    @Override
    public int getItemCount() {
        return mOffers.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mOffers.get(position).getViewType();
    }

    /**
     * Appends a page of holders, optionally after clearing the list. A trailing progress row is
     * removed first, but only when the list holds more than one entry. For example, [o1, o2,
     * progress] plus [o3, progress] becomes [o1, o2, o3, progress]. A list still empty after the
     * append asks mOnOfferClickListener to show its placeholder, so that listener must be set, as
     * it is called without a null check.
     */
    public void addOffers(final ArrayList<OfferDataHolder> offers, boolean clearFirst) {

        if (clearFirst) {
            mOffers.clear();
        }

        if (mOffers.size() > 1) {
            if (mOffers.get(mOffers.size() - 1).getViewType() == ITEM_PROGRESS) {
                mOffers.remove(mOffers.size() - 1);
            }
        }

            mOffers.addAll(offers);
            notifyDataSetChanged();

        if (mOffers.isEmpty()) {
            mOnOfferClickListener.setPlaceholder(true);
        }
    }

    /**
     * Empties the list without calling setPlaceholder, unlike addOffers.
     */
    public void clear() {
        mOffers.clear();
        notifyDataSetChanged();
    }

    /**
     * Counts rows with a non-null offer, leaving out progress rows. setMainChecker compares the
     * selected total against this count.
     */
    private int countOffers() {
        int count = 0;

        for (OfferDataHolder offer : mOffers) {
            if (offer.getOffer() != null) {
                count++;
            }
        }

        return count;
    }

    /**
     * Counts offers whose selected flag is set, skipping progress rows.
     */
    private int countSelected() {
        int count = 0;

        for (OfferDataHolder offer : mOffers) {
            if (offer.getOffer() != null && offer.getOffer().selected) {
                count++;
            }
        }

        return count;
    }

    /**
     * Sets or clears selected on every offer and rebinds all rows. Each checkbox is restored with
     * its listener detached, so mOnCheckControlClickListener is not called here.
     */
    @Override
    public void update(boolean isSelected) {
        for (OfferDataHolder offer : mOffers) {
            if (offer.getOffer() != null) {
                offer.getOffer().selected = isSelected;
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Wraps one row. The view type is fixed at construction from whether the offer is null, so a
     * null offer always makes a progress row.
     */
    public static class OfferDataHolder
    {
        private Offer mOffer;
        private int viewType;

        public OfferDataHolder(Offer offer) {
            mOffer = offer;
            if (offer == null) {
                viewType = ITEM_PROGRESS;
            } else {
                viewType = ITEM_OFFER;
            }
        }
        public int getViewType() {
            return viewType;
        }

        public Offer getOffer() {
            return mOffer;
        }
    }

    /**
     * Holder for the progress row. It declares no fields of its own.
     */
    static class ProgressItemViewHolder extends RecyclerView.ViewHolder {

        ProgressItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
