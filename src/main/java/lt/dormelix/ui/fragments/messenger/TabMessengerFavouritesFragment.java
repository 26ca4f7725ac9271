/*
 * Favourites tab of the messenger: it gives the base fragment a Moxy presenter built from the host
 * MainActivity's Gson and local storage plus two loading strings. An optional link passed to
 * newInstance is stored in the arguments and read into mRouteData, which switches chat taps into
 * the geolocation flow. The placeholder text is set once the view exists.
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
import lt.dormelix.ui.presenters.fragments_presenters.messenger.TabMessengerFavoritePresenter;

public class TabMessengerFavouritesFragment extends TabMessengerBaseFragment implements Injectable {

    public static String EXTRA_LINK = "TabMessengerFavouritesFragment.extra_link";

    @InjectPresenter TabMessengerFavoritePresenter mTabMessengerFavoritePresenter;

    @ProvidePresenter
    TabMessengerFavoritePresenter providePresenter() {
        // mRouteData is set here and again in onViewCreated. Without arguments, it stays null and
        // taps open chats normally.
        if (getArguments() != null) mRouteData = getArguments().getString(EXTRA_LINK);
        // Casts the host activity to MainActivity, so this fragment works only inside that
        // activity, and the getString calls need it attached.
        return new TabMessengerFavoritePresenter(((MainActivity) getActivity()).mGson, ((MainActivity) getActivity()).mLocalStorage, getString(R.string.messenger_loads), getString(R.string.messenger_transport));
    }

    @Override
    protected TabBaseMessengerPresenter getPresenter() {
        return mTabMessengerFavoritePresenter;
    }

    /**
     * The link is always put into the arguments, even when it is null; reading a null back keeps
     * the tab in plain chat mode.
     */
    public static TabMessengerFavouritesFragment newInstance(String link) {

        Bundle args = new Bundle();
        args.putString(EXTRA_LINK, link);
        TabMessengerFavouritesFragment fragment = new TabMessengerFavouritesFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) mRouteData = getArguments().getString(EXTRA_LINK);
        // Overrides the placeholder text after the base class has inflated and bound the view.
        mPlaceholder.setText(R.string.messenger_no_discussion);
    }

    @Override
    protected int getCurrentTabPosition() {
        return 2;
    }


}
