/*
 * Binds BroadcastDetailsActivity's views to its fields by resource id, and later releases them.
 * The constructors look up each view under a root view and store it in the matching activity
 * field. unbind clears the stored activity and sets every one of those fields back to null. The
 * views must already be in the tree when a constructor runs, and unbind can be called only once
 * per binding.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.ActionBlock;
import lt.dormelix.ui.widgets.BroadcastUserBlock;
import lt.dormelix.ui.widgets.CompanyDataBlock;

public class BroadcastDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields this binding filled. It is null once unbind has run, which is how
     * a repeated unbind is detected.
     */
    private BroadcastDetailsActivity target;

    public BroadcastDetailsActivity_ViewBinding(BroadcastDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout has to be set
        // before this is called or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public BroadcastDetailsActivity_ViewBinding(BroadcastDetailsActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type fails with an exception,
        // and the quoted text names the field in that message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mNoteContainer = Utils.findRequiredViewAsType(source, R.id.note_container, "field 'mNoteContainer'", LinearLayout.class);
        target.mActionContainer = Utils.findRequiredViewAsType(source, R.id.action_container, "field 'mActionContainer'", LinearLayout.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", NestedScrollView.class);
        target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", TextView.class);
        target.mConfirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", TextView.class);
        target.mActionCopy = Utils.findRequiredViewAsType(source, R.id.action_copy, "field 'mActionCopy'", ActionBlock.class);
        target.mActionShare = Utils.findRequiredViewAsType(source, R.id.action_share, "field 'mActionShare'", ActionBlock.class);
        target.mActionStop = Utils.findRequiredViewAsType(source, R.id.action_stop, "field 'mActionStop'", ActionBlock.class);
        target.mUserBlock = Utils.findRequiredViewAsType(source, R.id.user, "field 'mUserBlock'", BroadcastUserBlock.class);
        target.mStart = Utils.findRequiredViewAsType(source, R.id.start, "field 'mStart'", CompanyDataBlock.class);
        target.mFinish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'mFinish'", CompanyDataBlock.class);
        target.mDistance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'mDistance'", CompanyDataBlock.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", CompanyDataBlock.class);
        target.mFinishTime = Utils.findRequiredViewAsType(source, R.id.finish_time, "field 'mFinishTime'", CompanyDataBlock.class);
        target.mCurrentLocation = Utils.findRequiredViewAsType(source, R.id.current_location, "field 'mCurrentLocation'", CompanyDataBlock.class);
        target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceholder'", TextView.class);
        target.mNotes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'mNotes'", TextView.class);
        target.mInput = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInput'", EditText.class);
        target.mZoom = Utils.findRequiredViewAsType(source, R.id.zoom, "field 'mZoom'", ImageView.class);
        // Looked up without a type argument, so any view class with this id is accepted.
        target.mBgZoom = Utils.findRequiredView(source, R.id.bg_zoom, "field 'mBgZoom'");
        target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local before clearing it, so the fields below can still be
        // reached.
        BroadcastDetailsActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared first, so any later unbind call hits the exception above instead of nulling the
        // fields again.
        this.target = null;

        // Nulling each field means the activity keeps no references to these views after
        // unbinding. A field added to the constructor needs a matching line here.
        target.mToolbar = null;
        target.mNoteContainer = null;
        target.mActionContainer = null;
        target.mContainer = null;
        target.mCancel = null;
        target.mConfirm = null;
        target.mActionCopy = null;
        target.mActionShare = null;
        target.mActionStop = null;
        target.mUserBlock = null;
        target.mStart = null;
        target.mFinish = null;
        target.mDistance = null;
        target.mTime = null;
        target.mFinishTime = null;
        target.mCurrentLocation = null;
        target.mPlaceholder = null;
        target.mNotes = null;
        target.mInput = null;
        target.mZoom = null;
        target.mBgZoom = null;
        target.mSwipeContainer = null;
    }
}
