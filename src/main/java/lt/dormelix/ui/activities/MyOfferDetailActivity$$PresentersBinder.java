/*
 * Tells the MVP library how to supply MyOfferDetailActivity's presenter: getPresenterFields
 * returns a single local field description, whose providePresenter delegates to the activity's
 * providePresenter and whose bind stores the result in mMyOfferDetailPresenter.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.MyOfferDetailPresenter;

public class MyOfferDetailActivity$$PresentersBinder extends PresenterBinder<MyOfferDetailActivity> {

    public class mMyOfferDetailPresenterBinder extends PresenterField<MyOfferDetailActivity> {
        public mMyOfferDetailPresenterBinder() {
            super("mMyOfferDetailPresenter", PresenterType.LOCAL, null, MyOfferDetailPresenter.class);
        }

        @Override
        public void bind(MyOfferDetailActivity target, MvpPresenter presenter) {
            // The cast assumes the library passes back the presenter built by providePresenter; a
            // presenter of any other type would throw ClassCastException here.
            target.mMyOfferDetailPresenter = (MyOfferDetailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyOfferDetailActivity delegated) {
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<MyOfferDetailActivity>> getPresenterFields() {
        ArrayList<PresenterField<MyOfferDetailActivity>> presenters = new ArrayList<PresenterField<MyOfferDetailActivity>>(1);
        presenters.add(new mMyOfferDetailPresenterBinder());
        return presenters;
    }

}
