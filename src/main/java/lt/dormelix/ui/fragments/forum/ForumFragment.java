/*
 * Forum screen host. It sets the host activity's toolbar title, opens the create-theme screen from
 * the toolbar button, sends search queries to the forums screen, and fills a ViewPager with four
 * tab fragments shown through a TabLayout. The host activity must implement ActivityCallback;
 * onAttach stores it and onCreateView uses it. When theme creation returns RESULT_OK, the pager
 * adapter is rebuilt with new tab fragment instances.
 */
package lt.dormelix.ui.fragments.forum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import lt.dormelix.R;
import lt.dormelix.di.Injectable;
import lt.dormelix.ui.activities.ForumCreateActivity;
import lt.dormelix.ui.activities.ForumsActivity;
import lt.dormelix.ui.adapters.TabAdapter;
import lt.dormelix.ui.fragments.BaseFragment;
import lt.dormelix.ui.view.ActivityCallback;

public class ForumFragment extends BaseFragment implements Injectable {
    /**
     * Request code for the create-theme screen; only this code with RESULT_OK rebuilds the tabs in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_NEW_THEME = 1031;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    /**
     * Assigned in onAttach and null before it; onCreateView depends on attach having run first.
     */
    ActivityCallback activityCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forum, container, false);
        ButterKnife.bind(this, view);
        activityCallback.setToolbarTitle(getString(R.string.forum));
        activityCallback.setUserToolbarContainerVisibility(false);
        // This overload takes a click listener; the tap opens the create-theme screen for a
        // result.
        activityCallback.setSearchClickListener(v -> {
            Intent intent = ForumCreateActivity.buildIntent(getActivity());
            startActivityForResult(intent, REQUEST_CODE_NEW_THEME);
        });
        // A different overload takes a query listener, so this call adds search handling and keeps
        // the click listener set above.
        activityCallback.setSearchClickListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The query is passed with null and -1L for the other arguments.
                Intent intent = ForumsActivity.buildIntent(getActivity(), null, query, -1L);
                // SINGLE_TOP reuses the search activity when it is already on top instead of
                // stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                activityCallback.makeSearchCollapsed();
                // The search field is collapsed after launching; returning false leaves the
                // SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing does nothing; only a submitted query starts a search.
                return false;
            }
        });
        setupViewPager();
        return view;
    }

    private void setupViewPager() {
        // Uses this fragment's own fragment manager, so the tabs go away with the forum screen. The
        // order of addFragment calls is the order of tabs on screen.
        TabAdapter adapter = new TabAdapter(getChildFragmentManager());
        adapter.addFragment(new TabForumNewFragment(), getString(R.string.forum_tab_new));
        adapter.addFragment(new TabForumSelectedFragment(), getString(R.string.forum_tab_selected));
        adapter.addFragment(new TabForumAllFragment(), getString(R.string.forum_tab_all));
        adapter.addFragment(new TabForumMyFragment(), getString(R.string.forum_tab_my));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            this.activityCallback = (ActivityCallback) activity;
        } catch (ClassCastException e) {
            // The exception is thrown again with the activity's name, so a wrong host fails right
            // at attach time.
            throw new ClassCastException(activity.toString() + " must implement activityCallback");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_NEW_THEME:
                    // A new TabAdapter with new tab fragments replaces the old one on the pager.
                    setupViewPager();
                    break;
            }
        }
    }
}
