package lt.dormelix.ui.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for tab screens: pages are added in order with their tab titles, and getItem
 * returns the very fragment instance that was added, so callers can reach a page through it.
 */
public class TabAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();
    private final FragmentManager mFragmentManager;

    public TabAdapter(FragmentManager fm) {
        super(fm);
        mFragmentManager = fm;
    }

    /**
     * Pages that the pager kept from an earlier adapter or a restored state are removed, so they
     * and their presenters do not pile up in the fragment manager.
     */
    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        super.startUpdate(container);
        FragmentTransaction transaction = null;
        for (Fragment fragment : mFragmentManager.getFragments()) {
            if (fragment.getId() == container.getId() && !mFragmentList.contains(fragment)) {
                if (transaction == null) {
                    transaction = mFragmentManager.beginTransaction();
                }
                transaction.remove(fragment);
            }
        }
        if (transaction != null) {
            transaction.commitNowAllowingStateLoss();
        }
    }

    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    /**
     * A page is known by its fragment instance, so a screen that sets a new adapter with new
     * fragments (to show reloaded data) gets those fragments, not the ones the pager kept from
     * the previous adapter under the same position.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(mFragmentList.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
