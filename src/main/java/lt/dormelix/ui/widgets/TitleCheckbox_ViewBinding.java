/*
 * Attaches a TitleCheckbox's label, checkBox and container fields to the views with matching ids
 * inside a source view, and later sets them back to null. Each lookup is required, so a missing
 * view or one of the wrong type fails the constructor.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class TitleCheckbox_ViewBinding implements Unbinder {
  private TitleCheckbox target;

  public TitleCheckbox_ViewBinding(TitleCheckbox target) {
    this(target, target);
  }

  public TitleCheckbox_ViewBinding(TitleCheckbox target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TitleCheckbox target = this.target;
    // The first unbind nulls target, so any later call throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.checkBox = null;
    target.container = null;
  }
}
