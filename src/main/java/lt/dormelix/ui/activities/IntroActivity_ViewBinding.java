/*
 * Binds IntroActivity's views after its layout is set. Each required view is looked up by id and
 * cast, and the support and language containers get click listeners that call supportClick and
 * languageClick. unbind reverses all of this and may run only once.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.ImageText;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  private View view2131231750;

  private View view2131231340;

  public IntroActivity_ViewBinding(IntroActivity target) {
    // The single-argument form searches from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public IntroActivity_ViewBinding(final IntroActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws an error whose message names the field.
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", Button.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", Button.class);
    target.aRPhone = Utils.findRequiredViewAsType(source, R.id.ar_phone, "field 'aRPhone'", ImageText.class);
    target.cLPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'cLPhone'", ImageText.class);
    target.mLanImage = Utils.findRequiredViewAsType(source, R.id.language_image, "field 'mLanImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.support_lt_container, "method 'supportClick'");
    view2131231750 = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // runs, so a fast double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.supportClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.language_container, "method 'languageClick'");
    view2131231340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.languageClick();
      }
    });
  }

  @Override
  public void unbind() {
    IntroActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login = null;
    target.register = null;
    target.aRPhone = null;
    target.cLPhone = null;
    target.mLanImage = null;

    // The container views are kept only so that their listeners can be removed here.
    view2131231750.setOnClickListener(null);
    view2131231750 = null;
    view2131231340.setOnClickListener(null);
    view2131231340 = null;
  }
}
