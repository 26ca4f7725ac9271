/*
 * Describes the single presenter of MessengerFragment for the MVP library. The library calls
 * providePresenter on the fragment to create a MessengerPresenter when it has none, then calls
 * bind to place it in mMessengerPresenter.
 */
package lt.dormelix.ui.fragments.messenger;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.fragments_presenters.messenger.MessengerPresenter;

public class MessengerFragment$$PresentersBinder extends PresenterBinder<MessengerFragment> {

    @Override
    public List<PresenterField<MessengerFragment>> getPresenterFields() {
        ArrayList<PresenterField<MessengerFragment>> presenters = new ArrayList<>(1);

        presenters.add(new mMessengerPresenterBinder());

        return presenters;
    }

    public class mMessengerPresenterBinder extends PresenterField<MessengerFragment> {
        public mMessengerPresenterBinder() {
            // LOCAL type with a null presenter id scopes the presenter to this fragment under the
            // tag "mMessengerPresenter".
            super(
                    "mMessengerPresenter",
                    PresenterType.LOCAL,
                    null,
                    MessengerPresenter.class
            );
        }

        @Override
        public void bind(MessengerFragment target, MvpPresenter presenter) {
            target.mMessengerPresenter = (MessengerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MessengerFragment target) {
            return target.providePresenter();
        }
    }
}
