/*
 * View binding for BillDisputeActivity. The constructor finds each annotated view by id under a
 * root view and assigns it to the matching activity field. unbind sets all of those fields to null
 * and allows only one call.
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
import lt.dormelix.ui.widgets.CheckboxBlock;
import lt.dormelix.ui.widgets.ImageText;
import lt.dormelix.ui.widgets.OfferBlock;

public class BillDisputeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity so unbind can clear its fields; it is null once unbind has run.
   */
  private BillDisputeActivity target;

  public BillDisputeActivity_ViewBinding(BillDisputeActivity target) {
    // The one-argument form searches the window's decor view, so it has to run after
    // setContentView, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public BillDisputeActivity_ViewBinding(BillDisputeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBillInfo = Utils.findRequiredViewAsType(source, R.id.bill_info, "field 'mBillInfo'", BillHeaderBlock.class);
    target.mBillCause = Utils.findRequiredViewAsType(source, R.id.bill_cause, "field 'mBillCause'", OfferBlock.class);
    target.mBillMessage = Utils.findRequiredViewAsType(source, R.id.bill_message, "field 'mBillMessage'", OfferBlock.class);
    target.mBillDocuments = Utils.findRequiredViewAsType(source, R.id.bill_documents, "field 'mBillDocuments'", AttachFilesBlock.class);
    target.mDisputeAgreement = Utils.findRequiredViewAsType(source, R.id.dispute_agreement, "field 'mDisputeAgreement'", CheckboxBlock.class);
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
    BillDisputeActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even if clearing failed partway,
    // a repeated call would still be rejected.
    this.target = null;

    target.mToolbar = null;
    target.mBillInfo = null;
    target.mBillCause = null;
    target.mBillMessage = null;
    target.mBillDocuments = null;
    target.mDisputeAgreement = null;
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
