/*
 * Feeds a RecyclerView a list of offer rows, plus an optional pagination progress row, each
 * wrapped in an OfferDataHolder whose null or non-null Offer decides its view type.
 * onCreateViewHolder inflates one of two layouts for that type, and onBindViewHolder copies the
 * Offer's fields into the row's OfferSearchBlock and wires its clicks to the OnOfferClickListener
 * given to setClickListener. The only shared state is mOffers, and each mutator ends with a full
 * notifyDataSetChanged. setData replaces the list, addOffers appends a page after dropping a
 * trailing progress row, and updateData and removeData change one slot. Each click reports the
 * Offer together with the position it had when the row was bound.
 */
package lt.dormelix.ui.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.Offer;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.widgets.OfferSearchBlock;

@Deprecated
public class MyOfferMatchesResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list whose index equals the adapter position, so getItemViewType and
     * onBindViewHolder read the same slot.
     */
    private ArrayList<OfferDataHolder> mOffers = new ArrayList<>();

    /**
     * View types produced by OfferDataHolder: 0 for an offer row, 1 for the progress spinner row.
     */
    private static final int ITEM_OFFER = 0;
    private static final int ITEM_PROGRESS = 1;

    /**
     * Null until setClickListener is called; while it is null, the listeners in the final block of
     * onBindViewHolder are not attached.
     */
    private OnOfferClickListener mClickListener;
    /**
     * Fallback text where a country, trailer name or user is missing.
     */
    private String EMPTY = "";
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false because RecyclerView adds each row to the
        // parent itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM_OFFER:
                View layout = inflater.inflate(R.layout.item_offer_search_result, parent, false);
                return new OfferItemViewHolder(layout);
            case ITEM_PROGRESS:
                return new ProgressItemViewHolder(inflater.inflate(R.layout.item_progress_pagination, parent, false));

        }
        // Reached only for a view type other than ITEM_OFFER or ITEM_PROGRESS.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Progress rows need no data, so only offer rows are filled. Holders are recycled, so most
        // properties below are set on both branches of their condition, and a reused row does not
        // keep the previous offer's state.
        if (holder.getItemViewType() == ITEM_OFFER) {
            Offer offer = mOffers.get(position).mOffer;
            Context context = holder.itemView.getContext();
            OfferSearchBlock offerSearchView = ((OfferItemViewHolder) holder).offerSearchView;

            // The background depends on type and seen flag: trucks use the transport colours and
            // every other type uses the cargo colours.
            if (offer.type == Offer.Type.TRUCKS) {
                offerSearchView.setFromRadius(offer.fromRadius);
                offerSearchView.setToRadius(offer.toRadius);

                //seen or not
                if (offer.seen) {
                    offerSearchView.setContainerBackground(context.getResources().getDrawable(R.color.offer_transport_search_background_seen));

                } else {
                    offerSearchView.setContainerBackground(context.getResources().getDrawable(R.color.offer_transport_search_background_old));
                }
            } else {
                if (offer.seen) {
                    offerSearchView.setContainerBackground(context.getResources().getDrawable(R.color.offer_cargo_search_background_seen));

                } else {
                    offerSearchView.setContainerBackground(context.getResources().getDrawable(R.color.offer_cargo_search_background_old));
                }
            }

            // The flag is set only when the country exists and has a non-zero flag resource; the
            // code falls back to EMPTY when the country is null.
            if (offer.fromCountryC != null && offer.fromCountryC.flag != 0)
                offerSearchView.setFromCountryFlag(offer.fromCountryC.flag);
            offerSearchView.setFromCountryName(offer.fromCountryC != null ? offer.fromCountryC.code : EMPTY);
            if (offer.toCountryC != null && offer.toCountryC.flag != 0)
                offerSearchView.setToCountryFlag(offer.toCountryC.flag);
            offerSearchView.setToCountryName(offer.toCountryC != null ? offer.toCountryC.code : EMPTY);
            offerSearchView.setFromRegionName(offer.fromRegionL);
            offerSearchView.setToRegionName(offer.toRegionL);
            offerSearchView.setFromCityName(offer.fromCityAddList, offer.fromCityL, offer.fromZip);
            offerSearchView.setToCityName(offer.toCityAddList, offer.toCityL, offer.toZip);
            // For trucks, each city view is hidden when the text just written by setFromCityName
            // or setToCityName is empty, so these checks must run after those calls.
            if (offer.type.equals(Offer.Type.TRUCKS)) {

                if (offerSearchView.getToCityTV().getText().toString().isEmpty()) offerSearchView.getToCityTV().setVisibility(View.GONE);
                else offerSearchView.getToCityTV().setVisibility(View.VISIBLE);

                if (offerSearchView.getFromCityTV().getText().toString().isEmpty()) offerSearchView.getFromCityTV().setVisibility(View.GONE);
                else offerSearchView.getFromCityTV().setVisibility(View.VISIBLE);

                // A radius of 0 hides the label; for example, fromRadius 50 formats
                // value_plus_radius with "50" and shows it.
                if (offer.fromRadius != 0) {
                    offerSearchView.setFromRadiusText(context.getString(R.string.value_plus_radius, String.valueOf(offer.fromRadius)));
                    offerSearchView.setFromRadiusVisibility(View.VISIBLE);
                } else
                    offerSearchView.setFromRadiusVisibility(View.GONE);
                if (offer.toRadius != 0) {
                    offerSearchView.setToRadiusText(context.getString(R.string.value_plus_radius, String.valueOf(offer.toRadius)));
                    offerSearchView.setToRadiusVisibility(View.VISIBLE);
                } else
                    offerSearchView.setToRadiusVisibility(View.GONE);

            } else {
                // Non-truck offers always show both city views and never show radius labels.
                offerSearchView.getToCityTV().setVisibility(View.VISIBLE);
                offerSearchView.getFromCityTV().setVisibility(View.VISIBLE);
                offerSearchView.setFromRadiusVisibility(View.GONE);
                offerSearchView.setToRadiusVisibility(View.GONE);
            }
            offerSearchView.setFromDate(offer.getLoadWithoutMonthDate());
            offerSearchView.setToDate(offer.getUnloadWithoutMonthDate());
            // Truck offers whose trailer equals CARS_TYPE show the car count: load_cars text, a
            // space, carsTotal and then unit_vnt.
            if (offer.type.equals(Offer.Type.TRUCKS) && offer.trailer.equals(Offer.CARS_TYPE)) {
                offerSearchView.setTrailers(offer.trailersNames);
                offerSearchView.setOfferInfo(context.getString(R.string.load_cars) + " " + offer.carsTotal + context.getString(R.string.unit_vnt));
            } else {
                // For example, trailersNames "Tent" with embarkation types "Rear" gives "Tent,
                // Rear"; a null name with empty types gives an empty string.
                offerSearchView.setTrailers((offer.trailersNames != null ? offer.trailersNames : EMPTY) + (offer.getEmbarkationTypes().isEmpty() ? "" : (", " + offer.getEmbarkationTypes())));
                offerSearchView.setOfferInfo(offer.getOfferSizes(holder.itemView.getContext()));
            }

            offerSearchView.setLoadingTypesAndTemperature(offer.getLoadingTypes(), offer.getTemperatureInfo(holder.itemView.getContext()));
            offerSearchView.setLoadType(offer.cargoTypeName);

            //price and date
            offerSearchView.setPriceAndDate(offer.getPrise(), offer.getCreateDataTime(holder.itemView.getContext()), DateUtils.isCurrentDay(offer.createDate));


            // NOOFFER offers replace the user block with the clients block and hide the action
            // button; the expanded or collapsed state is read from imClientsOpen on the Offer, so
            // it survives rebinding.
            if (offer.mClients != null && offer.mClients.equals(Offer.Data.NOOFFER)) {
                offerSearchView.setUserContainerVisibility(false);
                offerSearchView.setClientsContainerVisibility(true);
                offerSearchView.setActionVisibility(false);

                if (offer.imClientsOpen) {
                    showClientsAction(offerSearchView, offer, position);
                } else {
                    offerSearchView.setClientsCustomerVisibility(true);
                    offerSearchView.setClientsActionVisibility(false);
                }
                // Expanding records imClientsOpen on the offer. The action button's text and click
                // handler are set here and when an expanded row is bound.
                offerSearchView.setClientsCustomerClick(view -> {
                    offer.imClientsOpen = true;
                    showClientsAction(offerSearchView, offer, position);
                });

            } else {
                // All other offers show the user block. Imported offers (importDBType above 0 with
                // an import user) show the importer's decoded name and company and the import
                // icon, plus the action button, while rating, certificate and message stay hidden.
                offerSearchView.setUserContainerVisibility(true);
                offerSearchView.setClientsContainerVisibility(false);
                offerSearchView.setActionVisibility(false);

                if (offer.importDBType > 0 && offer.mImportUser != null) {
                    offerSearchView.setUserInfo(StringsUtil.decodeQuote(offer.mImportUser.name), StringsUtil.decodeQuote(offer.mImportUser.company.name));
                    if (offer.mImportUser.countryObject != null && offer.mImportUser.countryObject.flag != 0)
                        offerSearchView.setCompanyFlag(offer.mImportUser.countryObject.flag);
                    else
                        offerSearchView.hideCompanyFlag();
                    offerSearchView.setImportIconVisibility(true);
                    offerSearchView.showCompanyCertificateVisibility(false);
                    offerSearchView.showRating(false);
                    offerSearchView.setActionVisibility(true);
                    offerSearchView.setMessageVisibility(false);
                } else {
                    offerSearchView.setImportIconVisibility(false);
                    offerSearchView.setMessageVisibility(true);

                    // With no account and no import user, the user block is cleared.
                    if (offer.userAccount != null) {
                        // A status of 1 selects one message-icon state and any other value selects
                        // the other; the action button is hidden on the user's own offers.
                        offerSearchView.setMessageIcon(offer.userAccount.status == 1);
                        offerSearchView.showRating(true);
                        offerSearchView.setActionVisibility(!offer.isUsersOffer);
                        offerSearchView.setUserInfo(offer.userAccount.name, offer.userAccount.company.name);
                        offerSearchView.setPositiveRating(offer.userAccount.company.rating.plus);
                        offerSearchView.setNegativeRating(offer.userAccount.company.rating.minus);
                        if (offer.userAccount.company.countryObject != null && offer.userAccount.company.countryObject.flag != 0)
                            offerSearchView.setCompanyFlag(offer.userAccount.company.countryObject.flag);
                        else
                            offerSearchView.hideCompanyFlag();
                    } else {
                        offerSearchView.setUserInfo(EMPTY, EMPTY);
                        offerSearchView.showRating(false);
                        offerSearchView.hideCompanyFlag();
                    }
                }
            }

            //offer selected, remind, fake
            offerSearchView.setFavoriteIconVisibility(offer.favorite);
            // The notes and the icon flags below are set on every bind, so a recycled row reflects
            // the offer now bound.
            offerSearchView.setComment(offer.myNotes);
            offerSearchView.setRemindIconVisibility(offer.remind);
            offerSearchView.setFakeIconVisibility(offer.nooffer);
            offerSearchView.setEyeIconVisibility(offer.seen);
            // The bid icon appears only for a positive bid price.
            offerSearchView.setBidPriceIconVisibility(offer.myBid.price > 0);
            offerSearchView.setOpenIconVisibility(offer.isMenuOpen);
            offerSearchView.setBlockCompanyVisibility(offer.isBlockedCompany);
            offerSearchView.setNotes(offer.notes);

            // Distance is shown only for cargo offers with a non-zero distance. Other rows hide
            // it.
            if (offer.type == Offer.Type.CARGOS && offer.distance != 0) {
                offerSearchView.setOfferDistanceText(offer.getDistance(holder.itemView.getContext()));
                offerSearchView.setOfferDistanceVisibility(View.VISIBLE);
            } else {
                offerSearchView.setOfferDistanceVisibility(View.GONE);
            }

            // The translation shows only when it has been requested and text exists. The HTML is
            // trimmed and parsed with the FROM_HTML_MODE_LEGACY overload on API 24 and above,
            // where that overload exists, and with the one-argument form below that.
            if (offer.isShownTranslate && offer.translation != null) {
                offerSearchView.setTranslateIcon(R.drawable.ic_translate_orange);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    offerSearchView.setTranslation(Html.fromHtml(offer.translation.trim(), Html.FROM_HTML_MODE_LEGACY), () -> {
                        mClickListener.onTranslationLanguageClick(offer, position);
                    });
                } else
                    offerSearchView.setTranslation(Html.fromHtml(offer.translation.trim()), () -> {
                        mClickListener.onTranslationLanguageClick(offer, position);
                    });
            } else {
                // Otherwise the translation view is hidden and the plain translate icon is
                // restored, so a recycled row never keeps another offer's translation.
                offerSearchView.hideTranslation();
                offerSearchView.setTranslateIcon(R.drawable.ic_translate);
            }


            // Each closure below captures the offer and the position from this bind.
            if (mClickListener != null) {
                // The user's own offers get a message listener that does nothing.
                if (!offer.isUsersOffer) {
                    offerSearchView.setUserMessageClickListener(view -> {
                        mClickListener.onMessageUserClick(offer, position);
                    });
                } else {
                    offerSearchView.setUserMessageClickListener(view -> {
                    });
                }
                offerSearchView.setSelectedOfferClickListener(view -> {
                    mClickListener.onSelectedOfferClick(offer, position);
                });
                offerSearchView.setSeenOfferClickListener(view -> {
                    mClickListener.onSeenOfferClick(offer, position);
                });
                offerSearchView.setActionClickListener(view -> {
                    mClickListener.onActionClick(offer, position);
                });

                offerSearchView.setTranslationClickListener(view -> {
                    mClickListener.onTranslationClick(offer, position);
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Includes the progress row when one is present.
        return mOffers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Read from the holder, so a holder built with a null Offer yields ITEM_PROGRESS.
        return mOffers.get(position).getViewType();
    }

    public void setClickListener(OnOfferClickListener clickListener) {
        // Must be set before rows are bound, or the click listeners guarded in onBindViewHolder
        // are never attached to those rows.
        mClickListener = clickListener;
    }

    public void addOffers(ArrayList<OfferDataHolder> offers) {

        // A trailing progress row is dropped before appending, so the spinner does not end up
        // between pages.
        if (!mOffers.isEmpty() && mOffers.get(mOffers.size() - 1).getViewType() == ITEM_PROGRESS) {
            mOffers.remove(mOffers.size() - 1);
        }

        this.mOffers.addAll(offers);
        // A full refresh rebinds every visible row, including the unchanged ones.
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        // position must be between 0 and size minus 1, or ArrayList throws
        // IndexOutOfBoundsException.
        mOffers.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Shows the expanded clients block: the action button, its text and its click handler.
     */
    private void showClientsAction(OfferSearchBlock offerSearchView, Offer offer, int position) {
        // Swaps the collapsed customer view for the action button.
        offerSearchView.setClientsCustomerVisibility(false);
        offerSearchView.setClientsActionVisibility(true);
        Context context = offerSearchView.getContext();
        // Cargo offers get the add_truck label and every other type gets add_load.
        if (offer.type.equals(Offer.Type.CARGOS))
            offerSearchView.setClientsActionButtonText(context.getString(R.string.add_truck));
        else
            offerSearchView.setClientsActionButtonText(context.getString(R.string.add_load));
        // The handler captures the offer and position passed in, which come from the bind or the
        // expand click.
        offerSearchView.setClientsActionButtonClick(view -> {
            mClickListener.onAddOfferClick(offer, position);
        });
    }

    public void updateData(OfferDataHolder offerDateHolder, int position) {
        // The list size stays the same; for example, E at position 2 in [A, B, C, D] gives [A, B,
        // E, D].
        mOffers.remove(position);
        mOffers.add(position, offerDateHolder);
        notifyDataSetChanged();
    }

    public void setData(ArrayList<OfferDataHolder> offers) {
        // Clear then addAll copies the elements, so later changes to the caller's list do not
        // reach the adapter.
        mOffers.clear();
        mOffers.addAll(offers);
        notifyDataSetChanged();
    }

    /**
     * One row of the list; a null Offer marks the pagination progress row.
     */
    public static class OfferDataHolder {

        private Offer mOffer;
        private int viewType;

        public OfferDataHolder(Offer offer) {
            this.mOffer = offer;
            if (offer == null) viewType = ITEM_PROGRESS;
            else viewType = ITEM_OFFER;
        }

        public int getViewType() {
            return viewType;
        }
    }

    /**
     * Row callbacks, each given the tapped offer and the position it had when its row was bound.
     */
    public interface OnOfferClickListener {
        void onTranslationLanguageClick(Offer offer, int position);

        void onTranslationClick(Offer offer, int position);

        void onActionClick(Offer offer, int position);

        void onSeenOfferClick(Offer offer, int position);

        void onSelectedOfferClick(Offer offer, int position);

        void onMessageUserClick(Offer offer, int position);

        void onAddOfferClick(Offer offer, int position);
    }

    /**
     * The generated binding class fills offerSearchView from R.id.offer when ButterKnife.bind runs
     * in the constructor.
     */
    static class OfferItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.offer)
        OfferSearchBlock offerSearchView;

        public OfferItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Declares no bound fields; the progress layout is only displayed.
     */
    static class ProgressItemViewHolder extends RecyclerView.ViewHolder {

        ProgressItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
