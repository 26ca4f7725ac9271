/*
 * Loads the user's offers page by page for one type and status. Every load requests page mPage,
 * fills in each offer's display fields with initLoadsData, and wraps the offers with
 * prepareDataForUI, which advances mPage; the view then replaces or appends its list.
 * getMyOffers(true) and onRefresh restart from page 0, and loadNextPage continues from mPage.
 * Offer types and car types are read from LocalStorage; when they are missing they are fetched and
 * saved without waiting, so the batch being built may lack trailer and cargo names.
 */
package lt.dormelix.ui.presenters;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.api.data.OfferResponse;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.Box;
import lt.dormelix.entities.Country;
import lt.dormelix.entities.Currency;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.Flags;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.OfferTypes;
import lt.dormelix.entities.Region;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.adapters.OffersControlPaginationAdapter;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.utils.StorageUtils;
import lt.dormelix.ui.view.OffersListView;

public class OffersListPresenter extends BasePresenter<OffersListView> {

	private int mType;
	private OfferRepository mOfferRepository;
	private LocalStorage mLocalStorage;
	/**
	 * Sent with every request and written into the status of every loaded offer.
	 */
	private int mStatus;
	/**
	 * Size of the last non-empty batch; it is compared with 25 to decide whether another page is
	 * offered.
	 */
	private int mLoadedOffers;
	/**
	 * Next page to request. It starts at 0 and prepareDataForUI advances it after each non-empty
	 * response.
	 */
	private int mPage;
	/**
	 * Trailer, cargo and currency lists; null until they are read from LocalStorage or fetched in
	 * initLoadsData.
	 */
	private OfferTypes mOfferType;
	private ArrayList<SelectType> carTypes;
	private Gson mGson;
	/**
	 * Labels passed to Offer.getCargoTypeName; they stay null until setStrings is called.
	 */
	private String newCar;
	private String notNewCar;
	private String units;

	public OffersListPresenter(int type,
	                           OfferRepository offerRepository,
	                           LocalStorage localStorage,
	                           int status,
	                           Gson gson) {
		mType = type;
		mOfferRepository = offerRepository;
		mLocalStorage = localStorage;
		mStatus = status;
		mGson = gson;
		// Parsed only when stored; otherwise mOfferType stays null and initLoadsData requests it.
		if (mLocalStorage.getOfferTypes() != null) {
			mOfferType = mGson.fromJson(mLocalStorage.getOfferTypes(), OfferTypes.class);
		}
	}

	public void setStrings(String newCar, String notNewCar, String units) {
		this.newCar = newCar;
		this.notNewCar = notNewCar;
		this.units = units;
	}

	@Override
	protected void onFirstViewAttach() {
		super.onFirstViewAttach();
		// Passes false, but mPage is still 0 at this point, so the first page is requested and
		// appended to the view's list.
		getMyOffers(false);
	}

	/**
	 * true resets paging and makes the view replace its list; false requests the current mPage and
	 * appends. Only this load shows progress through the progress transformer.
	 */
	public void getMyOffers(boolean isFirstLoad) {
		if (isFirstLoad) {
			mPage = 0;
			mLoadedOffers = 0;
		}
		//noinspection ResultOfMethodCallIgnored
		mOfferRepository.getMyOffers(mType, mStatus, mPage)
				.map(offerResponse -> initLoadsData(offerResponse, mStatus))
				.map(this::prepareDataForUI)
				.compose(getProgressTransformer())
				.compose(RxUtils.applySchedulersSingle())
				.subscribe(list -> {
					if (list != null) {
						getViewState().setOffers(list, isFirstLoad);
					}
				}, throwable -> {
					getViewState().showError(throwable.getMessage());
					getViewState().showPlaceholder();
				});
	}

	/**
	 * Fills the display fields of every offer in place, using the lookup lists in the same
	 * response and the cached type lists, then returns the same list.
	 */
	private ArrayList<Offer> initLoadsData(OfferResponse offerResponse, int status) {
		// The fetch is not awaited, so trailer and cargo names are filled only once mOfferType has
		// been set.
		if (mOfferType == null) {
			mOfferRepository.getOfferTypes().subscribe(offerTypes -> {
				mOfferType = offerTypes;
				saveOfferType(mOfferType);
			}, throwable -> {
				getViewState().showError(R.string.server_connection_error);
			});
		}
		ArrayList<SelectType> trailersList = mOfferType != null ? mOfferType.trailertypes : null;
		ArrayList<SelectType> cargoList = mOfferType != null ? mOfferType.cargotypes : null;

		for (Offer offer : offerResponse.offers.offers) {
			offer.status = Offer.Status.valueOf(status);

			// Each city can match several of the four ids, and every match is assigned.
			for (Region region : offerResponse.offers.cities) {
				if (offer.fromRegionId == region.id) {
					offer.fromRegionL = region;
				}
				if (offer.fromCityId == region.id) {
					offer.fromCityL = region;
				}
				if (offer.toRegionId == region.id) {
					offer.toRegionL = region;
				}
				if (offer.toCityId == region.id) {
					offer.toCityL = region;
				}
			}

			if (trailersList != null) {
				// Joins trailer titles in the offer's order. E.g. ids 3 and 7 titled "Tent" and
				// "Reefer" give "Tent, Reefer". The first match replaces the names sent with the offer.
				boolean firstName = true;
				for (int k = 0; k < offer.trailers.size(); k++) {
					for (SelectType selectType : trailersList) {
						if (selectType.getIndex() == offer.trailers.get(k).intValue()) {
							if (firstName) {
								offer.trailersNames = selectType.getTitle();
								firstName = false;
							} else {
								offer.trailersNames = offer.trailersNames + ", " + selectType.getTitle();
							}
						}
					}
				}
			}

			// Read from LocalStorage for each offer. When nothing is stored, saveCars is called
			// and this offer gets no cargo type name.
			carTypes = mLocalStorage.getCarType();
			if (carTypes == null) {
				saveCars();
			}
			if (mOfferType != null && cargoList != null && carTypes != null) {
				offer.cargoTypeName = offer.getCargoTypeName(newCar, notNewCar, units, carTypes, cargoList);
			}

			// The totals add onto the offer's existing values. For example, boxes with quantity 2
			// and weight 10, plus quantity 1 and weight 5, add 3 to the quantity and 25 to the
			// weight.
			if (offer.boxes != null && !offer.boxes.isEmpty()) {
				for (Box box : offer.boxes) {
					offer.boxesTotalQuantity += box.getQuantity();
					offer.boxesTotalWeight += box.getQuantity() * box.getWeight();
					offer.boxesTotalVolume += box.getQuantity() * box.getWidth() * box.getLength() * box.getHeight();
				}
			}

			// These are comma-separated city ids. An empty string splits into one empty element,
			// which the checks below skip; "4, 9" adds cities 4 and 9 in that order. A non-numeric
			// id throws NumberFormatException, which fails the whole load and reaches the error
			// callback.
			String[] fromCityAdd = offer.fromCityAdd.split(",");
			String[] toCityAdd = offer.toCityAdd.split(",");

			if (fromCityAdd.length > 0 && !fromCityAdd[0].isEmpty()) {
				for (String cityId : fromCityAdd) {
					for (Region city : offerResponse.offers.cities) {
						if (Integer.valueOf(cityId.trim()) == city.id) {
							offer.fromCityAddList.add(city);
						}
					}
				}
			}
			if (toCityAdd.length > 0 && !toCityAdd[0].isEmpty()) {
				for (String cityId : toCityAdd) {
					for (Region city : offerResponse.offers.cities) {
						if (Integer.valueOf(cityId.trim()) == city.id) {
							offer.toCityAddList.add(city);
						}
					}
				}
			}

			// Attaches every file whose messageID equals the offer id.
			if (offerResponse.offers.files != null && !offerResponse.offers.files.isEmpty()) {
				for (FileResponse file : offerResponse.offers.files) {
					if (file.messageID == offer.id) {
						offer.files.add(file);
					}
				}
			}

			// Builds the from and to Country objects by scanning all flag ids for the offer's two
			// country ids.
			for (int resId : Flags.getAllFlagRes()) {
				if (resId == offer.fromCountryId) {
					offer.fromCountryC = new Country(resId,
							Flags.getFlagRes(resId),
							Flags.getName(resId),
							Flags.getCode(resId));
				}
				if (resId == offer.toCountryId) {
					offer.toCountryC = new Country(resId,
							Flags.getFlagRes(resId),
							Flags.getName(resId),
							Flags.getCode(resId));
				}
			}

			// Stops at the first account whose id matches.
			if (offerResponse.offers.accounts != null && !offerResponse.offers.accounts.isEmpty()) {
				for (Account account : offerResponse.offers.accounts) {
					if (offer.account == account.id) {
						offer.userAccount = account;
						break;
					}
				}
			}

			if (offer.fromCountryC.id == 29076 && offer.fromCountryC.name != null) { //for Russia
				offer.fromCountryC.name = offer.fromCountryC.name.replaceFirst("Russia ", "");
			}
			if (offer.toCountryC.id == 29076 && offer.toCountryC.name != null) { //For Russia
				offer.toCountryC.name = offer.toCountryC.name.replaceFirst("Russia ", "");
			}
		}
		return offerResponse.offers.offers;
	}

	/**
	 * Null or empty input returns an empty list and leaves mPage and mLoadedOffers unchanged.
	 */
	private ArrayList<OffersControlPaginationAdapter.OfferDataHolder> prepareDataForUI(ArrayList<Offer> offers) {
		ArrayList<OffersControlPaginationAdapter.OfferDataHolder> list = new ArrayList<>();

		if (offers != null && !offers.isEmpty()) {

			mLoadedOffers = offers.size();
			mPage++;
			for (Offer offer : offers) {
				list.add(new OffersControlPaginationAdapter.OfferDataHolder(offer));
			}

			// a full page means more may follow: append an empty holder for the next page
			if (mLoadedOffers == 25 && mPage <= 10) {
				list.add(new OffersControlPaginationAdapter.OfferDataHolder(null));
			}
		}
		return list;
	}

	/**
	 * Keeps the fetched car types in carTypes and stores them as JSON, so later reads from
	 * LocalStorage find them.
	 */
	private void saveCars() {
		mOfferRepository.getCarTypes()
				.subscribe(carTypeResponse -> {
					carTypes = carTypeResponse.cargos;
					mLocalStorage.saveCarTypes(mGson.toJson(carTypeResponse.cargos));
				}, throwable -> {
					getViewState().showError(R.string.server_connection_error);
				});
	}

	/**
	 * Same pipeline as getMyOffers(true) but without the progress transformer; the refresh
	 * indicator is hidden on both success and failure.
	 */
	public void onRefresh() {
		mPage = 0;
		mLoadedOffers = 0;
		//noinspection ResultOfMethodCallIgnored
		mOfferRepository.getMyOffers(mType, mStatus, mPage)
				.map(offerResponse -> initLoadsData(offerResponse, mStatus))
				.map(this::prepareDataForUI)
				.compose(RxUtils.applySchedulersSingle())
				.subscribe(list -> {
					getViewState().hideRefreshProgress();
					if (list != null) {
						getViewState().setOffers(list, true);
					}
				}, throwable -> {
					getViewState().showError(throwable.getMessage());
					getViewState().showPlaceholder();
					getViewState().hideRefreshProgress();
				});
	}

	/**
	 * mOfferType is this same object, so sorting and filtering here also change the in-memory
	 * lists. Registering the currencies makes later Currency lookups include them.
	 */
	private void saveOfferType(OfferTypes offerTypes) {
		offerTypes.cargotypes = StorageUtils.sortCargoTypes(offerTypes.cargotypes);
		// Only the CARGARAPIDO build filters; both branches then sort the trailers the same way.
		if (BuildConfig.CARGARAPIDO) {
			//remove trailer types of type 0
			Iterator<SelectType> selectTypeIterator = offerTypes.trailertypes.iterator();
			while (selectTypeIterator.hasNext()) {
				SelectType selectType = selectTypeIterator.next();
				if (selectType.getType() == 0) {
					selectTypeIterator.remove();
				}
			}
			offerTypes.trailertypes = StorageUtils.sortTrailers(offerTypes.trailertypes);
		} else {
			offerTypes.trailertypes = StorageUtils.sortTrailers(offerTypes.trailertypes);
		}
		mLocalStorage.saveOfferTypes(new Gson().toJson(offerTypes));
		Currency.addCurrencies(offerTypes.currencies);
	}

	/**
	 * Requests page mPage without resetting it and appends the result. On error it shows the
	 * message but, unlike the other loads, no placeholder.
	 */
	public void loadNextPage() {
		//noinspection ResultOfMethodCallIgnored
		mOfferRepository.getMyOffers(mType, mStatus, mPage)
				.map(offerResponse -> initLoadsData(offerResponse, mStatus))
				.map(this::prepareDataForUI)
				.compose(RxUtils.applySchedulersSingle())
				.subscribe(list -> {
					if (list != null) {
						getViewState().setOffers(list, false);
					}
				}, throwable -> {
					getViewState().showError(throwable.getMessage());
				});
	}
}
