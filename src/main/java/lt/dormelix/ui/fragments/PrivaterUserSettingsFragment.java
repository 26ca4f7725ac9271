/*
 * Shows the private-user settings screen as a column of ThemeBlocks. onAttach stores the host as
 * ActivityCallback, and onCreateView inflates the layout, binds the blocks and sets the toolbar
 * title. onViewCreated then wires the click listeners. The user data and company data blocks open
 * profile activities, and the blocked, finance and claims blocks show a toast with a fixed label.
 * Four blocks, including company managers, are hidden right after being wired, so only user data
 * and company data stay visible.
 */
package lt.dormelix.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.ui.activities.CompanyProfileActivity;
import lt.dormelix.ui.activities.ManagersListActivity;
import lt.dormelix.ui.activities.UserProfileActivity;
import lt.dormelix.ui.view.ActivityCallback;
import lt.dormelix.ui.widgets.ThemeBlock;

public class PrivaterUserSettingsFragment extends BaseFragment {

    /**
     * This is set in onAttach, which runs before onCreateView reads it for the toolbar title.
     */
    private ActivityCallback activityCallback;

    @BindView(R.id.user_data)
    public ThemeBlock userData;
    @BindView(R.id.company_data)
    public ThemeBlock companyData;
    @BindView(R.id.company_managers)
    public ThemeBlock companyManagers;
    @BindView(R.id.blocked)
    public ThemeBlock blocked;
    @BindView(R.id.finance)
    public ThemeBlock finance;
    @BindView(R.id.user_claims)
    public ThemeBlock userClaims;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_private_user_settings, container, false);
        // Binding here fills the ThemeBlock fields before onViewCreated attaches listeners to
        // them.
        ButterKnife.bind(this, view);

        activityCallback.setToolbarTitle(getString(R.string.user_private));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onViewCreated runs after onCreateView has returned, so every bound block is non-null at
        // this point.
        setupListeners();

    }

    private void setupListeners() {
        userData.setOnClickListener(v -> {
            startActivity(UserProfileActivity.buildIntent(getActivity()));
        });
        companyData.setOnClickListener(v -> {
            startActivity(CompanyProfileActivity.buildIntent(getActivity()));
        });
        companyManagers.setOnClickListener(v -> {
            startActivity(ManagersListActivity.buildIntent(getActivity()));
        });
        blocked.setOnClickListener(v -> {
            showToast("blocked");
        });
        finance.setOnClickListener(v -> {
            showToast("finance");
        });
        userClaims.setOnClickListener(v -> {
            showToast("userClaims");
        });

        // These four blocks keep their listeners but are taken out of the layout, so they cannot
        // be tapped.
        blocked.setVisibility(View.GONE);
        finance.setVisibility(View.GONE);
        userClaims.setVisibility(View.GONE);
        companyManagers.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement ActivityCallback fails at attach time, with a message
        // naming the host.
        try {
            activityCallback = (ActivityCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement activityCallback");
        }
    }
}
