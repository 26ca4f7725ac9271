/*
 * Moxy calls getPresenterFields to learn which fields to fill, then uses each returned
 * PresenterField: it asks providePresenter for a new instance and hands that instance to bind,
 * which stores it in the target activity. The list built here holds one entry, so one presenter is
 * wired per activity.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.CompanyDataDetailsPresenter;

/**
 * Registers the activity's single presenter field with Moxy: a LOCAL presenter for
 * mCompanyDataDetailsPresenter, built through the activity's providePresenter so it receives the
 * intent extra.
 */
public class CompanyDataDetailsActivity$$PresentersBinder extends PresenterBinder<CompanyDataDetailsActivity> {
    @Override
    public List<PresenterField<CompanyDataDetailsActivity>> getPresenterFields() {
        // Sized for the single field added below.
        List<PresenterField<CompanyDataDetailsActivity>> presenters = new ArrayList<PresenterField<CompanyDataDetailsActivity>>(1);

        presenters.add(new mCompanyDataDetailsPresenterBinder());
        return presenters;
    }

    public class mCompanyDataDetailsPresenterBinder extends PresenterField<CompanyDataDetailsActivity> {
        public mCompanyDataDetailsPresenterBinder() {
            super("mCompanyDataDetailsPresenter", PresenterType.LOCAL, null, CompanyDataDetailsPresenter.class);
        }

        @Override
        public void bind(CompanyDataDetailsActivity target, MvpPresenter presenter) {
            // The cast holds because this field declares CompanyDataDetailsPresenter.class and
            // providePresenter returns that type.
            target.mCompanyDataDetailsPresenter = (CompanyDataDetailsPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CompanyDataDetailsActivity target) {
            // Goes through the activity rather than a no-arg constructor, so the injected fields
            // the activity's factory reads must already be set when Moxy calls this.
            return target.providePresenter();
        }
    }
}
