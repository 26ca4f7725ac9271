/*
 * Id-and-title items serve two roles. They are Gson-mapped records, with "id" read into index,
 * "name" into title, and type, code, values and total alongside. They are also entries of four
 * static pick lists: load types, suitable-offer channels, offer search filters and service types.
 * The lists are shared static state filled from string resources. populateTypes or
 * populateAutoTypes fills the load types, initServiceTypes fills the service types once, every
 * filter getter refills the filters, and the static initializer fills the suitable offers. Lookups
 * scan these lists and fall back to a blank SelectType(0, "") or null, so a lookup made before its
 * populate call finds nothing.
 */
package lt.dormelix.entities;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;

import lt.dormelix.BuildConfig;
import lt.dormelix.CargoApplication;
import lt.dormelix.R;
import lt.dormelix.ui.utils.StringsUtil;

public final class SelectType {
	
	/**
	 * Load-type ids that the populate methods store as each item's index; getLoadingType looks
	 * items up by these values.
	 */
	public static int LOADING_LATERAL = 1;
	public static int LOADING_TOP = 2;
	public static int LOADING_BACK = 3;
	public static int LOADING_ADR = 0;
	public static int LOADING_ADR_POSITION = 5;
	public static int LOADING_FULL = 6;
	public static int LOADING_PARTLY = 7;
	public static int LOADING_LIFT = 9;
	public static int LOADING_MANIPULATOR = 10;
	public static int LOADING_TIR = 11;
	public static int LOADING_DECLARATION = 12;

	public static final int[] TYPE_TRAILER_PRIORITY = {1, 3, 4, 2, 18, 19, 16};
	
	public static int SUITABLE_OFFERS_EMAIL = 1;
	public static int SUITABLE_OFFERS_SMS = 2;
	
	public static int FILTER_TODAY = 1;
	public static int FILTER_EXCEPT_VIEWED = 2;
	public static int FILTER_EXCEPT_BLOCKED = 3;
	public static int FILTER_PARTNERS = 4;
	/**
	 * Position of the partners entry in SEARCH_FILTERS when the build is not CARGARAPIDO: today is
	 * 0, except viewed 1, except blocked 2 and partners 3.
	 */
	public static int FILTER_PARTNERS_INDEX = 3;

	/**
	 * toString appends the index to items with this title, as it does for the ADR title.
	 */
	private static String IMO = "IMO";

	@SerializedName("select")
	@Expose
	public boolean select;
	
	/**
	 * Read from JSON and used by TypeComparator for ordering; items built by the constructors keep
	 * 0.
	 */
	@SerializedName("type")
	@Expose
	private int type;
	
	@SerializedName("id")
	@Expose
	private int index;
	
	@SerializedName("name")
	@Expose
	private String title;

	@SerializedName("code")
	@Expose
	private String code;

	/**
	 * Stays null unless the JSON carried a "values" object.
	 */
	@SerializedName("values")
	@Expose
	private Values mValues;

	/**
	 * Set to true by populateTypes and to false by populateAutoTypes, and false before either
	 * runs. It tells which set TYPE_LOADS currently holds.
	 */
	private static boolean checkPopulateTypes;

	public class Values {

		@SerializedName("palett")
		@Expose
		public int palett;
		@SerializedName("temperature")
		@Expose
		public int temperature;
		@SerializedName("tempmax")
		@Expose
		public int tempmax;
		@SerializedName("tempmin")
		@Expose
		public int tempmin;
		@SerializedName("volume")
		@Expose
		public int volume;
		@SerializedName("volumeldm")
		@Expose
		public float volumeldm;
		@SerializedName("weight")
		@Expose
		public float weight;

	}

	/**
	 * Sorts by type ascending and breaks ties by title, ignoring case. For (2, "b"), (1, "z"), (2,
	 * "A") the order is (1, "z"), (2, "A"), (2, "b"). Titles must be non-null whenever types tie.
	 */
	public static class TypeComparator implements Comparator<SelectType> {

		@Override
		public int compare(SelectType o1, SelectType o2) {
			if (o1.getType() - o2.getType() == 0) {
				return o1.getTitle().compareToIgnoreCase(o2.getTitle());
			} else {
				return (o1.getType() - o2.getType());
			}
		}

	}

	@SerializedName("total")
	@Expose
	private int total;

	private static ArrayList<SelectType> TYPE_LOADS;
	static {
		TYPE_LOADS = new ArrayList<SelectType>();
	}
	private static ArrayList<SelectType> SUITABLE_OFFERS;
	static {
		SUITABLE_OFFERS = new ArrayList<SelectType>();
		// Runs while the class loads, through the resource-id constructor, so CargoApplication
		// must already provide a context the first time SelectType is used.
		populateSuitableOffers();
	}
	private static ArrayList<SelectType> SEARCH_FILTERS;
	static {
		SEARCH_FILTERS = new ArrayList<SelectType>();
	}
	private static ArrayList<SelectType> SERVICES_TYPES;
	static {
		SERVICES_TYPES = new ArrayList<SelectType>();
	}
	
	public SelectType(int index, String title) {
		this.index = index;
		this.title = title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public SelectType(){}
	
	/**
	 * Resolves the title through CargoApplication's context rather than a caller's Context.
	 */
	public SelectType(int index, int resourceId, boolean ignored) {
		this.index = index;
		this.title = CargoApplication.getContext().getResources().getString(resourceId);
	}

	public SelectType(int index, int resourceId) {
		this(index, resourceId, false);
	}
	
	/**
	 * Replaces TYPE_LOADS with the full set: eight load types, plus TIR and declaration when the
	 * build is not CARGARAPIDO, for ten in all. Titles come from the given context at call time.
	 */
	public static void populateTypes(Context context) {
		TYPE_LOADS.clear();
		TYPE_LOADS.add(new SelectType(LOADING_LATERAL, context.getString(R.string.load_type_lateral)));
		TYPE_LOADS.add(new SelectType(LOADING_TOP, context.getString(R.string.load_type_top)));
		TYPE_LOADS.add(new SelectType(LOADING_BACK, context.getString(R.string.load_type_back)));
		TYPE_LOADS.add(new SelectType(LOADING_FULL, context.getString(R.string.load_type_full)));
		TYPE_LOADS.add(new SelectType(LOADING_PARTLY, context.getString(R.string.load_type_partly)));
		TYPE_LOADS.add(new SelectType(LOADING_ADR, context.getString(R.string.load_type_adr)));
		TYPE_LOADS.add(new SelectType(LOADING_LIFT, context.getString(R.string.load_type_lift)));
		TYPE_LOADS.add(new SelectType(LOADING_MANIPULATOR, context.getString(R.string.load_type_manipulator)));
		if (!BuildConfig.CARGARAPIDO){
			TYPE_LOADS.add(new SelectType(LOADING_TIR, context.getString(R.string.load_type_tir)));
			TYPE_LOADS.add(new SelectType(LOADING_DECLARATION, context.getString(R.string.load_type_on_declaration)));
		}
		checkPopulateTypes = true;
	}
	
	/**
	 * Replaces TYPE_LOADS with the reduced set of full and partly loads, plus TIR and declaration
	 * outside CARGARAPIDO builds. It clears the flag so isCheckPopulateTypes reports the reduced
	 * set.
	 */
	public static void populateAutoTypes(Context context) {
		TYPE_LOADS.clear();
		TYPE_LOADS.add(new SelectType(LOADING_FULL, context.getString(R.string.load_type_full)));
		TYPE_LOADS.add(new SelectType(LOADING_PARTLY, context.getString(R.string.load_type_partly)));
		if (!BuildConfig.CARGARAPIDO){
			TYPE_LOADS.add(new SelectType(LOADING_TIR, context.getString(R.string.load_type_tir)));
			TYPE_LOADS.add(new SelectType(LOADING_DECLARATION, context.getString(R.string.load_type_on_declaration)));
		}
		checkPopulateTypes = false;
	}

	public static void populateSuitableOffers() {
		SUITABLE_OFFERS.clear();
		SUITABLE_OFFERS.add(new SelectType(SUITABLE_OFFERS_EMAIL, R.string.offer_suitable_offers_email));
		SUITABLE_OFFERS.add(new SelectType(SUITABLE_OFFERS_SMS, R.string.offer_suitable_offers_sms));
	}

	public static void populateSearchFilter(Context context) {
		SEARCH_FILTERS.clear();
		SEARCH_FILTERS.add(new SelectType(FILTER_TODAY, context.getString(R.string.offer_search_filter_today)));
		SEARCH_FILTERS.add(new SelectType(FILTER_EXCEPT_VIEWED, context.getString(R.string.offer_search_filter_except_viewed)));
		if (!BuildConfig.CARGARAPIDO) {
			SEARCH_FILTERS.add(new SelectType(FILTER_EXCEPT_BLOCKED, context.getString(R.string.offer_search_filter_except_blocked)));
			SEARCH_FILTERS.add(new SelectType(FILTER_PARTNERS, context.getString(R.string.offer_search_filter_partners)));
		}
	}
	
	/**
	 * Searches whichever set was loaded last. After populateAutoTypes, asking for LOADING_LATERAL
	 * finds nothing and returns the blank item with index 0 and an empty title.
	 */
	public static SelectType getLoadingType(int index) {
		for (SelectType type : TYPE_LOADS) {
			if (type.getIndex() == index) {
				return type;
			}
		}
		return new SelectType(0, "");
	}

	/**
	 * Fills the list only while it is empty, so titles stay in the language of the first context
	 * passed. Every call returns the same shared list, so changes a caller makes to it also reach
	 * the lookups below.
	 */
	public static ArrayList<SelectType> initServiceTypes(Context context) {
		if (SERVICES_TYPES.isEmpty()) {
			SERVICES_TYPES.add(new SelectType(1, context.getString(R.string.service_type_1)));
			SERVICES_TYPES.add(new SelectType(2, context.getString(R.string.service_type_2)));
			SERVICES_TYPES.add(new SelectType(3, context.getString(R.string.service_type_3)));
			SERVICES_TYPES.add(new SelectType(4, context.getString(R.string.service_type_4)));
			SERVICES_TYPES.add(new SelectType(5, context.getString(R.string.service_type_5)));
		}
		return SERVICES_TYPES;
	}

	/**
	 * Returns the blank item until initServiceTypes has filled the list.
	 */
	public static SelectType getServiceType(int index) {
		for (SelectType type : SERVICES_TYPES) {
			if (type.index == index) {
				return type;
			}
		}
		return new SelectType(0, "");
	}
	
	/**
	 * Matches titles exactly and case-sensitively, and returns the blank item when none matches.
	 */
	public static SelectType getServiceType(String name) {
		for (SelectType type : SERVICES_TYPES) {
			if (type.title.equals(name)) {
				return type;
			}
		}
		return new SelectType(0, "");
	}

	public static ArrayList<String> getServiceTypesNames() {
		ArrayList<String> names = new ArrayList<>();
		for (SelectType type : SERVICES_TYPES) {
			names.add(type.title);
		}
		return names;
	}

	/**
	 * Reads titles from the given list in its order, not from SERVICES_TYPES.
	 */
	public static ArrayList<String> getServiceTypesNames(ArrayList<SelectType> list) {
		ArrayList<String> names = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			names.add(list.get(i).title);
		}
		return names;
	}

	public int getIndex() {
		return index;
	}

	public String getTitle() {
		return title;
	}

	public Values getValues() {
		return mValues;
	}

	public int getType() {
		return type;
	}
	
	public void setIndex(int index) {
		this.index = index;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	/**
	 * Returns the shared list itself, so a holder sees its contents change after a later populate
	 * call.
	 */
	public static ArrayList<SelectType> getLoadType() {
		return TYPE_LOADS;
	}

	public static ArrayList<SelectType> getSuitableOffers() {
		return SUITABLE_OFFERS;
	}

	/**
	 * Clears and refills the list on each call, so titles follow the current context. Any
	 * reference obtained earlier points to the same list and is refilled too.
	 */
	public static ArrayList<SelectType> getOfferSearchFilters(Context context) {
		populateSearchFilter(context);
		return SEARCH_FILTERS;
	}

	/**
	 * Refills the filters before scanning. In CARGARAPIDO builds, FILTER_EXCEPT_BLOCKED and
	 * FILTER_PARTNERS are absent and return the blank item.
	 */
	public static SelectType getOfferSearchFilter(int index, Context context) {
		populateSearchFilter(context);
		for (SelectType filter : SEARCH_FILTERS) {
			if (filter.index == index) {
				return filter;
			}
		}
		return new SelectType(0, "");
	}

	public static SelectType getLoadType(int index) {
		for (SelectType type : SERVICES_TYPES) {
			if (type.index == index) {
				return type;
			}
		}
		return new SelectType(0, "");
	}

	public String getCode() {
		return code;
	}

	/**
	 * Returns null, not a blank item, when no entry has the id.
	 */
	public static SelectType getByIndex(int index, ArrayList<SelectType> list) {
		for (SelectType item : list) {
			if (item.index != index) {
				continue;
			}
			return item;
		}
		return null;
	}

	/**
	 * Every item scanned needs a non-null title; returns null when none matches.
	 */
	public static SelectType getByTitle(String title, ArrayList<SelectType> list) {
		for (SelectType item : list) {
			if (!item.title.equals(title)) {
				continue;
			}
			return item;
		}
		return null;
	}

	/**
	 * Returns the position of the first exact title match. A null title, a null list or no match
	 * all give 0, the same result as a match at the first position.
	 */
	public static int getIndexByTitle(String title, ArrayList<SelectType> list) {
		if (title != null && list != null) {
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).title.equals(title)) {
					return i;
				}
			}
		}
		return 0;
	}

	/**
	 * Returns the position of the first item with that id, or 0 when none has it; the list must be
	 * non-null.
	 */
	public static int getIndexByID(int index, ArrayList<SelectType> list) {
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).index == index) {
				return i;
			}
		}
		return 0;
	}

	@Override
	public String toString() {
		// Appends the id to ADR-titled and "IMO" items with a positive index, so "IMO" with index
		// 3 prints "IMO(3)". The ADR load type built by populateTypes has index 0 and prints its
		// title alone. The title must be non-null.
		if (getTitle().equals(StringsUtil.getStringFromResource(R.string.load_type_adr))) {
			if (getIndex() > 0) {
				return title + "(" + index + ")";
			}
		} else if (getTitle().equals(IMO)) {
			if (getIndex() > 0) {
				return title + "(" + index + ")";
			}
		}
		return title;
	}

	public static boolean isCheckPopulateTypes() {
		return checkPopulateTypes;
	}

}
