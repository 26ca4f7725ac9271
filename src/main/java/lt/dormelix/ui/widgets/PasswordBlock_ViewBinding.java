/*
 * Connects a PasswordBlock's annotated fields to the views inside it and later disconnects them.
 * ButterKnife.bind(this) in PasswordBlock creates it with the block as both target and source. The
 * constructor fills all eight fields, and unbind clears them once.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class PasswordBlock_ViewBinding implements Unbinder {
  private PasswordBlock target;

  public PasswordBlock_ViewBinding(PasswordBlock target) {
    this(target, target);
  }

  /**
   * findRequiredViewAsType looks up each id under source. It throws if the view is missing or not
   * of the given class, and puts the quoted field name in the message.
   */
  public PasswordBlock_ViewBinding(PasswordBlock target, View source) {
    this.target = target;

    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    target.requiredTV = Utils.findRequiredViewAsType(source, R.id.required, "field 'requiredTV'", TextView.class);
    target.editInfo = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'editInfo'", EditText.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.visibilityButton = Utils.findRequiredViewAsType(source, R.id.visibility_button, "field 'visibilityButton'", LinearLayout.class);
    target.errorButton = Utils.findRequiredViewAsType(source, R.id.error_button, "field 'errorButton'", LinearLayout.class);
    target.visibilityIcon = Utils.findRequiredViewAsType(source, R.id.visibility_icon, "field 'visibilityIcon'", ImageView.class);
    target.errorIcon = Utils.findRequiredViewAsType(source, R.id.error_icon, "field 'errorIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PasswordBlock target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerText = null;
    target.requiredTV = null;
    target.editInfo = null;
    target.container = null;
    target.visibilityButton = null;
    target.errorButton = null;
    target.visibilityIcon = null;
    target.errorIcon = null;
  }
}
