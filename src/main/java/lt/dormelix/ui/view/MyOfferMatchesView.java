/*
 * Declares the calls a presenter can make on the matches screen, on top of those inherited from
 * BaseView, such as showing offers, dialogs and menus and navigating away.
 * MyOfferMatchesView$$State implements every method here by queuing and forwarding it.
 */
package lt.dormelix.ui.view;

import java.util.ArrayList;

import lt.dormelix.entities.ImportUser;
import lt.dormelix.entities.Offer;
import lt.dormelix.ui.adapters.OfferSearchResultsAdapter;

/**
 * Interface of the view holds and publish all interactions with user (via UI elements)
 */
public interface MyOfferMatchesView extends BaseView {
    /**
     * The two constants are key strings, each starting with the interface name; their names pair
     * with openDetails' offerId and offersType arguments.
     */
    String EXTRA_OFFER_ID = "MyOfferMatchesView_EXTRA_OFFER_ID";
    String EXTRA_OFFER_TYPE = "MyOfferMatchesView_EXTRA_OFFER_TYPE";

    void showOffersSize(String sizeText);

    void setOffers(ArrayList<OfferSearchResultsAdapter.OfferDataHolder> offers);

    void showBetDialog(String[] beforeValues, int currencyType, long price);

    void showTextInputDialog(String myNotes);

    void hideActionMenu();

    void hideOffer(Offer offer, int position);

    void openDetails(String offerId, String offersType);

    void finishActivity();

    void openImportCompany(String url, String companyName);

    void updateMenu(Offer offer, int position);

    void showLanguagePicker(ArrayList<String> languagesString, int selectedLang);

    void openUserInfoDialog(ImportUser importUser);
}
