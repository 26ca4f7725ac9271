/*
 * Creates the activity's one presenter and attaches it for the MVP library. getPresenterFields
 * returns a single field descriptor. That descriptor asks the activity's providePresenter for an
 * instance, then writes the instance into mMyOfferMatchesPresenter through bind.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.MyOfferMatchesPresenter;

public class MyOfferMatchesActivity$$PresentersBinder extends PresenterBinder<MyOfferMatchesActivity> {

    @Override
    public List<PresenterField<MyOfferMatchesActivity>> getPresenterFields() {
        // A capacity of 1 matches the single presenter field that the activity declares.
        List<PresenterField<MyOfferMatchesActivity>> presenters = new ArrayList<>(1);
        presenters.add(new mMyOfferMatchesPresenterBinder());
        return presenters;
    }

    public class mMyOfferMatchesPresenterBinder extends PresenterField<MyOfferMatchesActivity> {
        public mMyOfferMatchesPresenterBinder() {
            // The name must match the activity field that bind writes. LOCAL with a null tag marks
            // a presenter kept per view rather than a global one. The class literal is the
            // presenter type.
            super(
                "mMyOfferMatchesPresenter",
                PresenterType.LOCAL,
                null,
                MyOfferMatchesPresenter.class
            );
        }

        @Override
        public void bind(MyOfferMatchesActivity target, MvpPresenter presenter) {
            // The cast relies on providePresenter below always producing a
            // MyOfferMatchesPresenter.
            target.mMyOfferMatchesPresenter = (MyOfferMatchesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyOfferMatchesActivity target) {
            return target.providePresenter();
        }
    }
}
