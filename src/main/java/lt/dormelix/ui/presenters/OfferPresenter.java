/*
 * Drives the add-or-search offer form for cargo and trucks. Each user choice (trailer and loading
 * types, regions, payment, account, templates, boxes, cars, sizes, dates, price) is kept in a
 * presenter field, copied into the OfferBase being edited, and turned into text or a dialog on
 * OfferView. The offer-type catalog is read from LocalStorage as JSON through Gson; when it is
 * missing, the repository fetches it and saveOfferType stores it. Saved offers, templates and
 * search filters arrive through the repository and go to one of the two initData overloads, which
 * rebuild regions and lookups and then call initViews. offerRequest validates by action and type,
 * then opens the search results or posts an OfferAdd. setType and setAction must be called before
 * most other methods, because those methods branch on mType and mAction.
 */
package lt.dormelix.ui.presenters;

import android.content.Context;
import android.util.Log;

import com.google.common.base.Joiner;
import com.google.gson.Gson;

import io.reactivex.Single;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.api.data.FilterSearchResponse;
import lt.dormelix.api.data.OfferAdd;
import lt.dormelix.api.data.OfferMyResponse;
import lt.dormelix.api.data.OfferSearch;
import lt.dormelix.entities.AccountSession;
import lt.dormelix.entities.Box;
import lt.dormelix.entities.Car;
import lt.dormelix.entities.Currency;
import lt.dormelix.entities.Flags;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.OfferBase;
import lt.dormelix.entities.OfferTypes;
import lt.dormelix.entities.Region;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.utils.StorageUtils;
import lt.dormelix.ui.view.OfferView;

public class OfferPresenter extends BasePresenter<OfferView> {

	/**
	 * Last catalog parsed from storage. Several dialogs overwrite it before use, and the title- or
	 * index-based setters (setTrailersTypes, setPaymentTypes, setAccount, setLoadType) search it,
	 * so a dialog or loader that fills it must run first.
	 */
	private OfferTypes offerTypes;

	/**
	 * Selections mirrored into the offer. The search initData makes loadingTypes and searchFilters
	 * the offer's own lists, so a later clear() on them also empties the offer's list.
	 */
	private ArrayList<SelectType> trailersTypes, loadingTypes, suitableOffers, searchFilters, templatesTypes;
	/**
	 * Every edit passes the whole list back through setFromRegionsData or setToRegionsData so the
	 * offer stays in step; initData replaces both with the offer's region lists.
	 */
	private ArrayList<Region> fromRegions, toRegions;
	/**
	 * Current single choices; null means nothing chosen, and each dialog uses them to preselect a
	 * row. A non-null template also changes what initData writes and whether setLoadTypeView
	 * adjusts temperature and trailers.
	 */
	private SelectType paymentType, loadType, template;
	/**
	 * initValues points this at the logged-in user through setAccount(null).
	 */
	private SelectType account;
	/**
	 * Many methods call equals on mAction and mType, so both must be set before those methods run.
	 */
	private Offer.Action mAction;
	private Offer.Type mType;
	/**
	 * Currency shown in the price dialog; initValues sets it, possibly only after the catalog
	 * request returns.
	 */
	private Currency currency;

	/**
	 * Template titles shown in the picker, kept index-aligned with templatesTypes so a picked
	 * position maps straight to its entry.
	 */
	private ArrayList<String> templates;
	/**
	 * Id of the first filter in the last FilterSearchResponse; showSearchResult passes it on when
	 * no named saved filter is active.
	 */
	private long filterId = 0;
	/**
	 * Picker position to preselect; -1 after initValues means none.
	 */
	private int templateIndex;
	private ArrayList<Box> boxes;
	private ArrayList<Car> cars;
	/**
	 * Become true once a pallet or LDM maximum is set or loaded; add validation accepts either one
	 * in place of a weight.
	 */
	private boolean checkVolumeLdmMax;
	private boolean checkPalletMax;
	private boolean isFilter;
	/**
	 * Passed through unchanged from setFilterData to the result screen by showSearchResult.
	 */
	private String filterData;
	/**
	 * The offer being edited. initValues replaces it with a new OfferBase, so references taken
	 * earlier no longer point at the live offer after resetValues.
	 */
	private OfferBase mOffer;

	private OfferRepository mOfferRepository;
	private LocalStorage mLocalStorage;
	private Gson mGson;

	public OfferPresenter(OfferRepository repository, LocalStorage storage,
						  Gson gson) {
		// Dependencies are stored before initValues runs, because initValues may call
		// mOfferRepository and setAccount(null) reads mLocalStorage.
		mOfferRepository = repository;
		mLocalStorage = storage;
		mGson = gson;
		initValues(false);
	}

	@Override
	protected void onFirstViewAttach() {
		super.onFirstViewAttach();
	}

	public void setOptionsByTypes(ArrayList<SelectType> types, final String temp, final String title) {
		// Offer and view defaults are reset first, so options left over from the previous trailer
		// choice don't survive when the new one yields none.
		mOffer.resetDefaultOptions();
		getViewState().resetOptionsValues();
		Single.just(types)
				.map(trailers -> mOffer.setOptionsByTypes(trailers))
				.compose(RxUtils.applySchedulersSingle())
				.subscribe(options -> {
					// An empty option list from the offer disables every option row; otherwise the
					// rows are filled from the values the offer now holds.
					if (options.isEmpty()) {
						scipOptionsValues(temp, title);
					} else {
						initDefaultOptionsValues(temp, title);
					}
				}, throwable -> getViewState().showError(throwable.getMessage()));

	}

	public void getTrailerTypeString(String title) {
		// The parsed catalog is serialized again, and showTrailerTypeDialog parses that JSON into
		// the offerTypes field. Nothing happens when no catalog is stored, because Gson returns
		// null for null input.
		OfferTypes offerTypes = mGson.fromJson(mLocalStorage.getOfferTypes(), OfferTypes.class);
		if (offerTypes != null) {
			showTrailerTypeDialog(new Gson().toJson(offerTypes), title);
		}
	}

	private void showTrailerTypeDialog(String offerTypes, String title) {
		this.offerTypes = mGson.fromJson(offerTypes, OfferTypes.class);
		ArrayList<String> stringArray;
		stringArray = new ArrayList<>();
		// Cargo offers and truck searches accept several trailers, so they get a checkbox dialog
		// seeded with the current selection as JSON; any other case (adding trucks) picks one
		// trailer by radio button.
		if (mOffer.type == Offer.Type.CARGOS || (mOffer.type == Offer.Type.TRUCKS && mAction == Offer.Action.SEARCH)) {
			getViewState().showCheckboxDialog(new Gson().toJson(this.offerTypes.trailertypes), new Gson().toJson(trailersTypes), title, OfferView.REQUEST_TRAILER_TYPE);
		} else {
			if (this.offerTypes.trailertypes != null) {
				// Stays -1, meaning no preselection, unless the first selected trailer's title
				// matches a catalog entry. Only the first is compared because the radio dialog
				// holds one choice.
				int index = -1;
				for (SelectType types : this.offerTypes.trailertypes) {
					if (!trailersTypes.isEmpty() && types.getTitle().equals(trailersTypes.get(0).getTitle())) {
						index = this.offerTypes.trailertypes.indexOf(types);
					}
					stringArray.add(types.getTitle());
				}
				getViewState().showRadioButtonDialog(title, stringArray, index, OfferView.REQUEST_TRAILER_TYPE);
			}
		}
	}

	public void getPaymentType(String title) {
		String offerTypes = mLocalStorage.getOfferTypes();
		if (offerTypes != null) {
			showPaymentTypeDialog(offerTypes, title);
		}
	}

	public void getAccounts(String title) {
		String offerTypes = mLocalStorage.getOfferTypes();
		if (offerTypes != null) {
			showAccountsDialog(offerTypes, title);
		}
	}

	public void showSuitableOffersDialog(String title) {
		// Appends the user's mobile number to the second suitable-offer title; the contains check
		// stops it being appended again when the title already holds it.
		if (!SelectType.getSuitableOffers().get(1).getTitle()
				.contains(mLocalStorage.getUserData().userMphone)) {
			SelectType suitableOffer = SelectType.getSuitableOffers().get(1);
			suitableOffer.setTitle(suitableOffer.getTitle()
					+ " " + mLocalStorage.getUserData().userMphone);
		}
		getViewState()
				.showSuitableOffersDialog(mGson.toJson(SelectType.getSuitableOffers()),
						new Gson().toJson(suitableOffers),
						title, OfferView.REQUEST_SUITABLE_OFFERS);
	}

	public void showSearchFilterDialog(String title, ArrayList<SelectType> filters) {

		// Outside the CARGARAPIDO build, truck filter lists lose the entry at
		// FILTER_PARTNERS_INDEX. The caller's list is changed in place.
		if (!BuildConfig.CARGARAPIDO && mType.equals(Offer.Type.TRUCKS)) {
			filters.remove(SelectType.FILTER_PARTNERS_INDEX);
		}

		getViewState().showCheckboxDialog(mGson.toJson(filters),
				new Gson().toJson(searchFilters),
				title, OfferView.REQUEST_SEARCH_FILTERS);
	}

	private void showAccountsDialog(String offerTypes, String title) {
		this.offerTypes = mGson.fromJson(offerTypes, OfferTypes.class);
		ArrayList<String> stringArray;
		stringArray = new ArrayList<>();
		int index;
		// Unlike the payment and load-type dialogs, this starts at 0, so the first account is
		// preselected when none matches.
		index = 0;
		if (this.offerTypes.accounts != null) {
			for (SelectType types : this.offerTypes.accounts) {
				if (account != null && types.getTitle().equals(account.getTitle())) {
					index = this.offerTypes.accounts.indexOf(types);
				}
				stringArray.add(types.getTitle());
			}
			getViewState().showRadioButtonDialog(title, stringArray, index, OfferView.REQUEST_ACCOUNT);
		}
	}

	private void showPaymentTypeDialog(String offerTypes, String title) {
		this.offerTypes = mGson.fromJson(offerTypes, OfferTypes.class);
		ArrayList<String> stringArray;
		stringArray = new ArrayList<>();
		int index;
		index = -1;
		if (this.offerTypes.payments != null) {
			for (SelectType types : this.offerTypes.payments) {
				if (paymentType != null && types.getTitle().equals(paymentType.getTitle())) {
					index = this.offerTypes.payments.indexOf(types);
				}
				stringArray.add(types.getTitle());
			}
			getViewState().showRadioButtonDialog(title, stringArray, index, OfferView.REQUEST_PAYMENT_TYPE);
		}
	}

	public void getLoadingTypeString(String title) {
		// The final flag is true only in ADD mode.
		getViewState().showCheckboxDialog(mGson.toJson(SelectType.getLoadType()),
				mGson.toJson(loadingTypes),
				title, OfferView.REQUEST_LOADING_TYPE, mAction.equals(Offer.Action.ADD));
	}

	public void getLoadTypeString(String title) {
		ArrayList<String> stringArray;
		stringArray = new ArrayList<>();
		// Parses without a null check, unlike the other loaders, so a catalog must already be
		// stored. index[0] stays -1 when no load type is chosen or none matches.
		offerTypes = mGson.fromJson(mLocalStorage.getOfferTypes(), OfferTypes.class);
		int index[] = {-1};
		if (offerTypes.cargotypes != null) {
			for (SelectType types : offerTypes.cargotypes) {
				if (loadType != null && types.getTitle().equals(loadType.getTitle())) {
					index[0] = offerTypes.cargotypes.indexOf(types);
				}
				stringArray.add(types.getTitle());
			}
			getViewState().showRadioButtonDialog(title, stringArray, index[0], OfferView.REQUEST_LOAD_TYPE);
		}
	}

	public void getOfferAddTemplateValue() {
		// Loads the PATTERN template picked in setTemplate as a non-copy with id 0, so the result
		// is still a new offer. Responses without filters are ignored.
		mOfferRepository.offerAddTemplate(mType.getValue(), Offer.Template.PATTERN, template.getIndex())
				.compose(getProgressTransformer())
				.subscribe(response -> {
					if (response != null && response.filter.filters != null
							&& !response.filter.filters.isEmpty()) {
						getViewState().setOptions();
						initData(response, false, 0);
					}
				}, throwable -> getViewState().showError(throwable.getMessage()));
	}

	public void getOfferSearchTemplateValue() {
		// Uses the search overload of initData with isSearch true, which also records the filter's
		// name and id on the offer.
		mOfferRepository.offerSearchTemplate(mType.getValue(), Offer.Template.FILTER, template.getIndex())
				.compose(getProgressTransformer())
				.subscribe(response -> {
							if (response != null && response.filter.filters != null
									&& !response.filter.filters.isEmpty()) {
								initData(response, true);
							}
						}
						, throwable -> {
							getViewState().showError(throwable.getMessage());
						});
	}

	public void deleteTemplate() {
		// The template kind follows the action: FILTER for searches, PATTERN otherwise. After
		// deletion the list is reloaded so the picker no longer shows the removed entry.
		mOfferRepository.offerTemplateDelete(template.getIndex(),
				mAction.equals(Offer.Action.SEARCH) ? Offer.Template.FILTER.getValue() :
						Offer.Template.PATTERN.getValue())
				.compose(getProgressTransformer())
				.subscribe(response -> {
							getViewState().showToast(R.string.messenger_deleted);
							getTemplates();
						}
						, throwable -> {
							getViewState().showError(throwable.getMessage());
						});
	}

	public void getTemplates() {
		// Titles are cleared at once, but templatesTypes is only replaced when the response
		// arrives.
		templates.clear();
		mOfferRepository
				.offerTemplates(mType.getValue(), mAction.equals(Offer.Action.ADD) ? Offer.Template.PATTERN
				: Offer.Template.FILTER)
				.map(response -> {
					if (response.settings != null) {
						// The server's email and sms flags are copied onto the offer so
						// initSuitableOffersDefault can turn them into suitable-offer choices.
						mOffer.email = response.settings.email == 1;
						mOffer.sms = response.settings.sms == 1;
					}
					// Returns the full server list. Only titled entries are kept in templatesTypes,
					// which setTemplate later indexes by the chosen position.
					return response.filters.filters;
				})
				.subscribe(selectTypes -> {
					// Untitled entries are dropped from both lists together, keeping titles and
					// entries index-aligned for setTemplate.
					templatesTypes = new ArrayList<>();
					for (SelectType selectType : selectTypes) {
						if (selectType.getTitle() != null) {
							templates.add(selectType.getTitle());
							templatesTypes.add(selectType);
						}
					}

					// The template menu shows only when at least one titled template exists.
					if (!templates.isEmpty()) {
						getViewState().setMenuVisibility(true);
					} else {
						getViewState().setMenuVisibility(false);
					}

					initSuitableOffersDefault();

				}, throwable -> {
					Log.e("Templates",throwable.getMessage());
				});
	}


	public void showTemplates(String title) {
		// Preselects the row whose title equals the offer's template name. With no match,
		// templateIndex keeps its previous value (-1 after initValues).
		if (mOffer.template != null) {
			for (int i = 0; i < templates.size(); i++) {
				if (templates.get(i).equals(mOffer.template)) {
					templateIndex = i;
				}
			}
		}
		getViewState().showRadioButtonsActivity(title, templates, templateIndex, OfferView.REQUEST_TEMPLATE_TYPE);
	}

	public void setTemplate(int which, boolean delete) {
		templateIndex = which;
		// which must be a position in the titles shown by showTemplates; templatesTypes is aligned
		// with them, so it picks the same entry.
		template = templatesTypes.get(templateIndex);

		if (template != null) {
			// delete removes the template; otherwise the action decides between loading an add
			// pattern and loading a search filter.
			if(delete) {
				deleteTemplate();
			} else if (mAction.equals(Offer.Action.ADD)) {
				getOfferAddTemplateValue();
			} else {
				getOfferSearchTemplateValue();
			}
		}
	}

	public OfferBase getOffer() {
		return mOffer;
	}

	public void setOffer(OfferBase offer) {
		// Replaces the offer without updating the presenter's selection lists.
		mOffer = offer;
	}

	/**
	 * Set selected trailer types
	 *
	 * @param trailersTypes Trailer types
	 */

	public void setTrailersTypes(ArrayList<SelectType> trailersTypes) {
		// Keeps the caller's list object, so later setTrailersTypes(String) or
		// setTrailersTypes(int...) calls change that same list.
		this.trailersTypes = trailersTypes;
		mOffer.setTrailersTypes(trailersTypes);
	}

	public void setTrailersTypesConsider(boolean consider) {
		mOffer.setTrailersTypesConsider(consider);
	}

	public void setTrailersTypes(String type) {
		// Single-choice path from the radio dialog: clears the list, then keeps every catalog
		// entry with that title.
		trailersTypes.clear();
		for (SelectType types : offerTypes.trailertypes) {
			if (types.getTitle().equals(type)) {
				trailersTypes.add(types);
			}
		}
		mOffer.setTrailersTypes(trailersTypes);
	}

	public void setTrailersTypes(int... selections) {
		// Appends without clearing. For each index, the first catalog entry with that index is
		// added and unknown indexes are skipped. Example: setTrailersTypes(3, 1) appends entry 3,
		// then entry 1.
		for (int selected : selections) {
			for (SelectType types : offerTypes.trailertypes) {
				if (types.getIndex() == selected) {
					trailersTypes.add(types);
					break;
				}
			}
		}
		mOffer.setTrailersTypes(trailersTypes);
	}

	/**
	 * Set selected payment type by title, or reset it when null
	 *
	 * @param type Payment type title
	 */
	public void setPaymentTypes(String type) {
		// An unknown title leaves both the field and the offer unchanged.
		if (type != null) {
			for (SelectType types : offerTypes.payments) {
				if (types.getTitle().equals(type)) {
					paymentType = types;
					mOffer.setPaymentTypes(types);
					return;
				}
			}
		} else {
			// A reset writes an index-0 placeholder to the offer rather than null, while the field
			// becomes null.
			mOffer.setPaymentTypes(new SelectType(0, ""));
			paymentType = null;
		}
	}

	public void setPaymentTypes(int paymentType) {
		// Updates only the presenter field used for display and preselection; initData calls this
		// with the value the offer already holds. An unmatched non-zero index keeps the previous
		// choice.
		if (paymentType != 0) {
			for (SelectType type : offerTypes.payments) {
				if (type.getIndex() == paymentType) {
					this.paymentType = type;
					break;
				}
			}
		} else {
			this.paymentType = null;
		}
	}

	/**
	 * Set selected account by title, or the current user when null
	 *
	 * @param account Account
	 */
	public void setAccount(String account) {
		if (account != null) {
			for (SelectType types : offerTypes.accounts) {
				if (types.getTitle().equals(account)) {
					this.account = types;
					mOffer.setAccount(types);
					return;
				}
			}
		} else {
			// Null selects the logged-in user, building entries from userID and userName. Nothing
			// changes when no user data is stored.
			AccountSession userData = mLocalStorage.getUserData();
			if (userData != null) {
				mOffer.setAccount(new SelectType(userData.userID, userData.userName));
				this.account = new SelectType(userData.userID, userData.userName);
			}
		}
	}

	public void getSpecial() {
		getViewState().setSpecialPlacement(mOffer.specialPlacement);
	}

	public void getAccount() {
		// Matches the offer's account index in a locally parsed catalog (the last match wins),
		// then routes the title through setAccount. setAccount searches the offerTypes field, not
		// this local copy, and this.account must be non-null by then.
		OfferTypes offerTypes = mGson.fromJson(mLocalStorage.getOfferTypes(), OfferTypes.class);
		if (offerTypes != null) {
			for (SelectType types : offerTypes.accounts) {
				if (types.getIndex() == mOffer.account) {
					this.account = types;
				}
			}
		}
		setAccount(this.account.getTitle());
	}

	/**
	 * Set selected suitable offers
	 *
	 * @param suitableOffer SuitableOffer
	 */
	public void setSuitableOffers(ArrayList<SelectType> suitableOffer) {
		// Keeps the caller's list object; initSuitableOffersDefault and getSuitableOffers later
		// clear and refill it.
		suitableOffers = suitableOffer;
		mOffer.setSuitableOffers(suitableOffers);
	}

	public void setSearchFilters(ArrayList<SelectType> searchFilters) {
		this.searchFilters = searchFilters;
		mOffer.setSearchFilters(searchFilters);
	}

	/**
	 * Swap from and to regions
	 */
	public void reverseDestinations() {
		// Swaps the list references, not their contents, then gives both lists to the offer and
		// redraws the destination rows.
		ArrayList<Region> tempCityOut;
		tempCityOut = fromRegions;
		fromRegions = toRegions;
		toRegions = tempCityOut;
		mOffer.setFromRegionsData(fromRegions);
		mOffer.setToRegionsData(toRegions);
		getViewState().setDestinationViews();
	}

	public void setDefaultSearchFilters(Context context) {
		// Appends to the current list, so a second call adds each entry again. The partners filter
		// is added only for cargo outside the CARGARAPIDO build, matching its removal for trucks
		// in showSearchFilterDialog.
		if (!BuildConfig.CARGARAPIDO && mType.equals(Offer.Type.CARGOS)) {
			searchFilters.add(SelectType.getOfferSearchFilter(SelectType.FILTER_PARTNERS, context));
		}
		searchFilters.add(SelectType.getOfferSearchFilter(SelectType.FILTER_EXCEPT_BLOCKED, context));
		mOffer.setSearchFilters(searchFilters);
		setSearchFilterInfo();
	}

	public void setTrailersInfo(String noSelect, String activityText, String trailerText, boolean autoSelect) {

		if (trailersTypes != null && !trailersTypes.isEmpty()) {
			// Joiner writes each SelectType with toString. The boolean tells the view whether the
			// text is the default.
			String selectedTrailers = Joiner.on(", ").join(trailersTypes);
			getViewState().setTrailerTypeText(selectedTrailers, false);
		} else {
			getViewState().setTrailerTypeText(trailerText, true);
		}

		// Options are recomputed only where the trailer choice drives them: cargo searches and
		// truck additions.
		if(autoSelect &&
				((mAction == Offer.Action.SEARCH && mType == Offer.Type.CARGOS)
				|| (mAction == Offer.Action.ADD && mType == Offer.Type.TRUCKS))) {
			setOptionsByTypes(trailersTypes, noSelect, activityText);
		}
	}

	public void setLoadingTypes(ArrayList<SelectType> loadingTypes) {
		// In search mode, the entry titled ADR has its index set to 1 before storing; the
		// SelectType object is changed in place.
		if (mAction.equals(Offer.Action.SEARCH) && !loadingTypes.isEmpty()) {
			for (SelectType type : loadingTypes) {
				if (type.getTitle().equals("ADR")) {
					type.setIndex(1);
					break;
				}
			}
		}

		this.loadingTypes = loadingTypes;
		mOffer.setLoadingTypes(this.loadingTypes);
	}

	public void setLoadingInfo(String loadingText) {
		if (!loadingTypes.isEmpty()) {
			getViewState().setLoadingTypeText(Joiner.on(", ").join(loadingTypes));
		} else {
			getViewState().setLoadingTypeDefaultText(loadingText);
		}
	}

	public void setPaymentInfo(String paymentText) {
		if (paymentType != null) {
			getViewState().setPaymentTypeText(paymentType.getTitle());
		} else {
			getViewState().setPaymentTypeDefaultText(paymentText);
		}
	}

	public void setAccountInfo() {
		// Shows the chosen account's title only when it differs from the logged-in user; otherwise
		// the user's own name is shown as the default. Stored user data must exist.
		if (account != null && account.getIndex() != mLocalStorage.getUserData().userID) {
			getViewState().setAccountText(account.getTitle());
		} else {
			getViewState().setAccountDefaultText(mLocalStorage.getUserData().userName);
		}
	}

	public void setSuitableOfferInfo(String suitableOfferText) {
		if (suitableOffers != null && !suitableOffers.isEmpty()) {
			getViewState().setSuitableOfferText(Joiner.on(", ").join(suitableOffers));
		} else {
			getViewState().setSuitableOfferDefaultText(suitableOfferText);
		}
	}

	public void setSearchFilterInfo() {
		// A null list shows an empty filter list.
		if (searchFilters != null) {
			ArrayList<String> filters = new ArrayList<>();
			for (SelectType filter : searchFilters) {
				filters.add(filter.getTitle());
			}
			getViewState().setSearchFilterText(filters);
		} else {
			getViewState().setSearchFilterText(new ArrayList<>());
		}
	}

	public void setLoadType(String type) {
		// cargotype is reset to 0 first, so an unknown title leaves no load type. When titles
		// repeat, the last matching entry wins.
		mOffer.cargotype = 0;
		loadType = null;

		for (SelectType types : offerTypes.cargotypes) {
			if (types.getTitle().equals(type)) {
				loadType = types;
				mOffer.cargotype = types.getIndex();
			}
		}
	}

	public void setLoadingTypesAutoTransporter(boolean isAutoPosition, String defaultText) {
		// With auto positioning and the populate check true, or whenever that check is false, the
		// loading list is cleared and the default text shown; the view gets true only in the first
		// case. No auto positioning with the check true changes nothing.
		if (isAutoPosition && SelectType.isCheckPopulateTypes()) {
			getViewState().populateLoadingsTypes(true);
			loadingTypes.clear();
			getViewState().setLoadingTypeDefaultText(defaultText);
		} else if (!SelectType.isCheckPopulateTypes()) {
			getViewState().populateLoadingsTypes(false);
			loadingTypes.clear();
			getViewState().setLoadingTypeDefaultText(defaultText);
		}
	}

	public ArrayList<Region> getFromRegions() {
		return fromRegions;
	}

	public ArrayList<Region> getToRegions() {
		return toRegions;
	}

	public boolean isAutoView() {
		// True only when adding trucks and the first chosen trailer has index 6.
		return trailersTypes != null && !trailersTypes.isEmpty() && trailersTypes.get(0).getIndex() == 6
				&& mType == Offer.Type.TRUCKS && mAction == Offer.Action.ADD;
	}

	public boolean isTransportView() {
		// Also switches addCargoValidation to the shorter check without load type or sizes.
		return loadType != null && loadType.getIndex() == Offer.CARS && mType == Offer.Type.CARGOS
				&& mAction == Offer.Action.ADD;
	}

	public boolean isBoxView() {
		// Checks load-type index 68. Unlike the two checks above, it reads loadType without a null
		// check, so a load type must be chosen.
		return loadType.getIndex() == 68 && mType == Offer.Type.CARGOS
				&& mAction == Offer.Action.ADD;
	}

	public void setVolumeMax(int volume) {
		mOffer.volumeMax = volume;
		getViewState().setVolumeText(mOffer.getVolume(false));
	}

	public void setVolumeMin(int volume) {
		mOffer.volumeMin = volume;
		getViewState().setVolumeText(mOffer.getVolume(true));
	}

	public void setAutoCount(int count) {
		mOffer.autoCount = count;
		// A count of zero shows the default text instead of a number.
		if (count != 0) {
			getViewState().setAutoCountText(mOffer.getAutoCount());
		} else {
			getViewState().setAutoCountDefaultText();
		}
	}

	public void setVolumeEnabled(boolean enabled) {
		// Enabled flags are kept on the offer as bytes 1 or 0.
		mOffer.volume = enabled ? (byte) 1 : (byte) 0;
	}

	public void setWeightMax(float weightMax) {
		mOffer.weightMax = weightMax;
		getViewState().setWeightText(mOffer.getWeight(false));
	}

	public void setWeightMin(float weightMin) {
		mOffer.weightMin = weightMin;
		getViewState().setWeightText(mOffer.getWeight(true));
	}

	public void setWeightEnabled(boolean enabled) {
		mOffer.weight = enabled ? (byte) 1 : (byte) 0;
	}

	/**
	 * Records that a pallet maximum was set, which lets add validation pass without a weight.
	 */
	public void setPalletMax(int palet) {
		checkPalletMax = true;
		mOffer.palettMax = palet;
		getViewState().setPalletText(mOffer.getPalette(false));
	}

	public void setPalletMin(int palet) {
		mOffer.palettMin = palet;
		getViewState().setPalletText(mOffer.getPalette(true));
	}

	public void setPalletEnabled(boolean enabled) {
		mOffer.palett = enabled ? (byte) 1 : (byte) 0;
	}

	public void setLdmMax(float ldm) {
		// Records that an LDM maximum was set, for the same add-validation rule as pallets.
		checkVolumeLdmMax = true;
		mOffer.volumeLdmMax = ldm;
		getViewState().setLdmText(mOffer.getLdm(false));
	}

	public void setLdmMin(float ldm) {
		mOffer.volumeLdmMin = ldm;
		getViewState().setLdmText(mOffer.getLdm(true));
	}

	public void setLdm(float ldm) {
		// Single-value LDM used when adding is stored as the minimum, matching the add-mode dialog
		// in setLdm(String, boolean, boolean).
		mOffer.volumeLdmMin = ldm;
		getViewState().setLdmText(mOffer.getLdmMin());
	}

	public void setLdmEnabled(boolean enabled) {
		mOffer.volumeLdm = enabled ? (byte) 1 : (byte) 0;
	}

	public void setLoadTypeView(Context context, boolean isDefault) {
		if (loadType != null) {
			getViewState().setLoadTypeText(loadType.getTitle(), false);
			// Temperature and trailer defaults are applied only when adding cargo and no template
			// has been picked.
			if (template == null && mAction == Offer.Action.ADD && mType == Offer.Type.CARGOS) {

				// With isDefault, the load type sets the offer's temperature option and later
				// preselects trailers; without it the current values are only redisplayed.
				if (isDefault) {
					mOffer.setOptionsTemperature(loadType);
				}

				if (mOffer.temperature == 1) {
					getViewState().setTemperatureText(mOffer.getTemperature());
				} else {
					// When temperature is off, the range is put back to the default bounds before
					// the placeholder text is shown.
					setDefaultTemperature();
					getViewState()
							.setTemperatureDefaultText(context.getString(R.string.title_activity_select_types));
				}

				if (isDefault) {
					initSpecialTrailerType(loadType, context);
				}
			}
		} else {
			getViewState().setLoadTypeText(context.getString(R.string.title_activity_select_types), true);
		}
	}

	private void initDefaultOptionsValues(String temp, String title) {

		// A non-zero maximum means the trailer choice supplied a value. Outside truck additions it
		// becomes the default maximum and the option is switched on. Example: a cargo search with
		// volumeMax 90 shows the min-form text, sets MAX_DEFAULT_VOLUME to 90 and volume to 1.
		if (mOffer.volumeMax != 0) {
			getViewState().setVolumeEnabled(true);
			getViewState().setVolumeText(mOffer.getVolume(!isAddTrucks()));
			if (!isAddTrucks()) {
				mOffer.MAX_DEFAULT_VOLUME = mOffer.volumeMax;
				mOffer.volume = 1;
			}

		} else {
			getViewState().setVolumeDefaultText(title);
			getViewState().setVolumeEnabled(false);
		}

		if (mOffer.weightMax != 0) {
			getViewState().setWeightEnabled(true);
			getViewState().setWeightText(mOffer.getWeight(!isAddTrucks()));
			if (!isAddTrucks()) {
				mOffer.MAX_DEFAULT_WEIGHT = (int) mOffer.weightMax;
				mOffer.weight = 1;
			}

		} else {
			getViewState().setWeightDefaultText(title);
			getViewState().setWeightEnabled(false);
		}

		// Truck additions turn the pallet maximum into a pallet count with setPalletsTypes, using
		// pallet type 2 in the CARGARAPIDO build and 1 otherwise; with no maximum the pallet
		// defaults are restored.
		if (isAddTrucks()) {
			if (mOffer.palettMax != 0) {
				if(BuildConfig.CARGARAPIDO) {
					setPalletsTypes(mOffer.palettMax, 2);
				} else {
					setPalletsTypes(mOffer.palettMax, 1);
				}
			} else {
				setDefaultPallet();
				getViewState().defaultPalletView();
			}
		} else {

			if (mOffer.palettMax != 0) {
				// With two actions and two types, the flag is true only for cargo searches.
				getViewState().setPalletText(mOffer.getPalette(!mAction.equals(Offer.Action.ADD)
						&& !mType.equals(Offer.Type.TRUCKS)));
				mOffer.MAX_DEFAULT_PALETTE = mOffer.palettMax;
				mOffer.palett = 1;
				getViewState().setPalletsEnabled(true);
			} else {
				getViewState().setPalletDefaultText(title);
				getViewState().setPalletsEnabled(false);
			}
		}

		if (mOffer.volumeLdmMax != 0) {
			// When adding, or for trucks, the maximum is copied into volumeLdmMin because the
			// single-value LDM field reads the minimum; cargo searches show the range.
			if (mAction.equals(Offer.Action.ADD) || mType.equals(Offer.Type.TRUCKS)) {
				mOffer.volumeLdmMin = mOffer.volumeLdmMax;
				getViewState().setLdmText(mOffer.getLdmMin());
			} else {
				getViewState().setLdmText(mOffer.getLdm(true));
			}

			mOffer.MAX_DEFAULT_LDM = (int) mOffer.volumeLdmMax;
			mOffer.volumeLdm = 1;
			getViewState().setLdmEnabled(true);
		} else {
			getViewState().setLdmDefaultText(title);
			getViewState().setLdmEnabled(false);
		}

		// Temperature is switched on when both bounds are non-zero and either differs from the
		// current defaults, and those bounds become the new defaults. Otherwise an already-enabled
		// temperature is redisplayed, else the placeholder is shown. Truck additions also set the
		// row's position flag in each branch.
		if (mOffer.temperatureMin != 0 && mOffer.temperatureMax != 0 &&
				(mOffer.temperatureMin != mOffer.MIN_DEFAULT_TEMP
						|| mOffer.temperatureMax != mOffer.MAX_DEFAULT_TEMP)) {
			mOffer.temperature = 1;
			getViewState().setTemperatureText(mOffer.getTemperature());
			mOffer.MIN_DEFAULT_TEMP = mOffer.temperatureMin;
			mOffer.MAX_DEFAULT_TEMP = mOffer.temperatureMax;
			getViewState().setTempEnabled(true);
			if (mType.equals(Offer.Type.TRUCKS) && mAction.equals(Offer.Action.ADD)) {
				getViewState().setTemperaturePosition(true);
			}
		} else if (mOffer.temperature == 1) {
			getViewState().setTemperatureText(mOffer.getTemperature());
			getViewState().setTempEnabled(true);
			if (mType.equals(Offer.Type.TRUCKS) && mAction.equals(Offer.Action.ADD)) {
				getViewState().setTemperaturePosition(true);
			}
		} else {
			getViewState().setTemperatureDefaultText(temp);
			getViewState().setTempEnabled(false);
			if (mType.equals(Offer.Type.TRUCKS) && mAction.equals(Offer.Action.ADD)) {
				getViewState().setTemperaturePosition(false);
			}
		}
	}

	/**
	 * Preselect trailer types that suit the given load type
	 */
	private void initSpecialTrailerType(SelectType loadType, Context context) {
		// The list is cleared first because setTrailersTypes(int...) appends; a load-type index
		// not listed below leaves no trailers selected.
		trailersTypes.clear();
		mOffer.setTrailersTypes(trailersTypes);
		// Each load-type index maps to catalog trailer indexes added in order; for example, index
		// 18 selects trailer 3, then trailer 1.
		switch (loadType.getIndex()) {
			case 3:
			case 4:
			case 33:
			case 34:
			case 35:
			case 36:
			case 38:
			case 44:
			case 48:
			case 50:
				setTrailersTypes(1);
				break;
			case 14:
			case 66:
			case 67:
				setTrailersTypes(7);
				break;
			case 18:
				setTrailersTypes(3, 1);
				break;
			case 29:
			case 59:
				setTrailersTypes(22, 16);
				break;
			case 53:
				setTrailersTypes(18);
				break;
			case 60:
				setTrailersTypes(4);
				break;
		}

		// autoSelect is true, but on the adding-cargo path from setLoadTypeView the option step in
		// setTrailersInfo doesn't run, so only the trailer text changes there.
		setTrailersInfo(context.getString(R.string.offer_no_select),
				context.getString(R.string.title_activity_select_types),
				context.getString(R.string.offer_all_select), true);
	}

	private void scipOptionsValues(String tempDefault, String title) {
		// Used when the trailer choice yields no options: every option row gets placeholder text
		// and is disabled, while the offer's values are left as they are.
		getViewState().setVolumeDefaultText(title);
		getViewState().setVolumeEnabled(false);
		getViewState().setWeightDefaultText(title);
		getViewState().setWeightEnabled(false);
		getViewState().setPalletDefaultText(title);
		getViewState().setPalletsEnabled(false);
		getViewState().setLdmDefaultText(title);
		getViewState().setLdmEnabled(false);
		getViewState().setTemperatureDefaultText(tempDefault);
		getViewState().setTempEnabled(false);
	}

	/**
	 * Add from region to the offer
	 *
	 * @param region From region instance
	 */
	public void addFromRegion(Region region) {
		// Appends; the offer gets the whole list again, not just the new region.
		fromRegions.add(region);
		mOffer.setFromRegionsData(fromRegions);
	}

	public void setFromRegion(Region region, int index) {
		// Replaces in place; index must lie within the current list.
		fromRegions.set(index, region);
		mOffer.setFromRegionsData(fromRegions);
	}

	/**
	 * Add to region to the offer
	 *
	 * @param region To region instance
	 */
	public void addToRegion(Region region) {
		toRegions.add(region);
		mOffer.setToRegionsData(toRegions);
	}

	public void setToRegion(Region region, int index) {
		toRegions.set(index, region);
		mOffer.setToRegionsData(toRegions);
	}

	/**
	 * Reset all from regions with this name
	 * to default values
	 *
	 * @param region From region
	 */
	public void clearFromRegion(String region) {
		// Matching entries are blanked rather than removed so their rows remain. With id 0 they
		// fail regionValidation until filled again.
		for (Region tempCityItem : fromRegions) {
			if (tempCityItem.name != null && tempCityItem.name.equals(region)) {
				tempCityItem.id = 0;
				tempCityItem.name = "";
			}
		}

		mOffer.setFromRegionsData(fromRegions);
	}

	public void clearToRegion(String region) {
		for (Region tempCityItem : toRegions) {
			if (tempCityItem.name != null && tempCityItem.name.equals(region)) {
				tempCityItem.id = 0;
				tempCityItem.name = "";
			}
		}
		mOffer.setToRegionsData(toRegions);
	}

	/**
	 * Remove from region at index
	 *
	 * @param index From region index
	 */
	public void removeFromRegion(int index) {
		// The view redraws before the offer receives the shortened list.
		fromRegions.remove(index);
		getViewState().setDestinationViews();
		mOffer.setFromRegionsData(fromRegions);
	}

	/**
	 * Remove to region at index
	 *
	 * @param index To region index
	 */
	public void removeToRegion(int index) {
		toRegions.remove(index);
		getViewState().setDestinationViews();
		mOffer.setToRegionsData(toRegions);
	}

	public Offer.Type getType() {
		return mType;
	}

	public boolean isTrucks() {
		return mType == Offer.Type.TRUCKS;
	}

	public void setType(Offer.Type type) {
		mType = type;
	}

	public Offer.Action getAction() {
		return mAction;
	}

	public void setAction(Offer.Action action) {
		mAction = action;
	}

	public void initDefaultValues() {
		// Sets the offer's type from mType and seeds the maximums: ADD resets volume and weight
		// through the offer, a cargo search starts with volumeMax 120, and a truck search zeroes
		// both maximums.
		switch (mAction) {
			case ADD:
				mOffer.resetVolumeMax();
				mOffer.resetWeightMax();
				switch (mType) {
					case CARGOS:
						mOffer.type = Offer.Type.CARGOS;
						break;

					case TRUCKS:
						mOffer.type = Offer.Type.TRUCKS;
						break;
				}
				break;

			case SEARCH:
				switch (mType) {
					case CARGOS:
						mOffer.type = Offer.Type.CARGOS;
						mOffer.volumeMax = 120;
						break;

					case TRUCKS:
						mOffer.type = Offer.Type.TRUCKS;
						mOffer.volumeMax = 0;
						mOffer.weightMax = 0;
						break;
				}
				break;
		}
	}

	/**
	 * Rebuilds the list: email maps to the first entry and sms to the second. Like
	 * getSuitableOffers, repeated calls add no duplicates.
	 */
	private void initSuitableOffersDefault() {

		// Clearing first keeps repeated calls from stacking entries.
		suitableOffers.clear();

		if (mOffer.email) {
			suitableOffers
					.add(SelectType.getSuitableOffers().get(0));
		}
		if (mOffer.sms) {
			suitableOffers
					.add(SelectType.getSuitableOffers().get(1));
		}

		// Unlike getSuitableOffers, this also updates the view, but only when something is
		// selected.
		if (!suitableOffers.isEmpty()) {
			getViewState().setSuitableOfferText(Joiner.on(", ").join(suitableOffers));
		}

	}

	public void initEditableOffer(int id, boolean isCopy, int device) {
		// Id 0 means a new offer, so nothing is loaded.
		if (id == 0) {
			return;
		}
		// A copy asks the server with mode 2 instead of 0. On failure the error is shown and the
		// screen closed, since there is no offer to edit.
		mOfferRepository.getMyOffer(id, device, isCopy ? 2 : 0)
				.compose(getProgressTransformer())
				.subscribe(response -> initData(response, isCopy, id)
						, throwable -> {
							getViewState().showError(throwable.getMessage());
							getViewState().finish();
						});
	}


	/**
	 * Rebuilds the offer from the first filter's values. Region ids, radii and in-country flags
	 * are parsed from comma-separated strings, matched against response.filter.cities and appended
	 * to fromCity and toCity before mOffer.getOffer copies the values; lookups and presenter lists
	 * are then refreshed and the view reinitialized.
	 */
	private void initData(OfferMyResponse response, boolean isCopy, int id) {

		mOffer.id = id;

		// A copy becomes a new offer: id 0 and all four date strings blanked, so new dates must be
		// chosen.
		if (isCopy) {
			mOffer.id = 0;
			response.filter.filters.get(0).values.fromDate = "";
			response.filter.filters.get(0).values.tillDate = "";
			response.filter.filters.get(0).values.fromDateTo = "";
			response.filter.filters.get(0).values.tillDateTo = "";
		}

		// A single empty id means no regions when no ids are read.
		String[] fromId = {""};
		String[] toId = {""};
		String[] oFromRadius = null;
		String[] oToRadius = null;

		if (response.filter.filters != null) {
			fromId = response.filter.filters.get(0).values.sFromId.split(",");
			toId = response.filter.filters.get(0).values.sToId.split(",");
		}

		// The radius prefers the sFromRadius string and falls back to fromRadius; with neither,
		// regions keep their own radius.
		if (response.filter.filters.get(0).values.sFromRadius != null) {
			oFromRadius = response.filter.filters.get(0).values.sFromRadius.split(",");
		} else {
			if (response.filter.filters.get(0).values.fromRadius != null) {
				oFromRadius = response.filter.filters.get(0).values.fromRadius.split(",");
			}
		}

		if (response.filter.filters.get(0).values.sToRadius != null) {
			oToRadius = response.filter.filters.get(0).values.sToRadius.split(",");
		} else {
			if (response.filter.filters.get(0).values.toRadius != null) {
				oToRadius = response.filter.filters.get(0).values.toRadius.split(",");
			}
		}

		// Blank ids are skipped. A radius list with several entries is read at the id's position,
		// while a single radius applies to every region. Example: ids "5,9" with radius "50" give
		// both regions 50; with "50,100" region 9 gets 100.
		for (int i = 0; i < fromId.length; i++) {
			if (fromId[i].trim().isEmpty()) {
				continue;
			}
			for (Region fromRegion : response.filter.cities) {
				if (Integer.valueOf(fromId[i].trim()) == fromRegion.id) {
					if (oFromRadius != null && oFromRadius.length > 1) {
						fromRegion.radius = oFromRadius[i];
					} else if (oFromRadius != null && oFromRadius.length == 1) {
						fromRegion.radius = oFromRadius[0];
					}
					fromRegion.flag = Flags.getFlagRes(fromRegion.country);
					// inCountry is the last character of matchFrom read as a number, true only for
					// 1; that character must be a digit, since Integer.valueOf throws otherwise.
					// The same character applies to every from region.
					int charCount = response.filter.filters.get(0).values.matchFrom.length() - 1;
					fromRegion.inCountry = Integer.valueOf(
							Character.toString(response.filter.filters.get(0).values.matchFrom.toCharArray()[charCount])) == 1;
					response.filter.filters.get(0).values.fromCity.add(fromRegion);
				}
			}
		}

		for (int i = 0; i < toId.length; i++) {
			if (toId[i].trim().isEmpty()) {
				continue;
			}
			for (Region toRegion : response.filter.cities) {
				if (Integer.valueOf(toId[i].trim()) == toRegion.id) {
					if (oToRadius != null && oToRadius.length > 1) {
						toRegion.radius = oToRadius[i];
					} else if (oToRadius != null && oToRadius.length == 1) {
						toRegion.radius = oToRadius[0];
					}
					// Same last-character rule as for from regions, using matchTo.
					int charCount = response.filter.filters.get(0).values.matchTo.length() - 1;
					toRegion.inCountry = Integer.valueOf(
							Character.toString(response.filter.filters.get(0).values.matchTo
									.toCharArray()[charCount])) == 1;
					response.filter.filters.get(0).values.toCity.add(toRegion);
				}
			}
		}

		// Runs after fromCity and toCity are filled, because the region lists read below are taken
		// from the offer after this copy.
		mOffer.getOffer(response.filter.filters.get(0).values);
		mOffer.type = mType;
		// These resolve the offer's cargotype and trailer ids against the stored catalog; either
		// may finish later when the catalog has to be downloaded first.
		getLoadType();
		getTrailerType();

		// The presenter adopts the offer's own lists, so later presenter edits act on the same
		// objects.
		loadingTypes = mOffer.loadingTypes;
		fromRegions = mOffer.fromRegionL;
		toRegions = mOffer.toRegionL;

		mOffer.setFromRegionsData(fromRegions);
		mOffer.setToRegionsData(toRegions);

		if (mOffer.cars != null) {
			cars = mOffer.cars;
			// Each car gets the title of the first stored car type with a matching index.
			for (Car car : cars) {
				for (SelectType type : mLocalStorage.getCarType()) {
					if (car.type == type.getIndex()) {
						car.typeString = type.getTitle();
						break;
					}
				}
			}
		}

		// A loaded pallet or LDM maximum counts as set for add validation, just as if the user had
		// entered it.
		if (mOffer.palettMax != 0) {
			checkPalletMax = true;
		}
		if (mOffer.volumeLdmMax != 0) {
			checkVolumeLdmMax = true;
		}

		// box == 1 becomes boxType 1 when boxes exist, otherwise 2.
		setBoxes(mOffer.boxes, mOffer.box == 1);

		getSuitableOffers();

		if (mOffer.paymentType != 0) {
			setPaymentTypes(mOffer.paymentType);
		}

		// A template load links the offer to that filter's id and name and sets filterSave to 0.
		if (template != null) {
			mOffer.filterSave = 0;
			mOffer.filter = response.filter.filters.get(0).id;
			mOffer.filterName = response.filter.filters.get(0).name;
		}

		getViewState().initViews(mOffer);
	}


	public void initData(FilterSearchResponse response, boolean isSearch) {
		// Loads a saved search filter and forces SEARCH mode. Region parsing follows the other
		// overload but reads fromId and toId, and per-region country flags from fromCountry and
		// toCountry.
		filterId = response.filter.filters.get(0).id;
		isFilter = isSearch;

		mAction = Offer.Action.SEARCH;

		String[] fromId = response.filter.filters.get(0).values.fromId.split(",");
		String[] toId = response.filter.filters.get(0).values.toId.split(",");

		for (int i = 0; i < fromId.length; i++) {

			// Empty ids are skipped; the rest are trimmed only when parsed.
			if (fromId[i] == null || fromId[i].isEmpty()) {
				continue;
			}

			for (Region fromRegion : response.filter.cities) {
				if (Integer.valueOf(fromId[i].trim()) == fromRegion.id) {
					// A comma means one radius per id position; otherwise the single value applies
					// to every region.
					if (response.filter.filters.get(0).values.fromRadius.contains(",")) {
						fromRegion.radius = response.filter.filters.get(0).values.fromRadius.split(",")[i];
					} else {
						fromRegion.radius = response.filter.filters.get(0).values.fromRadius;
					}
					fromRegion.flag = Flags.getFlagRes(fromRegion.country);
					// The in-country flag is the last character of the matching country entry,
					// falling back to the last character of the whole string when there are fewer
					// entries than ids. Example: "x1,y0" makes region 0 in-country and region 1
					// not.
					String[] fromCountries = response.filter.filters.get(0).values.fromCountry.split(",");
					String country = "";
					if (fromCountries.length > i) {
						int charCount = fromCountries[i].trim().length() - 1;
						country = Character.toString(fromCountries[i].trim().toCharArray()[charCount]);
					} else {
						int charCount = response.filter.filters.get(0).values.fromCountry.length() - 1;
						country = Character.toString(response.filter.filters.get(0).values.fromCountry.toCharArray()[charCount]);
					}
					fromRegion.inCountry = Integer.valueOf(country) == 1;
					response.filter.filters.get(0).values.fromCity.add(fromRegion);
				}
			}
		}

		for (int i = 0; i < toId.length; i++) {

			if (toId[i] == null || toId[i].isEmpty()) {
				continue;
			}

			for (Region toRegion : response.filter.cities) {
				if (Integer.valueOf(toId[i].trim()) == toRegion.id) {
					if (response.filter.filters.get(0).values.toRadius.contains(",")) {
						toRegion.radius = response.filter.filters.get(0).values.toRadius.split(",")[i];
					} else {
						toRegion.radius = response.filter.filters.get(0).values.toRadius;
					}
					toRegion.flag = Flags.getFlagRes(toRegion.country);
					String[] toCountries = response.filter.filters.get(0).values.toCountry.split(",");
					String country = "";
					if (toCountries.length > i) {
						int charCount = toCountries[i].trim().length() - 1;
						country = Character.toString(toCountries[i].trim().toCharArray()[charCount]);
					} else {
						int charCount = response.filter.filters.get(0).values.toCountry.length() - 1;
						country = Character.toString(response.filter.filters.get(0).values.toCountry.toCharArray()[charCount]);
					}
					toRegion.inCountry = Integer.valueOf(country) == 1;
					response.filter.filters.get(0).values.toCity.add(toRegion);
				}
			}
		}

		// Dates are parsed with DateUtils.getEuropeDateFormat. One Calendar object becomes both
		// the start and end of a pair (fromDate with fromDateTo, tillDate with tillDateTo), so
		// changing one changes the other.
		Calendar fromDate = Calendar.getInstance();
		Calendar toDate = Calendar.getInstance();

		try {
			if (response.filter.filters.get(0).values.fromDate != null) {
				Date temp = DateUtils.getEuropeDateFormat().parse(response.filter.filters.get(0).values.fromDate);
				fromDate.setTime(temp);
				mOffer.fromDate = fromDate;
				mOffer.fromDateTo = fromDate;
			}
			if (response.filter.filters.get(0).values.toDate != null) {
				Date temp = DateUtils.getEuropeDateFormat().parse(response.filter.filters.get(0).values.toDate);
				toDate.setTime(temp);
				mOffer.tillDate = toDate;
				mOffer.tillDateTo = toDate;
			}
			showLoadingDates();
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// This getOffer overload also takes the action and type.
		mOffer.getOffer(response.filter.filters.get(0).values, mAction, getType());

		mOffer.type = getType();

		getTrailerType();
		getLoadType();

		loadingTypes = mOffer.loadingTypes;
		searchFilters = mOffer.searchFilters;
		fromRegions = mOffer.fromRegionL;
		toRegions = mOffer.toRegionL;

		mOffer.setFromRegionsData(fromRegions);
		mOffer.setToRegionsData(toRegions);

		if (template != null) {
			mOffer.filterSave = 0;
		}

		// Only search filters set the offer's filter name and id; filterId is recorded either way.
		if (isSearch) {
			mOffer.filterName = response.filter.filters.get(0).name;
			mOffer.filter = response.filter.filters.get(0).id;
		}
		mOffer.filterId = response.filter.filters.get(0).id;

		getViewState().initViews(mOffer);
	}

	private void getSuitableOffers() {

		// Same rebuild as initSuitableOffersDefault, without touching the view; initData shows it
		// through initViews.
		suitableOffers.clear();

		if (mOffer.email) {
			suitableOffers.add(SelectType.getSuitableOffers().get(0));
		}
		if (mOffer.sms) {
			suitableOffers.add(SelectType.getSuitableOffers().get(1));
		}
	}


	public void setLoadingDates(String activityText) {
		// The two boolean flags differ by mode: false/false for searches, false/true for truck
		// additions, true/true for cargo additions.
		if (mAction == Offer.Action.SEARCH) {
			getViewState().showCalendarDialog(activityText,
					mOffer.fromDate, mOffer.tillDate, false, false, OfferView.REQUEST_DATE_LOADING);
		} else if (mAction == Offer.Action.ADD && mType.equals(Offer.Type.TRUCKS)) {
			getViewState().showCalendarDialog(activityText,
					mOffer.fromDate, mOffer.tillDate, false, true, OfferView.REQUEST_DATE_LOADING);
		} else {
			getViewState().showCalendarDialog(activityText,
					mOffer.fromDate, mOffer.tillDate, true, true, OfferView.REQUEST_DATE_LOADING);
		}
	}

	public void setUnloadingDates(String activityText) {
		getViewState()
				.showCalendarDialog(activityText,
						mOffer.fromDateTo, mOffer.tillDateTo, true, false, OfferView.REQUEST_DATE_UNLOADING);
	}

	public void setVolume(String activityText, boolean isVolumeChanged,
						  boolean isVolumeMinChanged) {
		// Cargo uses the offer's default maximum as the drum default, trucks
		// DEFAULT_TRANSPORT_VALUE. The first flag is inverted, so true means the volume hasn't
		// been changed yet.
		if (mType == Offer.Type.CARGOS) {
			getViewState()
					.showDrumSelectionDialog(activityText,
							mOffer.volumeMin, mOffer.volumeMax,
							mOffer.MIN_VOLUME,
							mOffer.MAX_VOLUME,
							mOffer.MAX_DEFAULT_VOLUME,
							!isVolumeChanged, isVolumeMinChanged, mAction, true, OfferView.REQUEST_DRUM_VOLUME);
		} else {
			getViewState()
					.showDrumSelectionDialog(activityText,
							mOffer.volumeMin, mOffer.volumeMax,
							mOffer.MIN_VOLUME,
							mOffer.MAX_VOLUME,
							(int) mOffer.DEFAULT_TRANSPORT_VALUE,
							!isVolumeChanged, isVolumeMinChanged, mAction, true, OfferView.REQUEST_DRUM_VOLUME);
		}
	}

	public void setAutoCount(String activityText) {
		// MIN_AUTO_COUNT is the first value, the lower bound and the default, so the drum starts
		// at the minimum with the current count as the second value.
		getViewState()
				.showDrumSelectionDialog(activityText,
						mOffer.MIN_AUTO_COUNT, mOffer.autoCount,
						mOffer.MIN_AUTO_COUNT,
						mOffer.MAX_AUTO_COUNT,
						mOffer.MIN_AUTO_COUNT,
						true, true, mAction, OfferView.REQUEST_AUTO_COUNT);
	}

	public void setWeight(String activityText, boolean isWeightChanged, boolean isWeightMinChanged) {
		if (mType == Offer.Type.CARGOS) {
			getViewState()
					.showDrumSelectionDialog(activityText,
							mOffer.weightMin, mOffer.weightMax,
							mOffer.MIN_WEIGHT, mOffer.MAX_WEIGHT,
							mOffer.MAX_DEFAULT_WEIGHT,
							!isWeightChanged, isWeightMinChanged, true, mAction, OfferView.REQUEST_DRUM_WEIGHT);
		} else {
			getViewState()
					.showDrumSelectionDialog(activityText,
							mOffer.weightMin, mOffer.weightMax,
							mOffer.MIN_WEIGHT, mOffer.MAX_WEIGHT,
							mOffer.DEFAULT_TRANSPORT_VALUE,
							!isWeightChanged, isWeightMinChanged, true, mAction, OfferView.REQUEST_DRUM_WEIGHT);
		}
	}

	public void setPallet(String activityText, boolean isPalletChanged, boolean isPalletMinChanged) {
		// Searches show a min/max drum whose lower bound is MIN_VOLUME. Additions show the
		// pallet-and-type dialog for palettMin and palettType, matching setPalletsTypes, which
		// stores the added count in palettMin.
		if (mType == Offer.Type.CARGOS) {
			if (mAction.equals(Offer.Action.SEARCH)) {
				getViewState()
						.showDrumSelectionDialog(activityText, mOffer.palettMin,
								mOffer.palettMax,
								mOffer.MIN_VOLUME, mOffer.MAX_PALLETS,
								mOffer.MAX_DEFAULT_PALETTE,
								!isPalletChanged, isPalletMinChanged, mAction, OfferView.REQUEST_DRUM_PALLETS);
			} else {
				getViewState().showPalletLdmDialog(activityText, mOffer.palettMin, mOffer.palettType, true, OfferView.REQUEST_DRUM_PALLETS_LDM);
			}
		} else {
			if (mAction.equals(Offer.Action.SEARCH)) {
				getViewState()
						.showDrumSelectionDialog(activityText, mOffer.palettMin,
								mOffer.palettMax,
								mOffer.MIN_VOLUME, mOffer.MAX_PALLETS,
								(int) mOffer.DEFAULT_TRANSPORT_VALUE,
								!isPalletChanged, isPalletMinChanged, mAction, OfferView.REQUEST_DRUM_PALLETS);
			} else {
				getViewState().showPalletLdmDialog(activityText, mOffer.palettMin, mOffer.palettType, true, OfferView.REQUEST_DRUM_PALLETS_LDM);
			}
		}
	}

	public void setLdm(String activityText, boolean isLdmChanged, boolean isLdmMinChanged) {
		// Searches edit a min/max range. Additions edit only volumeLdmMin, passed as the second
		// value with MIN_LDM first, matching setLdm(float).
		if (mAction == Offer.Action.SEARCH) {
			if (mType == Offer.Type.CARGOS) {
				getViewState()
						.showDrumSelectionDialog(activityText,
								mOffer.volumeLdmMin, mOffer.volumeLdmMax,
								mOffer.MIN_LDM, mOffer.MAX_LDM,
								mOffer.MAX_DEFAULT_LDM,
								!isLdmChanged, isLdmMinChanged, mAction, true, OfferView.REQUEST_DRUM_LDM);
			} else {
				getViewState()
						.showDrumSelectionDialog(activityText,
								mOffer.volumeLdmMin, mOffer.volumeLdmMax,
								mOffer.MIN_LDM, mOffer.MAX_LDM,
								mOffer.DEFAULT_TRANSPORT_VALUE,
								!isLdmChanged, isLdmMinChanged, mAction, true, OfferView.REQUEST_DRUM_LDM);
			}
		} else {
			getViewState()
					.showDrumSelectionDialog(activityText,
							mOffer.MIN_LDM, mOffer.volumeLdmMin,
							mOffer.MIN_LDM, mOffer.MAX_LDM,
							mOffer.MAX_DEFAULT_LDM,
							!isLdmChanged, isLdmMinChanged, mAction, true, OfferView.REQUEST_DRUM_LDM);
		}
	}

	public void showComment(String activityText) {
		getViewState().showCommentDialog(activityText, mOffer.comment, OfferView.REQUEST_COMMENT);
	}

	public void setComment(String comment) {
		mOffer.comment = comment;
		getViewState().setCommentBodyText(mOffer.comment);
	}

	public void showPrice(String activityText) {
		// With no cached currencies and no stored catalog, the list passed is a single null
		// string. currency must already be set, which initValues does, possibly after a network
		// call.
		String[][] currencies = new String[1][1];
		if (!Currency.getCURRENCIES().isEmpty()) {
			currencies[0] = Currency.getStringsArray();
		} else {

			String offerType = mLocalStorage.getOfferTypes();
			if (offerType != null) {
				offerTypes = mGson.fromJson(offerType, OfferTypes.class);
				Currency.addCurrencies(offerTypes.currencies);
				currencies[0] = Currency.getStringsArray();
			}
		}

		getViewState().showPriceDialog(activityText, currencies[0], currency.getIndex(), mOffer.price,
				true, OfferView.REQUEST_PRICE_CURRENCY);
	}

	public void setPrice(long price, String currency) {
		// Unknown titles store currency 0. A positive price shows the price with the currency,
		// zero or less shows the default.
		this.currency = Currency.getByTitle(currency);

		mOffer.price = price;
		if (this.currency != null) {
			mOffer.currency = this.currency.id;
		} else {
			mOffer.currency = 0;
		}

		if (price > 0) {
			getViewState().setPriceText(String.valueOf(mOffer.price) + " " + this.currency.toString());
		} else {
			getViewState().setPriseDefaultValue();
		}
	}

	public void setPrice() {
		if (mOffer.price > 0) {
			// Redisplays from the offer, looking the currency up again by its stored id.
			currency = Currency.getById(mOffer.currency);
			getViewState().setPriceText(String.valueOf(mOffer.price) + " " + currency.toString());
		} else {
			getViewState().setPriseDefaultValue();
		}
	}

	public void setTemperature(String activityText) {
		getViewState()
				.showDrumSelectionDialog(activityText,
						mOffer.temperatureMin, mOffer.temperatureMax,
						mOffer.MIN_TEMP, mOffer.MAX_TEMP,
						mOffer.MIN_DEFAULT_TEMP, mOffer.MAX_DEFAULT_TEMP, OfferView.REQUEST_DRUM_TEMP);
	}

	public void setFromDate(Calendar fromDate) {
		mOffer.setFromDate(fromDate);
	}

	public void setFilter(boolean filterSave) {
		mOffer.filterSave = filterSave ? 1 : 0;
	}

	public void setFilterName(String filterName) {
		mOffer.filterName = filterName;
	}

	public void setTillDate(Calendar tillDate) {
		mOffer.setTillDate(tillDate);
	}

	public void setFromDateTo(Calendar fromDateTo) {

		if (fromDateTo != null) {
			// Unloading dates are switched to UTC before storing, which changes the caller's
			// Calendar object; loading dates go through OfferBase setters instead.
			fromDateTo.setTimeZone(TimeZone.getTimeZone("UTC"));
		}

		mOffer.fromDateTo = fromDateTo;
	}

	public void setTillDateTo(Calendar tillDateTo) {

		if (tillDateTo != null) {
			tillDateTo.setTimeZone(TimeZone.getTimeZone("UTC"));
		}

		mOffer.tillDateTo = tillDateTo;
	}

	public void setDefaultVolume() {
		// Resets the volume row: minimum back to MIN_VOLUME, maximum to the default maximum,
		// except for truck additions, where the maximum equals the minimum. In search mode the
		// option is also switched off.
		mOffer.volumeMin = mOffer.MIN_VOLUME;
		if (!isAddTrucks()) {
			mOffer.volumeMax = mOffer.MAX_DEFAULT_VOLUME;
		} else {
			mOffer.volumeMax = mOffer.MIN_VOLUME;
		}

		if (mAction.equals(Offer.Action.SEARCH)) {
			mOffer.volume = 0;
			getViewState().setVolumeEnabled(false);
		}
	}

	public void setDefaultAutoCount() {
		mOffer.autoCount = mOffer.MIN_AUTO_COUNT;
	}

	public void setDefaultWeight() {
		// Same reset pattern as volume, applied to weight.
		mOffer.weightMin = mOffer.MIN_WEIGHT;
		if (!isAddTrucks()) {
			mOffer.weightMax = mOffer.MAX_DEFAULT_WEIGHT;
		} else {
			mOffer.weightMax = mOffer.MIN_WEIGHT;
		}

		if (mAction.equals(Offer.Action.SEARCH)) {
			mOffer.weight = 0;
			getViewState().setWeightEnabled(false);
		}
	}

	public void setDefaultPallet() {
		// Also resets the pallet type to 1 and the lower bound MIN_PALLETS to 0.
		mOffer.MIN_PALLETS = 0;
		mOffer.palettMin = 0;
		mOffer.palettMax = mOffer.MAX_DEFAULT_PALETTE;
		mOffer.palettType = 1;

		if (mAction.equals(Offer.Action.SEARCH)) {
			mOffer.palett = 0;
			getViewState().setPalletsEnabled(false);
		}
	}

	public void setDefaultLdm() {
		mOffer.volumeLdmMin = mOffer.MIN_LDM;
		mOffer.volumeLdmMax = mOffer.MAX_DEFAULT_LDM;

		if (mAction.equals(Offer.Action.SEARCH)) {
			mOffer.volumeLdm = 0;
			getViewState().setLdmEnabled(false);
		}
	}

	public void setDefaultTemperature() {
		// Restores the default bounds and switches temperature off.
		mOffer.temperatureMin = mOffer.MIN_DEFAULT_TEMP;
		mOffer.temperatureMax = mOffer.MAX_DEFAULT_TEMP;
		mOffer.temperature = 0;
	}

	public void showLoadingDates() {
		// Nothing is shown until both bounds exist; searches show dates only, additions show date
		// and time.
		if (mOffer.fromDate != null && mOffer.tillDate != null) {
			if (mAction == Offer.Action.SEARCH) {
				getViewState().showLoadingDates(mOffer.showLoadDate());
			} else {
				getViewState().showLoadingDates(mOffer.showLoadDateTime());
			}
		}
	}

	public void showUnloadingDates() {
		getViewState().showUnloadingDates(mOffer.showUnloadDate());
	}

	public void setSpecialPlacement(boolean specialPlacement) {
		mOffer.specialPlacement = specialPlacement;
	}

	public void setBidRequest(boolean bidRequest) {
		mOffer.cType = bidRequest;
	}

	public void offerRequest() {
		// Entry point for submitting. Searches open the results once either side's regions are all
		// filled; additions need full validation and then post the offer. Failures open a warning
		// dialog, each with its own flag value.
		if (mAction.equals(Offer.Action.SEARCH)) {
			if (mType.equals(Offer.Type.CARGOS)) {
				searchCargoValidation();
			} else {
				searchTrucksValidation();
			}
		} else {
			if (mType.equals(Offer.Type.CARGOS)) {
				addCargoValidation();
			} else {
				addTrucksValidation();
			}
		}
	}

	private void searchCargoValidation() {
		// A search needs only one complete side. An empty list counts as complete, since
		// regionValidation only rejects entries with id 0.
		if (regionValidation(fromRegions) || regionValidation(toRegions)) {
			showSearchResult();
		} else {
			getViewState().startSearchOfferWarningDialog(true);
		}
	}

	private void searchTrucksValidation() {
		if (regionValidation(fromRegions) || regionValidation(toRegions)) {
			showSearchResult();
		} else {
			getViewState().startSearchOfferWarningDialog(false);
		}
	}

	private void addCargoValidation() {
		// Transport-view cargo skips the load-type and size checks. Otherwise a load type and a
		// weight, pallet maximum or LDM maximum are also required.
		if (!isTransportView()) {

			if (regionValidation(fromRegions) && regionValidation(toRegions)
					&& mOffer.fromDate != null && mOffer.cargotype != 0
					&& (mOffer.weightMax != 0 || checkPalletMax || checkVolumeLdmMax)) {
				isTemplateValidation();
			} else {
				getViewState().startAddOfferWarningDialog(false);
			}
		} else {
			if (regionValidation(fromRegions) && regionValidation(toRegions)
					&& mOffer.fromDate != null) {
				isTemplateValidation();
			} else {
				getViewState().startAddOfferWarningDialog(false);
			}
		}
	}

	private boolean regionValidation(ArrayList<Region> regions) {
		// True when no region has id 0, including for an empty list; entries blanked by
		// clearFromRegion or clearToRegion fail here.
		for (Region region : regions) {
			if (region.id == 0) {
				return false;
			}
		}
		return true;
	}

	private void addTrucksValidation() {
		// Truck additions also need at least one trailer on the offer.
		if (regionValidation(fromRegions) && regionValidation(toRegions)
				&& mOffer.fromDate != null && !mOffer.trailers.isEmpty()
				&& (mOffer.weightMax != 0 || checkPalletMax || checkVolumeLdmMax)) {
			isTemplateValidation();
		} else {
			getViewState().startAddOfferWarningDialog(true);
		}
	}

	private void isTemplateValidation() {
		// Last check before posting: loading may not start after the unloading start. A null
		// fromDateTo passes, since Calendar.after returns false for a non-Calendar argument.
		if (mOffer.fromDate.after(mOffer.fromDateTo)) {
			getViewState().showToast(R.string.unloading_date_is_past_loading_date);
		} else {
			offerAddRequest();
		}
	}


	public void showSearchResult() {
		// Cargo results are sorted by last update, trucks by FROM_ASC.
		OfferSearch offerSearch = new OfferSearch();
		offerSearch.initFields(mOffer, mAction, mType);
		if (offerSearch.type == Offer.Type.CARGOS) {
			offerSearch.orderby = OfferSearch.Sort.fromString(Offer.OrderByType.UPDATED.getValue());
		} else {
			offerSearch.orderby = OfferSearch.Sort.fromString(Offer.OrderByType.FROM_ASC.getValue());
		}
		String searchJson = mGson.toJson(offerSearch);
		Log.d("offerSearch", searchJson);
		// Unless a named saved filter is active, the filter id and filterData go to the result
		// screen too; filterName must be non-null here.
		if (mOffer.filterName.isEmpty() || mOffer.filter == 0) {
			getViewState().startOfferResultActivity(searchJson, mType, filterId, filterData);
		} else {
			getViewState().startOfferResultActivity(searchJson, mType);
		}
	}

	private void offerAddRequest() {
		OfferAdd offerAdd = new OfferAdd();
		offerAdd.initFields(mOffer);

		Log.d("offer", mGson.toJson(offerAdd));

		mOfferRepository.addOffer(offerAdd)
				.compose(getProgressTransformer())
				.subscribe(response -> {
							// A non-empty id means success. The success dialog is told whether the
							// request was for a new offer (id 0) rather than an edit; otherwise
							// the server's error message, or an empty string, is shown.
							if (response != null && response.id != null
									&& !response.id.isEmpty()) {
								if (mType == Offer.Type.CARGOS) {
									getViewState()
											.startSuccessDialog(Offer.Type.CARGOS, offerAdd.id == 0);
								} else {
									getViewState()
											.startSuccessDialog(Offer.Type.TRUCKS, offerAdd.id == 0);
								}

							} else {
								getViewState().showError(response.error != null ?
										response.error.message : "");
							}
						}
						, throwable -> {
							getViewState().showError(throwable.getMessage());
						});


	}

	public void startBoxesActivity() {
		getViewState().startBoxesActivity(boxes);
	}

	public void startTransportActivity() {
		getViewState().startCarsActivity(cars);
	}

	public void setPalletsTypes(int palet, int which) {
		// Adding stores the pallet count in palettMin next to its type, then redraws with the
		// current LDM.
		mOffer.palettMin = palet;
		mOffer.palettType = which;
		getViewState().updatePalletView(mOffer.palettMin, mOffer.palettType, mOffer.volumeLdmMin);
	}

	public void setTemperature(int tempMin, int tempMax, boolean isChecked) {
		// Unchecked restores the default bounds whatever values were passed.
		if (isChecked) {
			mOffer.temperature = 1;
			mOffer.temperatureMin = tempMin;
			mOffer.temperatureMax = tempMax;
		} else {
			mOffer.temperature = 0;
			mOffer.temperatureMin = mOffer.MIN_DEFAULT_TEMP;
			mOffer.temperatureMax = mOffer.MAX_DEFAULT_TEMP;
		}
	}

	/**
	 * Set Boxes values
	 *
	 * @param boxes ArrayList of Box
	 */

	public void setBoxes(ArrayList<Box> boxes, boolean type) {
		this.boxes = boxes;
		// Non-empty boxes switch the box option on, with type 1 or 2 from the flag; null or empty
		// switches it off, and the summary then shows zeros.
		if (boxes != null && !boxes.isEmpty()) {
			mOffer.boxType = type ? 1 : 2;
			mOffer.box = 1;
		} else {
			mOffer.box = 0;
		}
		mOffer.setBoxes(boxes);
		calculateSummaryBoxes();
	}

	public void setCars(ArrayList<Car> cars, Context context) {
		this.cars = cars;
		mOffer.cars = cars;
		// autoCount becomes the sum of car quantities. Example: quantities 2 and 3 give 5. The car
		// text is only refreshed when cars exist.
		mOffer.autoCount = 0;
		if (cars != null && !cars.isEmpty()) {
			for (Car car : cars) {
				mOffer.autoCount += car.quantity;
			}
			setCarView(context);
		}
	}

	/**
	 * Calculate summary of boxes to pass value in
	 * boxes view field
	 */
	private void calculateSummaryBoxes() {

		// Totals the count, weight as quantity × weight and volume as quantity × width × length ×
		// height. Example: 2 boxes of 1 × 2 × 0.5 weighing 10 give count 2, weight 20, volume 2.0.
		int boxCount = 0;
		double boxVolume = 0;
		double boxWeight = 0;

		if (boxes != null && !boxes.isEmpty()) {
			for (Box box : boxes) {
				boxCount += box.getQuantity();
				boxWeight += ((double) box.getQuantity() * box.getWeight());
				boxVolume += ((double) box.getQuantity() * box.getWidth() * box.getLength() * box.getHeight());
			}
		}

		getViewState().updateBoxesView(boxCount, boxWeight, boxVolume, mOffer.boxType == 1);
	}

	public void setCarView(Context context) {ArrayList<String> carData = new ArrayList<>();

		for (Car car : cars) {
			// Each line reads "quantity x type (state)" or "(state, notes)"; state 0 picks the
			// used string, any other value the new one. notes must be non-null.
			carData.add(String.valueOf(car.quantity) + " x " + car.typeString + " (" +
					context.getString(car.state == 0 ? R.string.offer_car_used : R.string.offer_car_new) +
					(car.notes.isEmpty() ? ")" : ", " + car.notes + ")"));
		}
		getViewState().setCarView(carData);
	}

	public void resetValues() {
		// The view receives null to reset its fields; the template lists are kept.
		initValues(true);
		getViewState().initViews(null);
	}

	private void initValues(boolean isReset) {

		// Fresh lists and a new offer; these replace the lists the old offer shared.
		trailersTypes = new ArrayList<>();
		loadingTypes = new ArrayList<>();
		mOffer = new OfferBase();
		fromRegions = new ArrayList<>();
		toRegions = new ArrayList<>();
		boxes = new ArrayList<>();
		cars = new ArrayList<>();
		searchFilters = new ArrayList<>();

		// Currencies come from the cache, or after the catalog is fetched and saved. CARGO_KZ
		// builds take the third currency, others the first.
		if (Currency.getCurrencies() == null || Currency.getCurrencies().isEmpty()) {
			mOfferRepository.getOfferTypes()
					.subscribe(response -> {
						saveOfferType(response);
						if (BuildConfig.CARGO_KZ) {
							currency = Currency.getCurrencies().get(2);
						} else {
							setCurrency();
						}
					}, throwable -> getViewState().showError(R.string.server_connection_error));
		} else {
			if (BuildConfig.CARGO_KZ) {
				currency = Currency.getCurrencies().get(2);
			} else {
				currency = Currency.getCurrencies().get(0);
			}
		}

		templateIndex = -1;

		// These calls also write the cleared account, suitable offers and payment into the new
		// offer.
		setAccount(null);
		setSuitableOffers(new ArrayList<>());
		setPaymentTypes(null);

		// Template lists are created only on the first call, so a reset keeps them.
		if (!isReset) {
			templates = new ArrayList<>();
			templatesTypes = new ArrayList<>();
		}
	}

	private void setCurrency() {
		if (Currency.getCurrencies() != null && !Currency.getCurrencies().isEmpty()) {
			currency = Currency.getCurrencies().get(0);
		} else {
			// Hard-coded fallback currency used when the list is still empty.
			currency = new Currency(2, "EUR");
		}
	}

	/**
	 * Resolve the offer's trailer IDs into trailer types
	 */
	private void getTrailerType() {

		trailersTypes.clear();

		String type;
		// Without a stored catalog, this downloads one, saves it and calls itself again, returning
		// now; the trailer list fills in when the response arrives.
		if ((type = mLocalStorage.getOfferTypes()) != null) {
			offerTypes = mGson.fromJson(type, OfferTypes.class);
		} else {
			mOfferRepository.getOfferTypes()
					.subscribe(response -> {
						offerTypes = response;
						saveOfferType(response);
						getTrailerType();
					}, throwable -> getViewState().showError(R.string.server_connection_error));
			return;
		}

		if (offerTypes.trailertypes != null) {
			// Keeps the order of the offer's trailer ids; an id that matches no catalog entry is
			// dropped.
			for (int id : mOffer.trailersArray) {
				for (SelectType trailerType : offerTypes.trailertypes) {
					if (id == trailerType.getIndex()) {
						trailersTypes.add(trailerType);
					}
				}
			}
			mOffer.setTrailersTypes(trailersTypes);
		}
	}

	public void getLoadType() {
		// With a stored catalog the match happens at once; otherwise it is downloaded and loadType
		// is set in the callback, after the caller has moved on. The last entry matching cargotype
		// wins, and no match leaves loadType as it was.
		offerTypes = mGson.fromJson(mLocalStorage.getOfferTypes(), OfferTypes.class);

		if (offerTypes != null && offerTypes.cargotypes != null) {
			for (SelectType items : offerTypes.cargotypes) {
				if (items.getIndex() == mOffer.cargotype) {
					loadType = items;
				}
			}
		} else {
			mOfferRepository
					.getOfferTypes()
					.subscribe(response -> {
						for (SelectType items : response.cargotypes) {
							if (items.getIndex() == mOffer.cargotype) {
								loadType = items;
							}
						}
						saveOfferType(response);
					}, throwable -> getViewState().showError(R.string.server_connection_error));
		}
	}

	public SelectType getloadSelectType() {
		return loadType;
	}

	private boolean isAddTrucks() {
		return  mAction == Offer.Action.ADD && mType == Offer.Type.TRUCKS;
	}

	private void saveOfferType(OfferTypes response) {
		// Cargo and trailer types are sorted with StorageUtils before the JSON is stored, and the
		// currencies are registered so Currency lookups can find them.
		response.cargotypes = StorageUtils.sortCargoTypes(response.cargotypes);

		response.trailertypes = StorageUtils.sortTrailers(response.trailertypes);
		mLocalStorage.saveOfferTypes(new Gson().toJson(response));

		Currency.addCurrencies(response.currencies);
	}

	public void setFilterData(String filterData) {
		this.filterData = filterData;
	}
}
