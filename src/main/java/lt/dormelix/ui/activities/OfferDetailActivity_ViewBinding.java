/*
 * Binds fourteen views of an OfferDetailActivity's layout to fields of the activity and clears
 * them again. The constructor looks up each view by resource id, checks its class and assigns it
 * to a field of the target. unbind nulls the same fields and drops the target, so each binding can
 * be released only once.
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
import lt.dormelix.ui.widgets.ImageText;
import lt.dormelix.ui.widgets.ManagerBlock;
import lt.dormelix.ui.widgets.OfferDetailBlock;

public class OfferDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; it is null afterwards, which is how a
   * second unbind is detected.
   */
  private OfferDetailActivity target;

  public OfferDetailActivity_ViewBinding(OfferDetailActivity target) {
    // Searches under the window's decor view, so the activity's content view must already be set
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: findRequiredViewAsType throws if the id is absent or the view has
   * another class, and the quoted field name labels that error.
   */
  public OfferDetailActivity_ViewBinding(OfferDetailActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.offerDetailBlock = Utils.findRequiredViewAsType(source, R.id.offer_detail_block, "field 'offerDetailBlock'", OfferDetailBlock.class);
    target.managerV = Utils.findRequiredViewAsType(source, R.id.manager, "field 'managerV'", ManagerBlock.class);
    target.companyV = Utils.findRequiredViewAsType(source, R.id.company, "field 'companyV'", CompanyBlock.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageButton.class);
    // The menu entries are ImageText widgets, the cancel entry is a plain TextView and the
    // container is a LinearLayout; each class passed here must match the view in the layout.
    target.mMenuFake = Utils.findRequiredViewAsType(source, R.id.menu_fake, "field 'mMenuFake'", ImageText.class);
    target.mMenuHide = Utils.findRequiredViewAsType(source, R.id.menu_hiding, "field 'mMenuHide'", ImageText.class);
    target.mMenuRemind = Utils.findRequiredViewAsType(source, R.id.menu_remind, "field 'mMenuRemind'", ImageText.class);
    target.mMenuOfferBet = Utils.findRequiredViewAsType(source, R.id.menu_offer_bet, "field 'mMenuOfferBet'", ImageText.class);
    target.mMenuBlockCompany = Utils.findRequiredViewAsType(source, R.id.menu_block_company, "field 'mMenuBlockCompany'", ImageText.class);
    target.mMenuNote = Utils.findRequiredViewAsType(source, R.id.menu_note, "field 'mMenuNote'", ImageText.class);
    target.mMenuFavorite = Utils.findRequiredViewAsType(source, R.id.menu_favorite, "field 'mMenuFavorite'", ImageText.class);
    target.mMenuCancelAction = Utils.findRequiredViewAsType(source, R.id.menu_cancel_action, "field 'mMenuCancelAction'", TextView.class);
    target.mBottomSheetAction = Utils.findRequiredViewAsType(source, R.id.action_container, "field 'mBottomSheetAction'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OfferDetailActivity target = this.target;
    // Guards against unbinding twice; target is cleared before any field, so a repeat call always
    // reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the activity drop its references to the views; a field added
    // to the constructor needs a matching line here.
    target.mToolbar = null;
    target.offerDetailBlock = null;
    target.managerV = null;
    target.companyV = null;
    target.menu = null;
    target.mMenuFake = null;
    target.mMenuHide = null;
    target.mMenuRemind = null;
    target.mMenuOfferBet = null;
    target.mMenuBlockCompany = null;
    target.mMenuNote = null;
    target.mMenuFavorite = null;
    target.mMenuCancelAction = null;
    target.mBottomSheetAction = null;
  }
}
