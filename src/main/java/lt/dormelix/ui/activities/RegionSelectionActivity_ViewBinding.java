/*
 * Looks up seven views of a RegionSelectionActivity by resource id, casts each to its widget type
 * and stores it in the activity's fields, and clears them all again on unbind. Every lookup is
 * required. Binding must therefore happen after the layout is inflated, or a missing id or a wrong
 * view class throws.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.OfferBlock;

public class RegionSelectionActivity_ViewBinding implements Unbinder {
  private RegionSelectionActivity target;

  public RegionSelectionActivity_ViewBinding(RegionSelectionActivity target) {
    // Uses the window's decor view as the search root, so the whole content hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  public RegionSelectionActivity_ViewBinding(RegionSelectionActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the view is absent or has
    // another class.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSearchContainer = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'mSearchContainer'", CardView.class);
    target.mSearchET = Utils.findRequiredViewAsType(source, R.id.search_region, "field 'mSearchET'", EditText.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mProgressBar'", ProgressBar.class);
    target.mRegionNearestOV = Utils.findRequiredViewAsType(source, R.id.region_nearest, "field 'mRegionNearestOV'", OfferBlock.class);
    target.mRegionHistoryOV = Utils.findRequiredViewAsType(source, R.id.region_history, "field 'mRegionHistoryOV'", OfferBlock.class);
    target.resultContainer = Utils.findRequiredViewAsType(source, R.id.result_container, "field 'resultContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegionSelectionActivity target = this.target;
    // Because target is cleared just below, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSearchContainer = null;
    target.mSearchET = null;
    target.mProgressBar = null;
    target.mRegionNearestOV = null;
    target.mRegionHistoryOV = null;
    target.resultContainer = null;
  }
}
