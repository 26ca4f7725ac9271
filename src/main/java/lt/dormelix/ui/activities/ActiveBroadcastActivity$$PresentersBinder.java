/*
 * Tells the Moxy MVP library how to fill ActiveBroadcastActivity's mPresenter field.
 * getPresenterFields returns one field descriptor; the library creates the presenter through that
 * descriptor's providePresenter and then stores it in the activity through bind.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.ActiveBroadcastPresenter;

public class ActiveBroadcastActivity$$PresentersBinder extends PresenterBinder<ActiveBroadcastActivity> {

    public class mPresenterBinder extends PresenterField<ActiveBroadcastActivity> {
        public mPresenterBinder() {
            // Describes the field to the library: its key is "mPresenter", its kind is LOCAL and
            // its class is ActiveBroadcastPresenter.
            super("mPresenter", PresenterType.LOCAL, null, ActiveBroadcastPresenter.class);
        }

        @Override
        public void bind(ActiveBroadcastActivity target, MvpPresenter presenter) {
            // The cast relies on the library handing back the presenter built below; a presenter
            // of any other type would throw ClassCastException here.
            target.mPresenter = (ActiveBroadcastPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ActiveBroadcastActivity target) {
            // Delegates to the activity's @ProvidePresenter method, so the activity's injected
            // fields must already be set when the library calls this.
            return target.providePresenter();
        }
    }


    @Override
    public List<PresenterField<ActiveBroadcastActivity>> getPresenterFields() {
        List<PresenterField<ActiveBroadcastActivity>> presenters = new ArrayList<>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }

}
