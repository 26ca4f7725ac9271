/*
 * Lets Moxy create the ratings activity's single presenter and attach it. getPresenterFields lists
 * one LOCAL field with a null tag. Moxy gets the instance from the activity's providePresenter and
 * passes it to bind, which writes it into mRatingsPresenter.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.CompanyRatingsPresenter;

public class CompanyRatingsActivity$$PresentersBinder extends PresenterBinder<CompanyRatingsActivity> {
    public class mRatingsPresenterBinder extends PresenterField<CompanyRatingsActivity> {
        public mRatingsPresenterBinder() {
            super(
                "mRatingsPresenter",
                PresenterType.LOCAL,
                null,
                CompanyRatingsPresenter.class
            );
        }

        @Override
        public void bind(CompanyRatingsActivity delegated, MvpPresenter presenter) {
            // The cast works because providePresenter returns a CompanyRatingsPresenter.
            delegated.mRatingsPresenter = (CompanyRatingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CompanyRatingsActivity delegated) {
            return delegated.providePresenter();
        }
    }


    @Override
    public List<PresenterField<CompanyRatingsActivity>> getPresenterFields() {
        // A new list and binder on each call, with capacity 1 for the single entry added.
        List<PresenterField<CompanyRatingsActivity>> presenters = new ArrayList<>(1);
                presenters.add(new mRatingsPresenterBinder());
        return presenters;
    }
}
