/*
 * Binds the five views of a LocationFragment and wires four click handlers, then undoes both on
 * unbind. Each clickable view is found, cast to its field's type, kept in a private field, and
 * given a debouncing listener that calls the matching fragment method. The error text is only
 * looked up. unbind nulls the fragment's fields, then removes the listeners through the kept
 * references, and may run only once.
 */
package lt.dormelix.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CardImageButton;
import lt.dormelix.ui.widgets.ThemeBlock;

public class LocationFragment_ViewBinding implements Unbinder {
  private LocationFragment target;

  /**
   * Kept here so unbind can remove the listener even after the fragment's own field has been
   * nulled.
   */
  private View shareButtonView;

  private View requestButtonView;

  private View activeView;

  private View archiveView;

  /**
   * target is final so the anonymous click listeners can capture it.
   */
  public LocationFragment_ViewBinding(final LocationFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing. The description names both the field and the click method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.share_button, "field 'mShareButton' and method 'onShareClick'");
    // Throws if the found view is not a CardImageButton.
    target.mShareButton = Utils.castView(view, R.id.share_button, "field 'mShareButton'", CardImageButton.class);
    shareButtonView = view;
    // ButterKnife's debouncing listener drops a click that arrives while another debounced click
    // is still pending, so a quick double tap runs onShareClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.request_button, "field 'mRequestButton' and method 'onRequestClick'");
    target.mRequestButton = Utils.castView(view, R.id.request_button, "field 'mRequestButton'", CardImageButton.class);
    requestButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRequestClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.active, "field 'mActive' and method 'onActiveClick'");
    target.mActive = Utils.castView(view, R.id.active, "field 'mActive'", ThemeBlock.class);
    activeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onActiveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.archive, "field 'mArchive' and method 'onArchive'");
    target.mArchive = Utils.castView(view, R.id.archive, "field 'mArchive'", ThemeBlock.class);
    archiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onArchive();
      }
    });
    // Only a field assignment, because no click method is declared for the error text.
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationFragment target = this.target;
    // target was nulled by the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareButton = null;
    target.mRequestButton = null;
    target.mActive = null;
    target.mArchive = null;
    target.errorText = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // anonymous classes.
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    requestButtonView.setOnClickListener(null);
    requestButtonView = null;
    activeView.setOnClickListener(null);
    activeView = null;
    archiveView.setOnClickListener(null);
    archiveView = null;
  }
}
