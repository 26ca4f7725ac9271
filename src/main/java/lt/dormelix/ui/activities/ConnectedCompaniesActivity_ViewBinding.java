/*
 * Connects each view field of the activity to its view in the layout and later clears them. The
 * one-argument constructor searches the window's decor view; the two-argument one searches a given
 * root. Every lookup is required, so a missing ID or a wrong view class fails during binding
 * rather than later in use. unbind nulls every field and may only run once.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CreateCommentBlock;
import lt.dormelix.ui.widgets.ImageText;

public class ConnectedCompaniesActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity. A null value marks the binding as already cleared.
   */
  private ConnectedCompaniesActivity target;

  @UiThread
  public ConnectedCompaniesActivity_ViewBinding(ConnectedCompaniesActivity target) {
    // The decor view holds the whole window content, so setContentView must have run first, as it
    // does before ButterKnife.bind in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectedCompaniesActivity_ViewBinding(ConnectedCompaniesActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or has another
    // class.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mResultList = Utils.findRequiredViewAsType(source, R.id.result_company_list, "field 'mResultList'", RecyclerView.class);
    target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceholder'", TextView.class);
    target.mCommentBlock = Utils.findRequiredViewAsType(source, R.id.comment_block, "field 'mCommentBlock'", CreateCommentBlock.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", CoordinatorLayout.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomSheet'", LinearLayout.class);
    target.menuCameraV = Utils.findRequiredViewAsType(source, R.id.menu_camera, "field 'menuCameraV'", ImageText.class);
    target.menuGalleryV = Utils.findRequiredViewAsType(source, R.id.menu_gallery, "field 'menuGalleryV'", ImageText.class);
    target.menuDriveV = Utils.findRequiredViewAsType(source, R.id.menu_drive, "field 'menuDriveV'", ImageText.class);
    target.menuDropboxV = Utils.findRequiredViewAsType(source, R.id.menu_dropbox, "field 'menuDropboxV'", ImageText.class);
    // menuCancelV comes from R.id.menu_cancel and belongs to the attach menu. mMenuCancel below
    // comes from R.id.cancel and closes the edit/delete sheet.
    target.menuCancelV = Utils.findRequiredViewAsType(source, R.id.menu_cancel, "field 'menuCancelV'", TextView.class);
    target.mMenuEdit = Utils.findRequiredViewAsType(source, R.id.menu_edit, "field 'mMenuEdit'", ImageText.class);
    target.mMenuDelete = Utils.findRequiredViewAsType(source, R.id.menu_delete, "field 'mMenuDelete'", ImageText.class);
    target.mMenuCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mMenuCancel'", TextView.class);
    // mBottomSheet is the edit/delete sheet from R.id.button_container. It is a different view
    // from bottomSheet, which is the attach menu from R.id.bottom_container.
    target.mBottomSheet = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'mBottomSheet'", LinearLayout.class);
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background, "field 'mBackground'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectedCompaniesActivity target = this.target;
    // A second call fails here instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding holds no link to the
    // activity afterwards.
    this.target = null;

    target.mToolbar = null;
    target.mResultList = null;
    target.mPlaceholder = null;
    target.mCommentBlock = null;
    target.mainContainer = null;
    target.bottomSheet = null;
    target.menuCameraV = null;
    target.menuGalleryV = null;
    target.menuDriveV = null;
    target.menuDropboxV = null;
    target.menuCancelV = null;
    target.mMenuEdit = null;
    target.mMenuDelete = null;
    target.mMenuCancel = null;
    target.mBottomSheet = null;
    target.mBackground = null;
  }
}
