/*
 * Connects the five views of a file-list row to the matching fields of its view holder by finding
 * each one by id in the row view, and sets them back to null on unbind. The constructor fills the
 * fields, and unbind can run only once per instance.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class ChatFilesAdapter$ChatFilesListViewHolder_ViewBinding implements Unbinder {
  private ChatFilesAdapter.ChatFilesListViewHolder target;

  /**
   * Each lookup throws an exception that names the field if its id is missing or the view has
   * another type, so the row layout must contain all five ids.
   */
  public ChatFilesAdapter$ChatFilesListViewHolder_ViewBinding(ChatFilesAdapter.ChatFilesListViewHolder target,
      View source) {
    this.target = target;

    target.fileImage = Utils.findRequiredViewAsType(source, R.id.file_image, "field 'fileImage'", ImageView.class);
    target.fileName = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'fileName'", TextView.class);
    target.fileData = Utils.findRequiredViewAsType(source, R.id.file_data, "field 'fileData'", TextView.class);
    target.fileLoader = Utils.findRequiredViewAsType(source, R.id.file_loader, "field 'fileLoader'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatFilesAdapter.ChatFilesListViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileImage = null;
    target.fileName = null;
    target.fileData = null;
    target.fileLoader = null;
    target.container = null;
  }
}
