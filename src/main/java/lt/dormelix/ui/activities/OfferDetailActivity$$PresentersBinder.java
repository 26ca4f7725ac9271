/*
 * Tells the Moxy MVP library how to fill the one presenter field of OfferDetailActivity.
 * getPresenterFields returns a single descriptor that names mOfferDetailPresenter, marks it LOCAL
 * and ties it to OfferDetailPresenter. The library gets the instance through the activity's
 * providePresenter method, and bind casts it and writes it into the field.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.OfferDetailPresenter;

public class OfferDetailActivity$$PresentersBinder extends PresenterBinder<OfferDetailActivity> {
    @Override
    public List<PresenterField<OfferDetailActivity>> getPresenterFields()
    {
        // The list is sized 1 because the activity holds exactly one presenter field.
        List<PresenterField<OfferDetailActivity>> list = new ArrayList<>(1);
        list.add(new mOfferDetailPresenterBinder());
        return list;
    }
    public class mOfferDetailPresenterBinder extends PresenterField<OfferDetailActivity> {

        public mOfferDetailPresenterBinder  () {
            // The field name and class passed here must match the field that bind assigns below.
            super("mOfferDetailPresenter", PresenterType.LOCAL, null, OfferDetailPresenter.class);
        }

        @Override
        public void bind(OfferDetailActivity target, MvpPresenter presenter) {
            target.mOfferDetailPresenter = ( OfferDetailPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(OfferDetailActivity delegated) {
            return delegated.providePresenter();
        }
    }

}
