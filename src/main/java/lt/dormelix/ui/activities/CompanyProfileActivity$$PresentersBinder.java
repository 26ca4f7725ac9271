/*
 * Lets the MVP library fill CompanyProfileActivity's presenter field. getPresenterFields returns a
 * single descriptor. The library asks the descriptor for a presenter through providePresenter,
 * which calls the activity's own factory method. It then hands the instance back to bind, which
 * casts it and writes it into the field.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.CompanyProfilePresenter;

public class CompanyProfileActivity$$PresentersBinder extends PresenterBinder<CompanyProfileActivity> {

    @Override
    public List<PresenterField<CompanyProfileActivity>> getPresenterFields() {
        List<PresenterField<CompanyProfileActivity>> presenters = new ArrayList<>(1);

        presenters.add(new mCompanyProfilePresenterBinder());

        return presenters;
    }

    public class mCompanyProfilePresenterBinder extends PresenterField<CompanyProfileActivity> {
        public mCompanyProfilePresenterBinder() {
            // The name must match the field that bind assigns. LOCAL with a null tag is passed
            // through unchanged.
            super("mCompanyProfilePresenter", PresenterType.LOCAL, null, CompanyProfilePresenter.class);
        }

        @Override
        public void bind(CompanyProfileActivity target, MvpPresenter presenter) {
            target.mCompanyProfilePresenter = (CompanyProfilePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CompanyProfileActivity delegated) {
            return delegated.providePresenter();
        }
    }
}
