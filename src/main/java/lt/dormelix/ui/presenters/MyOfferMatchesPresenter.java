/*
 * Loads the offers that match one given offer, page by page, and carries out per-offer actions
 * chosen from a menu. Each response from OfferRepository.offerMatches goes through initOffersData,
 * which links cities, countries, accounts, files, import users and type names onto each Offer, and
 * then through prepareDataForUI before reaching the view. The first load, the refresh and the
 * next-page call all share the paging cursor minId/nextId. Action methods read mActionOffer, so
 * setActionOffer must come first, and update() clears it afterwards. Offer types, car types and
 * translation languages are cached as JSON in LocalStorage and fetched when absent.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.api.data.OfferMatchesResponse;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.Actions;
import lt.dormelix.entities.Box;
import lt.dormelix.entities.Country;
import lt.dormelix.entities.Currency;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.Flags;
import lt.dormelix.entities.ImportUser;
import lt.dormelix.entities.LanguageToTranslate;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.OfferTypes;
import lt.dormelix.entities.Region;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.adapters.OfferSearchResultsAdapter;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.utils.StorageUtils;
import lt.dormelix.ui.view.MyOfferMatchesView;

/**
 * The view state comes from MyOfferMatchesPresenter$$ViewStateProvider, so every getViewState()
 * call here goes through MyOfferMatchesView$$State.
 */
@InjectViewState
public class MyOfferMatchesPresenter extends BasePresenter<MyOfferMatchesView> {

    private OfferRepository mOfferRepository;
    private MessengerRepository mMessengerRepository;
    private Gson mGson;
    /**
     * Id of the offer whose matches are listed; it is sent with every offerMatches request.
     */
    private int mOfferId;
    /**
     * minId and nextId form the paging cursor: both start at 0 and are replaced from each
     * non-empty response. When they are equal, no further page is signalled.
     */
    private int minId;
    private int nextId;
    /**
     * Dereferenced by getValue() for every matches request; initOffersData also skips cargo type
     * names when it is null.
     */
    private Offer.Type mOfferType;
    private ArrayList<SelectType> carTypes;
    /**
     * Copied into the action offer's isUpdatePrice by priceActionUpdate.
     */
    private boolean actionFromAdapter;
    /**
     * List position of mActionOffer, passed back to the view with hideOffer and updateMenu.
     */
    private int mActionPosition;
    /**
     * Offer the action menu works on. setActionOffer sets it and update() sets it to null, so each
     * action method needs it set again after an update.
     */
    private Offer mActionOffer;
    private OfferTypes mOfferTypes;
    private boolean backNeedRefreshCheck;
    /**
     * Labels from setStrings that are passed to Offer.getCargoTypeName; they stay null until
     * setStrings is called.
     */
    private String newCar;
    private String notNewCar;
    private String units;
    private ArrayList<LanguageToTranslate> mLanguages;
    /**
     * Language code of the last translation request, also preselected in the language picker.
     */
    private String mLanguage;
    /**
     * Prefix passed to getTranslatedText, chosen in showOffers from the type of the first loaded
     * offer.
     */
    private String mPfx;
    private boolean mShownTranslate;
    private ArrayList<Account> mAccounts;
    private LocalStorage mLocalStorage;
    /**
     * All offers loaded so far. Each next page is appended, and the whole list is rebuilt into
     * holders every time.
     */
    private ArrayList<Offer> mOffers;

    public MyOfferMatchesPresenter(OfferRepository offerRepository, MessengerRepository messengerRepository, LocalStorage localStorage, Gson gson, int offerId, Offer.Type type) {
        mOfferRepository = offerRepository;
        mMessengerRepository = messengerRepository;
        mGson = gson;
        mOfferId = offerId;
        mOfferType = type;
        mLocalStorage = localStorage;
        // Offer types come from their cached JSON when present; otherwise they stay null until
        // initOffersData fetches them.
        if (mLocalStorage.getOfferTypes() != null) {
            mOfferTypes = mGson.fromJson(mLocalStorage.getOfferTypes(), OfferTypes.class);
        }
    }


    /**
     * initOffersData reads these labels when it builds cargo type names, so offers loaded before
     * this call get names built with null labels.
     */
    public void setStrings(String newCar, String notNewCar, String units) {
        this.newCar = newCar;
        this.notNewCar = notNewCar;
        this.units = units;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        offerMatchesRequest();
    }

    private void offerMatchesRequest() {
        // Same request as offerMatchesUpdate, but wrapped in the base presenter's progress
        // transformer so the view shows progress during the first load.
        mOfferRepository
                .offerMatches(mOfferId, mOfferType.getValue(), minId, nextId)
                .compose(getProgressTransformer())
                .subscribe(offerMatchesResponse -> { showOffers(offerMatchesResponse); },
                        e -> { getViewState().showError(e.getMessage()); });
    }

    /**
     * Refresh that reuses the current cursor with no progress transformer; openMessenger resets
     * the cursor to 0/0, the same values the first load starts from.
     */
    public void offerMatchesUpdate() {
        mOfferRepository
                .offerMatches(mOfferId, mOfferType.getValue(), minId, nextId)
                .subscribe(offerMatchesResponse -> { showOffers(offerMatchesResponse); },
                        e -> { getViewState().showError(e.getMessage()); });
    }

    private void showOffers(OfferMatchesResponse response) {
        // An absent or empty offer list leaves the view untouched, including the count.
        if (response.offers != null && !response.offers.offers.isEmpty()) {
            mOffers = initOffersData(response);

            minId = response.minid;
            nextId = response.nextid;


            // The prefix is chosen from the first offer alone, so the whole list is treated as one
            // type.
            if (mOffers.get(0).type == Offer.Type.CARGOS) {
                mPfx = "cloadnotes";
            } else {
                mPfx = "ctrucknotes";
            }

            // Unequal minid and nextid mean more pages may follow, so a loading row is appended.
            // For example, minid 40 and nextid 20 give a trailing row, while 20 and 20 give none.
            if (minId != nextId) {
                getViewState().setOffers(prepareDataForUI(mOffers, true));
            } else {
                getViewState().setOffers(prepareDataForUI(mOffers, false));
            }

            // The count shown is the server's total number of matches, not the number of offers
            // loaded.
            getViewState().showOffersSize(String.valueOf(response.matches.all));
        }
    }

    private ArrayList<Offer> initOffersData(OfferMatchesResponse response) {
        // The fetch subscribes and returns at once, and the type lists are read right after.
        // Unless the result arrives synchronously, this pass builds no trailer names or cargo type
        // names; only later calls get them.
        if (mOfferTypes == null) {
            mOfferRepository
                    .getOfferTypes()
                    .subscribe(types -> {
                        mOfferTypes = types;
                        saveOfferType(types);
                    },
                            e -> getViewState().showError(R.string.server_connection_error));
        }
        final ArrayList<SelectType> trailerTypes = mOfferTypes != null ? mOfferTypes.trailertypes : null;
        final ArrayList<SelectType> cargoTypes = mOfferTypes != null ? mOfferTypes.cargotypes : null;
        // Each offer is enriched in place, so the list returned is the response's own list.
        for (Offer offer : response.offers.offers) {
            // Every city is checked against all four ids, so one region can fill several slots,
            // and a later city with the same id overwrites an earlier match.
            for (Region city : response.offers.cities) {
                if (offer.fromRegionId == city.id) {
                    offer.fromRegionL = city;
                }
                if (offer.fromCityId == city.id) {
                    offer.fromCityL = city;
                }
                if (offer.toRegionId == city.id) {
                    offer.toRegionL = city;
                }
                if (offer.toCityId == city.id) {
                    offer.toCityL = city;
                }
            }

            // Extra city ids come as a comma-separated string. For example, "12, 40" splits into
            // "12" and " 40", which are trimmed to ids 12 and 40.
            final String[] fromCityAdd = offer.fromCityAdd.split(",");
            final String[] toCityAdd = offer.toCityAdd.split(",");

            // An empty string splits into one empty element, so this check skips offers with no
            // extra cities instead of parsing an empty id.
            if (fromCityAdd.length > 0 && !fromCityAdd[0].isEmpty()) {
                for (String cityID : fromCityAdd) {
                    for (Region region : response.offers.cities) {
                        if (Integer.valueOf(cityID.trim()) == region.id) {
                            offer.fromCityAddList.add(region);
                        }
                    }
                }
            }

            if (toCityAdd.length > 0 && !toCityAdd[0].isEmpty()) {
                for (String cityID : toCityAdd) {
                    for (Region region : response.offers.cities) {
                        if (Integer.valueOf(cityID.trim()) == region.id) {
                            offer.toCityAddList.add(region);
                        }
                    }
                }
            }

            // Each value from Flags.getAllFlagRes is compared with both country ids, and a match
            // builds the Country from that same value.
            for (int flagRes : Flags.getAllFlagRes()) {
                if (flagRes == offer.fromCountryId)
                    offer.fromCountryC = new Country(flagRes, Flags.getFlagRes(flagRes), Flags.getName(flagRes), Flags.getCode(flagRes));
                if (flagRes == offer.toCountryId)
                    offer.toCountryC = new Country(flagRes, Flags.getFlagRes(flagRes), Flags.getName(flagRes), Flags.getCode(flagRes));
            }

            // mAccounts keeps the latest response's accounts. Every matching account is attached
            // to the offer and gets a Country built from its company's country id.
            if (response.offers.accounts != null) {
                mAccounts = response.offers.accounts;
                for (Account account : response.offers.accounts) {
                    if (account.id == offer.account) {
                        offer.userAccount = account;
                        offer.userAccount.company.countryObject
                                = new Country(account.company.country, Flags.getFlagRes(account.company.country),
                                Flags.getName(account.company.country), Flags.getCode(account.company.country));
                    }
                }
            }

            // A file belongs to the offer when its messageID equals the offer id.
            if (response.offers.files != null && !response.offers.files.isEmpty()) {
                for (FileResponse fileResponse : response.offers.files) {
                    if (fileResponse.messageID == offer.id) {
                        offer.files.add(fileResponse);
                    }
                }
            }

            // Totals are added onto the existing fields. For example, a box with quantity 3 and
            // weight 5 adds 3 to quantity and 15 to weight, and volume grows by quantity times
            // width, length and height.
            if (offer.boxes != null && !offer.boxes.isEmpty()) {
                for (Box box : offer.boxes) {
                    offer.boxesTotalQuantity += box.getQuantity();
                    offer.boxesTotalWeight += (box.getQuantity() * box.getWeight());
                    offer.boxesTotalVolume += (box.getQuantity() * box.getWidth() * box.getLength() * box.getHeight());
                }
            }
            // Import users are searched only for offers with a positive importDBType, and the
            // first user whose id matches is kept.
            if (offer.importDBType > 0) {
                for (ImportUser user : response.offers.importUsers) {
                    if (user.id == offer.importDBUser) {
                        offer.mImportUser = user;
                        break;
                    }
                }
                if (offer.mImportUser != null) {
                    offer.mImportUser.countryObject = new Country(offer.mImportUser.country, Flags.getFlagRes(offer.mImportUser.country), Flags.getName(offer.mImportUser.country), Flags.getCode(offer.mImportUser.country));
                }


            }

            // Titles of the trailer types matching each trailer index are joined with ", ". For
            // example, indexes matching titles A then B give "A, B"; unmatched indexes add
            // nothing.
            if (trailerTypes != null) {
                boolean firstName = true;
                for (int i = 0; i < offer.trailers.size(); i++) {
                    for (SelectType selectType : trailerTypes) {
                        if (selectType.getIndex() == offer.trailers.get(i)) {
                            if (firstName) {
                                offer.trailersNames = selectType.getTitle();
                                firstName = false;
                            } else {
                                offer.trailersNames += ", " + selectType.getTitle();
                            }
                        }
                    }
                }
            }

            // Car types are read from storage for each offer. When none are stored, saveCars
            // starts a fetch, and this offer's cargo type name is skipped unless carTypes is
            // already set.
            carTypes = mLocalStorage.getCarType();
            if (carTypes == null) {
                saveCars();
            }

            // A cargo type name needs the offer type, the cargo types and the car types; if any is
            // missing, the offer keeps its current name.
            if (mOfferType == null || cargoTypes == null || carTypes == null)
                continue;
            offer.cargoTypeName = offer.getCargoTypeName(newCar, notNewCar, units, carTypes, cargoTypes);
        }
        return response.offers.offers;
    }

    /**
     * On success, sets carTypes and caches them as JSON; on failure, only the generic connection
     * error is shown.
     */
    private void saveCars() {
        mOfferRepository
                .getCarTypes()
                .subscribe(carTypesResponse -> {
                    carTypes = carTypesResponse.cargos;
                    mLocalStorage.saveCarTypes(mGson.toJson(carTypesResponse.cargos));
                }, e -> {
                    getViewState().showError(R.string.server_connection_error);
                });
    }

    /**
     * Sorts the cargo and trailer types, caches them as JSON and registers their currencies with
     * Currency. In CARGARAPIDO builds, trailer types whose type is 0 are removed before sorting.
     */
    private void saveOfferType(OfferTypes types) {
        types.cargotypes = StorageUtils.sortCargoTypes(types.cargotypes);
        // Trailer types are sorted only when the list is non-empty, whereas cargo types are sorted
        // unconditionally.
        if (types.trailertypes != null && !types.trailertypes.isEmpty()) {
            if (BuildConfig.CARGARAPIDO) {
                for (Iterator<SelectType> iterator = types.trailertypes.iterator(); iterator.hasNext(); ) {
                    if (iterator.next().getType() == 0) {
                        iterator.remove();
                    }
                }
                types.trailertypes = StorageUtils.sortTrailers(types.trailertypes);
            } else {
                types.trailertypes = StorageUtils.sortTrailers(types.trailertypes);
            }
        }
        mLocalStorage.saveOfferTypes(new Gson().toJson(types));
        Currency.addCurrencies(types.currencies);
    }

    /**
     * Wraps each offer in a holder; when loading is enabled, a holder with a null offer is
     * appended last, so the list size is the offer count plus one.
     */
    private ArrayList<OfferSearchResultsAdapter.OfferDataHolder> prepareDataForUI(ArrayList<Offer> offers, boolean isLoadingEnabled) {
        ArrayList<OfferSearchResultsAdapter.OfferDataHolder> dataHolders = new ArrayList<>();
        for (Offer offer : offers) {
            dataHolders.add(new OfferSearchResultsAdapter.OfferDataHolder(offer));
        }
        if (isLoadingEnabled) {
            dataHolders.add(new OfferSearchResultsAdapter.OfferDataHolder(null));
        }
        return dataHolders;
    }

    /**
     * Fetches with the current cursor and appends to mOffers. An empty page changes nothing, so
     * the cursor and any loading row stay as they were.
     */
    public void loadNextPage() {
        mOfferRepository
                .offerMatches(mOfferId, mOfferType.getValue(), minId, nextId)
                .subscribe(offerMatchesResponse -> {
                    if (offerMatchesResponse.offers != null && !offerMatchesResponse.offers.offers.isEmpty()) {
                        mOffers.addAll(initOffersData(offerMatchesResponse));

                        minId = offerMatchesResponse.minid;
                        nextId = offerMatchesResponse.nextid;

                        // Same rule as in showOffers: the loading row stays while minid and nextid
                        // differ.
                        if (minId != nextId) {
                            getViewState().setOffers(prepareDataForUI(mOffers, true));
                        } else {
                            getViewState().setOffers(prepareDataForUI(mOffers, false));
                        }
                    }
                }, e -> {
                    getViewState().showError(e.getMessage());
                });
    }

    public void setActionFromAdapter(boolean actionFromAdapter) {
        this.actionFromAdapter = actionFromAdapter;
    }

    public boolean getActionFromAdapter() {
        return actionFromAdapter;
    }


    /**
     * Reads mActionOffer, so setActionOffer must come first.
     */
    public void showRateDialog() {
        String[] currencyTitles = Currency.getStringsArray();
        int selectedCurrencyPos = 0;
        // A bid with price and currency both 0 counts as no bid and preselects currency id 2;
        // otherwise the bid's own currency is preselected.
        if (mActionOffer.myBid.currency == 0 && mActionOffer.myBid.price == 0) {
            selectedCurrencyPos = Currency.getCurrencyPosById(2);
        } else {
            selectedCurrencyPos = Currency.getCurrencyPosById(mActionOffer.myBid.currency);
        }
        getViewState().showBetDialog(currencyTitles, selectedCurrencyPos, mActionOffer.myBid.price);
    }

    /**
     * The notes are stored on the offer only after the server accepts them.
     */
    public void sendNotesMessage(String notes) {
        mOfferRepository
                .offerNotes(mActionOffer.type.getValue(), mActionOffer.id, Actions.Action.NOTES.getValue(), notes)
                .compose(getProgressTransformer())
                .subscribe(actions -> { mActionOffer.myNotes = notes; getViewState().hideActionMenu(); },
                        e -> { getViewState().showError(e.getMessage()); });
    }

    public Offer getOfferActions() {
        return mActionOffer;
    }

    public void setActionOffer(Offer offer, int position) {
        mActionOffer = offer;
        mActionPosition = position;
    }

    public void getNotes() {
        // Null notes open the dialog with empty text.
        if (mActionOffer.myNotes == null) {
            getViewState().showTextInputDialog("");
        } else {
            getViewState().showTextInputDialog(mActionOffer.myNotes);
        }
    }

    /**
     * The local nooffer flag is set only after the server replies successfully.
     */
    public void setFakeOffer() {
        mOfferRepository
                .offersAction(mActionOffer.type.getValue(), mActionOffer.id, Actions.Action.NOOFFER.getValue())
                .compose(getProgressTransformer())
                .subscribe(actions -> { mActionOffer.nooffer = true; getViewState().hideActionMenu(); },
                        e -> { getViewState().showError(e.getMessage()); });
    }

    /**
     * The view removes the item by position; mActionOffer is not cleared here.
     */
    public void hideOffer() {
        mOfferRepository
                .offersAction(mActionOffer.type.getValue(), mActionOffer.id, Actions.Action.HIDE.getValue())
                .compose(getProgressTransformer())
                .subscribe(actions -> {
                    getViewState().hideOffer(mActionOffer, mActionPosition);
                },
                        e -> { getViewState().showError(e.getMessage()); });
    }

    /**
     * An unknown currency title sends nothing. The bid is encoded as price-currencyId, so price
     * 150 with currency id 3 gives "150-3".
     */
    public void sendBid(long price, String currency) {
        Currency selectedCurrency = Currency.getByTitle(currency);
        if (selectedCurrency != null) {
            // The currency is set before the request and stays set even if the request fails.
            mActionOffer.myBid.currency = selectedCurrency.id;
            String betDTO = String.valueOf(price) + "-" + String.valueOf(selectedCurrency.id);
            // On success, price and currency are stored and isUpdatePrice is copied before
            // update() clears mActionOffer; then the menu closes.
            mOfferRepository.offersBid(mActionOffer.type.getValue(), mActionOffer.id, Actions.Action.MYBID.getValue(), betDTO)
                            .compose(getProgressTransformer())
                            .subscribe(
                                    actions -> { mActionOffer.myBid.price = price; mActionOffer.myBid.currency = selectedCurrency.id; priceActionUpdate(); getViewState().hideActionMenu(); update(); },
                                    e -> { getViewState().showError(e.getMessage()); });
        }
    }

    /**
     * Each successful request toggles favorite locally, so two successes restore the original
     * value; priceActionUpdate must run before update(), which clears mActionOffer.
     */
    public void markAsFavorite() {
        mOfferRepository
                .offersAction(mActionOffer.type.getValue(), mActionOffer.id, Actions.Action.FAVORITE.getValue())
                .compose(getProgressTransformer())
                .subscribe(actions -> { mActionOffer.favorite ^= true; priceActionUpdate(); update(); },
                        e -> { getViewState().showError(e.getMessage()); });
    }

    public void markAsSeen() {
        // Offers already marked seen send no request.
        if (mActionOffer.seen) return;
        mOfferRepository.offersAction(mActionOffer.type.getValue(), mActionOffer.id, Actions.Action.SEEN.getValue())
                .compose(getProgressTransformer())
                .subscribe(actions -> { mActionOffer.seen = true; priceActionUpdate(); update(); },
                        e -> { getViewState().showError(e.getMessage()); });
    }

    /**
     * Resets the paging cursor to 0 before opening the chat with the offer's account; the chat and
     * the offer go to the view as JSON.
     */
    public void openMessenger(Offer offer) {
        minId = 0;
        nextId = 0;
        mMessengerRepository.getChat(offer.userAccount.id)
                .compose(getProgressTransformer())
                .subscribe(chat -> {
                    getViewState().openDetails(mGson.toJson(chat), mGson.toJson(offer));
                }, e -> {
                    getViewState().showError(e.getMessage());
                    e.printStackTrace();
                });

    }

    /**
     * Needs offer.mImportUser, which initOffersData sets only for import offers with a matching
     * user; its company name goes to the view with the fetched url.
     */
    public void openImportCompany(Offer offer) {
        mOfferRepository
                .getUserOffers(offer.id)
                .compose(getProgressTransformer())
                .subscribe(importCompanyUrlResponse -> { getViewState().openImportCompany(importCompanyUrlResponse.url, offer.mImportUser.company.name);},
                        e -> { getViewState().showError(e.getMessage()); });

    }

    /**
     * Closes the menu row of the action offer and then drops the reference; a second call finds
     * null and only assigns null again.
     */
    public void update() {
        if (mActionOffer != null) {
            mActionOffer.isMenuOpen = false;
            getViewState().updateMenu(mActionOffer, mActionPosition);
        }
        mActionOffer = null;
    }

    /**
     * Three cases: with no translation yet, one is fetched; a shown translation is hidden; a
     * hidden one is shown again. A negative pos uses the stored app language in upper case;
     * otherwise the code of the picked language is used.
     */
    public void translateNotes(int pos) {
        if (mActionOffer.translation == null) {
            if (pos < 0) {
                mLanguage = mLocalStorage.getLanguage().toUpperCase();
            } else {
                mLanguage = mLanguages.get(pos).code;
            }
            // mPfx is set in showOffers, so this request depends on offers having loaded.
            mOfferRepository
                    .getTranslatedText(mActionOffer.id, mPfx, mLanguage)
                    .compose(getProgressTransformer())
                    .subscribe(translateResponse -> {
                        if (translateResponse != null && translateResponse.message != null) {
                            // A picked pos, 0 or above, switches the label to codeToTranslate.
                            // With a negative pos, the label keeps the request code.
                            if (pos >= 0) {
                                mLanguage = mLanguages.get(pos).codeToTranslate;
                            }
                            // The text is prefixed with the language label, so label DE and
                            // message Hallo give "DE: Hallo".
                            mActionOffer.translation = mLanguage + ": " + translateResponse.message;
                            mActionOffer.isShownTranslate = true;
                            update();
                        }
                    },
                            e -> { getViewState().showError(e.getMessage()); });
        } else if (mActionOffer.isShownTranslate) {
            mActionOffer.isShownTranslate = false;
            update();
        } else {
            mActionOffer.isShownTranslate = true;
            update();
        }
    }

    /**
     * Sends the inverse of the current remind flag with the day count, so remind false and 7 days
     * give "1-7"; the local flag flips only on success.
     */
    public void remindIn(int days) {
        String remindState = mActionOffer.remind ? "0" : "1";
        String remind = remindState + "-" + String.valueOf(days);

        mOfferRepository
                .offersRemind(mActionOffer.type.getValue(), mActionOffer.id, Actions.Action.REMIND.getValue(), remind)
                .compose(getProgressTransformer())
                .subscribe(actions -> { mActionOffer.remind ^= true; getViewState().hideActionMenu(); },
                        e -> { getViewState().showError(e.getMessage()); });
    }

    /**
     * The local isBlockedCompany flag changes only after the server accepts the block.
     */
    public void blockCompany() {
        mOfferRepository
                .offersAction(mActionOffer.type.getValue(), mActionOffer.id, Actions.Action.BLOCK.getValue())
                .compose(getProgressTransformer())
                .subscribe(actions -> { mActionOffer.isBlockedCompany = true; getViewState().hideActionMenu(); },
                        e -> { getViewState().showError(e.getMessage()); });
    }

    /**
     * Languages are parsed from the cache once per presenter and fetched when no cache exists.
     */
    public void showDialog() {
        if (mLocalStorage.getLanguagesToTranslate() != null) {
            if (mLanguages == null) {
                mLanguages = mGson.fromJson(mLocalStorage.getLanguagesToTranslate(), GsonUtils.getLanguageToTranslateTypeArrayList());
            }
            // Clearing the translation makes the next translateNotes call fetch a new one in the
            // picked language.
            mActionOffer.translation = null;
            // The picker preselects mLanguage, the code of the last translation request.
            getViewState().showLanguagePicker(LanguageToTranslate.getLanguagesString(mLanguages), LanguageToTranslate.getIndex(mLanguages, mLanguage));

        } else {
            saveLanguageToTranslate();
        }

    }

    /**
     * Caches the fetched languages and then does the same as the cached branch of showDialog; a
     * failure shows only the generic connection error.
     */
    private void saveLanguageToTranslate() {
        mOfferRepository
                .getLanguageToTranslate()
                .subscribe(languageToTranslateResponse -> {
                    mLanguages = languageToTranslateResponse.langs;
                    mLocalStorage.saveLanguagesToTranslate(new Gson().toJson(mLanguages));
                    mActionOffer.translation = null;
                    getViewState().showLanguagePicker(LanguageToTranslate.getLanguagesString(mLanguages), LanguageToTranslate.getIndex(mLanguages, mLanguage));
                }, e -> {
                    getViewState().showError(R.string.server_connection_error);
                });
    }

    public void setBackNeedRefreshCheck(boolean backNeedRefreshCheck) {
        this.backNeedRefreshCheck = backNeedRefreshCheck;
    }

    public void openImportUserInfo(Offer offer) {
        // Passes mImportUser as it is, which is null for offers with no matched import user.
        getViewState().openUserInfoDialog(offer.mImportUser);
    }

    /**
     * Must run while mActionOffer is still set, that is, before update().
     */
    private void priceActionUpdate() {
        mActionOffer.isUpdatePrice = actionFromAdapter;
    }
}
