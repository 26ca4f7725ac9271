/*
 * Binds CommentsDialog's text_input EditText and toolbar Toolbar into its textInput and mToolbar
 * fields and sets both back to null on unbind.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class CommentsDialog_ViewBinding implements Unbinder {
  private CommentsDialog target;

  public CommentsDialog_ViewBinding(CommentsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentsDialog_ViewBinding(CommentsDialog target, View source) {
    this.target = target;

    // Both lookups are required: if either id is missing from the layout, binding fails instead of
    // leaving a null field.
    target.textInput = Utils.findRequiredViewAsType(source, R.id.text_input, "field 'textInput'", EditText.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CommentsDialog target = this.target;
    // Guards against a second unbind, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInput = null;
    target.mToolbar = null;
  }
}
