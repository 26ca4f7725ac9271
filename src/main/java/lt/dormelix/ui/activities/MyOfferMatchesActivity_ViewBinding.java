/*
 * Binds the views of the offer-match screen into fields of a MyOfferMatchesActivity, and clears
 * them again. The constructor looks up each view by its ID under a root view and assigns it to the
 * activity, so that activity's layout must hold every listed ID; unbind then detaches them. It
 * keeps the activity only between binding and unbind, and a second unbind fails instead of being
 * ignored.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.ImageText;

public class MyOfferMatchesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to spot a repeated call.
   */
  private MyOfferMatchesActivity target;

  public MyOfferMatchesActivity_ViewBinding(MyOfferMatchesActivity target) {
    // With no root view given, the lookup starts at the window's decor view, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyOfferMatchesActivity_ViewBinding(MyOfferMatchesActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the ID is missing or the view is not of the
    // given class; the quoted field name only goes into that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mOfferList = Utils.findRequiredViewAsType(source, R.id.result_offer_list, "field 'mOfferList'", RecyclerView.class);
    // The action container and the menu items below are bound only as fields, with no listeners
    // attached here, so their clicks must be wired elsewhere.
    target.mBottomSheetAction = Utils.findRequiredViewAsType(source, R.id.action_container, "field 'mBottomSheetAction'", LinearLayout.class);
    target.mMenuFake = Utils.findRequiredViewAsType(source, R.id.menu_fake, "field 'mMenuFake'", ImageText.class);
    target.mMenuIsViewed = Utils.findRequiredViewAsType(source, R.id.menu_is_viewed, "field 'mMenuIsViewed'", ImageText.class);
    target.mMenuFavorite = Utils.findRequiredViewAsType(source, R.id.menu_favorite, "field 'mMenuFavorite'", ImageText.class);
    target.mMenuHide = Utils.findRequiredViewAsType(source, R.id.menu_hiding, "field 'mMenuHide'", ImageText.class);
    target.mMenuRemind = Utils.findRequiredViewAsType(source, R.id.menu_remind, "field 'mMenuRemind'", ImageText.class);
    target.mMenuOfferBet = Utils.findRequiredViewAsType(source, R.id.menu_offer_bet, "field 'mMenuOfferBet'", ImageText.class);
    target.mMenuBlockCompany = Utils.findRequiredViewAsType(source, R.id.menu_block_company, "field 'mMenuBlockCompany'", ImageText.class);
    target.mMenuNote = Utils.findRequiredViewAsType(source, R.id.menu_note, "field 'mMenuNote'", ImageText.class);
    target.mMenuCancelAction = Utils.findRequiredViewAsType(source, R.id.menu_cancel_action, "field 'mMenuCancelAction'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOfferMatchesActivity target = this.target;
    // Throws on a second unbind rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a failure part-way still leaves this binding marked
    // as used.
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mOfferList = null;
    target.mBottomSheetAction = null;
    target.mMenuFake = null;
    target.mMenuIsViewed = null;
    target.mMenuFavorite = null;
    target.mMenuHide = null;
    target.mMenuRemind = null;
    target.mMenuOfferBet = null;
    target.mMenuBlockCompany = null;
    target.mMenuNote = null;
    target.mMenuCancelAction = null;
  }
}
