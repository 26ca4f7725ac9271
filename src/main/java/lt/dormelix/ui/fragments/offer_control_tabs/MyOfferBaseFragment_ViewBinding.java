/*
 * Attaches MyOfferBaseFragment's public view fields to views in an inflated layout, and detaches
 * them again. The constructor looks up each id in the given root view and assigns the result to
 * the matching field on the target fragment. unbind nulls the same fields and forgets the target,
 * so it can run only once per binding. The constructor must run before any fragment code touches
 * those fields.
 */
package lt.dormelix.ui.fragments.offer_control_tabs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class MyOfferBaseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private MyOfferBaseFragment target;

  public MyOfferBaseFragment_ViewBinding(MyOfferBaseFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted field name goes into that error message.
    target.mMyList = Utils.findRequiredViewAsType(source, R.id.my_list, "field 'mMyList'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.checkAllValues = Utils.findRequiredViewAsType(source, R.id.check_all_values, "field 'checkAllValues'", CheckBox.class);
    target.allValues = Utils.findRequiredViewAsType(source, R.id.all_values, "field 'allValues'", TextView.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    target.offerRemove = Utils.findRequiredViewAsType(source, R.id.offer_remove, "field 'offerRemove'", TextView.class);
    target.offerPause = Utils.findRequiredViewAsType(source, R.id.offer_pause, "field 'offerPause'", TextView.class);
    target.offerActions = Utils.findRequiredViewAsType(source, R.id.offer_actions, "field 'offerActions'", TextView.class);
    target.mTopContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'mTopContainer'", LinearLayout.class);
    target.mBottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'mBottomContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyOfferBaseFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's hold on the views once they are no longer needed.
    target.mMyList = null;
    target.mProgressBar = null;
    target.emptyText = null;
    target.checkAllValues = null;
    target.allValues = null;
    target.mSwipeContainer = null;
    target.offerRemove = null;
    target.offerPause = null;
    target.offerActions = null;
    target.mTopContainer = null;
    target.mBottomContainer = null;
  }
}
