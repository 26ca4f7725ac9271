/*
 * Drives a RecyclerView list of offer search results. Each entry is an OfferDataHolder that either
 * wraps an Offer, shown as an OfferSearchBlock row, or wraps null, shown as a pagination progress
 * row. setData replaces the list and stores a cutoff time, and onBindViewHolder compares each
 * offer's creation time against it to choose the "new" colors; addOffers appends a page after
 * dropping a trailing progress row. Binding an offer row sets its colors, route, dates and cargo
 * details, plus a contact area picked from the offer's client and user fields, which may be a
 * 15-minute countdown kept in the holder's CountDownTimer. Row actions go to the
 * OnOfferClickListener given to setClickListener, together with the offer and its position at bind
 * time.
 */
package lt.dormelix.ui.adapters;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.Offer;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.widgets.OfferSearchBlock;

public class OfferSearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order, with offers and progress placeholders mixed; its indices are the
     * adapter positions passed to the listener.
     */
    private ArrayList<OfferDataHolder> mOffers = new ArrayList<>();
    private OnOfferClickListener mClickListener;
    private static final int ITEM_OFFER = 0;
    private static final int ITEM_PROGRESS = 1;
    /**
     * Fallback text for a missing country code or a missing trailer name list.
     */
    private String EMPTY = "";
    /**
     * Used by the countdown as the modulus that keeps seconds and minutes within 0..59;
     * SECONDS_DIVIDER turns milliseconds into whole seconds.
     */
    private static final int MINUTES_DIVIDER = 60;
    private static final int SECONDS_DIVIDER = 1000;
    /**
     * Cutoff set by setData; offers created after it count as new, and a value of 0 or less turns
     * the highlight off.
     */
    private long mDate;

    public void setClickListener(OnOfferClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the layout for the type returned by getItemViewType; a type other than the two
        // constants leaves the holder null.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM_OFFER:
                viewHolder = new OfferItemViewHolder(inflater.inflate(R.layout.item_offer_search_result, parent, false));
                break;
            case ITEM_PROGRESS:
                viewHolder = new ProgressItemViewHolder(inflater.inflate(R.layout.item_progress_pagination, parent, false));
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only offer rows are filled, since progress rows carry no data. Each view state is set
        // both ways on every call, because a holder is reused for other offers.
        if (holder.getItemViewType() == ITEM_OFFER) {
            Offer offer = mOffers.get(position).mOffer;
            Context context = holder.itemView.getContext();
            OfferItemViewHolder offerHolder = (OfferItemViewHolder) holder;
            OfferSearchBlock offerSearchView = offerHolder.offerSearchView;
            // Example: mDate 1000 and createDate 1500 give true; with mDate 0 no offer is marked
            // new.
            boolean isNew = mDate > 0 && mDate < offer.createDate;
            offerSearchView.setCreateDateColor(isNew);
            if (offer.type == Offer.Type.TRUCKS) {
                offerSearchView.setFromRadius(offer.fromRadius);
                offerSearchView.setToRadius(offer.toRadius);

                // Background priority: special "C" comes first whatever the seen or new state,
                // then seen and new, seen only, new only, and otherwise old; trucks and cargos use
                // separate color sets.
                if (offer.special.equals("C")) {
                    offerSearchView.setContainerBackground(holder.itemView.getContext().getResources().getDrawable(R.color.offer_transport_search_background_special));
                } else if (offer.seen) {
                    if (isNew) {
                        offerSearchView.setContainerBackground(holder.itemView.getContext().getResources().getDrawable(R.color.offer_transport_search_background_new_seen));
                    } else {
                        offerSearchView.setContainerBackground(holder.itemView.getContext().getResources().getDrawable(R.color.offer_transport_search_background_seen));
                    }
                } else {
                    if (isNew) {
                        offerSearchView.setContainerBackground(holder.itemView.getContext().getResources().getDrawable(R.color.offer_transport_search_background_new));
                    } else {
                        offerSearchView.setContainerBackground(holder.itemView.getContext().getResources().getDrawable(R.color.offer_transport_search_background_old));
                    }
                }
            } else {
                if (offer.special.equals("C")) {
                    offerSearchView.setContainerBackground(holder.itemView.getContext().getResources().getDrawable(R.color.offer_cargo_search_background_special));
                } else if (offer.seen) {
                    if (isNew) {
                        offerSearchView.setContainerBackground(holder.itemView.getContext().getResources().getDrawable(R.color.offer_cargo_search_background_new_seen));
                    } else {
                        offerSearchView.setContainerBackground(holder.itemView.getContext().getResources().getDrawable(R.color.offer_cargo_search_background_seen));
                    }
                } else {
                    if (isNew) {
                        offerSearchView.setContainerBackground(holder.itemView.getContext().getResources().getDrawable(R.color.offer_cargo_search_background_new));
                    } else {
                        offerSearchView.setContainerBackground(holder.itemView.getContext().getResources().getDrawable(R.color.offer_cargo_search_background_old));
                    }
                }
            }
            // The flag is set only when the country exists and its flag value is non-zero;
            // otherwise the flag setter is not called during this bind.
            if (offer.fromCountryC != null && offer.fromCountryC.flag != 0) {
                offerSearchView.setFromCountryFlag(offer.fromCountryC.flag);
            }
            offerSearchView.setFromCountryName(offer.fromCountryC != null ? offer.fromCountryC.code : EMPTY);
            if (offer.toCountryC != null && offer.toCountryC.flag != 0) {
                offerSearchView.setToCountryFlag(offer.toCountryC.flag);
            }
            offerSearchView.setToCountryName(offer.toCountryC != null ? offer.toCountryC.code : EMPTY);
            // A localized region name wins; without one, the country's full name is shown as
            // region text, and with neither nothing is set.
            if (offer.fromRegionL != null) {
                offerSearchView.setFromRegionName(offer.fromRegionL);
            } else if(offer.fromCountryC != null) {
                offerSearchView.setFromRegionText(offer.fromCountryC.name);
            }
            if (offer.toRegionL != null) {
                offerSearchView.setToRegionName(offer.toRegionL);
            } else if (offer.toCountryC != null) {
                offerSearchView.setToRegionText(offer.toCountryC.name);
            }
            offerSearchView.setFromCityName(offer.fromCityAddList, offer.fromCityL, offer.fromZip);
            offerSearchView.setToCityName(offer.toCityAddList, offer.toCityL, offer.toZip);
            // Must run after setFromCityName and setToCityName, because visibility is judged from
            // the text they wrote. Truck rows hide empty city lines and show the "+radius" labels
            // only for a non-zero radius; other types always show both city lines and never a
            // radius.
            if (offer.type.equals(Offer.Type.TRUCKS)) {
                if (offerSearchView.getToCityTV().getText().toString().isEmpty()) {
                    offerSearchView.getToCityTV().setVisibility(View.GONE);
                } else {
                    offerSearchView.getToCityTV().setVisibility(View.VISIBLE);
                }
                if (offerSearchView.getFromCityTV().getText().toString().isEmpty()) {
                    offerSearchView.getFromCityTV().setVisibility(View.GONE);
                } else {
                    offerSearchView.getFromCityTV().setVisibility(View.VISIBLE);
                }
                if (offer.fromRadius != 0) {
                    offerSearchView.setFromRadiusText(context.getString(R.string.value_plus_radius, String.valueOf(offer.fromRadius)));
                    offerSearchView.setFromRadiusVisibility(View.VISIBLE);
                } else {
                    offerSearchView.setFromRadiusVisibility(View.GONE);
                }
                if (offer.toRadius != 0) {
                    offerSearchView.setToRadiusText(context.getString(R.string.value_plus_radius, String.valueOf(offer.toRadius)));
                    offerSearchView.setToRadiusVisibility(View.VISIBLE);
                } else {
                    offerSearchView.setToRadiusVisibility(View.GONE);
                }
            } else {
                offerSearchView.getToCityTV().setVisibility(View.VISIBLE);
                offerSearchView.getFromCityTV().setVisibility(View.VISIBLE);
                offerSearchView.setFromRadiusVisibility(View.GONE);
                offerSearchView.setToRadiusVisibility(View.GONE);
            }
            offerSearchView.setFromDate(offer.getLoadWithoutMonthDate());
            offerSearchView.setToDate(offer.getUnloadWithoutMonthDate());

            // Car-carrier trucks show a car count instead of sizes. For example, carsTotal 8 gives
            // the load_cars text, a space, "8" and the unit text.
            if (offer.type.equals(Offer.Type.TRUCKS) && offer.trailer.equals(Offer.CARS_TYPE)) {
                offerSearchView.setTrailers(offer.trailersNames);
                offerSearchView.setOfferInfo(context.getString(R.string.load_cars) + " " + offer.carsTotal +  context.getString(R.string.unit_vnt));
            } else {
                // Trailer names and embarkation types are joined by a comma. The comma part is
                // left out when there are no embarkation types, and missing names become an empty
                // string.
                offerSearchView.setTrailers((offer.trailersNames != null ? offer.trailersNames : EMPTY) + (!offer.getEmbarkationTypes().isEmpty() ? ", " + offer.getEmbarkationTypes() : ""));
                offerSearchView.setOfferInfo(offer.getOfferSizes(holder.itemView.getContext()));
            }

            offerSearchView.setLoadingTypesAndTemperature(offer.getLoadingTypes(), offer.getTemperatureInfo(holder.itemView.getContext()));
            offerSearchView.setLoadType(offer.cargoTypeName);
            offerSearchView.setPriceAndDate(offer.getPrise(), offer.getCreateDataTime(holder.itemView.getContext()), DateUtils.isCurrentDay(offer.createDate));
            // A recycled holder may still run the countdown of the offer it showed before; it is
            // stopped here so it cannot keep writing into this row.
            if (offerHolder.timer != null) {
                offerHolder.timer.cancel();
                offerHolder.timer = null;
            }
            // The contact area has three cases: NOOFFER clients get an add-offer prompt; offers
            // with an account or an imported user get a countdown, a bid request or the user
            // panel; all other offers get a validation prompt.
            if (offer.mClients != null && offer.mClients.equals(Offer.Data.NOOFFER)) {
                offerSearchView.setUserContainerVisibility(false);
                offerSearchView.setClientsContainerVisibility(true);
                offerSearchView.setActionVisibility(false);
                offerSearchView.setTimerContainerVisibility(false);
                // imClientsOpen is stored on the Offer, so the expanded state survives rebinding;
                // the customer click below sets it.
                if (offer.imClientsOpen) {
                    offerSearchView.setClientsCustomerVisibility(false);
                    offerSearchView.setClientsActionVisibility(true);
                    // Cargo offers invite adding a transport, and other offers invite adding a
                    // load.
                    if (offer.type.equals(Offer.Type.CARGOS)) {
                        offerSearchView.setClientsActionButtonText(context.getString(R.string.transport_add));
                    } else {
                        offerSearchView.setClientsActionButtonText(context.getString(R.string.load_add));
                    }
                    offerSearchView.setClientsActionButtonClick(v -> mClickListener.onAddOfferClick(offer, position));
                } else {
                    offerSearchView.setClientsCustomerVisibility(true);
                    offerSearchView.setClientsActionVisibility(false);
                }
                // Performs the same switch as the imClientsOpen branch above, so the view after a
                // click matches what a later rebind will draw.
                offerSearchView.setClientsCustomerClick(view -> {
                    offerSearchView.setClientsCustomerVisibility(false);
                    offerSearchView.setClientsActionVisibility(true);
                    offer.imClientsOpen = true;
                    if (offer.type.equals(Offer.Type.CARGOS)) {
                        offerSearchView.setClientsActionButtonText(context.getString(R.string.transport_add));
                    } else {
                        offerSearchView.setClientsActionButtonText(context.getString(R.string.load_add));
                    }

                    offerSearchView.setClientsActionButtonClick(v -> mClickListener.onAddOfferClick(offer, position));
                });
            } else if (offer.userAccount != null || offer.mImportUser != null) {
                // The countdown is used only while the current user's delay flag is 1 and the
                // offer is younger than 900000 ms, which is 15 minutes.
                if (offer.currentUser != null && offer.currentUser.delay == 1
                        && offer.createDataDiff() < 900000) {
                    offerSearchView.setTimerContainerVisibility(true);
                    offerSearchView.setActionVisibility(true);
                    offerSearchView.setUserContainerVisibility(false);
                    offerSearchView.setClientsContainerVisibility(false);
                    if (offerHolder.timer != null) {
                        offerHolder.timer.cancel();
                    }
                    // Example: createDataDiff 125000 gives remaining 775000 and minutesUpdate 12,
                    // the minute shown when the timer starts.
                    final long remaining = 900000 - offer.createDataDiff();
                    final int minutesUpdate = (int)((remaining / 60000) % 60);
                    // Ticks once a second over the time left. onFinish asks for this position to
                    // be rebound and drops the holder's reference to the timer.
                    offerHolder.timer = new CountDownTimer(remaining, 1000) {

                        public void onTick(long millisUntilFinished) {
                            // Ticks under one second are skipped. Example: 754000 ms gives seconds
                            // 754 % 60 = 34 and minutes 12; 9000 ms gives "00" and "09" after
                            // padding.
                            if (millisUntilFinished >= SECONDS_DIVIDER) {
                                String seconds = String.valueOf((int) (millisUntilFinished / SECONDS_DIVIDER) % MINUTES_DIVIDER);
                                String minutes = String.valueOf((int) ((millisUntilFinished / 60000) % MINUTES_DIVIDER));
                                // Once the minute differs from the starting one, price and date
                                // are redrawn; since minutesUpdate is fixed, this then repeats on
                                // every later tick.
                                if (minutesUpdate != Integer.parseInt(minutes)) {
                                    offerSearchView.setPriceAndDate(offer.getPrise(), offer.getCreateDataTime(holder.itemView.getContext()), DateUtils.isCurrentDay(offer.createDate));
                                }
                                if (seconds.length() == 1) {
                                    seconds = "0" + seconds;
                                }
                                if (minutes.length() == 1) {
                                    minutes = "0" + minutes;
                                }

                                String textString = context.getString(R.string.offer_contacts_will_be_available, minutes, seconds);
                                // The minutes and the seconds-plus-unit parts of the formatted
                                // text are made bold.
                                offerSearchView.setDelayTimeText(SpanUtils.makeBoldTwoPartOfText(textString, minutes, seconds + " " + context.getString(R.string.time_min)));
                            }
                        }

                        public void onFinish() {
                            OfferSearchResultsAdapter.this.notifyItemChanged(position);
                            offerHolder.timer = null;
                        }

                    }.start();
                    offerSearchView.setDelayCertificatesClickListener(view -> mClickListener.onDelayCertificates());
                } else {
                    // cType 2 offers show a bid-request prompt until isUpdatePrice is set; after
                    // that they show the user panel directly.
                    if (offer.cType == 2) {
                        if (offer.isUpdatePrice) {
                            initUserView(offer, offerSearchView);
                        } else {
                            offerSearchView.setActionVisibility(!offer.isUsersOffer);
                            offerSearchView.setClientsContainerVisibility(true);
                            offerSearchView.setTimerContainerVisibility(false);
                            offerSearchView.setUserContainerVisibility(false);
                            offerSearchView.setClientsCustomerText(context.getString(R.string.offer_bid_request));
                        }
                        // Registered in both cases. A click asks for a bid unless the offer is the
                        // user's own, and then swaps the prompt for the user panel.
                        offerSearchView.setClientsCustomerClick(view -> {
                            if (!offer.isUsersOffer) {
                                mClickListener.onOfferBidRequestClick(offer, position);
                            }
                            initUserView(offer, offerSearchView);
                        });
                    } else {

                        offerSearchView.setUserContainerVisibility(true);
                        offerSearchView.setClientsContainerVisibility(false);
                        offerSearchView.setActionVisibility(false);
                        offerSearchView.setTimerContainerVisibility(false);
                        // Imported offers show the import user's name and company with quotes
                        // decoded, along with the import icon and the action button, and they hide
                        // rating, certificates and messaging. Any other offer is filled from its
                        // account.
                        if (offer.importDBType > 0 && offer.mImportUser != null) {
                            offerSearchView.setUserInfo(StringsUtil.decodeQuote(offer.mImportUser.name),
                                    StringsUtil.decodeQuote(offer.mImportUser.company.name));
                            if (offer.mImportUser.countryObject != null && offer.mImportUser.countryObject.flag != 0) {
                                offerSearchView.setCompanyFlag(offer.mImportUser.countryObject.flag);
                            } else {
                                offerSearchView.hideCompanyFlag();
                            }
                            offerSearchView.setImportIconVisibility(true);
                            offerSearchView.showCompanyCertificateVisibility(false);
                            offerSearchView.showRating(false);
                            offerSearchView.setActionVisibility(true);
                            offerSearchView.setMessageVisibility(false);
                            offerSearchView.setCertificateContainerVisibility(false);
                        } else {
                            setUserData(offer, offerSearchView);
                        }
                    }
                }
            } else {

                // The offer has no account and no imported user: a validation prompt sits behind
                // the customer button and uses the short action layout.
                offerSearchView.setUserContainerVisibility(false);
                offerSearchView.setClientsContainerVisibility(true);
                offerSearchView.setActionVisibility(false);
                offerSearchView.setTimerContainerVisibility(false);
                if (offer.imClientsOpen) {
                    offerSearchView.setClientsCustomerVisibility(false);
                    offerSearchView.setClientsActionShortVisibility(true);
                    offerSearchView.setClientsActionText(context.getString(R.string.offer_search_user_validation));
                    offerSearchView.setClientsActionButtonClick(v -> mClickListener.onAddOfferClick(offer, position));
                } else {
                    offerSearchView.setClientsCustomerVisibility(true);
                    offerSearchView.setClientsActionShortVisibility(false);
                }
                offerSearchView.setClientsCustomerClick(view -> {
                    offerSearchView.setClientsCustomerVisibility(false);
                    offerSearchView.setClientsActionShortVisibility(true);
                    offer.imClientsOpen = true;
                    offerSearchView.setClientsActionText(context.getString(R.string.offer_search_user_validation));
                    offerSearchView.setClientsActionButtonClick(v -> mClickListener.onAddOfferClick(offer, position));
                });
            }

            // The CARGARAPIDO build hides the favorite, seen and message icons; other builds show
            // favorite and seen from the offer's flags.
            if(!BuildConfig.CARGARAPIDO) {
                offerSearchView.setFavoriteIconVisibility(offer.favorite);
                offerSearchView.setEyeIconVisibility(offer.seen);
            } else {
                offerSearchView.setFavoriteIconIsVisible(false);
                offerSearchView.setEyeIconIsVisible(false);
                offerSearchView.setMessageVisibility(false);
            }
            offerSearchView.setComment(offer.myNotes);
            offerSearchView.setRemindIconVisibility(offer.remind);
            offerSearchView.setFakeIconVisibility(offer.nooffer);
            // The bid icon shows when the user's own bid has a positive price.
            offerSearchView.setBidPriceIconVisibility(offer.myBid.price > 0);
            offerSearchView.setOpenIconVisibility(offer.isMenuOpen);
            offerSearchView.setBlockCompanyVisibility(offer.isBlockedCompany);
            offerSearchView.setNotes(offer.notes);

            // Documents are cleared in both branches, so a reused row does not keep the previous
            // offer's files. Each entry is labeled with its name, or with its file value when the
            // name is null or empty, and it carries the offer's creation time.
            if (offer.files != null && !offer.files.isEmpty()) {
                offerSearchView.clearDocuments();
                for (FileResponse file : offer.files) {
                    offerSearchView.addDocumentAndDate(file.name != null && !file.name.isEmpty() ? file.name : file.file
                            , offer.getCreateDataTime(holder.itemView.getContext()), DateUtils.isCurrentDay(offer.createDate), view -> {
                                if (mClickListener != null) {
                                    mClickListener.onFileClick(file);
                                }
                    });
                }

            } else {
                offerSearchView.clearDocuments();
            }
            // Distance appears only on cargo offers.
            if(offer.type == Offer.Type.CARGOS) {
                offerSearchView.setOfferDistanceText(offer.getDistance(holder.itemView.getContext()));
                offerSearchView.setOfferDistanceVisibility(View.VISIBLE);
            } else {
                offerSearchView.setOfferDistanceVisibility(View.GONE);
            }

            // The translation appears only when it is toggled on and exists. Its HTML is parsed in
            // legacy mode on API 24 and later, and with the one-argument form before that.
            if (offer.isShownTranslate && offer.translation != null) {
                offerSearchView.setTranslateIcon(R.drawable.ic_translate_orange);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    offerSearchView.setTranslation(Html.fromHtml(offer.translation.trim(), Html.FROM_HTML_MODE_LEGACY),
                            () -> mClickListener.onTranslationLanguageClick(offer, position));
                } else {
                    offerSearchView.setTranslation(Html.fromHtml(offer.translation.trim()),
                            () -> mClickListener.onTranslationLanguageClick(offer, position));
                }
            } else {
                offerSearchView.hideTranslation();
                offerSearchView.setTranslateIcon(R.drawable.ic_translate);
            }

            // These handlers are attached only when a listener exists at bind time.
            if (mClickListener != null) {
                if (BuildConfig.CARGARAPIDO) {
                    offerSearchView.setUserContactOnClickListener(view -> userMessageClick(position, offer));
                } else {
                    offerSearchView.setUserMessageClickListener(view -> userMessageClick(position, offer));
                    // Imported offers go to onCompanyUserClick, or to onUserNameClick for a tap on
                    // the name; every other offer opens messaging.
                    offerSearchView.setUserCompanyClickListener(view -> {
                        if (offer.importDBType > 0 && offer.mImportUser != null) {
                            mClickListener.onCompanyUserClick(offer, position);
                        } else {
                            mClickListener.onMessageUserClick(offer, position);
                        }
                    });
                    offerSearchView.setUserNameClickListener(view -> {
                        if (offer.importDBType > 0 && offer.mImportUser != null) {
                            mClickListener.onUserNameClick(offer, position);
                        } else {
                            mClickListener.onMessageUserClick(offer, position);
                        }
                    });
                }
                offerSearchView.setSelectedOfferClickListener(view -> mClickListener.onSelectedOfferClick(offer, position));
                offerSearchView.setSeenOfferClickListener(view -> mClickListener.onSeenOfferClick(offer, position));
                offerSearchView.setActionClickListener(view -> mClickListener.onActionClick(offer, position));
                offerSearchView.setTranslationClickListener(view -> mClickListener.onTranslationClick(offer, position));
            }
        }
    }

    /**
     * Messaging is triggered only for offers that are not imported: importDBType 0 and no import
     * user.
     */
    private void userMessageClick(int position, Offer offer) {
        if (offer.importDBType == 0 && offer.mImportUser == null) {
            mClickListener.onMessageUserClick(offer, position);
        }
    }

    /**
     * Switches the contact area to the user panel and fills it. It runs when a bid-request offer
     * is bound with isUpdatePrice set, and after its prompt is clicked.
     */
    private void initUserView(Offer offer, OfferSearchBlock searchOfferView) {
        searchOfferView.setUserContainerVisibility(true);
        searchOfferView.setClientsContainerVisibility(false);
        searchOfferView.setTimerContainerVisibility(false);
        setUserData(offer, searchOfferView);
    }

    /**
     * Fills the user panel from offer.userAccount, its company, the rating and the certificates;
     * userAccount and its company must both be present.
     */
    private void setUserData(Offer offer, OfferSearchBlock offerSearchView) {
        offerSearchView.setImportIconVisibility(false);
        offerSearchView.setMessageVisibility(true);
        // The message icon variant depends on whether the account status is 1.
        offerSearchView.setMessageIcon(offer.userAccount.status == 1);

        offerSearchView.showRating(true);
        offerSearchView.setActionVisibility(!offer.isUsersOffer);
        offerSearchView.setUserInfo(offer.userAccount.name, offer.userAccount.company.name);
        // Company certificates replace the rating. The second argument is true when there is a
        // second, and only the first one's type is passed.
        if (offer.userAccount.company.certificates != null && !offer.userAccount.company.certificates.isEmpty()) {
            offerSearchView.showCompanyCertificateVisibility(true);
            offerSearchView.showRating(false);
            if (offer.userAccount.company.certificates.size() == 1) {
                offerSearchView.showCompanyCertificate(offer.userAccount.company.certificates.get(0).type, false);
            } else {
                offerSearchView.showCompanyCertificate(offer.userAccount.company.certificates.get(0).type, true);
            }
        } else {
            offerSearchView.showRating(true);
            offerSearchView.showCompanyCertificateVisibility(false);
            offerSearchView.setPositiveRating(offer.userAccount.company.rating.plus);
            offerSearchView.setNegativeRating(offer.userAccount.company.rating.minus);
        }

        // The company flag is shown only for a non-zero flag on a known country, and hidden
        // otherwise.
        if (offer.userAccount.company.countryObject != null && offer.userAccount.company.countryObject.flag != 0) {
            offerSearchView.setCompanyFlag(offer.userAccount.company.countryObject.flag);
        } else {
            offerSearchView.hideCompanyFlag();
        }

        // Each non-null personal certificate is passed on with its type and level; null entries
        // are skipped.
        if (offer.userAccount.certificates != null && !offer.userAccount.certificates.isEmpty()) {
            offerSearchView.setCertificateContainerVisibility(true);
            for (Account.Certificate certificate : offer.userAccount.certificates) {
                if (certificate != null) {
                    offerSearchView.setCertificate(certificate.type, certificate.level);
                }
            }
        } else {
            offerSearchView.setCertificateContainerVisibility(false);
        }
    }

    @Override
    public int getItemCount() {
        return mOffers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the holder: ITEM_PROGRESS for a null offer and ITEM_OFFER
        // otherwise.
        return mOffers.get(position).getViewType();
    }

    /**
     * Appends a page after removing a progress row at the end, so the previous load's placeholder
     * does not stay between pages. Example: [A, B, progress] plus [C, progress] becomes [A, B, C,
     * progress].
     */
    public void addOffers(ArrayList<OfferDataHolder> offers) {
        if (!mOffers.isEmpty() && mOffers.get(mOffers.size() - 1).getViewType() == ITEM_PROGRESS) {
            mOffers.remove(mOffers.size() - 1);
        }
        mOffers.addAll(offers);
        notifyDataSetChanged();
    }

    /**
     * Removes one row and redraws the whole list; every later row moves up by one position.
     */
    public void removeData(int position) {
        mOffers.remove(position);
        notifyDataSetChanged();
    }


    /**
     * Replaces the row at position; nothing happens when the list is empty or when position equals
     * the size.
     */
    public void updateData(OfferDataHolder offerData, int position) {
        if (mOffers != null && !mOffers.isEmpty() && position != mOffers.size()) {
            mOffers.remove(position);
            mOffers.add(position, offerData);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces every row and sets the new-offer cutoff that onBindViewHolder reads.
     */
    public void setData(ArrayList<OfferDataHolder> offers, long date) {
        mOffers.clear();
        mOffers.addAll(offers);
        mDate = date;
        notifyDataSetChanged();
    }

    /**
     * The timer belongs to the holder, so a later bind of the same view can cancel the countdown
     * left by the previous offer.
     */
    static class OfferItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.offer)
        OfferSearchBlock offerSearchView;
        CountDownTimer timer;

        public OfferItemViewHolder(View itemView) {
            super(itemView);
            // Fills offerSearchView through the generated ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A null offer turns the entry into the progress placeholder; viewType is fixed at
     * construction.
     */
    public static class OfferDataHolder {

        private Offer mOffer;
        private int viewType;

        public OfferDataHolder(Offer offer) {
            mOffer = offer;
            if (mOffer == null) {
                viewType = ITEM_PROGRESS;
            } else {
                viewType = ITEM_OFFER;
            }
        }

        public int getViewType() {
            return viewType;
        }
    }

    /**
     * The pagination spinner row has no bound fields, and onBindViewHolder leaves it untouched.
     */
    static class ProgressItemViewHolder extends RecyclerView.ViewHolder {

        ProgressItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Most callbacks receive the offer and the position it had when its row was bound.
     */
    public interface OnOfferClickListener {
        void onMessageUserClick(Offer offer, int position);

        void onCompanyUserClick(Offer offer, int position);

        void onUserNameClick(Offer offer, int position);

        void onAddOfferClick(Offer offer, int position);

        void onSelectedOfferClick(Offer offer, int position);

        void onSeenOfferClick(Offer offer, int position);

        void onActionClick(Offer offer, int position);

        void onDelayCertificates();

        void onFileClick(FileResponse file);

        void onOfferBidRequestClick(Offer offer, int position);

        void onTranslationClick(Offer offer, int position);

        void onTranslationLanguageClick(Offer offer, int position);
    }
}
