/*
 * Connects TabMessengerBaseFragment's five view fields to views found by id in the inflated
 * layout, and clears them again on unbind. ButterKnife.bind in onCreateView creates it. A missing
 * view or a wrong type fails during construction rather than at first use.
 */
package lt.dormelix.ui.fragments.messenger;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class TabMessengerBaseFragment_ViewBinding implements Unbinder {
  private TabMessengerBaseFragment target;

  public TabMessengerBaseFragment_ViewBinding(TabMessengerBaseFragment target, View source) {
    this.target = target;

    target.mResultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'mResultList'", RecyclerView.class);
    target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceholder'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mLoader'", ProgressBar.class);
  }

  /**
   * Can run only once: the target is dropped first, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    TabMessengerBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResultList = null;
    target.mPlaceholder = null;
    target.mProgressBar = null;
    target.mSwipeContainer = null;
    target.mLoader = null;
  }
}
