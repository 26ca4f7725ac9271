/*
 * Binds and clears the label, container and radio button of a RadioButtonBlock.
 * ButterKnife.bind(this) in its init creates it with the block as both target and source.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class RadioButtonBlock_ViewBinding implements Unbinder {
  private RadioButtonBlock target;

  public RadioButtonBlock_ViewBinding(RadioButtonBlock target) {
    this(target, target);
  }

  public RadioButtonBlock_ViewBinding(RadioButtonBlock target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is of another class, so the
    // layout must hold all three views.
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    RadioButtonBlock target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.container = null;
    target.radioButton = null;
  }
}
