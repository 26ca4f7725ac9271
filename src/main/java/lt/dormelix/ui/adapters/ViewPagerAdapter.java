package lt.dormelix.ui.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of compared companies. Each page keeps the company name and country id it was added
 * with, so the screen header can follow the selected page.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mCompanyTitles = new ArrayList<>();
    private final List<Integer> mCompanyFlags = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * @param title   company name shown above the page
     * @param country country id of the company, used to pick its flag
     */
    public void addFragment(Fragment fragment, String title, int country) {
        mFragments.add(fragment);
        mCompanyTitles.add(title);
        mCompanyFlags.add(country);
    }

    public String getCompanyTitle(int position) {
        return mCompanyTitles.get(position);
    }

    public int getCompanyFlag(int position) {
        return mCompanyFlags.get(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mCompanyTitles.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
