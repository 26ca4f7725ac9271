/*
 * Looks up the search-result screen's toolbar, placeholder text and company list by id and writes
 * them into the activity's fields. unbind later clears those fields so the activity stops
 * referencing the views.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class CatalogSearchResultActivity_ViewBinding implements Unbinder {
  private CatalogSearchResultActivity target;

  public CatalogSearchResultActivity_ViewBinding(CatalogSearchResultActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CatalogSearchResultActivity_ViewBinding(CatalogSearchResultActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, instead of
    // leaving the field null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceholder'", TextView.class);
    target.mCompanyList = Utils.findRequiredViewAsType(source, R.id.result_company_list, "field 'mCompanyList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CatalogSearchResultActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws rather than nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPlaceholder = null;
    target.mCompanyList = null;
  }
}
