/*
 * Declares the three bid-detail screen calls, on top of the shared error, toast and loading calls
 * from BaseView.
 */
package lt.dormelix.ui.view;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.Bid;
import lt.dormelix.entities.Offer;

public interface MyBidDetailView extends BaseView{
    void setToolbarTitle(Offer.Type type);
    void initViews(Bid bid, Account account);
    void openDetails(String type);
}
