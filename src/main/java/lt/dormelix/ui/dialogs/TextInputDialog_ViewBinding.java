/*
 * Binds TextInputDialog's EditText into textInput by looking up its id under the given root, which
 * is the window's decor view by default. It throws when the id is missing. unbind nulls the field
 * and throws IllegalStateException if the bindings were already cleared.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class TextInputDialog_ViewBinding implements Unbinder {
  private TextInputDialog target;

  public TextInputDialog_ViewBinding(TextInputDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public TextInputDialog_ViewBinding(TextInputDialog target, View source) {
    this.target = target;

    target.textInput = Utils.findRequiredViewAsType(source, R.id.text_input, "field 'textInput'", EditText.class);
  }

  @Override
  public void unbind() {
    TextInputDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInput = null;
  }
}
