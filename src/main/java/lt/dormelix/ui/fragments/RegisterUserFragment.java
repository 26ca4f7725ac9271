/*
 * Shows the add-user screen: it inflates its layout, binds views and sets the host's toolbar title
 * to the add-user string. onCreateView uses the callback saved in onAttach, so it relies on
 * attachment having happened first.
 */
package lt.dormelix.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.ui.view.ActivityCallback;

public class RegisterUserFragment extends BaseFragment {

    private ActivityCallback activityCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_user, container, false);
        ButterKnife.bind(this, view);

        activityCallback.setToolbarTitle(getString(R.string.drawer_add_user));
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement ActivityCallback fails here, with a message naming
            // the activity, rather than later through a null callback.
            activityCallback = (ActivityCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement activityCallback");
        }
    }


}
