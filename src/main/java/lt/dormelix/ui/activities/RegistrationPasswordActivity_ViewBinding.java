/*
 * Looks up the views of a RegistrationPasswordActivity by id through ButterKnife's Utils and
 * stores them in the activity's fields. unbind nulls those same fields again. The two optional
 * toolbar views may come back null, while the four required ones must exist in the layout.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class RegistrationPasswordActivity_ViewBinding implements Unbinder {
  private RegistrationPasswordActivity target;

  /**
   * Uses the window's decor view as the lookup root, so it only finds views after the activity's
   * content view has been set.
   */
  public RegistrationPasswordActivity_ViewBinding(RegistrationPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationPasswordActivity_ViewBinding(RegistrationPasswordActivity target,
      View source) {
    this.target = target;

    // Toolbar and title use the optional lookup, so a layout without them leaves the fields null
    // instead of failing; the four lookups below are required and throw when the id is missing or
    // has the wrong type.
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mPasswordET = Utils.findRequiredViewAsType(source, R.id.password_et_v, "field 'mPasswordET'", EditText.class);
    target.mConfirmPasswordET = Utils.findRequiredViewAsType(source, R.id.confirm_password_et_v, "field 'mConfirmPasswordET'", EditText.class);
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'mCancelButton'", Button.class);
    target.mNextButton = Utils.findRequiredViewAsType(source, R.id.next_button_v, "field 'mNextButton'", Button.class);
  }

  @Override
  public void unbind() {
    RegistrationPasswordActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mPasswordET = null;
    target.mConfirmPasswordET = null;
    target.mCancelButton = null;
    target.mNextButton = null;
  }
}
