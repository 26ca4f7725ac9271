/*
 * Assigns the label, checkBox and container fields of a CheckboxBlock from views under a source
 * view, and nulls them on unbind. Each lookup throws if the id is missing or the view has a
 * different type. unbind clears its target reference first, so calling it twice throws.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class CheckboxBlock_ViewBinding implements Unbinder {
  private CheckboxBlock target;

  @UiThread
  public CheckboxBlock_ViewBinding(CheckboxBlock target) {
    // The block itself is the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public CheckboxBlock_ViewBinding(CheckboxBlock target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckboxBlock target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.checkBox = null;
    target.container = null;
  }
}
