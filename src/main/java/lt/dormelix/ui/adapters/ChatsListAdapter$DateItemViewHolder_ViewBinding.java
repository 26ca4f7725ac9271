/*
 * Connects a DateItemViewHolder's tvDate to the date view of its row when constructed, and clears
 * that field again on unbind.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class ChatsListAdapter$DateItemViewHolder_ViewBinding implements Unbinder {
  private ChatsListAdapter.DateItemViewHolder target;

  public ChatsListAdapter$DateItemViewHolder_ViewBinding(ChatsListAdapter.DateItemViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatsListAdapter.DateItemViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
  }
}
