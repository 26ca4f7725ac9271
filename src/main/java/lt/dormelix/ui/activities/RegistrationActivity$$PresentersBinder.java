/*
 * Tells the MVP library how to fill RegistrationActivity's presenter field. getPresenterFields
 * returns a one-element list holding a descriptor that names the field, marks the presenter as
 * LOCAL with no tag, and gives RegistrationPresenter as its class. The library gets the instance
 * from providePresenter, which defers to the activity's own factory method, and then hands it back
 * through bind.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.RegistrationPresenter;

public class RegistrationActivity$$PresentersBinder extends PresenterBinder<RegistrationActivity> {

    @Override
    public List<PresenterField<RegistrationActivity>> getPresenterFields() {
        List<PresenterField<RegistrationActivity>> list = new ArrayList<>(1);
        list.add(new mRegistrationPresenterBinder());
        return list;
    }

    public class mRegistrationPresenterBinder extends PresenterField<RegistrationActivity> {
        public mRegistrationPresenterBinder() {
            super("mRegistrationPresenter", PresenterType.LOCAL, null, RegistrationPresenter.class);
        }

        @Override
        public void bind(RegistrationActivity target, MvpPresenter presenter) {
            // The cast expects the presenter that providePresenter created; a presenter of any
            // other type here throws ClassCastException.
            target.mRegistrationPresenter = (RegistrationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationActivity target) {
            return target.providePresenter();
        }
    }
}
