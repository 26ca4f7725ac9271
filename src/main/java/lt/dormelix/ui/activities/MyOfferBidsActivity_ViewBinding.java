/*
 * Binds MyOfferBidsActivity's toolbar, toolbar title and bids container to views from its layout,
 * and clears them on unbind. Each lookup throws with the field's name when an id is missing or its
 * view has the wrong class.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class MyOfferBidsActivity_ViewBinding implements Unbinder {
  private MyOfferBidsActivity target;

  public MyOfferBidsActivity_ViewBinding(MyOfferBidsActivity target) {
    // Searches from the decor view, so setContentView must come first, as it does in onCreate
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public MyOfferBidsActivity_ViewBinding(MyOfferBidsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.offerBidContainer = Utils.findRequiredViewAsType(source, R.id.bits_container, "field 'offerBidContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyOfferBidsActivity target = this.target;
    // A second call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.offerBidContainer = null;
  }
}
