/*
 * Binds a chat row holder's mCargoChatBlock to the view with id chat, failing if it is missing or
 * of another type, and unbind() clears that reference.
 */
package lt.dormelix.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CargoChatBlock;

public class ChatAdapter$ChatItemViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.ChatItemViewHolder target;

  public ChatAdapter$ChatItemViewHolder_ViewBinding(ChatAdapter.ChatItemViewHolder target,
      View source) {
    this.target = target;

    target.mCargoChatBlock = Utils.findRequiredViewAsType(source, R.id.chat, "field 'mCargoChatBlock'", CargoChatBlock.class);
  }

  @Override
  public void unbind() {
    ChatAdapter.ChatItemViewHolder target = this.target;
    // Only one unbind() per binding is allowed, because target is set to null right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCargoChatBlock = null;
  }
}
