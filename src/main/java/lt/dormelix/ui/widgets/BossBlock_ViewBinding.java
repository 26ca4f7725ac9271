/*
 * Fills BossBlock's view fields by looking up each id in a source view and checking its type, then
 * clears them again on unbind. The one-argument constructor uses the block itself as the source,
 * which matches the ButterKnife.bind(this) call made after inflation.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lt.dormelix.R;

public class BossBlock_ViewBinding implements Unbinder {
  private BossBlock target;

  public BossBlock_ViewBinding(BossBlock target) {
    this(target, target);
  }

  public BossBlock_ViewBinding(BossBlock target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type,
    // and the message names the field.
    target.headerTextTV = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerTextTV'", TextView.class);
    target.requiredTV = Utils.findRequiredViewAsType(source, R.id.required, "field 'requiredTV'", TextView.class);
    target.tilName = Utils.findRequiredViewAsType(source, R.id.tilName, "field 'tilName'", TextInputLayout.class);
    target.tilSurname = Utils.findRequiredViewAsType(source, R.id.tilSurname, "field 'tilSurname'", TextInputLayout.class);
    target.tietSurname = Utils.findRequiredViewAsType(source, R.id.tietSurname, "field 'tietSurname'", TextInputEditText.class);
    target.tietName = Utils.findRequiredViewAsType(source, R.id.tietName, "field 'tietName'", TextInputEditText.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  /**
   * target is cleared first, so a second call throws instead of running again. Afterwards every
   * bound field of the block is null and must not be used.
   */
  @Override
  public void unbind() {
    BossBlock target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTextTV = null;
    target.requiredTV = null;
    target.tilName = null;
    target.tilSurname = null;
    target.tietSurname = null;
    target.tietName = null;
    target.container = null;
  }
}
