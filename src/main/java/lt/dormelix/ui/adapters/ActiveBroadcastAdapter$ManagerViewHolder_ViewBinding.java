/*
 * Binds ManagerViewHolder's user block and notes text from the holder's item view, and nulls both
 * again in unbind(). Only the two-argument constructor exists, because the holder passes its own
 * root view. A missing id or a wrong widget type makes the lookup throw IllegalStateException.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.BroadcastUserBlock;

public class ActiveBroadcastAdapter$ManagerViewHolder_ViewBinding implements Unbinder {
  private ActiveBroadcastAdapter.ManagerViewHolder target;

  public ActiveBroadcastAdapter$ManagerViewHolder_ViewBinding(ActiveBroadcastAdapter.ManagerViewHolder target,
      View source) {
    this.target = target;

    target.mUser = Utils.findRequiredViewAsType(source, R.id.user, "field 'mUser'", BroadcastUserBlock.class);
    target.mNotes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'mNotes'", TextView.class);
  }

  @Override
  public void unbind() {
    ActiveBroadcastAdapter.ManagerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUser = null;
    target.mNotes = null;
  }
}
