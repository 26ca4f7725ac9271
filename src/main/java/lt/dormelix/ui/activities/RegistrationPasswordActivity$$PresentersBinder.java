/*
 * Tells the Moxy MVP library how to create and attach the presenter of a
 * RegistrationPasswordActivity. getPresenterFields returns a single field descriptor. The library
 * asks that descriptor for a presenter through providePresenter, which delegates to the activity's
 * own factory method. It then calls bind to store the presenter in the activity's field.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.RegistrationPasswordPresenter;

public class RegistrationPasswordActivity$$PresentersBinder extends PresenterBinder<RegistrationPasswordActivity> {
    

        public class mRegistrationPasswordPresenterBinder extends PresenterField<RegistrationPasswordActivity> {
                    public mRegistrationPasswordPresenterBinder() {
                        // The descriptor names the activity field it fills and declares a LOCAL
                        // type with a null tag and the presenter class.
                        super("mRegistrationPasswordPresenter", PresenterType.LOCAL, null, RegistrationPasswordPresenter.class);
                    }

        @Override
        public void bind(RegistrationPasswordActivity target, MvpPresenter presenter) {
                    // This is an unchecked cast. A presenter of another class would throw
                    // ClassCastException here.
                    target.mRegistrationPasswordPresenter = (RegistrationPasswordPresenter) presenter;
                }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationPasswordActivity target) {
                    // The activity builds the presenter, so the intent extras and injected fields
                    // it reads must be available when this runs.
                    return target.providePresenter();
        }
    }


        @Override
        public List<PresenterField<RegistrationPasswordActivity>> getPresenterFields() {
            // The list is sized for exactly the one presenter field this activity declares.
            List<PresenterField<RegistrationPasswordActivity>> list = new ArrayList<>(1);
            list.add(new mRegistrationPasswordPresenterBinder());
return list;
        }
}
