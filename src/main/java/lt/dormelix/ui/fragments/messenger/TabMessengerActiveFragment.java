/*
 * Messenger tab at index 1 of MessengerFragment, whose tab shows the request count. It builds a
 * TabMessengerActivePresenter from the hosting MainActivity's Gson and local storage plus the
 * clarify message string, and sets its own placeholder text. The route data passed to newInstance
 * is copied into the inherited mRouteData both when the presenter is created and when the view is
 * created.
 */
package lt.dormelix.ui.fragments.messenger;

import android.os.Bundle;
import android.view.View;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import lt.dormelix.R;
import lt.dormelix.di.Injectable;
import lt.dormelix.ui.activities.MainActivity;
import lt.dormelix.ui.presenters.fragments_presenters.messenger.TabBaseMessengerPresenter;
import lt.dormelix.ui.presenters.fragments_presenters.messenger.TabMessengerActivePresenter;

public class TabMessengerActiveFragment extends TabMessengerBaseFragment implements Injectable {

    public static String EXTRA_LINK = "TabMessengerActiveFragment.extra_link";

    @InjectPresenter
    TabMessengerActivePresenter mTabMessengerActivePresenter;

    public static TabMessengerActiveFragment newInstance(String linkData) {
        Bundle args = new Bundle();
        args.putString(EXTRA_LINK, linkData);
        TabMessengerActiveFragment fragment = new TabMessengerActiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    TabMessengerActivePresenter providePresenter(){
        // Read here too, so mRouteData is already set if the presenter is built before
        // onViewCreated runs.
        if (getArguments() != null)
            mRouteData = getArguments().getString(EXTRA_LINK);
        return new TabMessengerActivePresenter(
                ((MainActivity) getActivity()).mGson,
                ((MainActivity) getActivity()).mLocalStorage,
                getString(R.string.messenger_clarify)
        );
    }

    @Override
    protected TabBaseMessengerPresenter getPresenter() {
        return mTabMessengerActivePresenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) mRouteData = getArguments().getString(EXTRA_LINK);
        mPlaceholder.setText(R.string.messenger_no_requests);
    }

    @Override
    protected int getCurrentTabPosition() {
        // Must match this fragment's index in MessengerFragment's TabAdapter, where it is added
        // second.
        return 1;
    }
}
