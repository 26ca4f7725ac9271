/*
 * Binds the search-result presenter to OfferSearchResultActivity for the Moxy MVP library.
 * getPresenterFields returns one field descriptor. That descriptor's providePresenter asks the
 * activity to build the presenter, and its bind stores the result in the activity's
 * mOfferSearchResultPresenter field.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.OfferSearchResultPresenter;

public class OfferSearchResultActivity$$PresentersBinder extends PresenterBinder<OfferSearchResultActivity> {
    @Override
    public List<PresenterField<OfferSearchResultActivity>> getPresenterFields() {
        // Capacity 1 matches the single presenter field this binder reports.
        List<PresenterField<OfferSearchResultActivity>> presenters = new ArrayList<>(1);
        presenters.add(new mOfferSearchResultPresenterBinder());
        return presenters;
    }

    public class mOfferSearchResultPresenterBinder extends PresenterField<OfferSearchResultActivity> {
        public mOfferSearchResultPresenterBinder() {
            // The first argument names the activity field that bind assigns, and the last is the
            // presenter class. LOCAL and the null tag tell the library how to keep the instance.
            super("mOfferSearchResultPresenter", PresenterType.LOCAL, null, OfferSearchResultPresenter.class);
        }

        @Override
        public void bind(OfferSearchResultActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter returns an OfferSearchResultPresenter.
            target.mOfferSearchResultPresenter = (OfferSearchResultPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(OfferSearchResultActivity target) {
            return target.providePresenter();
        }
    }
}
