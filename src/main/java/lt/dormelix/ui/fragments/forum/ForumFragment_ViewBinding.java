/*
 * ButterKnife binding for ForumFragment. It finds the tab strip and the pager by id, throwing if
 * either is missing or has the wrong type, and sets both fields to null on unbind.
 */
package lt.dormelix.ui.fragments.forum;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import lt.dormelix.R;

public class ForumFragment_ViewBinding implements Unbinder {
  private ForumFragment target;

  public ForumFragment_ViewBinding(ForumFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ForumFragment target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
