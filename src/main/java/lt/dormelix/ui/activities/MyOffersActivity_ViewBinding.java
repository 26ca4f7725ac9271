/*
 * Binds the toolbar and the two offer cards of a MyOffersActivity, and sends card clicks to the
 * activity's myLoadsClick and myTrucksClick. The constructor finds each view, stores it in the
 * activity and in this binding, and attaches a click listener. unbind clears the activity's
 * fields, removes those listeners, and fails if called twice.
 */
package lt.dormelix.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CardImageButton;

public class MyOffersActivity_ViewBinding implements Unbinder {
  private MyOffersActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach the views to detach their
   * listeners.
   */
  private View myLoadsView;

  private View myTrucksView;

  public MyOffersActivity_ViewBinding(MyOffersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOffersActivity_ViewBinding(final MyOffersActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    // One lookup serves both the field and the click handler; castView then checks the type and
    // throws IllegalStateException if the view is not a CardImageButton.
    view = Utils.findRequiredView(source, R.id.my_loads, "field 'myLoadsB' and method 'myLoadsClick'");
    target.myLoadsB = Utils.castView(view, R.id.my_loads, "field 'myLoadsB'", CardImageButton.class);
    myLoadsView = view;
    // The debouncing listener drops a rapid repeat click, so a double tap starts
    // OffersControlActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myLoadsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_trucks, "field 'myTrucksB' and method 'myTrucksClick'");
    target.myTrucksB = Utils.castView(view, R.id.my_trucks, "field 'myTrucksB'", CardImageButton.class);
    myTrucksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myTrucksClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyOffersActivity target = this.target;
    // Same one-time rule as the other bindings: a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.myLoadsB = null;
    target.myTrucksB = null;

    // Removing the listener drops the anonymous class that holds the activity, so the view no
    // longer keeps it reachable.
    myLoadsView.setOnClickListener(null);
    myLoadsView = null;
    myTrucksView.setOnClickListener(null);
    myTrucksView = null;
  }
}
