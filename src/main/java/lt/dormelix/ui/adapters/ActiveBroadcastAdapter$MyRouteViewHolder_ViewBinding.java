/*
 * Binds MyRouteViewHolder's start date, finish date and share icon under the given item view, and
 * unbind() clears all three. It throws if any of those ids is missing or has the wrong widget
 * type. unbind() can be called only once, because target is cleared on the first call.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class ActiveBroadcastAdapter$MyRouteViewHolder_ViewBinding implements Unbinder {
  private ActiveBroadcastAdapter.MyRouteViewHolder target;

  public ActiveBroadcastAdapter$MyRouteViewHolder_ViewBinding(ActiveBroadcastAdapter.MyRouteViewHolder target,
      View source) {
    this.target = target;

    target.startDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'startDate'", TextView.class);
    target.finishDate = Utils.findRequiredViewAsType(source, R.id.finish_date, "field 'finishDate'", TextView.class);
    // The share icon must be an ImageView, matching the field type in the holder.
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActiveBroadcastAdapter.MyRouteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startDate = null;
    target.finishDate = null;
    target.share = null;
  }
}
