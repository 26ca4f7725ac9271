/*
 * Looks up the zoom ImageView in a map row's view and stores it in the holder's zoom field;
 * unbind() clears that field again so the holder no longer references the view.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class BroadcastDetailsAdapter$MapItemViewHolder_ViewBinding implements Unbinder {
  private BroadcastDetailsAdapter.MapItemViewHolder target;

  public BroadcastDetailsAdapter$MapItemViewHolder_ViewBinding(
      BroadcastDetailsAdapter.MapItemViewHolder target, View source) {
    this.target = target;

    target.zoom = Utils.findRequiredViewAsType(source, R.id.zoom, "field 'zoom'", ImageView.class);
  }

  @Override
  public void unbind() {
    BroadcastDetailsAdapter.MapItemViewHolder target = this.target;
    // A second unbind() call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zoom = null;
  }
}
