/*
 * Binds the four views of the archive broadcast layout into the fragment's fields and clears them
 * again on unbind. The constructor looks up each view by id through findRequiredViewAsType, which
 * fails when a view is missing or has another type. unbind nulls the fields and may run only once
 * per binding.
 */
package lt.dormelix.ui.fragments.archive_broadcast;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class ArchiveBroadcastFragment_ViewBinding implements Unbinder {
  private ArchiveBroadcastFragment target;

  public ArchiveBroadcastFragment_ViewBinding(ArchiveBroadcastFragment target, View source) {
    // The target is kept so that unbind knows which fragment's fields to clear.
    this.target = target;

    target.mResultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'mResultList'", RecyclerView.class);
    target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceholder'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ArchiveBroadcastFragment target = this.target;
    // A second unbind call is rejected, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResultList = null;
    target.mPlaceholder = null;
    target.mProgressBar = null;
    target.mSwipeContainer = null;
  }
}
