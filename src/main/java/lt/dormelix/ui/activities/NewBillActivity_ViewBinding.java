/*
 * Connects the views in the activity's layout to the matching fields of a NewBillActivity, and
 * later clears those fields. Each constructor looks up every view by its resource id under a root
 * view, casts it to the field's type and assigns it to the activity. unbind() then sets each of
 * those fields back to null. The binding must be created after the layout is in place, and
 * unbind() may run only once per instance.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.AttachFilesBlock;
import lt.dormelix.ui.widgets.ImageText;
import lt.dormelix.ui.widgets.InfoBlock;

public class NewBillActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null by unbind(), which marks this
   * binding as cleared.
   */
  private NewBillActivity target;

  /**
   * Searches from the window's decor view, so any id in the activity's content can be found. The
   * content view must already be set, or the required lookups below fail.
   */
  public NewBillActivity_ViewBinding(NewBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id is required: a missing view, or one of another class, throws during binding. Fields
   * assigned before that point stay set.
   */
  public NewBillActivity_ViewBinding(NewBillActivity target, View source) {
    this.target = target;

    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", CoordinatorLayout.class);
    target.edBillNumber = Utils.findRequiredViewAsType(source, R.id.bill_number, "field 'edBillNumber'", InfoBlock.class);
    target.edBillDate = Utils.findRequiredViewAsType(source, R.id.bill_date, "field 'edBillDate'", InfoBlock.class);
    target.edBillSum = Utils.findRequiredViewAsType(source, R.id.bill_sum, "field 'edBillSum'", InfoBlock.class);
    target.edBillDueDate = Utils.findRequiredViewAsType(source, R.id.bill_due_date, "field 'edBillDueDate'", InfoBlock.class);
    target.edBillDocuments = Utils.findRequiredViewAsType(source, R.id.bill_documents, "field 'edBillDocuments'", AttachFilesBlock.class);
    target.edBillMoreInfo = Utils.findRequiredViewAsType(source, R.id.bill_more_info, "field 'edBillMoreInfo'", InfoBlock.class);
    target.edBillManager = Utils.findRequiredViewAsType(source, R.id.bill_managers, "field 'edBillManager'", InfoBlock.class);
    target.butClear = Utils.findRequiredViewAsType(source, R.id.but_clear, "field 'butClear'", Button.class);
    target.butAdd = Utils.findRequiredViewAsType(source, R.id.but_add, "field 'butAdd'", Button.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomSheet'", LinearLayout.class);
    target.menuCameraV = Utils.findRequiredViewAsType(source, R.id.menu_camera, "field 'menuCameraV'", ImageText.class);
    target.menuGalleryV = Utils.findRequiredViewAsType(source, R.id.menu_gallery, "field 'menuGalleryV'", ImageText.class);
    target.menuDriveV = Utils.findRequiredViewAsType(source, R.id.menu_drive, "field 'menuDriveV'", ImageText.class);
    target.menuDropboxV = Utils.findRequiredViewAsType(source, R.id.menu_dropbox, "field 'menuDropboxV'", ImageText.class);
    target.menuCancelV = Utils.findRequiredViewAsType(source, R.id.menu_cancel, "field 'menuCancelV'", TextView.class);
    target.agreeText = Utils.findRequiredViewAsType(source, R.id.agree_text, "field 'agreeText'", TextView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", CheckBox.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.warnContainer = Utils.findRequiredViewAsType(source, R.id.warn_container, "field 'warnContainer'", CardView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local variable so the activity's fields can still be reached after the instance
    // field is cleared below.
    NewBillActivity target = this.target;
    // A second call to unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the activity no longer holds its views, and code that reads these
    // fields afterwards gets null.
    target.mainContainer = null;
    target.edBillNumber = null;
    target.edBillDate = null;
    target.edBillSum = null;
    target.edBillDueDate = null;
    target.edBillDocuments = null;
    target.edBillMoreInfo = null;
    target.edBillManager = null;
    target.butClear = null;
    target.butAdd = null;
    target.mToolbar = null;
    target.bottomSheet = null;
    target.menuCameraV = null;
    target.menuGalleryV = null;
    target.menuDriveV = null;
    target.menuDropboxV = null;
    target.menuCancelV = null;
    target.agreeText = null;
    target.agree = null;
    target.scrollView = null;
    target.warnContainer = null;
  }
}
