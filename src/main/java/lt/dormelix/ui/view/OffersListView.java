/*
 * View contract for a paged list of offers, which the presenter drives through setOffers,
 * showPlaceholder and hideRefreshProgress.
 */
package lt.dormelix.ui.view;

import java.util.ArrayList;

import lt.dormelix.ui.adapters.OffersControlPaginationAdapter;

public interface OffersListView extends BaseView {

    void setOffers(ArrayList<OffersControlPaginationAdapter.OfferDataHolder> dataHolders, boolean isCancelProgressVisible);

    void showPlaceholder();

    void hideRefreshProgress();

    /**
     * These keys use an "OfferArchiveView_" prefix, distinct from OfferView's keys.
     */
    String EXTRA_OFFER_TYPE = "OfferArchiveView_EXTRA_OFFER_TYPE";
    String EXTRA_OFFER_STATUS = "OfferArchiveView_EXTRA_OFFER_STATUS";
}
