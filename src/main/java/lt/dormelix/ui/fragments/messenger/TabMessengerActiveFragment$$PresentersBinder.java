/*
 * Tells the MVP library how to obtain and store the presenter of TabMessengerActiveFragment.
 * getPresenterFields returns one descriptor. Its providePresenter delegates to the fragment's own
 * factory, and its bind writes the resulting TabMessengerActivePresenter into
 * mTabMessengerActivePresenter.
 */
package lt.dormelix.ui.fragments.messenger;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.fragments_presenters.messenger.TabMessengerActivePresenter;

public class TabMessengerActiveFragment$$PresentersBinder extends PresenterBinder<TabMessengerActiveFragment> {

    @Override
    public List<PresenterField<TabMessengerActiveFragment>> getPresenterFields() {
        ArrayList<PresenterField<TabMessengerActiveFragment>> presenters = new ArrayList<>(1);

        presenters.add(new mTabMessengerActivePresenterBinder());

        return presenters;
    }

    public class mTabMessengerActivePresenterBinder extends PresenterField<TabMessengerActiveFragment> {
        public mTabMessengerActivePresenterBinder() {
            // The tag "mTabMessengerActivePresenter", LOCAL type and null id keep one presenter
            // per fragment rather than one shared under an id.
            super(
                    "mTabMessengerActivePresenter",
                    PresenterType.LOCAL,
                    null,
                    TabMessengerActivePresenter.class
            );
        }

        @Override
        public void bind(TabMessengerActiveFragment target, MvpPresenter presenter) {
            target.mTabMessengerActivePresenter = (TabMessengerActivePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TabMessengerActiveFragment target) {
            // The fragment's factory reads its arguments and its activity, so it must run while
            // the fragment is attached.
            return target.providePresenter();
        }
    }
}
