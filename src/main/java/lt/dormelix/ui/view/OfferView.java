/*
 * Contract between an offer-editing presenter and its screen. The presenter opens pickers and
 * dialogs through the show and start methods, passing one of the request codes below. It then
 * pushes the chosen values back with the paired set...Text, set...DefaultText and set...Enabled
 * calls. The class-level AddToEndSingleStrategy makes the Moxy view state keep only the latest
 * call of each method and replay those calls to a view that attaches later. A rebuilt screen
 * therefore shows the last text and enabled flag for each field, not every intermediate value.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.ArrayList;
import java.util.Calendar;

import lt.dormelix.entities.Box;
import lt.dormelix.entities.Car;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.OfferBase;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface OfferView extends BaseView {
    void initViews(OfferBase offer);

    void setMenuVisibility(boolean isVisible);

    /**
     * Each key carries the "OfferView_" prefix, so it never equals a key of another view; for
     * example, OffersListView's EXTRA_OFFER_TYPE holds "OfferArchiveView_EXTRA_OFFER_TYPE".
     */
    String EXTRA_OFFER_TYPE = "OfferView_EXTRA_OFFER_TYPE";
    String EXTRA_OFFER_ACTION = "OfferView_EXTRA_OFFER_ACTION";
    String EXTRA_OFFER_ID = "OfferView_EXTRA_OFFER_ID";
    String EXTRA_OFFER_ARCHIVE = "OfferView_EXTRA_OFFER_ARCHIVE";
    String EXTRA_OFFER_FILTER_DATA = "OfferView_EXTRA_OFFER_FILTER_DATA";
    String EXTRA_OFFER_FILTER_RESPONSE = "OfferView_EXTRA_OFFER_FILTER_RESPONSE";

    /**
     * Request codes are passed as the code or requestCode argument of the show and start methods
     * below. They run from 1 to 31 with 18 not assigned, so a new code must take a value absent
     * from this list to stay distinguishable.
     */
    int REQUEST_REGIONS_FROM = 1;
    int REQUEST_REGIONS_TO = 2;
    int REQUEST_DATE_LOADING = 3;
    int REQUEST_DATE_UNLOADING = 4;
    int REQUEST_TRAILER_TYPE = 5;
    int REQUEST_LOADING_TYPE = 6;
    int REQUEST_LOAD_TYPE = 7;
    int REQUEST_DRUM_VOLUME = 8;
    int REQUEST_DRUM_WEIGHT = 9;
    int REQUEST_DRUM_PALLETS = 10;
    int REQUEST_DRUM_LDM = 11;
    int REQUEST_DRUM_PALLETS_LDM = 12;
    int REQUEST_DRUM_TEMP = 13;
    int REQUEST_WARNING_DIALOG = 14;
    int REQUEST_BOXES = 15;
    int REQUEST_COMMENT = 16;
    int REQUEST_PRICE_CURRENCY = 17;
    int REQUEST_SUCCESS_DIALOG_CARGO = 19;
    int REQUEST_SUCCESS_DIALOG_TRANSPORT = 20;
    int REQUEST_TRANSPORT = 21;
    int REQUEST_WARNING = 22;
    int REQUEST_TEMPLATE_TYPE = 23;
    int REQUEST_PAYMENT_TYPE = 24;
    int REQUEST_ACCOUNT = 25;
    int REQUEST_SUITABLE_OFFERS = 26;
    int REQUEST_AUTO_COUNT = 27;
    int REQUEST_SEARCH_FILTERS = 28;
    int REQUEST_CODE_FILTER_SEARCH = 29;
    int REQUEST_REGION_RADIUS_FROM = 30;
    int REQUEST_REGION_RADIUS_TO = 31;

    void showCheckboxDialog(String title, String message, String buttonLabel, int requestCode);

    /**
     * Same as the four-argument overload, plus an explicit cancelable flag.
     */
    void showCheckboxDialog(String title, String message, String buttonLabel, int requestCode, boolean cancelable);

    void showCalendarDialog(String title, Calendar minDate, Calendar maxDate, boolean isSuitable, boolean isCance, int code);

    void showRadioButtonDialog(String title, ArrayList<String> elements, int selectedItemPosition, int code);

    /**
     * Takes exactly the arguments of showRadioButtonDialog, so a caller can switch between the two
     * presentations without changing what it passes.
     */
    void showRadioButtonsActivity(String title, ArrayList<String> elements, int selectedItemPosition, int code);

    /**
     * Two float overloads exist, and they differ only in the order of booleans and action. This
     * one takes three flags (isCube, isPallets, isPalletsLdm) before the action. The next one
     * takes two flags, then the action, then isTemp. A call with the arguments misordered can
     * therefore bind to the other overload.
     */
    void showDrumSelectionDialog(String title, float length, float width, float height, float cube, float weight,
                                 boolean isCube, boolean isPallets, boolean isPalletsLdm, Offer.Action action, int code);

    void showDrumSelectionDialog(String title, float length, float width, float height, float cube, float weight,
                                 boolean isPallets, boolean isPalletLdm, Offer.Action action, boolean isTemp, int code);

    void showPalletLdmDialog(String title, int palette, int ldm, boolean isPrice, int code);

    /**
     * The only drum overload with neither an action nor a request code; it takes seven item
     * positions, including pallets and ldm.
     */
    void showDrumSelectionDialog(String title, int lengthItemPosition, int widthItemPosition, int heightItemPosition, int cubeItemPosition,
                                 int weightItemPosition, int palettesItemPosition, int ldmItemPosition);

    void showDrumSelectionDialog(String title, int lengthItemPosition, int widthItemPosition, int heightItemPosition, int cubeItemPosition,
                                 int weightItemPosition, boolean isPalette, boolean isLdm,
                                 Offer.Action action, int code);

    /**
     * Differs from the previous overload only by the isTemp flag placed between action and code.
     */
    void showDrumSelectionDialog(String title, int lengthItemPosition, int widthItemPosition, int heightItemPosition, int cubeItemPosition, int weightItemPosition,
                                 boolean isPallets, boolean isPalletsLdm,
                                 Offer.Action action, boolean isTemp, int code);

    void showCommentDialog(String title, String hint, int code);

    /**
     * minValue is an int but defaultValue is a long, so a caller holding a long default does not
     * need to narrow it.
     */
    void showPriceDialog(String currency, String[] values, int minValue, long defaultValue, boolean isVat, int code);

    void showSuitableOffersDialog(String message, String cancelLabel, String confirmLabel, int code);

    void startBoxesActivity(ArrayList<Box> boxes);

    void updateBoxesView(int amount, double weight, double volume, boolean isVip);

    /**
     * Uses int weight and a float last argument, unlike updateBoxesView's double weight and volume
     * and boolean flag.
     */
    void updatePalletView(int amount, int weight, float vip);

    void startAddOfferWarningDialog(boolean isCargo);

    void startCarsActivity(ArrayList<Car> cars);

    void setOptions();

    void setPriseDefaultValue();

    void setDestinationViews();

    /**
     * Under the interface strategy a finish call stays in the view state, so it is replayed to any
     * view that attaches afterwards.
     */
    void finish();

    void setLoadingTypeText(String value);

    void setLoadingTypeDefaultText(String value);

    void setTemperatureText(String value);

    void setTemperatureDefaultText(String value);

    void setWeightText(String value);

    void setWeightEnabled(boolean isEnabled);

    void setWeightDefaultText(String value);

    void setVolumeText(String value);

    void setVolumeEnabled(boolean isEnabled);

    void setVolumeDefaultText(String value);

    void setPalletText(String value);

    void setPalletDefaultText(String value);

    void setPriceText(String value);

    void setPalletsEnabled(boolean isEnabled);

    void setLdmText(String value);

    void setLdmDefaultText(String value);

    void setLdmEnabled(boolean isEnabled);

    void setTempEnabled(boolean isEnabled);

    void setPaymentTypeText(String value);

    void setAutoCountText(String value);

    void setAutoCountDefaultText();

    void setPaymentTypeDefaultText(String value);

    void setAccountText(String value);

    void setAccountDefaultText(String value);

    void setSuitableOfferText(String value);

    void setSuitableOfferDefaultText(String value);

    /**
     * Both this method and setLoadTypeText take the same isEnabledDefaultLoadType flag alongside
     * the text.
     */
    void setTrailerTypeText(String value, boolean isEnabledDefaultLoadType);

    void setLoadTypeText(String value, boolean isEnabledDefaultLoadType);

    void showUnloadingDates(String date);

    void showLoadingDates(String date);

    void defaultPalletView();

    void populateLoadingsTypes(boolean cargo);

    void resetOptionsValues();

    void startSearchOfferWarningDialog(boolean isCargo);

    void setSearchFilterText(ArrayList<String> filtersString);

    void setSearchFilterDefaultText(String value);

    void setCommentBodyText(String string);

    void setCarView(ArrayList<String> casIdsString);

    void startSuccessDialog(Offer.Type type, boolean isPayed);

    void startOfferResultActivity(String message, Offer.Type offerType);

    /**
     * The three overloads each add one argument to the previous one: offerId here, then direction.
     */
    void startOfferResultActivity(String message, Offer.Type offerType, long offerId);

    void startOfferResultActivity(String message, Offer.Type offerType, long offerId, String direction);

    void setSpecialPlacement(boolean isEnabled);

    void setTemperaturePosition(boolean position);
}
