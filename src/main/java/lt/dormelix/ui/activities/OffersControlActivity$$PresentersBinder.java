/*
 * Tells Moxy how to create OffersControlActivity's single presenter and how to inject it.
 * getPresenterFields returns one field description. Its providePresenter asks the activity's own
 * factory method, and its bind writes the result into mOfferControlPresenter.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.OfferControlActivityPresenter;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class OffersControlActivity$$PresentersBinder extends PresenterBinder<OffersControlActivity> {
    @Override
    public List<PresenterField<OffersControlActivity>> getPresenterFields() {
        List<PresenterField<OffersControlActivity>> presenters = new ArrayList<PresenterField<OffersControlActivity>>(1);
        presenters.add(new mOfferControlPresenterBinder());
        return presenters;
    }


    public class mOfferControlPresenterBinder extends PresenterField<OffersControlActivity> {
        public mOfferControlPresenterBinder() {
            // LOCAL type with a null tag ties the presenter to this activity rather than sharing
            // it under a tag. The name string matches the field that bind assigns.
            super("mOfferControlPresenter", PresenterType.LOCAL, null, OfferControlActivityPresenter.class);
        }

        @Override
        public void bind(OffersControlActivity target, MvpPresenter presenter) {
            target.mOfferControlPresenter = (OfferControlActivityPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(OffersControlActivity delegated) {
            // Delegates to the activity so the presenter is built from the intent extras and
            // injected dependencies the activity holds. Those fields must already be set when Moxy
            // calls this.
            return delegated.providePresenter();
        }
    }

}
