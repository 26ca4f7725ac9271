/*
 * Connects a ChatListItemViewHolder to the views of its row: the constructor finds the user block
 * and status icon by id in the source view, and unbind later clears both fields. Each lookup
 * throws if its view is missing or has the wrong type.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.ChatBlock;

public class ChatsListAdapter$ChatListItemViewHolder_ViewBinding implements Unbinder {
  private ChatsListAdapter.ChatListItemViewHolder target;

  public ChatsListAdapter$ChatListItemViewHolder_ViewBinding(ChatsListAdapter.ChatListItemViewHolder target,
      View source) {
    this.target = target;

    target.mUserBlock = Utils.findRequiredViewAsType(source, R.id.user_block, "field 'mUserBlock'", ChatBlock.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatsListAdapter.ChatListItemViewHolder target = this.target;
    // unbind may run only once, because the first call sets target to null and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserBlock = null;
    target.mStatus = null;
  }
}
