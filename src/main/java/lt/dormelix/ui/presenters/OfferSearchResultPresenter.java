/*
 * Loads search results for offers of type mType and turns them into adapter rows for the view.
 * onFirstViewAttach picks the request mode: a single offer or a country pair taken from
 * mOfferField, a saved OfferSearch, one company's offers, or favourites. The mode is then held by
 * whichever of mOfferSearch, mCompanyID or mFavoriteOfferSearch is set, and loadNextPage and
 * onRefresh branch the same way. Results pass through initSearchResults, which advances page,
 * recomputes totalPages, links each offer to regions, countries, accounts, files and import users
 * from the same response, and names trailer and cargo types from cached lookup tables. Per-offer
 * actions work on mActionOffer, which setActionOffer or updateActionOffer must set first; update()
 * reports it to the view and then clears it.
 */
package lt.dormelix.ui.presenters;

import android.util.Log;
import android.util.Pair;

import com.google.gson.Gson;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.api.data.FilterSearchResponse;
import lt.dormelix.api.data.OfferSearch;
import lt.dormelix.api.data.OfferSearchResponse;
import lt.dormelix.api.data.VersionResponse;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.Actions;
import lt.dormelix.entities.Box;
import lt.dormelix.entities.Chat;
import lt.dormelix.entities.Country;
import lt.dormelix.entities.Currency;
import lt.dormelix.entities.Device;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.Filter;
import lt.dormelix.entities.Flags;
import lt.dormelix.entities.ImportUser;
import lt.dormelix.entities.LanguageToTranslate;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.OfferTypes;
import lt.dormelix.entities.Region;
import lt.dormelix.entities.SelectType;
import lt.dormelix.helpers.DeviceUtils;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.adapters.OfferSearchResultsAdapter;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.utils.StorageUtils;
import lt.dormelix.ui.view.OfferSearchResultView;

/**
 * Relies on BasePresenter for getViewState and for getProgressTransformer, which wraps most
 * requests below.
 */
public class OfferSearchResultPresenter extends BasePresenter<OfferSearchResultView> {
    private final int SIZE_LIMIT = 50;

    /**
     * When non-null, this selects the saved-search mode in offerSearchRequest, loadNextPage and
     * onRefresh. getOffer replaces it with a new instance, so single-offer and country-pair
     * searches also page through it.
     */
    private OfferSearch mOfferSearch;
    /**
     * Current ordering. It starts as UPDATED and is changed only by setSearchSorting.
     */
    private OfferSearch.Sort mSort;
    /**
     * Holds only the most recently loaded page, because initSearchResults overwrites it for each
     * page.
     */
    private ArrayList<Offer> mOffers;
    private ArrayList<Account> mAccounts;
    private ArrayList<SelectType> carTypes;
    private ArrayList<LanguageToTranslate> mLanguages;
    /**
     * Lookup tables for trailer types, cargo types and currencies. They are decoded from local
     * storage in the constructor, or fetched lazily by initTrailersInfo when missing.
     */
    private OfferTypes mOfferType;
    /**
     * Built only in the favourites branch of offerSearchRequest. Until then loadNextPage does
     * nothing in favourites mode.
     */
    private OfferSearch mFavoriteOfferSearch;
    private FilterSearchResponse mFilterSearchResponse;
    private Filter mFilter;
    /**
     * Stays -1 unless a filter supplies loadtime. It is handed to the view together with the first
     * page.
     */
    private long mLoadTime = -1L;
    private Offer.Type mType;
    /**
     * Counts pages already loaded and doubles as the page index sent next. onRefresh and
     * setSearchSorting reset it to 0.
     */
    private int page;
    private int mOfferSize;
    private int totalPages;
    private int itemPosition;
    private Gson mGson;
    private long mCompanyID;
    /**
     * A non-zero value marks a saved filter. It is used to fetch the filter template and to decide
     * whether to show the menu. deleteFilter(long) resets it to 0.
     */
    private long mFilterId = 0L;
    /**
     * Chooses how getOffer reads mOfferField: as an offer id, or as a "from-to" pair of country
     * codes.
     */
    private boolean mOfferFieldIsID;

    private String newCar;
    private String notNewCar;
    private String units;
    /**
     * Prefix sent with translation requests. onFirstViewAttach sets it from mType.
     */
    private String mPfx;
    private String mOfferField;
    /**
     * Last language code used for a translation. It also forms the label prefix of the translated
     * text.
     */
    private String mLanguage;

    private LocalStorage mLocalStorage;
    private OfferRepository mOfferRepository;
    private AuthRepository mAuthRepository;
    private MessengerRepository mRepository;

    /**
     * The offer that the action menu methods work on. Most of them dereference it directly, so it
     * must be set before they are called.
     */
    private Offer mActionOffer;
    /**
     * priceActionUpdate copies this into the offer's isUpdatePrice flag.
     */
    private boolean actionFromAdapter;
    /**
     * Set by the view and cleared only after a successful filter refresh in onRefresh.
     */
    private boolean backNeedRefreshCheck;
    /**
     * Adapter position of mActionOffer. update() resets it to 0.
     */
    private int mActionPosition;

    /**
     * Only stores its arguments and decodes the cached offer types; no request is made until
     * onFirstViewAttach. A non-null filterSearchResponse is later reused by getFilterResponse
     * instead of a network fetch.
     */
    public OfferSearchResultPresenter(OfferRepository offerRepository, AuthRepository authRepository,
                                      MessengerRepository repository, LocalStorage localStorage,
                                      FilterSearchResponse filterSearchResponse, OfferSearch search,
                                      Gson gson, Offer.Type type, long companyID, Filter filter,
                                      long filterID, String offerField, boolean offerIsID) {
        mLocalStorage = localStorage;
        mOfferRepository = offerRepository;
        mAuthRepository = authRepository;
        mRepository = repository;
        mFilterSearchResponse = filterSearchResponse;
        mOfferSearch = search;
        page = 0;
        mGson = gson;
        mType = type;
        mCompanyID = companyID;
        mFilter = filter;
        mFilterId = filterID;
        // If no types are cached, mOfferType stays null and initTrailersInfo starts a fetch
        // instead.
        if (mLocalStorage.getOfferTypes() != null)
            mOfferType = mGson.fromJson(mLocalStorage.getOfferTypes(), OfferTypes.class);
        mOfferField = offerField;
        mOfferFieldIsID = offerIsID;
        mSort = OfferSearch.Sort.UPDATED;
    }

    /**
     * Labels passed to Offer.getCargoTypeName in initTrailersInfo, so they should be set before
     * the first page arrives.
     */
    public void setStrings(String newCar, String notNewCar, String units) {
        this.newCar = newCar;
        this.notNewCar = notNewCar;
        this.units = units;
    }

    /**
     * Runs once per presenter. It sets the notes prefix and the filter menu, then starts the first
     * request.
     */
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        if (mType == Offer.Type.CARGOS)
            mPfx = "cloadnotes";
        else
            mPfx = "ctrucknotes";
        getViewState().setupFilterBottomMenu();
        // With a saved filter, the filter's loadtime becomes mLoadTime and the watch and sound
        // buttons reflect its current state.
        if (mFilter != null) {
            mLoadTime = mFilter.loadtime;
            getViewState().showMenu();
            getViewState().setupWatchButton(mFilter);
            getViewState().setupSoundButton(mFilter);
        }
        // A non-empty mOfferField takes precedence over every other search mode.
        if (mOfferField != null && !mOfferField.isEmpty()) {
            getOffer();
        } else {
            offerSearchRequest();
        }
    }

    /**
     * Tries the modes in a fixed order: mOfferSearch, then a non-zero mCompanyID, then favourites.
     * In each branch an error shows the message and closes the screen.
     */
    private void offerSearchRequest() {
        if (mOfferSearch != null) {
            Log.d("mOfferSearch", mGson.toJson(mOfferSearch));
            // Copies the current page into the request so a refresh or a sort change starts from
            // page 0.
            mOfferSearch.page = page;
            mOfferRepository.searchOffers(mOfferSearch)
                    .compose(getProgressTransformer())
                    .subscribe(response -> {
                        // The filter menu is shown only when the search came from a saved filter.
                        if (mFilterId != 0)
                            getViewState().showMenu();
                        initSearchResults(response, false);
                    }, e -> {
                        getViewState().showError(e.getMessage());
                        getViewState().finishActivity();
                    });
        } else if (mCompanyID != 0) {
            mOfferRepository.searchOffers(mCompanyID, mType.getValue(), page)
                    .compose(getProgressTransformer())
                    .subscribe(offerIn -> {
                        // An empty company list shows the empty view without touching page or
                        // totalPages.
                        if (offerIn.offers.offers == null || offerIn.offers.offers.isEmpty()) {
                            getViewState().setEmptyView(true);
                        } else {
                            // A NOOFFER marker in the clients data replaces the list with a prompt
                            // to add a cargo or a truck, chosen by mType.
                            if (offerIn.offers.mClients != null && offerIn.offers.mClients.data != null && offerIn.offers.mClients.data.equals(Offer.Data.NOOFFER)) {
                                if (mType.equals(Offer.Type.CARGOS))
                                    getViewState().showAddCargoAction();
                                else
                                    getViewState().showAddTruckAction();
                            } else {
                                initSearchResults(offerIn, false);
                            }
                        }
                    }, e -> {
                        getViewState().showError(e.getMessage());
                        getViewState().finishActivity();
                    });
        } else {
            // Builds a favourites query with fixed route fields and mode 1, and keeps it so
            // loadNextPage can reuse it with later page numbers.
            mFavoriteOfferSearch = new OfferSearch();
            mFavoriteOfferSearch.type = mType;
            mFavoriteOfferSearch.page = page;
            mFavoriteOfferSearch.fromId = "0";
            mFavoriteOfferSearch.toId = "0";
            mFavoriteOfferSearch.fromCountry = "0-0";
            mFavoriteOfferSearch.toCountry = "0-0";
            mFavoriteOfferSearch.fromRadius = "0";
            mFavoriteOfferSearch.toRadius = "0";
            mFavoriteOfferSearch.mode = 1;
            mOfferRepository.searchFavoriteOffers(mFavoriteOfferSearch)
                    .compose(getProgressTransformer())
                    .subscribe(response -> initSearchResults(response, false), e -> {
                        getViewState().showError(e.getMessage());
                        getViewState().finishActivity();
                    });
        }
    }

    /**
     * Builds a new mOfferSearch either from an offer id or from country codes. For input "AB-CD",
     * each code is mapped with Flags.getCountryID, and each side that resolves gets "id-0", the id
     * itself and radius "100". A side that maps to -1 or is empty stays unset. "-CD" fills only
     * the destination, while "AB" or "AB-" fill only the origin, because Java's split drops
     * trailing empty strings.
     */
    private void getOffer() {
        mOfferSearch = new OfferSearch();
        if (mOfferFieldIsID) {
            mOfferSearch.offer = mOfferField;
        } else {
            String[] countries = mOfferField.split("-");
            if (countries[0] != null && !countries[0].isEmpty()) {
                int from = Flags.getCountryID(countries[0]);
                if (from != -1) {
                    mOfferSearch.fromCountry = from + "-" + "0";
                    mOfferSearch.fromId = String.valueOf(from);
                    mOfferSearch.fromRadius = "100";
                }
            }
            // The length check is needed because a code with no dash yields a one-element array.
            if (countries.length > 1 && countries[1] != null && !countries[1].isEmpty()) {
                int to = Flags.getCountryID(countries[1]);
                if (to != -1) {
                    mOfferSearch.toCountry = to + "-" + "0";
                    mOfferSearch.toId = String.valueOf(to);
                    mOfferSearch.toRadius = "100";
                }
            }
        }
        // Type, empty filter name and empty trailers are set in both the id case and the country
        // case.
        mOfferSearch.type = mType;
        mOfferSearch.filterName = "";
        mOfferSearch.trailers = "";
        Log.d("mOfferSearch", mGson.toJson(mOfferSearch));
        mOfferRepository.searchOffers(mOfferSearch)
                .compose(getProgressTransformer())
                .subscribe(response -> {
                    initSearchResults(response, false);
                }, e -> {
                    getViewState().showError(e.getMessage());
                    getViewState().finishActivity();
                });
    }

    /**
     * Does nothing once page reaches totalPages; totalPages is 0 before the first result, so
     * nothing loads early. It picks the same mode order as offerSearchRequest but without the
     * progress transformer. Errors show as a toast, except in favourites mode, where they close
     * the screen.
     */
    public void loadNextPage() {
        if (page < totalPages) {
            if (mOfferSearch != null) {
                mOfferSearch.page = page;
                mOfferRepository.searchOffers(mOfferSearch)
                        .subscribe(response -> initSearchResults(response, true),
                                e -> getViewState().showToast(e.getMessage()));
            } else if (mCompanyID != 0) {
                mOfferRepository.searchOffers(mCompanyID, mType.getValue(), page)
                        .subscribe(offerIn -> initSearchResults(offerIn, true),
                                e -> getViewState().showToast(e.getMessage()));
            } else {
                // In favourites mode the saved query exists only after offerSearchRequest has
                // built it.
                if (mFavoriteOfferSearch != null) {
                    mFavoriteOfferSearch.page = page;
                    mOfferRepository.searchFavoriteOffers(mFavoriteOfferSearch)
                            .subscribe(response -> initSearchResults(response, true), e -> {
                                getViewState().showError(e.getMessage());
                                getViewState().finishActivity();
                            });
                }
            }
        }
    }

    /**
     * Handles the company response shape, in which onpage sits beside the offer list. An empty
     * page clears the list only on a first load. An empty next page changes nothing: page and
     * totalPages stay as they were.
     */
    private void initSearchResults(OfferSearchResponse.OfferIn offers, boolean isLoadNextPage) {
        if (offers.offers.offers == null || offers.offers.offers.isEmpty()) {
            if (!isLoadNextPage)
                getViewState().setEmptyView(true);
            return;
        }
        page++;
        // totalPages is quantity / onpage rounded up, so 120 offers at 50 per page
        // give 3. page counts pages already loaded and is sent as the next page index, so
        // loadNextPage runs while page < totalPages.
        totalPages = (offers.offers.quantity + offers.onpage - 1) / offers.onpage;
        // When more pages remain, prepareDataForUI appends a trailing placeholder row.
        boolean isHasNextPage = page < totalPages;
        // quantity is the total across all pages, not the size of this page.
        mOfferSize = offers.offers.quantity;
        getViewState().showOffersSize(String.valueOf(mOfferSize));
        mAccounts = offers.offers.accounts;
        mOffers = initOffersData(offers);
        initTrailersInfo();
        // A first load replaces the list and passes mLoadTime; later pages are appended.
        if (!isLoadNextPage) {
            getViewState().setOffers(prepareDataForUI(mOffers, isHasNextPage), mLoadTime);
        } else {
            getViewState().addOffers(prepareDataForUI(mOffers, isHasNextPage));
        }
    }

    /**
     * Same flow for the search and favourites response shape, where the list is nested one level
     * deeper and onpage sits under pages. A null at any level counts as empty.
     */
    private void initSearchResults(OfferSearchResponse response, boolean isLoadNextPage) {
        if (response.offers == null || response.offers.offers == null || response.offers.offers.offers == null || response.offers.offers.offers.isEmpty()) {
            if (!isLoadNextPage)
                getViewState().setEmptyView(true);
            return;
        }
        page++;
        totalPages = (response.offers.offers.quantity + response.pages.onpage - 1) / response.pages.onpage;
        boolean isHasNextPage = page < totalPages;
        mOfferSize = response.offers.offers.quantity;
        getViewState().showOffersSize(String.valueOf(mOfferSize));
        mAccounts = response.offers.offers.accounts;
        mOffers = initOffersData(response);
        initTrailersInfo();
        if (!isLoadNextPage) {
            getViewState().setOffers(prepareDataForUI(mOffers, isHasNextPage), mLoadTime);
        } else {
            getViewState().addOffers(prepareDataForUI(mOffers, isHasNextPage));
        }
    }

    /**
     * Enriches each offer in place and returns the same list instance.
     */
    private ArrayList<Offer> initOffersData(OfferSearchResponse.OfferIn offers) {
        for (Offer offer : offers.offers.offers) {
            initOffer(offers, offer);
        }
        return offers.offers.offers;
    }

    /**
     * Opens the search editor with filter JSON. If a filter response was passed in, that one is
     * reused. Otherwise the filter template for mFilterId is fetched, the first filter's values
     * get mType, and their ordering is set: UPDATED for cargos, FROM_ASC for any other type.
     */
    public void getFilterResponse() {
        if (mFilterSearchResponse != null) {
            getViewState().startOfferActivity(mType, Offer.Action.SEARCH, mGson.toJson(mFilterSearchResponse), mGson.toJson(mFilter));
        } else {
            mOfferRepository.getFiltersOffers(mType.getValue(), Offer.Template.FILTERS, mFilterId, 0)
                    .compose(getProgressTransformer())
                    .subscribe(response -> {
                        // A missing or empty filter list shows a generic error and opens nothing.
                        if (response == null || response.filter == null || response.filter.filters == null || response.filter.filters.isEmpty()) {
                            getViewState().showError();
                        } else {
                            response.filter.filters.get(0).values.type = mType;
                            if (response.filter.filters.get(0).values.type == Offer.Type.CARGOS) {
                                response.filter.filters.get(0).values.orderby = OfferSearch.Sort.fromString(Offer.OrderByType.UPDATED.getValue());
                            } else {
                                response.filter.filters.get(0).values.orderby = OfferSearch.Sort.fromString(Offer.OrderByType.FROM_ASC.getValue());
                            }
                            getViewState().startOfferActivity(mType, Offer.Action.SEARCH, mGson.toJson(response), mGson.toJson(mFilter));
                        }
                    }, e -> {
                        getViewState().showError(e.getMessage());
                    });
        }
    }

    /**
     * Resolves the ids on one offer against the lookup lists from the same response. The cities
     * list serves both regions and cities, so every entry is compared with all four ids.
     */
    private void initOffer(OfferSearchResponse.OfferIn offers, Offer offer) {
        for (Region region : offers.offers.cities) {
            if (offer.fromRegionId == region.id) offer.fromRegionL = region;
            if (offer.fromCityId == region.id) offer.fromCityL = region;
            if (offer.toRegionId == region.id) offer.toRegionL = region;
            if (offer.toCityId == region.id) offer.toCityL = region;
        }
        // The extra cities are comma-separated ids. For example, "12, 40" splits into "12" and "
        // 40", each is trimmed, and every region with that id is appended. A non-numeric entry
        // makes Integer.valueOf throw NumberFormatException out of initOffer.
        String[] fromAdd = offer.fromCityAdd.split(",");
        String[] toAdd = offer.toCityAdd.split(",");
        // An empty string splits into a single empty element, so this guard skips offers that have
        // no extra cities.
        if (fromAdd.length > 0 && !fromAdd[0].isEmpty()) {
            for (String id : fromAdd) {
                for (Region region : offers.offers.cities) {
                    if (Integer.valueOf(id.trim()) == region.id) {
                        offer.fromCityAddList.add(region);
                    }
                }
            }
        }
        if (toAdd.length > 0 && !toAdd[0].isEmpty()) {
            for (String id : toAdd) {
                for (Region region : offers.offers.cities) {
                    if (Integer.valueOf(id.trim()) == region.id) {
                        offer.toCityAddList.add(region);
                    }
                }
            }
        }
        // Builds a Country from Flags for each of the origin and destination ids that appear in
        // Flags.getAllFlagRes.
        for (int id : Flags.getAllFlagRes()) {
            if (id == offer.fromCountryId)
                offer.fromCountryC = new Country(id, Flags.getFlagRes(id),
                        Flags.getName(id), Flags.getCode(id));
            if (id == offer.toCountryId)
                offer.toCountryC = new Country(id, Flags.getFlagRes(id),
                        Flags.getName(id), Flags.getCode(id));
        }
        // For country id 29076, the first "Russia " in the display name is removed, on both the
        // origin and the destination side.
        if (offer.fromCountryC != null) {
            if (offer.fromCountryC.id == 29076) {
                offer.fromCountryC.name = offer.fromCountryC.name.replaceFirst("Russia ", "");
            }
        }
        if (offer.toCountryC != null) {
            if (offer.toCountryC.id == 29076) {
                offer.toCountryC.name = offer.toCountryC.name.replaceFirst("Russia ", "");
            }
        }

        // Links the offer to its account and marks it as the user's own when the account id equals
        // the logged-in user's id. It also attaches a Country built from the company's country id.
        if (offers.offers.accounts != null) {
            for (Account account : offers.offers.accounts) {
                if (account.id == offer.account) {
                    offer.userAccount = account;
                    offer.isUsersOffer = offer.userAccount.id == mLocalStorage.getUserData().userID;
                    offer.userAccount.company.countryObject = new Country(account.company.country,
                            Flags.getFlagRes(account.company.country), Flags.getName(account.company.country),
                            Flags.getCode(account.company.country));
                }
            }
        }
        // Files belong to an offer when their messageID equals the offer id.
        if (offers.offers.files != null && !offers.offers.files.isEmpty()) {
            for (FileResponse file : offers.offers.files) {
                if (file.messageID == offer.id) {
                    offer.files.add(file);
                }
            }
        }
        // Adds up quantity, weight and volume over all boxes. For example, 2 boxes of weight 10
        // with width 1, length 2 and height 3 add 2 to quantity, 20 to weight and 12 to volume.
        if (offer.boxes != null && !offer.boxes.isEmpty()) {
            for (Box box : offer.boxes) {
                offer.boxesTotalQuantity += box.getQuantity();
                offer.boxesTotalWeight += box.getQuantity() * box.getWeight();
                offer.boxesTotalVolume += box.getQuantity() * box.getWidth()
                        * box.getLength() * box.getHeight();
            }
        }
        // Only imported offers (importDBType above 0) look up their import user. The first user
        // with a matching id is taken, and a Country is attached to it.
        if (offer.importDBType > 0) {
            for (ImportUser user : offers.offers.importUsers) {
                if (user.id == offer.importDBUser) {
                    offer.mImportUser = user;
                    break;
                }
            }
            if (offer.mImportUser != null) {
                offer.mImportUser.countryObject =
                        new Country(offer.mImportUser.country, Flags.getFlagRes(offer.mImportUser.country),
                                Flags.getName(offer.mImportUser.country),
                                Flags.getCode(offer.mImportUser.country));
            }
        }
        offer.currentUser = offers.offers.currentUser;
    }

    /**
     * Like the OfferIn overload, but it also copies the response-level clients data onto each
     * offer when that data is present.
     */
    private ArrayList<Offer> initOffersData(OfferSearchResponse response) {
        for (Offer offer : response.offers.offers.offers) {
            initOffer(response.offers, offer);
            if (response.offers.offers.mClients != null)
                offer.mClients = response.offers.offers.mClients.data;
        }
        return response.offers.offers.offers;
    }

    /**
     * Names trailer and cargo types for the offers in mOffers, meaning the current page. If the
     * offer types are not cached, a fetch is started and both type lists stay empty for this pass,
     * so no trailer titles are found.
     */
    private void initTrailersInfo() {
        ArrayList<SelectType> trailerTypes = new ArrayList<SelectType>();
        ArrayList<SelectType> cargosTypes = new ArrayList<SelectType>();
        if (mOfferType == null) {
            mOfferRepository.getOfferTypes().subscribe(response -> {
                mOfferType = response;
                saveOfferType(mOfferType);
            }, e -> {
                getViewState().showError(R.string.server_connection_error);
            });
        } else {
            trailerTypes = mOfferType.trailertypes;
            cargosTypes = mOfferType.cargotypes;
        }
        for (Offer offer : mOffers) {
            if (trailerTypes != null) {
                // Titles of matching trailer indices are joined in order: trailers [3, 7] give
                // "title3, title7". The first match starts the string, later matches append.
                boolean firstName = true;
                for (int i = 0; i < offer.trailers.size(); i++) {
                    for (SelectType type : trailerTypes) {
                        if (type.getIndex() == offer.trailers.get(i)) {
                            if (firstName) {
                                offer.trailersNames = type.getTitle();
                                firstName = false;
                            } else {
                                offer.trailersNames += ", " + type.getTitle();
                            }
                        }
                    }
                }
            }
            // Car types are read from local storage. When they are missing, saveCars fetches and
            // stores them for later passes.
            carTypes = mLocalStorage.getCarType();
            if (carTypes == null)
                saveCars();
            // A cargo type name is built only when the offer types, the cargo types and the car
            // types are all available.
            if (mOfferType != null && cargosTypes != null && carTypes != null) {
                offer.cargoTypeName = offer.getCargoTypeName(newCar, notNewCar, units, carTypes, cargosTypes);
            }
        }
    }

    /**
     * Keeps the fetched car types in the field and also stores them as JSON in local storage.
     */
    private void saveCars() {
        mOfferRepository.getCarTypes()
                .subscribe(carTypeResponse -> {
                    carTypes = carTypeResponse.cargos;
                    mLocalStorage.saveCarTypes(mGson.toJson(carTypeResponse.cargos));
                }, e -> {
                    getViewState().showError(R.string.server_connection_error);
                });
    }

    /**
     * Wraps each offer in an adapter holder and appends a null holder as a trailing placeholder
     * when more pages remain. For example, a page of 50 offers with more to come yields 51
     * holders.
     */
    private ArrayList<OfferSearchResultsAdapter.OfferDataHolder> prepareDataForUI(ArrayList<Offer> offers, boolean isHasNextPage) {
        ArrayList<OfferSearchResultsAdapter.OfferDataHolder> holders = new ArrayList<>();
        for (Offer offer : offers) {
            holders.add(new OfferSearchResultsAdapter.OfferDataHolder(offer));
        }
        if (isHasNextPage)
            holders.add(new OfferSearchResultsAdapter.OfferDataHolder(null));
        return holders;
    }

    /**
     * Decodes an offer from JSON and passes it to the view at itemPosition.
     */
    public void setOfferItem(String data) {
        Offer offer = mGson.fromJson(data, Offer.class);
        getViewState().setOfferItem(offer, itemPosition);
    }

    private void saveOfferType(OfferTypes offerType) {
        // Cargo types are sorted before being stored. For CARGARAPIDO builds, trailer types whose
        // getType is 0 are removed before the trailers are sorted.
        offerType.cargotypes = StorageUtils.sortCargoTypes(offerType.cargotypes);
        if (BuildConfig.CARGARAPIDO) {
            for (Iterator<SelectType> iterator = offerType.trailertypes.iterator(); iterator.hasNext(); ) {
                if (iterator.next().getType() == 0) {
                    iterator.remove();
                }
            }
            offerType.trailertypes = StorageUtils.sortTrailers(offerType.trailertypes);
        } else {
            offerType.trailertypes = StorageUtils.sortTrailers(offerType.trailertypes);
        }
        // The sorted types are persisted for later constructors, and their currencies are
        // registered with Currency.
        mLocalStorage.saveOfferTypes(new Gson().toJson(offerType));
        Currency.addCurrencies(offerType.currencies);
    }

    /**
     * Starts again from page 0. With both a filter and a search, the filter and the first page are
     * fetched together; if either fails, the zip fails and the screen closes. Otherwise it falls
     * back to offerSearchRequest.
     */
    public void onRefresh() {
        page = 0;
        if (mFilter != null && mOfferSearch != null) {
            mOfferSearch.page = 0;
            Single.zip(
                    mOfferRepository.getFilter(mFilter.id, mType.getValue(), 0),
                    mOfferRepository.searchOffers(mOfferSearch),
                    (filterResponse, offersResponse) -> {
                        if (filterResponse != null && filterResponse.filters != null
                                && filterResponse.filters.data != null && !filterResponse.filters.data.isEmpty()) {
                            // The refreshed filter replaces mFilter, and its loadtime is in place
                            // before initSearchResults passes it to the view.
                            mFilter = filterResponse.filters.data.get(0);
                            mLoadTime = filterResponse.filters.data.get(0).loadtime;
                        }
                        return offersResponse;
                    })
                    .compose(getProgressTransformer())
                    .subscribe(response -> {
                        initSearchResults(response, false);
                        backNeedRefreshCheck = false;
                    }, e -> {
                        getViewState().showError(e.getMessage());
                        getViewState().finishActivity();
                    });
            return;
        }
        offerSearchRequest();
    }

    /**
     * Toggles the filter's sound: 0 sends 1, and any other value sends 0. mFilter must be
     * non-null, and the local value changes only after the server accepts the change.
     */
    public void setupSound() {
        int soundInt = 0;
        if (mFilter.sound == 0) soundInt = 1;
        int finalSoundInt = soundInt;
        mOfferRepository.setupFilterSound(mFilter.id, soundInt)
                .compose(getProgressTransformer())
                .subscribe(response -> {
                    mFilter.sound = finalSoundInt;
                    getViewState().setupSoundButton(mFilter);
                    getViewState().showSuccess();
                }, e -> {
                    getViewState().showError(e.getMessage());
                    e.printStackTrace();
                });
    }

    /**
     * The dialog opens with the current sort preselected.
     */
    public void startSortResultDialog() {
        getViewState().startSortResultDialog(mSort);
    }

    /**
     * Needs mOfferSearch to be non-null. It applies the chosen order, resets to page 0 and reloads
     * through offerSearchRequest, which replaces the list.
     */
    public void setSearchSorting(String value) {
        mSort = OfferSearch.Sort.fromString(value);
        mOfferSearch.orderby = mSort;
        page = 0;
        mOfferSearch.page = page;
        offerSearchRequest();
    }

    /**
     * Toggles the filter's active state in the same way as setupSound: 0 sends 1, and anything
     * else sends 0.
     */
    public void manageFilter() {
        int actionInt = 0;
        if (mFilter.active == 0) actionInt = 1;
        int finalActionInt = actionInt;
        mOfferRepository.mangeFilter(mFilter.id, actionInt)
                .compose(getProgressTransformer())
                .subscribe(response -> {
                    mFilter.active = finalActionInt;
                    getViewState().setupWatchButton(mFilter);
                    getViewState().showSuccess();
                }, e -> {
                    getViewState().showError(e.getMessage());
                    e.printStackTrace();
                });
    }

    /**
     * Deletes the current filter and closes the screen on success.
     */
    public void deleteFilter() {
        mOfferRepository.mangeFilter(mFilter.id, OfferSearchResultView.STATUS_DELETE)
                .compose(getProgressTransformer())
                .subscribe(response -> {
                    getViewState().finishActivity();
                }, e -> {
                    getViewState().showError(e.getMessage());
                    e.printStackTrace();
                });
    }

    /**
     * The rename dialog is prefilled with the filter's current name.
     */
    public void openRenameFilterDialog(String title, String hint) {
        getViewState().startFilterRenameDialog(title, mFilter.name, hint);
    }

    /**
     * Chooses the device identity source from supportOS. With no saved device, it saves the
     * current one and asks the view for a push token. Otherwise it does so only when Device.equals
     * reports a change.
     */
    public void checkDeviceData(boolean supportOS) {
        Device savedDevice = mLocalStorage.getDeviceData();
        Device currentDevice = null;
        if (supportOS) {
            currentDevice = DeviceUtils.getDeviceAndroidId();
        } else {
            currentDevice = DeviceUtils.getDeviceData();
        }

        if (!mLocalStorage.isDeviceData()) {
            mLocalStorage.saveDeviceData(currentDevice);
            getViewState().getFireBaseTokenForUpdateDevice(currentDevice);
            return;
        }

        if (!currentDevice.equals(savedDevice)) {
            mLocalStorage.saveDeviceData(currentDevice);
            getViewState().getFireBaseTokenForUpdateDevice(currentDevice);
        }
    }

    /**
     * Registers for push notifications with the token, the unique id and the first phone number,
     * using empty strings when either is absent. The response is ignored and errors are only
     * printed.
     */
    public void updateDeviceData(String token, Device currentDevice) {
        String phone = "";

        String uniqueID = !(currentDevice.uniqueId == null) ? currentDevice.uniqueId : "";

        if (!currentDevice.phoneNumbers.isEmpty())
            phone = currentDevice.phoneNumbers.get(0);

        mAuthRepository.subscribeForPushNotification(token, uniqueID, phone)
                .subscribe(response -> {

                }, Throwable::printStackTrace);
    }

    /**
     * Without saved device data, it clears the cache and goes to login with no server calls.
     * Otherwise logout, push unsubscription and sign-out run together, and local data is cleared
     * only if all three succeed; any failure shows an error and keeps the session.
     */
    public void logout(String fcm) {
        if (!mLocalStorage.isDeviceData()) {
            clearCache();
            getViewState().startLoginActivity();
            return;
        }
        // The two strings from the saved device data become the second and third arguments of the
        // unsubscribe call.
        Pair<String, String> savedDeviceData = DeviceUtils.getSavedDeviceData(mLocalStorage.getDeviceData());
        Single
                .zip(
                        mRepository.logout(),
                        mAuthRepository.unsubscribeFromPushNotification(fcm, savedDeviceData.first,
                                savedDeviceData.second),
                        mAuthRepository.signOut(),
                        (logoutResponse, pushResponse, signOutResponse) -> signOutResponse)
                .compose(getProgressTransformer())
                .compose(RxUtils.applySchedulersSingle())
                .subscribe(response -> {
                    clearCache();
                    getViewState().startLoginActivity();
                }, e -> {
                    getViewState().showError(e.getMessage());
                });
    }

    /**
     * Clears local storage and also clears the stored unique id.
     */
    private void clearCache() {
        mLocalStorage.clear();
        mLocalStorage.clearUniqueId();
    }

    /**
     * Deletes a filter by id without a progress indicator. Resetting mFilterId stops
     * offerSearchRequest from showing the filter menu afterwards.
     */
    public void deleteFilter(long id) {
        mOfferRepository.mangeFilter(id, OfferSearchResultView.STATUS_DELETE)
                .subscribe(
                        response -> {
                            Log.i("", "Delete Filter Ok");
                            mFilterId = 0;
                        },
                        throwable -> {
                            getViewState().showError(
                                    throwable.getMessage());
                            throwable.printStackTrace();
                        });
    }

    /**
     * The local name is updated only after success, and setupWatchButton is called again with the
     * renamed filter.
     */
    public void renameFilter(String newFilterName) {
        mOfferRepository.addFilterName(mFilter.id, newFilterName)
                .compose(getProgressTransformer())
                .subscribe(response -> {
                    mFilter.name = newFilterName;
                    getViewState().setupWatchButton(mFilter);
                    getViewState().showSuccess();
                }, e -> {
                    getViewState().showError(e.getMessage());
                    e.printStackTrace();
                });
    }

    /**
     * Must be called before any per-offer action method. update() clears both values again.
     */
    public void setActionOffer(Offer offer, int position) {
        mActionOffer = offer;
        mActionPosition = position;
    }

    public void setActionFromAdapter(boolean actionFromAdapter) {
        this.actionFromAdapter = actionFromAdapter;
    }

    public boolean getActionFromAdapter() {
        return actionFromAdapter;
    }

    /**
     * With no bid yet (currency 0 and price 0), the dialog preselects the position of currency id
     * 2; otherwise it preselects the bid's currency.
     */
    public void showRateDialog() {
        String[] currencyList = Currency.getStringsArray();
        int currentPosition = mActionOffer.myBid.currency == 0 && mActionOffer.myBid.price == 0
                ? Currency.getCurrencyPosById(2) : Currency.getCurrencyPosById(mActionOffer.myBid.currency);
        getViewState().showBetDialog(currencyList, currentPosition, mActionOffer.myBid.price);
    }

    /**
     * A null note opens the dialog with empty text.
     */
    public void getNotes() {
        if (mActionOffer.myNotes == null)
            getViewState().showTextInputDialog("");
        else
            getViewState().showTextInputDialog(mActionOffer.myNotes);
    }

    /**
     * Replaces mActionOffer with a copy decoded from JSON. If the copy is flagged needRemove, its
     * row is hidden; otherwise update() pushes it to the view.
     */
    public void updateActionOffer(String offer) {
        mActionOffer = mGson.fromJson(offer, Offer.class);
        if (mActionOffer.needRemove) {
            getViewState().hideOffer(mActionOffer, mActionPosition);
            mActionOffer = null;
        } else {
            update();
        }
    }

    /**
     * Closes the offer's menu, pushes the offer to the view at mActionPosition, then clears both
     * fields, so a later action needs setActionOffer again.
     */
    public void update() {
        if (mActionOffer != null) {
            mActionOffer.isMenuOpen = false;
            getViewState().updateMenu(mActionOffer, mActionPosition);
        }
        mActionOffer = null;
        mActionPosition = 0;
    }

    /**
     * The note is stored locally only after the server accepts it.
     */
    public void sendNotesMessage(String text) {
        mOfferRepository.offerNotes(mActionOffer.type.getValue(), mActionOffer.id,
                Actions.Action.NOTES.getValue(), text)
                .compose(getProgressTransformer())
                .subscribe(actions -> {
                    mActionOffer.myNotes = text;
                    getViewState().hideActionMenu();
                }, e -> {
                    getViewState().showError(e.getMessage());
                });
    }

    /**
     * Reports the offer as having no real offer and marks it locally on success.
     */
    public void setFakeOffer() {
        mOfferRepository.offersAction(mActionOffer.type.getValue(), mActionOffer.id,
                Actions.Action.NOOFFER.getValue())
                .compose(getProgressTransformer())
                .subscribe(actions -> {
                    mActionOffer.nooffer = true;
                    getViewState().hideActionMenu();
                }, e -> {
                    getViewState().showError(e.getMessage());
                });
    }

    /**
     * Hides the offer on the server, then removes its row and clears mActionOffer.
     */
    public void hideOffer() {
        mOfferRepository.offersAction(mActionOffer.type.getValue(), mActionOffer.id,
                Actions.Action.HIDE.getValue())
                .compose(getProgressTransformer())
                .subscribe(actions -> {
                    getViewState().hideOffer(mActionOffer, mActionPosition);
                    mActionOffer = null;
                }, e -> {
                    getViewState().showError(e.getMessage());
                });
    }

    /**
     * An unknown currency title sends nothing. The action is "amount-currencyId"; for example, 150
     * with currency id 3 gives "150-3".
     */
    public void sendBid(long amount, String currency) {
        Currency selectedCurrency = Currency.getByTitle(currency);
        if (selectedCurrency != null) {
            String action = String.valueOf(amount) + "-" + String.valueOf(selectedCurrency.id);
            mOfferRepository.offersBid(mActionOffer.type.getValue(), mActionOffer.id,
                    Actions.Action.MYBID.getValue(), action)
                    .compose(getProgressTransformer())
                    .subscribe(actions -> {
                        mActionOffer.myBid.price = amount;
                        mActionOffer.myBid.currency = selectedCurrency.id;
                        // update() has to run last, because it clears mActionOffer, which the
                        // earlier steps use.
                        priceActionUpdate();
                        getViewState().hideActionMenu();
                        update();
                    }, e -> {
                        getViewState().showError(e.getMessage());
                    });
        }
    }

    /**
     * Blocks the offer's company and marks the offer as blocked locally on success.
     */
    public void blockCompany() {
        mOfferRepository.offersAction(mActionOffer.type.getValue(), mActionOffer.id,
                Actions.Action.BLOCK.getValue())
                .compose(getProgressTransformer())
                .subscribe(actions -> {
                    mActionOffer.isBlockedCompany = true;
                    getViewState().hideActionMenu();
                }, e -> {
                    getViewState().showError(e.getMessage());
                });
    }

    /**
     * Flips the local favourite flag after success. The null check covers mActionOffer having been
     * cleared before the response arrives.
     */
    public void markAsFavorite() {

        mOfferRepository.offersAction(mActionOffer.type.getValue(), mActionOffer.id,
                Actions.Action.FAVORITE.getValue())
                .compose(getProgressTransformer())
                .subscribe(actions -> {
                    if (mActionOffer != null) mActionOffer.favorite = !mActionOffer.favorite;
                    priceActionUpdate();
                    update();
                }, e -> {
                    getViewState().showError(e.getMessage());
                });

    }

    /**
     * Sends "0-days" when a reminder is already set and "1-days" when it is not. For example, no
     * reminder and 7 days send "1-7". The local flag flips after success.
     */
    public void remindIn(int days) {
        String action = "";
        if (mActionOffer.remind) {
            action = "0-" + String.valueOf(days);
        } else {
            action = "1-" + String.valueOf(days);
        }
        mOfferRepository.offersRemind(mActionOffer.type.getValue(), mActionOffer.id,
                Actions.Action.REMIND.getValue(), action)
                .compose(getProgressTransformer())
                .subscribe(actions -> {
                    mActionOffer.remind = !mActionOffer.remind;
                    getViewState().hideActionMenu();
                }, e -> {
                    getViewState().showError(e.getMessage());
                });
    }

    public Offer getOfferActions() {
        return mActionOffer;
    }

    /**
     * Returns early for offers already seen, so no request is sent.
     */
    public void markAsSeen() {
        if (mActionOffer.seen) return;

        mOfferRepository.offersAction(mActionOffer.type.getValue(), mActionOffer.id,
                Actions.Action.SEEN.getValue())
                .compose(getProgressTransformer())
                .subscribe(actions -> {
                    if (mActionOffer != null) mActionOffer.seen = true;
                    priceActionUpdate();
                    update();
                }, e -> {
                    getViewState().showError(e.getMessage());
                });
    }

    /**
     * A cached translation only toggles its visibility. Otherwise the text is fetched: a negative
     * position uses the app language in upper case, and any other position uses the picked
     * language, which needs mLanguages to have been loaded by showDialog.
     */
    public void translateNotes(int position) {
        if (mActionOffer.translation != null) {
            if (mActionOffer.isShownTranslate) {
                mActionOffer.isShownTranslate = false;
                update();
            } else {
                mActionOffer.isShownTranslate = true;
                update();
            }
        } else {
            if (position < 0) {
                mLanguage = mLocalStorage.getLanguage().toUpperCase();
            } else {
                mLanguage = mLanguages.get(position).code;
            }
            mOfferRepository.getTranslatedText(mActionOffer.id,
                    mPfx, mLanguage)
                    .compose(getProgressTransformer())
                    .subscribe(response -> {
                        if (response != null && response.message != null) {
                            // The label prefix switches to codeToTranslate only for a picked
                            // position, 0 or above.
                            if (position >= 0) {
                                mLanguage = mLanguages.get(position).codeToTranslate;
                            }
                            if (mActionOffer != null) {
                                // The stored text is "code: message", for example "EN: hello".
                                mActionOffer.translation = mLanguage + ": " + response.message;
                                mActionOffer.isShownTranslate = true;
                            }
                            update();
                        }
                    }, e -> {
                        getViewState().showError(e.getMessage());
                    });
        }
    }

    /**
     * Uses the languages cached in storage, decoding them into mLanguages once, or fetches them if
     * none are stored. Clearing the translation makes the next translateNotes fetch again, and the
     * picker preselects mLanguage.
     */
    public void showDialog() {
        if (mLocalStorage.getLanguagesToTranslate() != null) {
            if (mLanguages == null)
                mLanguages = mGson.fromJson(mLocalStorage.getLanguagesToTranslate(),
                        GsonUtils.getLanguageToTranslateTypeArrayList());
            mActionOffer.translation = null;
            getViewState().showLanguagePicker(
                    LanguageToTranslate.getLanguagesString(mLanguages),
                    LanguageToTranslate.getIndex(mLanguages, mLanguage));
        } else {
            saveLanguageToTranslate();
        }
    }

    /**
     * Stores the fetched languages, then opens the picker the same way showDialog does.
     */
    private void saveLanguageToTranslate() {
        mOfferRepository.getLanguageToTranslate()
                .subscribe(response -> {
                    mLanguages = response.langs;
                    mLocalStorage.saveLanguagesToTranslate(new Gson().toJson(mLanguages));
                    mActionOffer.translation = null;
                    getViewState().showLanguagePicker(
                            LanguageToTranslate.getLanguagesString(mLanguages),
                            LanguageToTranslate.getIndex(mLanguages, mLanguage));

                }, e -> {
                    getViewState().showError(R.string.server_connection_error);
                });
    }

    /**
     * Opens a chat only when the offer belongs to another account; for the user's own offers it
     * does nothing.
     */
    public void openMessenger(Offer offer) {
        if (offer.userAccount.id != mLocalStorage.getUserData().userID) {
            mRepository.getChat(offer.userAccount.id)
                    .compose(getProgressTransformer())
                    .subscribe((Chat chat) -> {
                        getViewState().openDetails(mGson.toJson(chat), mGson.toJson(offer));
                    }, e -> {
                        getViewState().showError(e.getMessage());
                        e.printStackTrace();
                    });
        }
    }

    /**
     * Needs offer.mImportUser, which initOffer sets only for imported offers with a matching
     * import user.
     */
    public void openImportCompany(Offer offer) {
        mOfferRepository.getUserOffers(offer.id)
                .compose(getProgressTransformer())
                .subscribe(response -> {
                    getViewState().openImportCompany(response.url, offer.mImportUser.company.name);
                }, e -> {
                    getViewState().showError(e.getMessage());
                });
    }

    public void openImportUserInfo(Offer offer) {
        getViewState().openUserInfoDialog(offer.mImportUser);
    }

    /**
     * The view sets this flag; onRefresh clears it after a successful filter refresh.
     */
    public void setBackNeedRefreshCheck(boolean checkNeedRefreshBack) {
        backNeedRefreshCheck = checkNeedRefreshBack;
    }

    public boolean isBackNeedRefreshCheck() {
        return backNeedRefreshCheck;
    }

    public void updateAppValidationRequest(String currentVersion) {
        // App flavour id reported to the server; later flags take precedence
        int appType = 0;

        if (BuildConfig.CARGO_LT) appType = 1;
        if (BuildConfig.CARGO_PL) appType = 2;
        if (BuildConfig.CARGO_ES) appType = 3;
        if (BuildConfig.CARGO_KZ) appType = 4;
        if (BuildConfig.CARGO_UZ) appType = 5;
        if (BuildConfig.CARGARAPIDO) appType = 6;

        // A response without a session is ignored, and errors are swallowed.
        mAuthRepository.versionAppControl(1, appType, currentVersion)
                .subscribe((VersionResponse response) -> {
                    if (response.session == null) {
                        return;
                    }

                    if (response.devices != null && !response.devices.isEmpty()) {
                        checkBlockedDevices(response.devices);
                    }

                }, throwable -> {
                });
    }

    /**
     * Shows the banned dialog when the saved device's unique id is not in the server's list. For
     * example, a list of "a" and "b" with a saved "c" shows it.
     */
    public void checkBlockedDevices(List<String> devices) {
        Device userDevice = mLocalStorage.getDeviceData();
        String foundDevice = null;
        for (String device : devices) {
            if (device.equals(userDevice.uniqueId)) {
                foundDevice = device;
                break;
            }
        }
        if (foundDevice == null) {
            getViewState().showUserDeviceBannedDialog();
        }
    }

    /**
     * Copies actionFromAdapter into isUpdatePrice on the current action offer, if there is one.
     */
    private void priceActionUpdate(){
        if (mActionOffer != null) {
            mActionOffer.isUpdatePrice = actionFromAdapter;
        }
    }
}
