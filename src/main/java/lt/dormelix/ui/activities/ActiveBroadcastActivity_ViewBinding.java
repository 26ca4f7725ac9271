/*
 * Points the activity's four view fields at views found by id and clears them again in unbind.
 * Each lookup is required: if an id is missing from the layout or belongs to a view of another
 * type, construction throws, and the message names the field. unbind works once and throws on any
 * later call.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class ActiveBroadcastActivity_ViewBinding implements Unbinder {
  private ActiveBroadcastActivity target;

  public ActiveBroadcastActivity_ViewBinding(ActiveBroadcastActivity target) {
    // Searches the whole window's view tree, so this form only works after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public ActiveBroadcastActivity_ViewBinding(ActiveBroadcastActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mResultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'mResultList'", RecyclerView.class);
    target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceholder'", TextView.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActiveBroadcastActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any repeated unbind fail the null check above.
    this.target = null;

    target.mToolbar = null;
    target.mResultList = null;
    target.mPlaceholder = null;
    target.mSwipeContainer = null;
  }
}
