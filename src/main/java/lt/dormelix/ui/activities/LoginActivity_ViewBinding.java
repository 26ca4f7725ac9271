/*
 * Binds LoginActivity's view fields and click handlers to views found under a root view, and
 * undoes that binding later. The constructor looks up each id, casts it to the field's type, and
 * attaches debouncing click listeners that forward to registerLinkClick, forgotPasswordClick,
 * loginClick and supportClick on the activity. Views that carry a listener are remembered in the
 * four click-view fields so unbind() can detach them. unbind() may run once: it clears every bound
 * field and listener, then refuses a second call.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.FacebookButton;
import lt.dormelix.ui.widgets.ImageText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, and a null here marks the bindings as already cleared.
   */
  private LoginActivity target;

  /**
   * Each of these four fields holds a view that received a click listener, so unbind() can remove
   * exactly those listeners.
   */
  private View registerLinkClickView;

  private View forgotPasswordClickView;

  private View loginClickView;

  /**
   * The support container has no activity field, so this is the only reference through which its
   * listener can be removed.
   */
  private View supportClickView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so any id in the whole window can be found.
    // The activity must already have its content view set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException naming the quoted field if the id is absent or
    // the view has another type. A layout lacking these ids therefore fails here rather than at
    // first use.
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    // For views with both a field and a handler, the view is found once, cast for the field, and
    // then reused for the listener.
    view = Utils.findRequiredView(source, R.id.register_link, "field 'registerLinc' and method 'registerLinkClick'");
    target.registerLinc = Utils.castView(view, R.id.register_link, "field 'registerLinc'", TextView.class);
    registerLinkClickView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before its posted re-enable
    // runs on the main thread, so a rapid double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerLinkClick();
      }
    });
    target.support = Utils.findRequiredViewAsType(source, R.id.support, "field 'support'", TextView.class);
    target.fbLoginButton = Utils.findRequiredViewAsType(source, R.id.fb_login_button_enter, "field 'fbLoginButton'", FacebookButton.class);
    target.gplusLoginButton = Utils.findRequiredViewAsType(source, R.id.gplus_login_button_enter, "field 'gplusLoginButton'", Button.class);
    // Optional lookups leave the field null when the id is missing. These four fields may be null,
    // and the activity has to check them before use.
    target.aRPhone = Utils.findOptionalViewAsType(source, R.id.ar_phone, "field 'aRPhone'", ImageText.class);
    target.cLPhone = Utils.findOptionalViewAsType(source, R.id.cl_phone, "field 'cLPhone'", ImageText.class);
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mPhoneAuthorizationV = Utils.findRequiredViewAsType(source, R.id.phone_authorization, "field 'mPhoneAuthorizationV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forgot_password, "field 'forgotPassword' and method 'forgotPasswordClick'");
    target.forgotPassword = Utils.castView(view, R.id.forgot_password, "field 'forgotPassword'", TextView.class);
    forgotPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPasswordClick();
      }
    });
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mTestRbt = Utils.findRequiredViewAsType(source, R.id.test, "field 'mTestRbt'", RadioButton.class);
    target.mProdRbt = Utils.findRequiredViewAsType(source, R.id.prod, "field 'mProdRbt'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.b_login, "field 'mLoginButton' and method 'loginClick'");
    target.mLoginButton = Utils.castView(view, R.id.b_login, "field 'mLoginButton'", Button.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick();
      }
    });
    // The support container is looked up only for its click handler, and no field receives it.
    view = Utils.findRequiredView(source, R.id.support_lt_container, "method 'supportClick'");
    supportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.supportClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind() fails immediately instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login = null;
    target.password = null;
    target.registerLinc = null;
    target.support = null;
    target.fbLoginButton = null;
    target.gplusLoginButton = null;
    target.aRPhone = null;
    target.cLPhone = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mPhoneAuthorizationV = null;
    target.forgotPassword = null;
    target.mRadioGroup = null;
    target.mTestRbt = null;
    target.mProdRbt = null;
    target.mLoginButton = null;

    // Removing the listeners drops the anonymous classes' references to the activity, which they
    // captured as the final target.
    registerLinkClickView.setOnClickListener(null);
    registerLinkClickView = null;
    forgotPasswordClickView.setOnClickListener(null);
    forgotPasswordClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    supportClickView.setOnClickListener(null);
    supportClickView = null;
  }
}
