/*
 * Connects a SortDialog to its layout through ButterKnife. The constructor looks up the container
 * and five SortBlock views by id and stores each in the dialog's public field. It also gives each
 * SortBlock a debounced click listener that forwards to the matching handler on the dialog. Each
 * clickable view is kept in a private field so unbind can detach its listener later. The
 * constructor must run before unbind, and unbind may run only once: a second call throws
 * IllegalStateException.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.SortBlock;

public class SortDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private SortDialog target;

  /**
   * Held only so unbind can remove this view's listener; the other four private View fields serve
   * the same purpose for their views.
   */
  private View sortDateEntryView;

  private View sortLoadView;

  private View sortUnloadingView;

  private View sortDateView;

  private View sortCustomerView;

  /**
   * Uses the dialog window's decor view as the lookup root, so the dialog's content view must
   * already be set when this runs.
   */
  public SortDialog_ViewBinding(SortDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SortDialog_ViewBinding(final SortDialog target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // The lookup throws an exception naming the field and method if the id is absent, so a layout
    // lacking any of these views cannot be bound.
    view = Utils.findRequiredView(source, R.id.sort_entry, "field 'sortDateEntry' and method 'sortDateEntryClick'");
    target.sortDateEntry = Utils.castView(view, R.id.sort_entry, "field 'sortDateEntry'", SortBlock.class);
    sortDateEntryView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a rapid
    // double tap on a block calls its handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortDateEntryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_load, "field 'sortLoad' and method 'sortLoadClick'");
    target.sortLoad = Utils.castView(view, R.id.sort_load, "field 'sortLoad'", SortBlock.class);
    sortLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortLoadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_unloading, "field 'sortUnloading' and method 'sortUnloadingClick'");
    target.sortUnloading = Utils.castView(view, R.id.sort_unloading, "field 'sortUnloading'", SortBlock.class);
    sortUnloadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortUnloadingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_date, "field 'sortDate' and method 'sortDateClick'");
    target.sortDate = Utils.castView(view, R.id.sort_date, "field 'sortDate'", SortBlock.class);
    sortDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_сustomer, "field 'sortCustomer' and method 'sortCustomerClick'");
    target.sortCustomer = Utils.castView(view, R.id.sort_сustomer, "field 'sortCustomer'", SortBlock.class);
    sortCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortCustomerClick();
      }
    });
  }

  @Override
  public void unbind() {
    SortDialog target = this.target;
    // Guards against clearing twice; the target is read into a local before the field is nulled so
    // the remaining steps can still use it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.sortDateEntry = null;
    target.sortLoad = null;
    target.sortUnloading = null;
    target.sortDate = null;
    target.sortCustomer = null;

    // The anonymous listeners capture the dialog, so they are removed from each view before the
    // view references are dropped.
    sortDateEntryView.setOnClickListener(null);
    sortDateEntryView = null;
    sortLoadView.setOnClickListener(null);
    sortLoadView = null;
    sortUnloadingView.setOnClickListener(null);
    sortUnloadingView = null;
    sortDateView.setOnClickListener(null);
    sortDateView = null;
    sortCustomerView.setOnClickListener(null);
    sortCustomerView = null;
  }
}
