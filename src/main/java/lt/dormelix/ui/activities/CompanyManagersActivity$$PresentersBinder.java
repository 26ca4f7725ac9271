/*
 * Tells the MVP library how to fill CompanyManagersActivity's presenter field. It lists one
 * PresenterField, which creates the presenter through the activity and writes it into
 * mCompanyManagersPresenter.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.CompanyManagersPresenter;

public class CompanyManagersActivity$$PresentersBinder extends PresenterBinder<CompanyManagersActivity> {

    public class mCompanyManagersPresenterBinder extends PresenterField<CompanyManagersActivity> {
        public mCompanyManagersPresenterBinder() {
            // Registers the field by its name as a LOCAL presenter with a null tag and
            // CompanyManagersPresenter as its class.
            super("mCompanyManagersPresenter", PresenterType.LOCAL, null, CompanyManagersPresenter.class);
        }

        @Override
        public void bind(CompanyManagersActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter below builds a CompanyManagersPresenter for
            // this field.
            target.mCompanyManagersPresenter = (CompanyManagersPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CompanyManagersActivity delegated) {
            // Delegates creation to the activity, which reads the managers extra from its intent.
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<CompanyManagersActivity>> getPresenterFields() {
        // Capacity 1 matches the single presenter field this activity declares.
        List<PresenterField<CompanyManagersActivity>> presenters = new ArrayList<>(1);
        presenters.add(new mCompanyManagersPresenterBinder());
        return presenters;
    }
}
