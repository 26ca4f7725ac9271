/*
 * Binds the single date TextView of a MessengerSearchManagerAdapter title row into its holder, and
 * clears that field again when unbind is called.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class MessengerSearchManagerAdapter$TitleItemViewHolder_ViewBinding implements Unbinder {
  private MessengerSearchManagerAdapter.TitleItemViewHolder target;

  public MessengerSearchManagerAdapter$TitleItemViewHolder_ViewBinding(MessengerSearchManagerAdapter.TitleItemViewHolder target,
      View source) {
    this.target = target;

    // The id must exist in the inflated layout as a TextView, otherwise this lookup throws.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MessengerSearchManagerAdapter.TitleItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
  }
}
