/*
 * Binds the review list screen's toolbar, menu icon, tab layout and pager to
 * CompanyReviewsActivity fields by resource id, and nulls them all in unbind. A missing view or a
 * wrong type throws during construction. unbind works once, and a second call throws.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import lt.dormelix.R;

public class CompanyReviewsActivity_ViewBinding implements Unbinder {
    private CompanyReviewsActivity target;

    public CompanyReviewsActivity_ViewBinding(CompanyReviewsActivity target) {
        // Uses the decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CompanyReviewsActivity_ViewBinding(CompanyReviewsActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mMenu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'mMenu'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CompanyReviewsActivity target = this.target;
        // The target is cleared before the fields are nulled, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mMenu = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
