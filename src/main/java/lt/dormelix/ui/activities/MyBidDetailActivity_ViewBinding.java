/*
 * Connects MyBidDetailActivity's toolbar, bottom sheet, menu button, bid texts and manager and
 * company blocks to views in its layout, and disconnects them again. The constructor looks up each
 * id under the source view and casts the view to the field's class. unbind nulls the same fields
 * and works only once per binding.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CompanyBlock;
import lt.dormelix.ui.widgets.ManagerCompanyBlock;

public class MyBidDetailActivity_ViewBinding implements Unbinder {
  private MyBidDetailActivity target;

  public MyBidDetailActivity_ViewBinding(MyBidDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set with
    // setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyBidDetailActivity_ViewBinding(MyBidDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class, and the
    // quoted field name appears in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'bottomSheet'", LinearLayout.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageButton.class);
    target.offerBid = Utils.findRequiredViewAsType(source, R.id.offer_bid, "field 'offerBid'", TextView.class);
    target.offerBidDataV = Utils.findRequiredViewAsType(source, R.id.offer_bid_data, "field 'offerBidDataV'", TextView.class);
    target.managerV = Utils.findRequiredViewAsType(source, R.id.manager, "field 'managerV'", ManagerCompanyBlock.class);
    target.companyV = Utils.findRequiredViewAsType(source, R.id.company, "field 'companyV'", CompanyBlock.class);
  }

  @Override
  public void unbind() {
    MyBidDetailActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the activity's references to its views once the binding ends.
    target.mToolbar = null;
    target.bottomSheet = null;
    target.menu = null;
    target.offerBid = null;
    target.offerBidDataV = null;
    target.managerV = null;
    target.companyV = null;
  }
}
