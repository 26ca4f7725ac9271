/*
 * ButterKnife binding for MessengerFragment. The constructor looks up the tabs and viewpager views
 * in the inflated layout and stores them in the fragment's fields; unbind clears them again.
 */
package lt.dormelix.ui.fragments.messenger;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import lt.dormelix.R;

public class MessengerFragment_ViewBinding implements Unbinder {
    private MessengerFragment target;

    public MessengerFragment_ViewBinding(MessengerFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MessengerFragment target = this.target;
        // A second unbind fails here, because the first one already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
