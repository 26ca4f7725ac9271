/*
 * Connects the single text view of the date-divider row to its holder field by id and sets it back
 * to null on unbind; like the file-row binding, it can be unbound only once.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class ChatFilesAdapter$DateItemViewHolder_ViewBinding implements Unbinder {
  private ChatFilesAdapter.DateItemViewHolder target;

  public ChatFilesAdapter$DateItemViewHolder_ViewBinding(ChatFilesAdapter.DateItemViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatFilesAdapter.DateItemViewHolder target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
  }
}
