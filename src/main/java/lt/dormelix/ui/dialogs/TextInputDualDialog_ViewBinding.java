/*
 * Assigns TextInputDualDialog's upper and lower EditText fields by looking up their ids under the
 * given root, which defaults to the window's decor view. It raises an error naming the field when
 * either id is missing. unbind clears both fields and its own target reference, so a second call
 * throws IllegalStateException.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class TextInputDualDialog_ViewBinding implements Unbinder {
  private TextInputDualDialog target;

  public TextInputDualDialog_ViewBinding(TextInputDualDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public TextInputDualDialog_ViewBinding(TextInputDualDialog target, View source) {
    this.target = target;

    target.upperTextInput = Utils.findRequiredViewAsType(source, R.id.upper_text_input, "field 'upperTextInput'", EditText.class);
    target.lowerTextInput = Utils.findRequiredViewAsType(source, R.id.lower_text_input, "field 'lowerTextInput'", EditText.class);
  }

  @Override
  public void unbind() {
    TextInputDualDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upperTextInput = null;
    target.lowerTextInput = null;
  }
}
