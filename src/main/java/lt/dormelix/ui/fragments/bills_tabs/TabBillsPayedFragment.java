/*
 * Shows the paid-bills tab. newInstance stores a bills response string in the fragment arguments.
 * When the MVP library needs the presenter, providePresenter reads that string back into mResponse
 * and builds a TabBillsPayedPresenter from it and four dependencies held by the host
 * CompanyBillsActivity. The shared base class reaches that presenter through getPresenter and gets
 * this tab's index from getCurrentTabPosition.
 */
package lt.dormelix.ui.fragments.bills_tabs;

import android.os.Bundle;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import lt.dormelix.ui.activities.CompanyBillsActivity;
import lt.dormelix.ui.presenters.fragments_presenters.bills_tabs.TabBaseBillsPresenter;
import lt.dormelix.ui.presenters.fragments_presenters.bills_tabs.TabBillsPayedPresenter;

public class TabBillsPayedFragment extends TabBaseBillsFragment {
    public static String EXTRA_BILLS = "TabBillsPayedFragment.extra_company_bills";

    @InjectPresenter
    TabBillsPayedPresenter mPayedPresenter;

    @ProvidePresenter
    TabBillsPayedPresenter providePresenter() {
        // With no arguments, mResponse keeps its current value. If the key is absent, it gets an
        // empty string.
        if (getArguments() != null)
            mResponse = getArguments().getString(EXTRA_BILLS, "");
        // The host activity must be a CompanyBillsActivity, or each cast throws
        // ClassCastException.
        return new TabBillsPayedPresenter(mResponse,
                ((CompanyBillsActivity) getActivity()).mCompanyRepository,
                ((CompanyBillsActivity) getActivity()).mGson,
                ((CompanyBillsActivity) getActivity()).mLocalStorage,
                ((CompanyBillsActivity) getActivity()).mMessengerRepository);
    }

    public static TabBillsPayedFragment newInstance(String response) {
        Bundle args = new Bundle();
        // The response stored here is read back under the same key in providePresenter.
        args.putString(EXTRA_BILLS, response);
        TabBillsPayedFragment fragment = new TabBillsPayedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TabBaseBillsPresenter getPresenter() {
        return mPayedPresenter;
    }

    @Override
    protected int getCurrentTabPosition() {
        // Paid bills sit at index 1, after the unpaid tab, which returns 0.
        return 1;
    }

}
