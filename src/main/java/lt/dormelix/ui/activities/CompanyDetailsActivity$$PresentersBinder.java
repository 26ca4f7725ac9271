/*
 * Tells the Moxy MVP library that the company details activity has one presenter field and how to
 * fill it. The presenter comes from the activity's own providePresenter method, and bind then
 * assigns it into mCompanyDetailsPresenter.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.CompanyDetailsPresenter;

public class CompanyDetailsActivity$$PresentersBinder extends PresenterBinder<CompanyDetailsActivity> {
    @Override
    public List<PresenterField<CompanyDetailsActivity>> getPresenterFields() {
        // The capacity of 1 matches the single annotated presenter field added below.
        List<PresenterField<CompanyDetailsActivity>> list = new ArrayList<>(1);

        list.add(new mCompanyDetailsPresenterBinder());
        return list;
    }

    public class mCompanyDetailsPresenterBinder extends PresenterField<CompanyDetailsActivity> {
        public mCompanyDetailsPresenterBinder() {
            // The field name given here must match the activity's field. PresenterType.LOCAL
            // selects the library's per-view scope, and the class argument is the type bind casts
            // to.
            super("mCompanyDetailsPresenter", PresenterType.LOCAL, null, CompanyDetailsPresenter.class);
        }

        @Override
        public void bind(CompanyDetailsActivity target, MvpPresenter presenter) {
            // This cast holds because providePresenter below always returns a
            // CompanyDetailsPresenter.
            target.mCompanyDetailsPresenter = (CompanyDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CompanyDetailsActivity target) {
            // Delegates creation to the activity, so the company id and the injected repository
            // and Gson come from the activity at that moment.
            return target.providePresenter();
        }
    }
}
