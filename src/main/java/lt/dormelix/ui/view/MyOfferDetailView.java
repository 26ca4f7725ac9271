/*
 * Declares the calls a presenter makes on the offer-detail screen, covering its title, matches and
 * bits sections, translation, dialogs, menu and counters; MyOfferDetailView$$State implements each
 * of them by queuing and forwarding.
 */
package lt.dormelix.ui.view;

import java.util.ArrayList;

import lt.dormelix.entities.Offer;

public interface MyOfferDetailView extends BaseView {

    int REQUEST_OFFER_DETAIL = 1;

    /**
     * ACTIVATE, ON_PAUSE and REMOVE take 0, 1 and 2; ON_PAUSE has the same value as
     * REQUEST_OFFER_DETAIL, so the two cannot be told apart by value alone.
     */
    int ACTIVATE = 0;
    int ON_PAUSE = 1;
    int REMOVE = 2;

    void setToolbarTitle(Offer.Type type);

    void initViews(Offer offer);

    void startMatchesOffers(int id, Offer.Type type, String title);

    void startMatchesBits(String id, String title);

    void matchesOffersVisibility(boolean visibility);

    void bitsOffersVisibility(boolean visibility);

    void setOfferItem(Offer offer, int pos);

    void showTranslate(String translate);

    void hideTranslate();

    void showLanguagePicker(ArrayList<String> languages, int selectedLanguage, int requestCode);

    void showBetDialog(String[] currency, int selectedCurrency, long price);

    void showTextInputDialog(String text);

    void updateMenu(Offer offer, int selectedCurrency);

    void hideActionMenu();

    void hideOffer(Offer offer, int pos);

    void openDetails(String id, String title);

    void finishActivity();

    void openImportCompany(String url, String companyName);


    void updateBitsCount(int valueFirst, int valueSecond);

    void updateMatchesCount(int valueFirst, int valueSecond);

}
