/*
 * Binds twenty-six views of an OfferSearchResultActivity's layout to the activity's fields and
 * releases them again. The constructor resolves each view by resource id, checks its class and
 * assigns it. unbind clears the same fields in the same order and drops the target, so each
 * binding can be released only once. The fields include the toolbar, the offer list with its empty
 * text, size label and swipe container, and many menu entries. They also include the two
 * LinearLayout containers mBottomSheet and mBottomSheetAction, plus a clients container and its
 * button.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.ImageText;

public class OfferSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a repeat call.
   */
  private OfferSearchResultActivity target;

  public OfferSearchResultActivity_ViewBinding(OfferSearchResultActivity target) {
    // Looks views up under the window's decor view, so this constructor works only after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: findRequiredViewAsType throws if the id is absent or the view has a
   * different class, and the quoted field name appears in that error.
   */
  public OfferSearchResultActivity_ViewBinding(OfferSearchResultActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // mOfferList must be a RecyclerView and mSwipeContainer a SwipeRefreshLayout; changing either
    // view's type in the layout makes binding fail as soon as the activity binds.
    target.mOfferList = Utils.findRequiredViewAsType(source, R.id.result_offer_list, "field 'mOfferList'", RecyclerView.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyText'", TextView.class);
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'mMenu'", ImageButton.class);
    target.mSizeV = Utils.findRequiredViewAsType(source, R.id.offer_size, "field 'mSizeV'", TextView.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    target.mMenuDelete = Utils.findRequiredViewAsType(source, R.id.menu_delete, "field 'mMenuDelete'", ImageText.class);
    target.mMenuRename = Utils.findRequiredViewAsType(source, R.id.menu_rename, "field 'mMenuRename'", ImageText.class);
    target.mMenuWatch = Utils.findRequiredViewAsType(source, R.id.menu_paused, "field 'mMenuWatch'", ImageText.class);
    target.mMenuSound = Utils.findRequiredViewAsType(source, R.id.menu_sound, "field 'mMenuSound'", ImageText.class);
    target.mMenuSort = Utils.findRequiredViewAsType(source, R.id.menu_sort, "field 'mMenuSort'", ImageText.class);
    target.mMenuEdit = Utils.findRequiredViewAsType(source, R.id.menu_edit, "field 'mMenuEdit'", ImageText.class);
    target.mMenuCancel = Utils.findRequiredViewAsType(source, R.id.menu_cancel, "field 'mMenuCancel'", TextView.class);
    target.mBottomSheet = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'mBottomSheet'", LinearLayout.class);
    // Menu entries are ImageText widgets, while menu_cancel and menu_cancel_action are plain
    // TextViews and the containers are LinearLayouts; each class passed must match the layout.
    target.mMenuFake = Utils.findRequiredViewAsType(source, R.id.menu_fake, "field 'mMenuFake'", ImageText.class);
    target.mMenuIsViewed = Utils.findRequiredViewAsType(source, R.id.menu_is_viewed, "field 'mMenuIsViewed'", ImageText.class);
    target.mMenuFavorite = Utils.findRequiredViewAsType(source, R.id.menu_favorite, "field 'mMenuFavorite'", ImageText.class);
    target.mMenuHide = Utils.findRequiredViewAsType(source, R.id.menu_hiding, "field 'mMenuHide'", ImageText.class);
    target.mMenuRemind = Utils.findRequiredViewAsType(source, R.id.menu_remind, "field 'mMenuRemind'", ImageText.class);
    target.mMenuOfferBet = Utils.findRequiredViewAsType(source, R.id.menu_offer_bet, "field 'mMenuOfferBet'", ImageText.class);
    target.mMenuBlockCompany = Utils.findRequiredViewAsType(source, R.id.menu_block_company, "field 'mMenuBlockCompany'", ImageText.class);
    target.mMenuNote = Utils.findRequiredViewAsType(source, R.id.menu_note, "field 'mMenuNote'", ImageText.class);
    target.mMenuCancelAction = Utils.findRequiredViewAsType(source, R.id.menu_cancel_action, "field 'mMenuCancelAction'", TextView.class);
    target.mBottomSheetAction = Utils.findRequiredViewAsType(source, R.id.action_container, "field 'mBottomSheetAction'", LinearLayout.class);
    target.mClientsContainer = Utils.findRequiredViewAsType(source, R.id.clients_container, "field 'mClientsContainer'", LinearLayout.class);
    // mClientsActionButton is bound as a Button, so the view with this id must be a Button or a
    // subclass of it.
    target.mClientsActionButton = Utils.findRequiredViewAsType(source, R.id.clients_action_button, "field 'mClientsActionButton'", Button.class);
  }

  @Override
  public void unbind() {
    OfferSearchResultActivity target = this.target;
    // Throws on a second call, because target is set to null before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here so the activity no longer holds the
    // views; a field added above needs a matching line in this list.
    target.mToolbar = null;
    target.mOfferList = null;
    target.mEmptyText = null;
    target.mMenu = null;
    target.mSizeV = null;
    target.mSwipeContainer = null;
    target.mMenuDelete = null;
    target.mMenuRename = null;
    target.mMenuWatch = null;
    target.mMenuSound = null;
    target.mMenuSort = null;
    target.mMenuEdit = null;
    target.mMenuCancel = null;
    target.mBottomSheet = null;
    target.mMenuFake = null;
    target.mMenuIsViewed = null;
    target.mMenuFavorite = null;
    target.mMenuHide = null;
    target.mMenuRemind = null;
    target.mMenuOfferBet = null;
    target.mMenuBlockCompany = null;
    target.mMenuNote = null;
    target.mMenuCancelAction = null;
    target.mBottomSheetAction = null;
    target.mClientsContainer = null;
    target.mClientsActionButton = null;
  }
}
