/*
 * Messenger tab at position 0 that shows recent discussions through the shared
 * TabMessengerBaseFragment logic, adding its own presenter and empty-state text. newInstance
 * stores a link string in the arguments. Both providePresenter and onViewCreated copy it into the
 * inherited mRouteData. The base class reaches this tab's presenter only through getPresenter.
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
import lt.dormelix.ui.presenters.fragments_presenters.messenger.TabMessengerRecentPresenter;

public class TabMessengerRecentFragment extends TabMessengerBaseFragment implements Injectable {

    /**
     * Argument key for the link string. It is public and not final, so other code can reassign it.
     */
    public static String EXTRA_LINK = "TabMessengerRecentFragment.extra_link";

    @InjectPresenter
    TabMessengerRecentPresenter mTabMessengerRecentPresenter;

    /**
     * Reads EXTRA_LINK into mRouteData as a side effect of building the presenter; onViewCreated
     * reads it again for a screen rebuilt with a kept presenter.
     */
    @ProvidePresenter
    TabMessengerRecentPresenter providePresenter() {
        if (getArguments() != null) {
            mRouteData = getArguments().getString(EXTRA_LINK);
        }
        // Needs the host to be a MainActivity, or the cast throws. The presenter receives that
        // activity's Gson and local storage plus a localized clarification string.
        return new TabMessengerRecentPresenter(((MainActivity) getActivity()).mGson, ((MainActivity) getActivity()).mLocalStorage, getString(R.string.messenger_clarify));
    }

    @Override
    protected TabBaseMessengerPresenter getPresenter() {
        // Holds null until the MVP library has bound the presenter field.
        return mTabMessengerRecentPresenter;
    }

    public static TabMessengerRecentFragment newInstance(String link) {
        Bundle args = new Bundle();
        // A null link is stored as is and later read back into mRouteData as null.
        args.putString(TabMessengerRecentFragment.EXTRA_LINK, link);
        TabMessengerRecentFragment fragment = new TabMessengerRecentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super.onViewCreated, so any use of mRouteData inside the base method
        // still sees the earlier value.
        if (getArguments() != null) mRouteData = getArguments().getString(EXTRA_LINK);
        // Replaces the placeholder text with this tab's no-discussion message.
        mPlaceholder.setText(R.string.messenger_no_discussion);
    }

    @Override
    protected int getCurrentTabPosition() {
        // Position 0 tells the base fragment which tab this is.
        return 0;
    }
}
