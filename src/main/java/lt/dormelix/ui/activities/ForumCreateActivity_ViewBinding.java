/*
 * Looks up each @BindView view of ForumCreateActivity by id and assigns it to its field, then
 * releases the references on unbind. Construction does every lookup eagerly, so a missing or
 * mistyped view fails when binding runs rather than on first use. unbind can be called only once
 * and then nulls every field it set.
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
import lt.dormelix.ui.widgets.InfoBlock;
import lt.dormelix.ui.widgets.OfferBlock;

public class ForumCreateActivity_ViewBinding implements Unbinder {
  private ForumCreateActivity target;

  public ForumCreateActivity_ViewBinding(ForumCreateActivity target) {
    // Without an explicit root, the window's decor view is searched, so every id in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ForumCreateActivity_ViewBinding(ForumCreateActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // appears in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSection = Utils.findRequiredViewAsType(source, R.id.section, "field 'mSection'", OfferBlock.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", OfferBlock.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", InfoBlock.class);
    target.mDocuments = Utils.findRequiredViewAsType(source, R.id.documents, "field 'mDocuments'", AttachFilesBlock.class);
    target.mButClear = Utils.findRequiredViewAsType(source, R.id.but_clear, "field 'mButClear'", Button.class);
    target.mButSave = Utils.findRequiredViewAsType(source, R.id.but_save, "field 'mButSave'", Button.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomSheet'", LinearLayout.class);
    target.menuCameraV = Utils.findRequiredViewAsType(source, R.id.menu_camera, "field 'menuCameraV'", ImageText.class);
    target.menuGalleryV = Utils.findRequiredViewAsType(source, R.id.menu_gallery, "field 'menuGalleryV'", ImageText.class);
    target.menuDriveV = Utils.findRequiredViewAsType(source, R.id.menu_drive, "field 'menuDriveV'", ImageText.class);
    target.menuDropboxV = Utils.findRequiredViewAsType(source, R.id.menu_dropbox, "field 'menuDropboxV'", ImageText.class);
    target.menuCancelV = Utils.findRequiredViewAsType(source, R.id.menu_cancel, "field 'menuCancelV'", TextView.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    ForumCreateActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // holds on to the activity.
    this.target = null;

    // Every field assigned in the constructor is reset here, so the activity holds no views after
    // unbinding.
    target.mToolbar = null;
    target.mSection = null;
    target.mMessage = null;
    target.mTitle = null;
    target.mDocuments = null;
    target.mButClear = null;
    target.mButSave = null;
    target.bottomSheet = null;
    target.menuCameraV = null;
    target.menuGalleryV = null;
    target.menuDriveV = null;
    target.menuDropboxV = null;
    target.menuCancelV = null;
    target.mainContainer = null;
  }
}
