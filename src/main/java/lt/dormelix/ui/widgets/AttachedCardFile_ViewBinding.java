/*
 * Binds the child views of an AttachedCardFile to its fields and clears them again. The
 * constructor looks up each view by id and assigns it; unbind() sets those same fields back to
 * null. The binding holds the target only between those two calls.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class AttachedCardFile_ViewBinding implements Unbinder {
  private AttachedCardFile target;

  /**
   * Passes the target as its own view source, so the ids are looked up among its children.
   */
  public AttachedCardFile_ViewBinding(AttachedCardFile target) {
    this(target, target);
  }

  public AttachedCardFile_ViewBinding(AttachedCardFile target, View source) {
    this.target = target;

    // Butter Knife's lookup throws if the id is missing or the view is of another class, so a
    // layout change shows up at binding time.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mEdTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEdTitle'", EditText.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing the target first makes a second unbind() throw instead of nulling the fields twice.
    AttachedCardFile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mEdTitle = null;
    target.mTvTitle = null;
    target.mText = null;
    target.deleteButton = null;
  }
}
