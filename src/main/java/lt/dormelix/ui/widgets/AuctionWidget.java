/*
 * Shows either the auction rows or the order rows of a messenger auction card, all held in one
 * inflated layout. The six CompanyDataBlock rows fall into two groups of three. setupAuctionView
 * and setupOrderView each show one group and hide the other. Which rows are visible before either
 * method runs comes from the layout XML.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.entities.Auction;

public class AuctionWidget extends LinearLayout {

  @BindView(R.id.auction_name)
  CompanyDataBlock mAuctionName;
  @BindView(R.id.auction_bids)
  CompanyDataBlock mAuctionBids;
  @BindView(R.id.auction_max_bid)
  CompanyDataBlock mAuctionMaxBid;

  @BindView(R.id.auction_order_number)
  CompanyDataBlock mAuctionOrderNumber;
  @BindView(R.id.auction_order_payment)
  CompanyDataBlock mAuctionOrderPayment;
  @BindView(R.id.auction_order_delivery)
  CompanyDataBlock mAuctionOrderDelivery;

  public AuctionWidget(Context context) {
    super(context);
    init(null);
  }

  public AuctionWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public AuctionWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  /**
   * Inflates the layout into this LinearLayout and then binds, so the children exist when
   * ButterKnife looks them up.
   */
  private void init(AttributeSet attrs) {
    inflate(getContext(), R.layout.widget_messenger_auction, this);
    ButterKnife.bind(this);
  }

  /**
   * GONE removes the hidden auction rows from the layout, so the order rows take up their space
   * without gaps.
   */
  public void setupOrderView (Auction auction){
    mAuctionName.setVisibility(GONE);
    mAuctionBids.setVisibility(GONE);
    mAuctionMaxBid.setVisibility(GONE);

    mAuctionOrderNumber.setVisibility(VISIBLE);
    mAuctionOrderPayment.setVisibility(VISIBLE);
    mAuctionOrderDelivery.setVisibility(VISIBLE);
  }

  /**
   * This is the mirror of setupOrderView. Calling the two methods in turn switches the card back
   * and forth without any other state.
   */
  public void setupAuctionView (Auction auction){
    mAuctionName.setVisibility(VISIBLE);
    mAuctionBids.setVisibility(VISIBLE);
    mAuctionMaxBid.setVisibility(VISIBLE);

    mAuctionOrderNumber.setVisibility(GONE);
    mAuctionOrderPayment.setVisibility(GONE);
    mAuctionOrderDelivery.setVisibility(GONE);
  }

}
