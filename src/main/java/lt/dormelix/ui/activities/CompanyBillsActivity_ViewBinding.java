/*
 * Binds CompanyBillsActivity's four view fields by ID and clears them again on unbind. Each lookup
 * is required, so a layout lacking the toolbar, tabs, viewpager or menu view fails at bind time
 * rather than later with a null.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import lt.dormelix.R;

public class CompanyBillsActivity_ViewBinding implements Unbinder {
  private CompanyBillsActivity target;

  public CompanyBillsActivity_ViewBinding(CompanyBillsActivity target) {
    // With only the activity given, lookups start from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyBillsActivity_ViewBinding(CompanyBillsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CompanyBillsActivity target = this.target;
    // A second unbind throws. target is nulled before the fields are cleared, so any later call
    // sees the cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.menu = null;
  }
}
