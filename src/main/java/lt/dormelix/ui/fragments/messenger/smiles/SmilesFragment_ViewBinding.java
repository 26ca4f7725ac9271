/*
 * Links SmilesFragment's tab strip and pager fields to views in an inflated layout, and clears
 * them again on unbind.
 */
package lt.dormelix.ui.fragments.messenger.smiles;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import lt.dormelix.R;

public class SmilesFragment_ViewBinding implements Unbinder {
  private SmilesFragment target;

  @UiThread
  public SmilesFragment_ViewBinding(SmilesFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks either id or the view has another type; the quoted text names the
    // field in that message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmilesFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
