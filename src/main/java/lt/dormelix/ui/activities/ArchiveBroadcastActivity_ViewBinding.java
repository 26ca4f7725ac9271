/*
 * Points ArchiveBroadcastActivity's toolbar, tab bar and pager fields at views found by id, and
 * nulls them in unbind. A missing id or a view of the wrong type makes construction throw, with
 * the field name in the message. A second unbind throws.
 */
package lt.dormelix.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import lt.dormelix.R;

public class ArchiveBroadcastActivity_ViewBinding implements Unbinder {
  private ArchiveBroadcastActivity target;

  public ArchiveBroadcastActivity_ViewBinding(ArchiveBroadcastActivity target) {
    // Looks up the views in the whole window, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ArchiveBroadcastActivity_ViewBinding(ArchiveBroadcastActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ArchiveBroadcastActivity target = this.target;
    // A null target means unbind already ran; target is cleared right after this check so that any
    // later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
