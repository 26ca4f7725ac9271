/*
 * Tells the Moxy MVP library how to create and attach the activity's single presenter.
 * getPresenterFields returns one field descriptor; its providePresenter asks the activity to build
 * the presenter, and its bind stores the result into mPhoneLoginPresenter.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.PhoneLoginPresenter;

public class PhoneLoginActivity$$PresentersBinder extends PresenterBinder<PhoneLoginActivity> {
    @Override
    public List<PresenterField<PhoneLoginActivity>> getPresenterFields() {
        List<PresenterField<PhoneLoginActivity>> list = new ArrayList<>(1);

        list.add(new mPhoneLoginPresenterBinder());

        return list;
    }

    public class mPhoneLoginPresenterBinder extends PresenterField<PhoneLoginActivity> {
        public mPhoneLoginPresenterBinder() {
            super("mPhoneLoginPresenter",
                    PresenterType.LOCAL,
                    null,
                    PhoneLoginPresenter.class);
        }

        @Override
        public void bind(PhoneLoginActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter returns the PhoneLoginPresenter built by the
            // activity's own factory method.
            target.mPhoneLoginPresenter = (PhoneLoginPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PhoneLoginActivity target) {
            // Delegates to the activity's @ProvidePresenter method, so the presenter is built from
            // the activity's injected repositories, local storage and Gson rather than a
            // no-argument constructor.
            return target.providePresenter();
        }
    }
}
