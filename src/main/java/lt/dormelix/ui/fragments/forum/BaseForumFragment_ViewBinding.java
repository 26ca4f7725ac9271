/*
 * ButterKnife binding for BaseForumFragment. The constructor finds the four views by id in the
 * inflated layout and assigns them to the fragment's fields, and unbind sets those fields back to
 * null. Each lookup throws if the view is missing or has the wrong type, and the error names the
 * field.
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

public class BaseForumFragment_ViewBinding implements Unbinder {
  private BaseForumFragment target;

  public BaseForumFragment_ViewBinding(BaseForumFragment target, View source) {
    this.target = target;

    target.mResultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'mResultList'", RecyclerView.class);
    target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceholder'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseForumFragment target = this.target;
    // A binding can be cleared only once; a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields marks this binding as used, so a repeated call
    // hits the check above.
    this.target = null;

    target.mResultList = null;
    target.mPlaceholder = null;
    target.mProgressBar = null;
    target.mSwipeContainer = null;
  }
}
