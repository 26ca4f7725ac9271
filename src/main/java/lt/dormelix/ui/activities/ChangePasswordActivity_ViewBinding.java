/*
 * Finds the change-password screen's toolbar, three password blocks, and clear and save buttons by
 * id and assigns them to the activity's fields. unbind releases all six fields and may be called
 * only once.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.PasswordBlock;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // The one-argument form searches the whole window decor view, so it must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The class argument checks the view's type: a view with this id that is not a PasswordBlock
    // fails here instead of at first use.
    target.mOldPassword = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'mOldPassword'", PasswordBlock.class);
    target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'mNewPassword'", PasswordBlock.class);
    target.mConfirmedPassword = Utils.findRequiredViewAsType(source, R.id.confirmed_new_password, "field 'mConfirmedPassword'", PasswordBlock.class);
    target.butClear = Utils.findRequiredViewAsType(source, R.id.but_clear, "field 'butClear'", Button.class);
    target.butSave = Utils.findRequiredViewAsType(source, R.id.but_save, "field 'butSave'", Button.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // target is cleared before the fields, so calling unbind again throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mOldPassword = null;
    target.mNewPassword = null;
    target.mConfirmedPassword = null;
    target.butClear = null;
    target.butSave = null;
  }
}
