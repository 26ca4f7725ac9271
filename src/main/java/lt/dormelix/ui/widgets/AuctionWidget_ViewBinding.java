/*
 * Looks up the six CompanyDataBlock rows of an AuctionWidget by id and stores them in its fields,
 * then nulls them on unbind. Its lifecycle is a single bind in the constructor and at most one
 * unbind. After unbind the widget's row fields are null, so the setup methods on the widget would
 * fail if called then.
 */
package lt.dormelix.ui.widgets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class AuctionWidget_ViewBinding implements Unbinder {
  private AuctionWidget target;

  /**
   * Uses the widget as its own source, since it already holds the inflated rows.
   */
  public AuctionWidget_ViewBinding(AuctionWidget target) {
    this(target, target);
  }

  public AuctionWidget_ViewBinding(AuctionWidget target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent or is not a CompanyDataBlock, instead of
    // leaving a null field behind.
    target.mAuctionName = Utils.findRequiredViewAsType(source, R.id.auction_name, "field 'mAuctionName'", CompanyDataBlock.class);
    target.mAuctionBids = Utils.findRequiredViewAsType(source, R.id.auction_bids, "field 'mAuctionBids'", CompanyDataBlock.class);
    target.mAuctionMaxBid = Utils.findRequiredViewAsType(source, R.id.auction_max_bid, "field 'mAuctionMaxBid'", CompanyDataBlock.class);
    target.mAuctionOrderNumber = Utils.findRequiredViewAsType(source, R.id.auction_order_number, "field 'mAuctionOrderNumber'", CompanyDataBlock.class);
    target.mAuctionOrderPayment = Utils.findRequiredViewAsType(source, R.id.auction_order_payment, "field 'mAuctionOrderPayment'", CompanyDataBlock.class);
    target.mAuctionOrderDelivery = Utils.findRequiredViewAsType(source, R.id.auction_order_delivery, "field 'mAuctionOrderDelivery'", CompanyDataBlock.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local and nulling the field first makes a second call throw rather
    // than repeat the clearing.
    AuctionWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAuctionName = null;
    target.mAuctionBids = null;
    target.mAuctionMaxBid = null;
    target.mAuctionOrderNumber = null;
    target.mAuctionOrderPayment = null;
    target.mAuctionOrderDelivery = null;
  }
}
