/*
 * Binds TitleItemViewHolder's date text view under the item view and clears it in unbind(). A
 * second unbind() throws, because target is already null.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class ActiveBroadcastAdapter$TitleItemViewHolder_ViewBinding implements Unbinder {
  private ActiveBroadcastAdapter.TitleItemViewHolder target;

  public ActiveBroadcastAdapter$TitleItemViewHolder_ViewBinding(ActiveBroadcastAdapter.TitleItemViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ActiveBroadcastAdapter.TitleItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
  }
}
