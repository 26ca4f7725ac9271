/*
 * Binds the toolbar, the file list and the empty-state text of a ChatFilesActivity to its fields,
 * and clears them again on unbind. The `target` reference marks whether the binding is still
 * active.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class ChatFilesActivity_ViewBinding implements Unbinder {
  private ChatFilesActivity target;

  public ChatFilesActivity_ViewBinding(ChatFilesActivity target) {
    // Looks up the views under the window's decor view, so it requires the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public ChatFilesActivity_ViewBinding(ChatFilesActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of another class, naming the field in
    // the error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.files_list, "field 'mRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatFilesActivity target = this.target;
    // A second unbind() throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.emptyView = null;
  }
}
