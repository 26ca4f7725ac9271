/*
 * Tells the Moxy MVP library how to fill the activity's presenter field. getPresenterFields
 * returns one field descriptor. Its providePresenter asks the activity to build the presenter, and
 * its bind writes the result back into mCompanyBillsPresenter.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.CompanyBillsPresenter;

public class CompanyBillsActivity$$PresentersBinder extends PresenterBinder<CompanyBillsActivity> {

    public class mCompanyBillsPresenterBinder extends PresenterField<CompanyBillsActivity> {
        public mCompanyBillsPresenterBinder() {
            // The field name given here must match the field that bind writes to, and the class is
            // the presenter type the library expects to receive.
            super("mCompanyBillsPresenter", PresenterType.LOCAL, null, CompanyBillsPresenter.class);
        }

        @Override
        public void bind(CompanyBillsActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter below always supplies a
            // CompanyBillsPresenter built by the activity.
            target.mCompanyBillsPresenter = (CompanyBillsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CompanyBillsActivity target) {
            // Delegates to the activity's @ProvidePresenter method, which reads the company ID
            // from the launch intent just before construction.
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<CompanyBillsActivity>> getPresenterFields() {
        List<PresenterField<CompanyBillsActivity>> presenters = new ArrayList<>(1);
        presenters.add(new mCompanyBillsPresenterBinder());
        return presenters;
    }
}
