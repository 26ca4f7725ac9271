/*
 * Connects a BidBlock's container and four text views to its fields and clears them on unbind. The
 * constructor performs every lookup once. unbind() nulls the same five fields and may run only
 * once per binding.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class BidBlock_ViewBinding implements Unbinder {
  private BidBlock target;

  /**
   * The block is its own view source, since its layout is inflated into it.
   */
  public BidBlock_ViewBinding(BidBlock target) {
    this(target, target);
  }

  public BidBlock_ViewBinding(BidBlock target, View source) {
    this.target = target;

    // Fails fast with an exception naming the field if an id is missing or has the wrong view
    // class.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.bidPrice = Utils.findRequiredViewAsType(source, R.id.bid_price, "field 'bidPrice'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.createDate = Utils.findRequiredViewAsType(source, R.id.create_date, "field 'createDate'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling the held target before clearing the fields makes a second unbind() throw.
    BidBlock target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.bidPrice = null;
    target.userName = null;
    target.companyName = null;
    target.createDate = null;
  }
}
