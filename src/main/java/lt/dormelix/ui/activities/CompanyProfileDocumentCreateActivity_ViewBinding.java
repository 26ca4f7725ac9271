/*
 * ButterKnife binding for the document-create activity: the constructor looks up thirteen views
 * inside a source view and stores each in a field of the activity, and unbind clears them again.
 * The one-argument constructor searches the window's decor view, so it must run after the content
 * view is set.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.AttachFilesBlock;
import lt.dormelix.ui.widgets.ImageText;
import lt.dormelix.ui.widgets.OfferBlock;

public class CompanyProfileDocumentCreateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between binding and unbind; unbind uses null here to detect a second call.
   */
  private CompanyProfileDocumentCreateActivity target;

  public CompanyProfileDocumentCreateActivity_ViewBinding(
      CompanyProfileDocumentCreateActivity target) {
    // Delegates with the decor view as the root that every id below is searched in.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyProfileDocumentCreateActivity_ViewBinding(
      CompanyProfileDocumentCreateActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the stated class;
    // the quoted string names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", OfferBlock.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", OfferBlock.class);
    target.mAttachedFiles = Utils.findRequiredViewAsType(source, R.id.file, "field 'mAttachedFiles'", AttachFilesBlock.class);
    target.butClear = Utils.findRequiredViewAsType(source, R.id.but_clear, "field 'butClear'", Button.class);
    target.butSave = Utils.findRequiredViewAsType(source, R.id.but_save, "field 'butSave'", Button.class);
    // The bottom container and the camera, gallery, drive, dropbox and cancel entries below are
    // all required lookups, so the layout must contain each of these ids.
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomSheet'", LinearLayout.class);
    target.menuCameraV = Utils.findRequiredViewAsType(source, R.id.menu_camera, "field 'menuCameraV'", ImageText.class);
    target.menuGalleryV = Utils.findRequiredViewAsType(source, R.id.menu_gallery, "field 'menuGalleryV'", ImageText.class);
    target.menuDriveV = Utils.findRequiredViewAsType(source, R.id.menu_drive, "field 'menuDriveV'", ImageText.class);
    target.menuDropboxV = Utils.findRequiredViewAsType(source, R.id.menu_dropbox, "field 'menuDropboxV'", ImageText.class);
    target.menuCancelV = Utils.findRequiredViewAsType(source, R.id.menu_cancel, "field 'menuCancelV'", TextView.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", CoordinatorLayout.class);
  }

  /**
   * Clears the target reference first, then nulls every view field so the activity no longer holds
   * them; a second call throws IllegalStateException instead of doing nothing.
   */
  @Override
  public void unbind() {
    CompanyProfileDocumentCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mType = null;
    target.mDate = null;
    target.mAttachedFiles = null;
    target.butClear = null;
    target.butSave = null;
    target.bottomSheet = null;
    target.menuCameraV = null;
    target.menuGalleryV = null;
    target.menuDriveV = null;
    target.menuDropboxV = null;
    target.menuCancelV = null;
    target.mainContainer = null;
  }
}
