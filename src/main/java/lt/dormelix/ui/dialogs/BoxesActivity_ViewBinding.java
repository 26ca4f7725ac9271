/*
 * Binds BoxesActivity's layout views to its fields and wires its two buttons to activity methods,
 * then undoes all of it on unbind. The constructor looks up every view by id under a root view.
 * Clicks on the cancel button go to reset and clicks on the add button go to returnBoxes. Both
 * button views are kept in fields so unbind can detach their listeners, and unbind may run only
 * once.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class BoxesActivity_ViewBinding implements Unbinder {
  private BoxesActivity target;

  private View view7f0800c2;

  private View view7f0800dc;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run or
   * the required-view lookups fail.
   */
  public BoxesActivity_ViewBinding(BoxesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BoxesActivity_ViewBinding(final BoxesActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description when the id is missing or the view
    // has another type.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.tVTotalUnits = Utils.findRequiredViewAsType(source, R.id.tv_total_units, "field 'tVTotalUnits'", TextView.class);
    target.tVTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_total_weight, "field 'tVTotalWeight'", TextView.class);
    target.tVTotalVolume = Utils.findRequiredViewAsType(source, R.id.tv_total_volume, "field 'tVTotalVolume'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The button is found once and reused: it is cast into the field, kept in view7f0800c2 for
    // unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.but_cancel, "field 'mButtonCancel' and method 'reset'");
    target.mButtonCancel = Utils.castView(view, R.id.but_cancel, "field 'mButtonCancel'", Button.class);
    view7f0800c2 = view;
    // The debouncing listener filters rapid repeated taps before reset is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_add, "field 'mButtonAdd' and method 'returnBoxes'");
    target.mButtonAdd = Utils.castView(view, R.id.button_add, "field 'mButtonAdd'", Button.class);
    view7f0800dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnBoxes();
      }
    });
  }

  @Override
  public void unbind() {
    BoxesActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tVTotalUnits = null;
    target.tVTotalWeight = null;
    target.tVTotalVolume = null;
    target.mToolbar = null;
    target.mButtonCancel = null;
    target.mButtonAdd = null;

    // Removing the listeners stops the buttons from holding references back to the activity.
    view7f0800c2.setOnClickListener(null);
    view7f0800c2 = null;
    view7f0800dc.setOnClickListener(null);
    view7f0800dc = null;
  }
}
