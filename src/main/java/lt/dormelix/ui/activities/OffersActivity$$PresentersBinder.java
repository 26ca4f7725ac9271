/*
 * Tells the MVP library which presenter field OffersActivity has, and how to create and attach its
 * presenter. getPresenterFields returns a list holding one descriptor, for mOfferPresenter.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.OfferPresenter;

public class OffersActivity$$PresentersBinder extends PresenterBinder<OffersActivity> {
    @Override
	public List<PresenterField<OffersActivity>> getPresenterFields() {
        List<PresenterField<OffersActivity>> list = new ArrayList(1);

        list.add(new mOfferPresenterBinder());
		return list;
	}
	

    public class mOfferPresenterBinder extends PresenterField<OffersActivity> {
        public mOfferPresenterBinder() {
            // Describes the field by name, as a LOCAL presenter with a null tag, of class
            // OfferPresenter.
            super(
                "mOfferPresenter",
                PresenterType.LOCAL,
                null,
                OfferPresenter.class);
        }

		@Override
		public void bind(OffersActivity target, MvpPresenter presenter) {
			// Casts to OfferPresenter, so a presenter of any other class fails here with a
			// ClassCastException.
			target.mOfferPresenter = (OfferPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(OffersActivity target) {
			// Creation is delegated to the activity's own providePresenter method.
			return target.providePresenter();
		}
    }
}
