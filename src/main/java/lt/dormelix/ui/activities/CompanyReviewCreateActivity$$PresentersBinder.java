/*
 * Tells the Moxy framework that the review-creation activity has one presenter field, mPresenter,
 * and how to fill it. The presenter is LOCAL in scope and is built by the activity's own
 * providePresenter, so it gets the intent extras. getPresenterFields builds a new one-element list
 * on each call.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.CompanyReviewCreatePresenter;

public class CompanyReviewCreateActivity$$PresentersBinder extends PresenterBinder<CompanyReviewCreateActivity> {

    public class mPresenterBinder extends PresenterField<CompanyReviewCreateActivity> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, CompanyReviewCreatePresenter.class);
        }

        @Override
        public void bind(CompanyReviewCreateActivity target, MvpPresenter presenter) {
            // The cast holds because CompanyReviewCreatePresenter is the presenter class declared
            // in the constructor above.
            target.mPresenter = (CompanyReviewCreatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CompanyReviewCreateActivity target) {
            // Creation is left to the activity, which passes its intent extras and injected
            // repository into the presenter constructor.
            return target.providePresenter();
        }
    }





    @Override
    public List<PresenterField<CompanyReviewCreateActivity>> getPresenterFields() {
        List<PresenterField<CompanyReviewCreateActivity>> presenters = new ArrayList<>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }


}
