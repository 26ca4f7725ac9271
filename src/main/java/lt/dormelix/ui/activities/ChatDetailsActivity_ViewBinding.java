/*
 * Wires the chat details screen's views into the fields of a ChatDetailsActivity and later clears
 * them. The constructor looks up each view by its layout id and stores it, typed, in the matching
 * activity field. unbind() sets every one of those fields back to null. The `target` reference is
 * shared state that links the two steps: the constructor sets it and unbind() clears it, so the
 * binding can be released only once.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CreateCommentBlock;
import lt.dormelix.ui.widgets.ImageText;

public class ChatDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind(), and that null is how a
   * second unbind() is detected.
   */
  private ChatDetailsActivity target;

  /**
   * Searches the window's decor view, so it only finds the views once the activity's content view
   * has been set; otherwise the first required lookup throws.
   */
  public ChatDetailsActivity_ViewBinding(ChatDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the field in its message if the id is
   * absent or the view is of another class. Because assignments run in order, a failure partway
   * leaves the earlier fields set and the later ones null. Field names and layout ids do not
   * always match (for example menu_hiding feeds mMenuHide and user_header_container feeds
   * userHeaderContainerV), so renaming an id in the layout means editing it here as well.
   */
  public ChatDetailsActivity_ViewBinding(ChatDetailsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyName'", TextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserSeen = Utils.findRequiredViewAsType(source, R.id.last_seen, "field 'mUserSeen'", TextView.class);
    target.mImageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'mImageAvatar'", ImageView.class);
    target.mImageAvatarDefault = Utils.findRequiredViewAsType(source, R.id.image_avatar_default, "field 'mImageAvatarDefault'", TextView.class);
    target.mImageOnlineV = Utils.findRequiredViewAsType(source, R.id.image_online, "field 'mImageOnlineV'", ImageView.class);
    target.mImageFavoriteV = Utils.findRequiredViewAsType(source, R.id.image_favorite, "field 'mImageFavoriteV'", ImageView.class);
    target.mResultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'mResultList'", RecyclerView.class);
    target.mCommentBlock = Utils.findRequiredViewAsType(source, R.id.comment_block, "field 'mCommentBlock'", CreateCommentBlock.class);
    target.mAvatarContainer = Utils.findRequiredViewAsType(source, R.id.avatar_container, "field 'mAvatarContainer'", RelativeLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    target.mCounter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'mCounter'", TextView.class);
    target.mNextUp = Utils.findRequiredViewAsType(source, R.id.next_up, "field 'mNextUp'", ImageView.class);
    target.mNextDown = Utils.findRequiredViewAsType(source, R.id.next_down, "field 'mNextDown'", ImageView.class);
    target.mSearchContainer = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'mSearchContainer'", RelativeLayout.class);
    target.mInfoContainer = Utils.findRequiredViewAsType(source, R.id.info_container, "field 'mInfoContainer'", LinearLayout.class);
    target.mSmilesContainer = Utils.findRequiredViewAsType(source, R.id.smiles_container, "field 'mSmilesContainer'", FrameLayout.class);
    target.phoneImageV = Utils.findRequiredViewAsType(source, R.id.phone_image, "field 'phoneImageV'", ImageView.class);
    // The menu entries must be ImageText widgets in the layout, because the lookup checks the
    // view's class against ImageText before casting.
    target.mMenuFake = Utils.findRequiredViewAsType(source, R.id.menu_fake, "field 'mMenuFake'", ImageText.class);
    target.mMenuHide = Utils.findRequiredViewAsType(source, R.id.menu_hiding, "field 'mMenuHide'", ImageText.class);
    target.mMenuRemind = Utils.findRequiredViewAsType(source, R.id.menu_remind, "field 'mMenuRemind'", ImageText.class);
    target.mMenuOfferBet = Utils.findRequiredViewAsType(source, R.id.menu_offer_bet, "field 'mMenuOfferBet'", ImageText.class);
    target.mMenuBlockCompany = Utils.findRequiredViewAsType(source, R.id.menu_block_company, "field 'mMenuBlockCompany'", ImageText.class);
    target.mMenuNote = Utils.findRequiredViewAsType(source, R.id.menu_note, "field 'mMenuNote'", ImageText.class);
    // The cancel entries of both menus are plain TextViews, unlike the ImageText entries around
    // them, and the layout has to keep them that way.
    target.mMenuCancelAction = Utils.findRequiredViewAsType(source, R.id.menu_cancel_action, "field 'mMenuCancelAction'", TextView.class);
    // The id really ends in an underscore; the layout must declare action_container_ exactly for
    // this lookup to succeed.
    target.mBottomSheetAction = Utils.findRequiredViewAsType(source, R.id.action_container_, "field 'mBottomSheetAction'", LinearLayout.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", CoordinatorLayout.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomSheet'", LinearLayout.class);
    target.menuCameraV = Utils.findRequiredViewAsType(source, R.id.menu_camera, "field 'menuCameraV'", ImageText.class);
    target.menuGalleryV = Utils.findRequiredViewAsType(source, R.id.menu_gallery, "field 'menuGalleryV'", ImageText.class);
    target.menuDriveV = Utils.findRequiredViewAsType(source, R.id.menu_drive, "field 'menuDriveV'", ImageText.class);
    target.menuDropboxV = Utils.findRequiredViewAsType(source, R.id.menu_dropbox, "field 'menuDropboxV'", ImageText.class);
    target.menuCancelV = Utils.findRequiredViewAsType(source, R.id.menu_cancel, "field 'menuCancelV'", TextView.class);
    target.userHeaderContainerV = Utils.findRequiredViewAsType(source, R.id.user_header_container, "field 'userHeaderContainerV'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and cleared first, so the fields below can still be nulled
    // while the binding already counts as released.
    ChatDetailsActivity target = this.target;
    // A second call to unbind() ends here with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled here, which drops the activity's references to the
    // views. A field added to the constructor must also be added to this list, or it keeps its
    // view after unbinding.
    target.mToolbar = null;
    target.mCompanyName = null;
    target.mUserName = null;
    target.mUserSeen = null;
    target.mImageAvatar = null;
    target.mImageAvatarDefault = null;
    target.mImageOnlineV = null;
    target.mImageFavoriteV = null;
    target.mResultList = null;
    target.mCommentBlock = null;
    target.mAvatarContainer = null;
    target.mSearchView = null;
    target.mCounter = null;
    target.mNextUp = null;
    target.mNextDown = null;
    target.mSearchContainer = null;
    target.mInfoContainer = null;
    target.mSmilesContainer = null;
    target.phoneImageV = null;
    target.mMenuFake = null;
    target.mMenuHide = null;
    target.mMenuRemind = null;
    target.mMenuOfferBet = null;
    target.mMenuBlockCompany = null;
    target.mMenuNote = null;
    target.mMenuCancelAction = null;
    target.mBottomSheetAction = null;
    target.mainContainer = null;
    target.bottomSheet = null;
    target.menuCameraV = null;
    target.menuGalleryV = null;
    target.menuDriveV = null;
    target.menuDropboxV = null;
    target.menuCancelV = null;
    target.userHeaderContainerV = null;
  }
}
