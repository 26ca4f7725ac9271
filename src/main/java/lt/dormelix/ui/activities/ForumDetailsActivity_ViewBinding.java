/*
 * Finds each view that ForumDetailsActivity uses by resource id inside a root view and stores it
 * in the matching activity field, then sets all those fields back to null when unbind is called.
 * The one-argument constructor searches the activity's whole window, while the two-argument
 * constructor searches any root it is given. Utils.findRequiredViewAsType from ButterKnife throws
 * when an id is missing or the view has the wrong class. It uses the quoted field description in
 * its error message. Only one unbind call is allowed per binding.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CreateCommentBlock;
import lt.dormelix.ui.widgets.ImageText;

public class ForumDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; null means unbind has already run.
     */
    private ForumDetailsActivity target;

    public ForumDetailsActivity_ViewBinding(ForumDetailsActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public ForumDetailsActivity_ViewBinding(ForumDetailsActivity target, View source) {
        this.target = target;

        // Each lookup must succeed and match the given class, or construction stops with an
        // exception. The order of these assignments has no effect.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mSelected = Utils.findRequiredViewAsType(source, R.id.selected, "field 'mSelected'", ImageButton.class);
        target.mResultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'mResultList'", RecyclerView.class);
        target.mCommentBlock = Utils.findRequiredViewAsType(source, R.id.comment_block, "field 'mCommentBlock'", CreateCommentBlock.class);
        target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", CoordinatorLayout.class);
        // bottom_container feeds bottomSheet, while button_container further down feeds
        // mBottomSheet; these are two separate LinearLayout fields from two different ids.
        target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomSheet'", LinearLayout.class);
        target.menuCameraV = Utils.findRequiredViewAsType(source, R.id.menu_camera, "field 'menuCameraV'", ImageText.class);
        target.menuGalleryV = Utils.findRequiredViewAsType(source, R.id.menu_gallery, "field 'menuGalleryV'", ImageText.class);
        target.menuDriveV = Utils.findRequiredViewAsType(source, R.id.menu_drive, "field 'menuDriveV'", ImageText.class);
        target.menuDropboxV = Utils.findRequiredViewAsType(source, R.id.menu_dropbox, "field 'menuDropboxV'", ImageText.class);
        target.menuCancelV = Utils.findRequiredViewAsType(source, R.id.menu_cancel, "field 'menuCancelV'", TextView.class);
        target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
        target.mMenuEdit = Utils.findRequiredViewAsType(source, R.id.menu_edit, "field 'mMenuEdit'", ImageText.class);
        // R.id.cancel feeds mMenuCancel, while R.id.menu_cancel above feeds menuCancelV; they are
        // different views.
        target.mMenuCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mMenuCancel'", TextView.class);
        target.mBottomSheet = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'mBottomSheet'", LinearLayout.class);
        target.mBackground = Utils.findRequiredViewAsType(source, R.id.background, "field 'mBackground'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The field is copied and nulled before the views are cleared, so a second call finds null
        // and throws instead of clearing twice.
        ForumDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point every bound field is null, so activity code that touches these views
        // after unbind will meet null references.
        target.mToolbar = null;
        target.mSelected = null;
        target.mResultList = null;
        target.mCommentBlock = null;
        target.mainContainer = null;
        target.bottomSheet = null;
        target.menuCameraV = null;
        target.menuGalleryV = null;
        target.menuDriveV = null;
        target.menuDropboxV = null;
        target.menuCancelV = null;
        target.mSwipeContainer = null;
        target.mMenuEdit = null;
        target.mMenuCancel = null;
        target.mBottomSheet = null;
        target.mBackground = null;
    }
}
