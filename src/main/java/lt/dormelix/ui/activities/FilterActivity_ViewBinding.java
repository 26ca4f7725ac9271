/*
 * ButterKnife binding for FilterActivity. The constructor finds the list, placeholder, toolbar,
 * search button and swipe container in a source view and assigns them to the activity's fields,
 * and unbind releases the activity and nulls them. The activity reads these fields in its setup
 * methods, so binding must finish before those run.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CardLeftImageButton;

public class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  public FilterActivity_ViewBinding(FilterActivity target) {
    // With only the activity given, it searches the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FilterActivity_ViewBinding(FilterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or of the wrong type, naming the field, so a layout
    // lacking any of these five views fails at bind time.
    target.mResultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'mResultList'", RecyclerView.class);
    target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceholder'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSearchButton = Utils.findRequiredViewAsType(source, R.id.search_button, "field 'mSearchButton'", CardLeftImageButton.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FilterActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all five fields, so code that runs on the activity after unbind must not use them.
    target.mResultList = null;
    target.mPlaceholder = null;
    target.mToolbar = null;
    target.mSearchButton = null;
    target.mSwipeContainer = null;
  }
}
