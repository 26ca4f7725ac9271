/*
 * Declares the activity view contract: two string keys plus a sendToFragment call on top of
 * BaseView.
 */
package lt.dormelix.ui.view;

public interface OfferControlActivityView extends BaseView {

    String EXTRA_OFFER_STATUS = "OfferControlActivityView_EXTRA_OFFER_STATUS";
    String EXTRA_OFFER_TYPE = "OfferControlActivityView_EXTRA_OFFER_TYPE";

    void sendToFragment(int offerTotal, String activeOffers, String pausedOffers);
}
