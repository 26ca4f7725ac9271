/*
 * Tells Moxy which presenter field the favourites fragment has and how to create and assign it.
 * The single PresenterField targets mTabMessengerFavoritePresenter as a LOCAL presenter with no
 * tag. Moxy calls providePresenter, which passes the work to the fragment's @ProvidePresenter
 * method. It then calls bind, which casts the result and stores it in the field.
 */
package lt.dormelix.ui.fragments.messenger;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.fragments_presenters.messenger.TabMessengerFavoritePresenter;

// Generated code from Moxy. Do not modify!
public class TabMessengerFavouritesFragment$$PresentersBinder extends PresenterBinder<TabMessengerFavouritesFragment> {
    @Override
    public List<PresenterField<TabMessengerFavouritesFragment>> getPresenterFields() {
        List<PresenterField<TabMessengerFavouritesFragment>> presenterBinders = new ArrayList<>(1);

        presenterBinders.add(new mTabMessengerFavoritePresenterBinder());
        return presenterBinders;
    }

    public class mTabMessengerFavoritePresenterBinder extends PresenterField<TabMessengerFavouritesFragment> {
        public mTabMessengerFavoritePresenterBinder() {
            super("mTabMessengerFavoritePresenter", PresenterType.LOCAL, null, TabMessengerFavoritePresenter.class);
        }

        @Override
        public void bind(TabMessengerFavouritesFragment target, MvpPresenter presenter) {
            target.mTabMessengerFavoritePresenter = (TabMessengerFavoritePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TabMessengerFavouritesFragment target) {
            return target.providePresenter();
        }
    }
}
