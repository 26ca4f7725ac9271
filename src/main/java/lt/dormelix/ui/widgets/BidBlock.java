/*
 * Displays a single bid as a clickable card with its price, user name, company name and creation
 * date. The layout is inflated into this frame, and each setter writes to one bound child view.
 * Clicks and background changes go to the inner container, not to the frame.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class BidBlock extends FrameLayout {

  @BindView(R.id.container)
  LinearLayout mContainer;
  @BindView(R.id.bid_price)
  TextView bidPrice;
  @BindView(R.id.user_name)
  TextView userName;
  @BindView(R.id.company_name)
  TextView companyName;
  @BindView(R.id.create_date)
  TextView createDate;

  public BidBlock(Context context) {
    super(context);
    init(null);
  }

  public BidBlock(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public BidBlock(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  /**
   * Inflates before binding, so ButterKnife finds the child views. The attrs argument is not read.
   */
  private void init(AttributeSet attrs) {
    inflate(getContext(), R.layout.wiget_bid, this);
    ButterKnife.bind(this);
  }

  /**
   * Takes a Drawable, so it overloads rather than overrides View.setBackgroundColor(int). A call
   * with an int still colours the outer frame, not the container.
   */
  public void setBackgroundColor(Drawable drawable) {
    mContainer.setBackground(drawable);
  }

  public void setBidPrice(String bidPrice) {
    this.bidPrice.setText(bidPrice);
  }

  public void setUserName(String userName) {
    this.userName.setText(userName);
  }

  public void setCompanyName(String companyName) {
    this.companyName.setText(companyName);
  }

  public void setCreateDate(String date) {
    this.createDate.setText(date);
  }

  /**
   * Expects a resolved colour value such as 0xFF000000. A resource id passed here would be read as
   * a colour value.
   */
  public void setCreateDateColor(int color) {
    this.createDate.setTextColor(color);
  }

  /**
   * The listener goes on the container, which fills the card, so taps anywhere on it are
   * delivered.
   */
  @Override
  public void setOnClickListener(OnClickListener onClickListener) {
    mContainer.setOnClickListener(onClickListener);
  }
}
