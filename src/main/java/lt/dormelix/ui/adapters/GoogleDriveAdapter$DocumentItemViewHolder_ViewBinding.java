/*
 * Connects GoogleDriveAdapter.DocumentItemViewHolder's title TextView to the child with id title,
 * failing when it is absent or not a TextView. unbind clears it and throws IllegalStateException
 * if called twice.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class GoogleDriveAdapter$DocumentItemViewHolder_ViewBinding implements Unbinder {
  private GoogleDriveAdapter.DocumentItemViewHolder target;

  public GoogleDriveAdapter$DocumentItemViewHolder_ViewBinding(
      GoogleDriveAdapter.DocumentItemViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    GoogleDriveAdapter.DocumentItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
