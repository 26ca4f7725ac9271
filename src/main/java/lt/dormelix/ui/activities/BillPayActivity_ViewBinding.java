/*
 * Binds BillPayActivity's @BindView fields for ButterKnife. The constructor finds each view by id
 * in the source view and writes it into the matching field, and unbind sets them all back to null.
 * The one-argument constructor uses the window's decor view as the source, so setContentView must
 * already have run, as it does in onCreate before ButterKnife.bind. Each lookup is required: a
 * missing id or a view of another type fails at once, with an error naming the field.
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
import lt.dormelix.ui.widgets.BillHeaderBlock;
import lt.dormelix.ui.widgets.ImageText;
import lt.dormelix.ui.widgets.InfoBlock;

public class BillPayActivity_ViewBinding implements Unbinder {
  private BillPayActivity target;

  public BillPayActivity_ViewBinding(BillPayActivity target) {
    // getDecorView holds the inflated layout only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public BillPayActivity_ViewBinding(BillPayActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the view is absent or of another
    // type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBillInfo = Utils.findRequiredViewAsType(source, R.id.bill_info, "field 'mBillInfo'", BillHeaderBlock.class);
    target.mBillAmount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'mBillAmount'", InfoBlock.class);
    target.mBillDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mBillDate'", InfoBlock.class);
    target.mBillDocuments = Utils.findRequiredViewAsType(source, R.id.documents, "field 'mBillDocuments'", AttachFilesBlock.class);
    target.mButClear = Utils.findRequiredViewAsType(source, R.id.but_clear, "field 'mButClear'", Button.class);
    target.mButSave = Utils.findRequiredViewAsType(source, R.id.but_save, "field 'mButSave'", Button.class);
    // bottomSheet and the menu views bound below are the ones later passed to
    // NewAttachHelper.attachViews.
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
    BillPayActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeat call is caught by the check above.
    this.target = null;

    // After this, the activity's view fields are null, and any later use of them fails.
    target.mToolbar = null;
    target.mBillInfo = null;
    target.mBillAmount = null;
    target.mBillDate = null;
    target.mBillDocuments = null;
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
