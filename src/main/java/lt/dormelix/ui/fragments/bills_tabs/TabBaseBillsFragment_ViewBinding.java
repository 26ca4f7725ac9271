/*
 * Binds the ten views of the bills layout into TabBaseBillsFragment's fields and releases them
 * again. The constructor looks up each view by id through findRequiredViewAsType, which fails when
 * a view is missing or has another type. The fields are package-private in the base class, so the
 * binding can write them directly. unbind nulls every field and refuses a second call.
 */
package lt.dormelix.ui.fragments.bills_tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.ImageText;

public class TabBaseBillsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value means the bindings were already cleared.
   */
  private TabBaseBillsFragment target;

  public TabBaseBillsFragment_ViewBinding(TabBaseBillsFragment target, View source) {
    this.target = target;

    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background, "field 'mBackground'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBillsList = Utils.findRequiredViewAsType(source, R.id.result_company_list, "field 'mBillsList'", RecyclerView.class);
    target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceholder'", TextView.class);
    target.mSizeV = Utils.findRequiredViewAsType(source, R.id.reviews_size, "field 'mSizeV'", TextView.class);
    // The bottom-sheet container must be a LinearLayout, because the fragment passes it to
    // BottomSheetBehavior.from in setupBottomMenu.
    target.mBottomSheet = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'mBottomSheet'", LinearLayout.class);
    // Both menu slots are ImageText widgets, since the fragment changes their image and text for
    // each bill tap.
    target.mMenuDispute = Utils.findRequiredViewAsType(source, R.id.menu_dispute, "field 'mMenuDispute'", ImageText.class);
    target.mMenuPay = Utils.findRequiredViewAsType(source, R.id.menu_pay, "field 'mMenuPay'", ImageText.class);
    target.mMenuCancel = Utils.findRequiredViewAsType(source, R.id.menu_cancel, "field 'mMenuCancel'", TextView.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TabBaseBillsFragment target = this.target;
    // A second unbind call is rejected instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to the destroyed view tree. The
    // fragment must not touch these views after unbind.
    target.mBackground = null;
    target.mToolbar = null;
    target.mBillsList = null;
    target.mPlaceholder = null;
    target.mSizeV = null;
    target.mBottomSheet = null;
    target.mMenuDispute = null;
    target.mMenuPay = null;
    target.mMenuCancel = null;
    target.mSwipeContainer = null;
  }
}
