/*
 * Tells the Moxy presenter library how to create and attach the single presenter of
 * RegistrationSmsCodeActivity. getPresenterFields returns a one-element list describing that
 * field. Creation is delegated to the activity's own presenter method, and the result is written
 * back into its field.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.RegistrationSmsCodePresenter;

public class RegistrationSmsCodeActivity$$PresentersBinder extends PresenterBinder<RegistrationSmsCodeActivity> {

    @Override
    public List<PresenterField<RegistrationSmsCodeActivity>> getPresenterFields() {
        List<PresenterField<RegistrationSmsCodeActivity>> presenters = new ArrayList<>(1);

        presenters.add(new mRegistrationSmsCodePresenterBinder());

        return presenters;
    }

    public class mRegistrationSmsCodePresenterBinder extends PresenterField<RegistrationSmsCodeActivity> {

        public mRegistrationSmsCodePresenterBinder() {
            // LOCAL ties the presenter to this view rather than sharing it globally; the field
            // name string must match the activity field that bind assigns.
            super("mRegistrationSmsCodePresenter", PresenterType.LOCAL, null, RegistrationSmsCodePresenter.class);
        }

        @Override
        public void bind(RegistrationSmsCodeActivity target, MvpPresenter presenter) {
            // The cast relies on providePresenter returning a RegistrationSmsCodePresenter for
            // this field.
            target.mRegistrationSmsCodePresenter = (RegistrationSmsCodePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationSmsCodeActivity target) {
            // Delegates to the activity's @ProvidePresenter method, which also reads the intent
            // extras into fields as a side effect.
            return target.providePresenter();
        }
    }
}
