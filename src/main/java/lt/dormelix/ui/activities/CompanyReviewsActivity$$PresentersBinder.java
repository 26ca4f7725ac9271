/*
 * Describes to the MVP library the one presenter field of CompanyReviewsActivity and how to fill
 * it. getPresenterFields hands back a single PresenterField for mReviewsPresenter. The library
 * calls providePresenter to create an instance and then bind to assign it to the activity field.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.CompanyReviewsPresenter;

public class CompanyReviewsActivity$$PresentersBinder extends PresenterBinder<CompanyReviewsActivity> {

    public class mReviewsPresenterBinder extends PresenterField<CompanyReviewsActivity> {
        public mReviewsPresenterBinder() {
            // Registers mReviewsPresenter as a LOCAL presenter with a null tag and
            // CompanyReviewsPresenter as its class.
            super("mReviewsPresenter", PresenterType.LOCAL, null, CompanyReviewsPresenter.class);
        }

        @Override
        public void bind(CompanyReviewsActivity target, MvpPresenter presenter) {
            // The cast is unchecked by the compiler, so a presenter of any other type would throw
            // ClassCastException here.
            target.mReviewsPresenter = (CompanyReviewsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CompanyReviewsActivity target) {
            // Delegates to the activity's own factory, which reads intent extras and injected
            // fields, so the activity must be injected before this runs.
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<CompanyReviewsActivity>> getPresenterFields() {
        // Builds a new one-element list on every call.
        ArrayList<PresenterField<CompanyReviewsActivity>> presenters = new ArrayList<>(1);
        presenters.add(new CompanyReviewsActivity$$PresentersBinder.mReviewsPresenterBinder());
        return presenters;
    }
}
