/*
 * Attaches MyOfferDetailActivity's toolbar, detail block, two bottom-sheet containers, menu
 * entries and two theme blocks to views found by id in its layout, and detaches them on unbind.
 * The constructor does one required lookup per field and casts the view to that field's class.
 * unbind clears the same set of fields and can run only once per binding. A field added to one
 * list has to be added to the other, or unbind leaves a view reference in place.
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
import lt.dormelix.ui.widgets.ImageText;
import lt.dormelix.ui.widgets.ManagerCompanyBlock;
import lt.dormelix.ui.widgets.OfferDetailBlock;
import lt.dormelix.ui.widgets.ThemeBlock;

public class MyOfferDetailActivity_ViewBinding implements Unbinder {
  private MyOfferDetailActivity target;

  public MyOfferDetailActivity_ViewBinding(MyOfferDetailActivity target) {
    // Uses the decor view as the search root, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyOfferDetailActivity_ViewBinding(MyOfferDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws during
    // construction, and the message names the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.offerDetailBlock = Utils.findRequiredViewAsType(source, R.id.offer_detail_block, "field 'offerDetailBlock'", OfferDetailBlock.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'bottomSheet'", LinearLayout.class);
    // menuCancelV and mMenuCancelAction are plain TextViews, while the entries from menu_action
    // through menu_note are ImageText widgets. Each class given here must match the view's class
    // in the layout.
    target.menuCancelV = Utils.findRequiredViewAsType(source, R.id.menu_cancel, "field 'menuCancelV'", TextView.class);
    target.manager = Utils.findRequiredViewAsType(source, R.id.manager, "field 'manager'", ManagerCompanyBlock.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageButton.class);
    target.menuActionV = Utils.findRequiredViewAsType(source, R.id.menu_action, "field 'menuActionV'", ImageText.class);
    target.menuEditV = Utils.findRequiredViewAsType(source, R.id.menu_edit, "field 'menuEditV'", ImageText.class);
    target.menuRemoveV = Utils.findRequiredViewAsType(source, R.id.menu_remove, "field 'menuRemoveV'", ImageText.class);
    // The ids do not always follow the field names (mMenuHide reads menu_hiding, mMyBits reads
    // my_bid), so renames must change the id and the field separately.
    target.mMenuFake = Utils.findRequiredViewAsType(source, R.id.menu_fake, "field 'mMenuFake'", ImageText.class);
    target.mMenuHide = Utils.findRequiredViewAsType(source, R.id.menu_hiding, "field 'mMenuHide'", ImageText.class);
    target.mMenuRemind = Utils.findRequiredViewAsType(source, R.id.menu_remind, "field 'mMenuRemind'", ImageText.class);
    target.mMenuOfferBet = Utils.findRequiredViewAsType(source, R.id.menu_offer_bet, "field 'mMenuOfferBet'", ImageText.class);
    target.mMenuBlockCompany = Utils.findRequiredViewAsType(source, R.id.menu_block_company, "field 'mMenuBlockCompany'", ImageText.class);
    target.mMenuNote = Utils.findRequiredViewAsType(source, R.id.menu_note, "field 'mMenuNote'", ImageText.class);
    target.mMenuCancelAction = Utils.findRequiredViewAsType(source, R.id.menu_cancel_action, "field 'mMenuCancelAction'", TextView.class);
    // mBottomSheetAction (action_container) and bottomSheet (button_container) are two separate
    // LinearLayouts.
    target.mBottomSheetAction = Utils.findRequiredViewAsType(source, R.id.action_container, "field 'mBottomSheetAction'", LinearLayout.class);
    // Both theme blocks are ThemeBlock views and differ only by id.
    target.mMyMatches = Utils.findRequiredViewAsType(source, R.id.my_matches, "field 'mMyMatches'", ThemeBlock.class);
    target.mMyBits = Utils.findRequiredViewAsType(source, R.id.my_bid, "field 'mMyBits'", ThemeBlock.class);
  }

  @Override
  public void unbind() {
    MyOfferDetailActivity target = this.target;
    // Stops a second unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to its views once the binding is over.
    target.mToolbar = null;
    target.offerDetailBlock = null;
    target.bottomSheet = null;
    target.menuCancelV = null;
    target.manager = null;
    target.menu = null;
    target.menuActionV = null;
    target.menuEditV = null;
    target.menuRemoveV = null;
    target.mMenuFake = null;
    target.mMenuHide = null;
    target.mMenuRemind = null;
    target.mMenuOfferBet = null;
    target.mMenuBlockCompany = null;
    target.mMenuNote = null;
    target.mMenuCancelAction = null;
    target.mBottomSheetAction = null;
    target.mMyMatches = null;
    target.mMyBits = null;
  }
}
