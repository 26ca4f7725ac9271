/*
 * Connects the eight view fields of TabBaseReviewsFragment to the views of an inflated layout and
 * lets them go again later. The constructor looks up each view by its id in the source view and
 * assigns it to the matching package-private field; findRequiredViewAsType fails if a view is
 * missing or has another type. unbind sets every field and the stored target to null, so the
 * fragment no longer keeps references to the old views.
 */
package lt.dormelix.ui.fragments.reviews_tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.ImageText;

public class TabBaseReviewsFragment_ViewBinding implements Unbinder {
  private TabBaseReviewsFragment target;

  public TabBaseReviewsFragment_ViewBinding(TabBaseReviewsFragment target, View source) {
    this.target = target;

    target.mCommentList = Utils.findRequiredViewAsType(source, R.id.result_company_list, "field 'mCommentList'", RecyclerView.class);
    target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceholder'", TextView.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    target.mMenuEdit = Utils.findRequiredViewAsType(source, R.id.menu_edit, "field 'mMenuEdit'", ImageText.class);
    target.mMenuDelete = Utils.findRequiredViewAsType(source, R.id.menu_delete, "field 'mMenuDelete'", ImageText.class);
    target.mMenuCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mMenuCancel'", TextView.class);
    target.mBottomSheet = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'mBottomSheet'", LinearLayout.class);
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background, "field 'mBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    TabBaseReviewsFragment target = this.target;
    // A second unbind on the same binding throws, so it may be called only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentList = null;
    target.mPlaceholder = null;
    target.mSwipeContainer = null;
    target.mMenuEdit = null;
    target.mMenuDelete = null;
    target.mMenuCancel = null;
    target.mBottomSheet = null;
    target.mBackground = null;
  }
}
