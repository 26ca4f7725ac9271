/*
 * ButterKnife binding for TabForumAllFragment. The constructor finds the list, placeholder,
 * progress bar and swipe container by id and assigns them to the fragment; each lookup throws with
 * the field name if the view is missing or has the wrong type. unbind sets the same four fields
 * back to null.
 */
package lt.dormelix.ui.fragments.forum;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class TabForumAllFragment_ViewBinding implements Unbinder {
  private TabForumAllFragment target;

  public TabForumAllFragment_ViewBinding(TabForumAllFragment target, View source) {
    this.target = target;

    target.mResultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'mResultList'", RecyclerView.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TabForumAllFragment target = this.target;
    // A binding can be cleared only once; repeating unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.mResultList = null;
    target.placeholder = null;
    target.mProgressBar = null;
    target.mSwipeContainer = null;
  }
}
