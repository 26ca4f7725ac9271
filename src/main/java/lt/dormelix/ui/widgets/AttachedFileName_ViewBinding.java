/*
 * Assigns the views of an AttachedFileName from its inflated layout and clears them on unbind. The
 * constructor fills the four bound fields in one pass. unbind() nulls those same fields and may be
 * called only once.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class AttachedFileName_ViewBinding implements Unbinder {
  private AttachedFileName target;

  public AttachedFileName_ViewBinding(AttachedFileName target) {
    // Uses the widget itself as the view source, which works because AttachedFileName inflates its
    // layout into itself before binding.
    this(target, target);
  }

  public AttachedFileName_ViewBinding(AttachedFileName target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup throw, naming the field in the
    // message.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", EditText.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read and then nulled, so a repeated unbind() fails with IllegalStateException.
    AttachedFileName target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mText = null;
    target.mTitle = null;
    target.deleteButton = null;
  }
}
