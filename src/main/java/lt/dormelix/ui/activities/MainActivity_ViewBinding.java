/*
 * Looks up the nine views MainActivity uses and assigns them to the activity's fields, then clears
 * them again in unbind(). The views are the toolbar, drawer, navigation view, fragment container,
 * add icon, search view, and user name and id texts. Every lookup is required, so a missing id or
 * a wrong view type throws IllegalStateException during construction. No click listeners are
 * attached, so unbind() only nulls fields.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import lt.dormelix.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so it must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'mNavigationView'", NavigationView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFrameLayout'", FrameLayout.class);
    target.mAddView = Utils.findRequiredViewAsType(source, R.id.add_view, "field 'mAddView'", ImageView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    target.mUserContainer = Utils.findRequiredViewAsType(source, R.id.user_container, "field 'mUserContainer'", LinearLayout.class);
    target.mUserNameToolbar = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserNameToolbar'", TextView.class);
    target.mUserIdToolbar = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'mUserIdToolbar'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind() twice throws rather than nulling the fields of an already released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mDrawerLayout = null;
    target.mNavigationView = null;
    target.mFrameLayout = null;
    target.mAddView = null;
    target.mSearchView = null;
    target.mUserContainer = null;
    target.mUserNameToolbar = null;
    target.mUserIdToolbar = null;
  }
}
