/*
 * Tab with index 1 that shows positive reviews. newInstance puts the response string and the
 * manager and company ids into the fragment arguments. providePresenter reads them back and builds
 * the presenter, adding the repositories, Gson and local storage from the host
 * CompanyReviewsActivity, so the fragment must be attached to that activity at that point.
 * getPresenter hands the presenter to the base class for all user actions.
 */
package lt.dormelix.ui.fragments.reviews_tabs;

import android.os.Bundle;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import lt.dormelix.ui.activities.CompanyReviewsActivity;
import lt.dormelix.ui.presenters.fragments_presenters.reviews_tabs.TabBaseReviewsPresenter;
import lt.dormelix.ui.presenters.fragments_presenters.reviews_tabs.TabPositiveReviewsPresenter;

public class TabPositiveReviewsFragment extends TabBaseReviewsFragment {
    /**
     * Argument keys; newInstance and providePresenter read and write through these same constants,
     * so the stored and read values match.
     */
    public static String EXTRA_COMMENTS = "TabPositiveReviewsFragment.extra_company_data";
    public static String EXTRA_MANAGER_ID = "TabPositiveReviewsFragment.extra_manger_id";
    /**
     * This key's text has the negative tab's prefix, but it lives in this fragment's own arguments
     * Bundle, so it does not collide with the other tab's value.
     */
    public static String EXTRA_COMPANY_ID = "TabNegativeReviewsFragment.extra_company_id";
    @InjectPresenter
    TabPositiveReviewsPresenter mTabPositiveReviewsPresenter;

    @ProvidePresenter
    TabPositiveReviewsPresenter providePresenter() {
        if(getArguments() != null) {
            // The response defaults to an empty string when the key is absent, and the result is
            // kept in the inherited mResponse.
            mResponse = getArguments().getString(EXTRA_COMMENTS, "");
        }
        // Both ids default to 0 when absent; the repositories and Gson come from fields of the
        // host activity.
        return new TabPositiveReviewsPresenter(mResponse
                , ((CompanyReviewsActivity) getActivity()).mCompanyRepository
                , ((CompanyReviewsActivity) getActivity()).mGson
                , ((CompanyReviewsActivity) getActivity()).mLocalStorage
                , getArguments().getLong(EXTRA_MANAGER_ID, 0)
                , getArguments().getLong(EXTRA_COMPANY_ID, 0)
                , ((CompanyReviewsActivity) getActivity()).mMessengerRepository);
    }

    public static TabPositiveReviewsFragment newInstance(String response, long managerID, long companyID) {
        Bundle args = new Bundle();
        args.putString(EXTRA_COMMENTS, response);
        args.putLong(EXTRA_MANAGER_ID, managerID);
        args.putLong(EXTRA_COMPANY_ID, companyID);
        TabPositiveReviewsFragment fragment = new TabPositiveReviewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TabBaseReviewsPresenter getPresenter() {
        return mTabPositiveReviewsPresenter;
    }

    @Override
    protected int getCurrentTabPosition() {
        // This value is passed to the host's updateData when this tab needs reloading.
        return 1;
    }
}
