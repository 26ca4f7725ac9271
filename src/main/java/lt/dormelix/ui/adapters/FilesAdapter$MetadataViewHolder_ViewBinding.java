/*
 * Finds the title TextView in a row view and assigns it to a FilesAdapter.MetadataViewHolder.
 * unbind clears that field and throws if it is called a second time.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class FilesAdapter$MetadataViewHolder_ViewBinding implements Unbinder {
  private FilesAdapter.MetadataViewHolder target;

  public FilesAdapter$MetadataViewHolder_ViewBinding(FilesAdapter.MetadataViewHolder target,
      View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is nulled before the view reference is cleared, so a repeated unbind fails with
    // the exception.
    FilesAdapter.MetadataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
