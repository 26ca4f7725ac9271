/*
 * Declares the operations a presenter can request from an offer search results screen, on top of
 * those inherited from BaseView. OfferSearchResultView$$State implements these methods to queue
 * each call and forward it to attached views.
 */
package lt.dormelix.ui.view;

import java.util.ArrayList;

import lt.dormelix.api.data.OfferSearch;
import lt.dormelix.entities.Device;
import lt.dormelix.entities.Filter;
import lt.dormelix.entities.ImportUser;
import lt.dormelix.entities.Offer;
import lt.dormelix.ui.adapters.OfferSearchResultsAdapter;

public interface OfferSearchResultView extends BaseView {

    /**
     * Three distinct int constants with the values 1, 2 and 3. As interface fields they are
     * implicitly public, static and final, so implementers use them directly.
     */
    int REQUEST_OFFER_DETAIL = 1;
    int STATUS_DELETE = 2;
    int REQUEST_MY_OFFER_DETAIL = 3;

    void setupFilterBottomMenu();

    void showMenu();

    void addOffers(ArrayList<OfferSearchResultsAdapter.OfferDataHolder> data);

    void setOffers(ArrayList<OfferSearchResultsAdapter.OfferDataHolder> data, long lastUpdateTime);

    void showOffersSize(String text);

    void setEmptyView(boolean visible);

    void finishActivity();

    void startMyOfferDetailActivity(String offerString);

    void setOfferItem(Offer offer, int pos);

    void setupSoundButton(Filter filter);

    void setupWatchButton(Filter filter);

    void showSuccess();

    void startOfferActivity(Offer.Type offerType, Offer.Action action, String filterString);

    /**
     * Overloads the three-argument form with one extra String, so implementers must provide both.
     */
    void startOfferActivity(Offer.Type offerType, Offer.Action action, String filterString, String agreeString);

    void showBetDialog(String data[], int currency, long price);

    void showTextInputDialog(String currentNote);

    void hideActionMenu();

    void updateMenu(Offer offer, int pos);

    void hideOffer(Offer offer, int pos);

    void showLanguagePicker(ArrayList<String> data, int selectedItemPos);

    void openDetails(String deeplink, String filter);

    void openImportCompany(String deeplink, String siteName);

    void startSortResultDialog(OfferSearch.Sort sorting);

    void startFilterRenameDialog(String title, String subtitle, String filterTitle);

    void openUserInfoDialog(ImportUser importUser);

    void showAddTruckAction();

    void showAddCargoAction();

    void getFireBaseTokenForUpdateDevice(Device device);

    void startLoginActivity();

    void showUserDeviceBannedDialog();

}
