/*
 * Finds the three child views of an ActionBlock by id, casts them and writes them into its
 * package-private fields, and unbind clears them again.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class ActionBlock_ViewBinding implements Unbinder {
  private ActionBlock target;

  /**
   * The one-argument form searches the target itself for the children.
   */
  public ActionBlock_ViewBinding(ActionBlock target) {
    this(target, target);
  }

  public ActionBlock_ViewBinding(ActionBlock target, View source) {
    this.target = target;

    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  /**
   * A second unbind throws IllegalStateException, because target is nulled on the first call.
   */
  @Override
  public void unbind() {
    ActionBlock target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.action = null;
    target.image = null;
    target.container = null;
  }
}
