/*
 * Declares the fragment view on top of BaseView: suspended, deleted and resumed views, offer list,
 * progress, empty text and opening calls.
 */
package lt.dormelix.ui.view;

import java.util.ArrayList;

import lt.dormelix.entities.Offer;

public interface OfferControlFragmentView extends BaseView {

    String LAST_ITEM_POSITION = "OfferControlFragmentView_LAST_ITEM_POSITION";

    /**
     * Three distinct int codes, 0, 1 and 2; nothing in this interface uses them.
     */
    int ACTIVATE = 0;
    int ON_PAUSE = 1;
    int REMOVE = 2;

    void showSuspendedView();

    void showDeletedView();

    void showResumedView();

    void update();

    void showOffers(ArrayList<Offer> offers, int total);

    void scrollToPosition(int position);

    void showEmptyText();

    void hideProgress();

    void showProgress();

    void openDetails(String chat, String offer);

    void openOffer(Offer offer);
}
