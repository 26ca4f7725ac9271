/*
 * Looks up each view of the review-creation screen by resource id and stores it in the matching
 * field of CompanyReviewCreateActivity, then clears every one of those fields when unbind is
 * called. The constructor must run after the activity has its content view, because every lookup
 * walks the given root view. Each Utils.findRequiredViewAsType call throws if the id is absent or
 * the view is not of the stated class, so a layout mismatch fails at bind time. unbind may run
 * once: it drops the target reference first, and a second call throws IllegalStateException.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.ImageText;

public class CompanyReviewCreateActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind. A null value here is how unbind detects
     * that the bindings were already cleared.
     */
    private CompanyReviewCreateActivity target;

    /**
     * Uses the window's decor view as the lookup root, so setContentView must already have run or
     * the required lookups throw.
     */
    public CompanyReviewCreateActivity_ViewBinding(CompanyReviewCreateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All fields are searched for under source. The quoted strings name the field in the exception
     * message when a view is missing or has the wrong type.
     */
    public CompanyReviewCreateActivity_ViewBinding(CompanyReviewCreateActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.btSave = Utils.findRequiredViewAsType(source, R.id.but_save, "field 'btSave'", Button.class);
        target.btClear = Utils.findRequiredViewAsType(source, R.id.but_clear, "field 'btClear'", Button.class);
        target.warnContainer = Utils.findRequiredViewAsType(source, R.id.warn_container, "field 'warnContainer'", CardView.class);
        target.types = Utils.findRequiredViewAsType(source, R.id.types, "field 'types'", CardView.class);
        target.warnText = Utils.findRequiredViewAsType(source, R.id.warn_text, "field 'warnText'", TextView.class);
        target.agreeText = Utils.findRequiredViewAsType(source, R.id.agree_text, "field 'agreeText'", TextView.class);
        target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", CheckBox.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
        // The field butAttach is typed LinearLayout and bound to attach_container, so the layout
        // must keep that id on a LinearLayout or this cast check fails.
        target.butAttach = Utils.findRequiredViewAsType(source, R.id.attach_container, "field 'butAttach'", LinearLayout.class);
        target.mFilesContainer = Utils.findRequiredViewAsType(source, R.id.files_container, "field 'mFilesContainer'", LinearLayout.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.negative = Utils.findRequiredViewAsType(source, R.id.negative, "field 'negative'", RadioButton.class);
        target.positive = Utils.findRequiredViewAsType(source, R.id.positive, "field 'positive'", RadioButton.class);
        target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", CoordinatorLayout.class);
        target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomSheet'", LinearLayout.class);
        // The first four menu entries use the app's ImageText widget, while menuCancelV below is
        // bound as a plain TextView, so each id must keep its own view type in the layout.
        target.menuCameraV = Utils.findRequiredViewAsType(source, R.id.menu_camera, "field 'menuCameraV'", ImageText.class);
        target.menuGalleryV = Utils.findRequiredViewAsType(source, R.id.menu_gallery, "field 'menuGalleryV'", ImageText.class);
        target.menuDriveV = Utils.findRequiredViewAsType(source, R.id.menu_drive, "field 'menuDriveV'", ImageText.class);
        target.menuDropboxV = Utils.findRequiredViewAsType(source, R.id.menu_dropbox, "field 'menuDropboxV'", ImageText.class);
        target.menuCancelV = Utils.findRequiredViewAsType(source, R.id.menu_cancel, "field 'menuCancelV'", TextView.class);
        target.mTypesContainer = Utils.findRequiredViewAsType(source, R.id.types_container, "field 'mTypesContainer'", LinearLayout.class);
        target.mTypesBackground = Utils.findRequiredViewAsType(source, R.id.types_background, "field 'mTypesBackground'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local and nulls the field before clearing the views, so a
        // repeated unbind throws at the null check instead of running again.
        CompanyReviewCreateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every bound field to null leaves the activity with no references into the view
        // tree it was bound to.
        target.mToolbar = null;
        target.btSave = null;
        target.btClear = null;
        target.warnContainer = null;
        target.types = null;
        target.warnText = null;
        target.agreeText = null;
        target.agree = null;
        target.message = null;
        target.butAttach = null;
        target.mFilesContainer = null;
        target.radioGroup = null;
        target.negative = null;
        target.positive = null;
        target.mainContainer = null;
        target.bottomSheet = null;
        target.menuCameraV = null;
        target.menuGalleryV = null;
        target.menuDriveV = null;
        target.menuDropboxV = null;
        target.menuCancelV = null;
        target.mTypesContainer = null;
        target.mTypesBackground = null;
    }
}
