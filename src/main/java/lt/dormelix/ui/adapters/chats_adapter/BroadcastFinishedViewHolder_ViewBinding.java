/*
 * Looks up the finish label and the details button in the item view and assigns them to the
 * holder, after the parent binding fills the shared fields. unbind clears them again.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import lt.dormelix.R;

public class BroadcastFinishedViewHolder_ViewBinding extends BaseViewHolder_ViewBinding {
  private BroadcastFinishedViewHolder target;

  public BroadcastFinishedViewHolder_ViewBinding(BroadcastFinishedViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'tvFinish'", TextView.class);
    target.btnDetails = Utils.findRequiredViewAsType(source, R.id.details, "field 'btnDetails'", Button.class);
  }

  @Override
  public void unbind() {
    BroadcastFinishedViewHolder target = this.target;
    // A second unbind fails fast. target is nulled before any field is cleared, so a repeated call
    // always reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFinish = null;
    target.btnDetails = null;

    // Subclass fields are released before the parent's, the reverse of the constructor's order.
    super.unbind();
  }
}
