/*
 * Declares two string key constants and one call that hands a screen the bids, accounts and an
 * int.
 */
package lt.dormelix.ui.view;

import java.util.ArrayList;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.Bid;

public interface MyBidView extends BaseView {
    String EXTRA_OFFER = "MyBidView_EXTRA_OFFER", EXTRA_OFFER_ID = "MyBidView_EXTRA_OFFER_ID";

    void initBidsView(ArrayList<Bid> bids, ArrayList<Account> accounts, int userPosition);
}
