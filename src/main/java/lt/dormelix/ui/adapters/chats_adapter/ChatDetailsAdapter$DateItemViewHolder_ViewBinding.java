/*
 * Looks up the required TextView with id date in the row view and stores it in the date divider
 * holder's tvDate field; unbind releases that field again.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class ChatDetailsAdapter$DateItemViewHolder_ViewBinding implements Unbinder {
  private ChatDetailsAdapter.DateItemViewHolder target;

  public ChatDetailsAdapter$DateItemViewHolder_ViewBinding(
      ChatDetailsAdapter.DateItemViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatDetailsAdapter.DateItemViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
  }
}
