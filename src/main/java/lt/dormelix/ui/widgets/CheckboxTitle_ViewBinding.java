/*
 * Binds the three child views of a CheckboxTitle by id and clears them again. The constructor
 * fills the target's fields, and unbind nulls them, so unbind may run only once per binding.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class CheckboxTitle_ViewBinding implements Unbinder {
  private CheckboxTitle target;

  public CheckboxTitle_ViewBinding(CheckboxTitle target) {
    this(target, target);
  }

  /**
   * Each lookup throws if source lacks the id or the view there has another type, so the layout
   * must hold all three.
   */
  public CheckboxTitle_ViewBinding(CheckboxTitle target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckboxTitle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.checkBox = null;
    target.container = null;
  }
}
