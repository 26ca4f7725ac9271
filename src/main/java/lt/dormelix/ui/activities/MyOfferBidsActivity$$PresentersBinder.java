/*
 * Tells the Moxy library which presenter field MyOfferBidsActivity has and how to fill it.
 * getPresenterFields returns a single descriptor. The library asks that descriptor for a presenter
 * through the activity's providePresenter, then passes it to bind, which casts it and stores it in
 * the field.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.MyOfferBitsPresenter;

public class MyOfferBidsActivity$$PresentersBinder extends PresenterBinder<MyOfferBidsActivity> {

    @Override
    public List<PresenterField<MyOfferBidsActivity>>getPresenterFields() {
        List<PresenterField<MyOfferBidsActivity>> presenters = new ArrayList<>(1);

        presenters.add(new mMyOfferBitsPresenterBinder());

        return presenters;
    }



    public class mMyOfferBitsPresenterBinder
        extends PresenterField<MyOfferBidsActivity> {

        public mMyOfferBitsPresenterBinder() {
            // Field name, LOCAL presenter type, no explicit tag and the presenter class the field
            // expects.
            super(
                "mMyOfferBitsPresenter",
                PresenterType.LOCAL,
                null,
                MyOfferBitsPresenter.class                );
        }

        @Override
        public void bind(MyOfferBidsActivity target, MvpPresenter presenter) {
            // The cast throws ClassCastException if a presenter of another class is passed in.
            target.mMyOfferBitsPresenter = (MyOfferBitsPresenter) presenter;
        }

        @Override
            public MvpPresenter<?> providePresenter(MyOfferBidsActivity target) {
            // Delegates to the activity's @ProvidePresenter method, which decodes the offer from
            // the launching intent.
            return target.providePresenter();
        }
    }


}
