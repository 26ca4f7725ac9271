/*
 * Tells Moxy how to fill the single presenter field of CargoChatSearchActivity. getPresenterFields
 * returns one descriptor; its providePresenter asks the activity to build the presenter, and its
 * bind casts the result and stores it in mChatsearchPresenter.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.CargoChatSearchPresenter;

public class CargoChatSearchActivity$$PresentersBinder extends PresenterBinder<CargoChatSearchActivity> {
    @Override
    public List<PresenterField<CargoChatSearchActivity>> getPresenterFields() {
        List<PresenterField<CargoChatSearchActivity>> presenters = new ArrayList<>(1);
        presenters.add(new mChatsearchPresenterBinder());
        return presenters;
    }

    public class mChatsearchPresenterBinder extends PresenterField<CargoChatSearchActivity> {
        public mChatsearchPresenterBinder() {
            // The field name, the LOCAL type, the null tag and the presenter class are handed to
            // Moxy, which uses them to create, store and restore the presenter for this activity.
            super("mChatsearchPresenter", PresenterType.LOCAL, null, CargoChatSearchPresenter.class);
        }

        @Override
        public void bind(CargoChatSearchActivity target, MvpPresenter presenter) {
            // The cast works because the presenter is created as the CargoChatSearchPresenter
            // class named in the constructor above.
            target.mChatsearchPresenter = (CargoChatSearchPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CargoChatSearchActivity delegated) {
            // Hands creation to the activity's @ProvidePresenter method, which reads the injected
            // repositories, so injection must already have run.
            return delegated.providePresenter();
        }
    }
}
