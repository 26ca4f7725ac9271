/*
 * Binds TransportActivity's container, toolbar and two buttons from its layout, and wires the
 * cancel button to reset() and the add button to back(). unbind reverses this by nulling the
 * fields and removing both listeners.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class TransportActivity_ViewBinding implements Unbinder {
  private TransportActivity target;

  private View view7f0800c2;

  private View view7f0800dc;

  /**
   * Looks views up in the window's decor view, so setContentView must have run first, as it does
   * in onCreate.
   */
  public TransportActivity_ViewBinding(TransportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransportActivity_ViewBinding(final TransportActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // message names the field.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.but_cancel, "field 'mButtonCancel' and method 'reset'");
    target.mButtonCancel = Utils.castView(view, R.id.but_cancel, "field 'mButtonCancel'", Button.class);
    // Kept so that unbind can remove the listener later.
    view7f0800c2 = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a double tap does not run reset() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_add, "field 'mButtonAdd' and method 'back'");
    target.mButtonAdd = Utils.castView(view, R.id.button_add, "field 'mButtonAdd'", Button.class);
    view7f0800dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    TransportActivity target = this.target;
    // A second unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.mToolbar = null;
    target.mButtonCancel = null;
    target.mButtonAdd = null;

    view7f0800c2.setOnClickListener(null);
    view7f0800c2 = null;
    view7f0800dc.setOnClickListener(null);
    view7f0800dc = null;
  }
}
