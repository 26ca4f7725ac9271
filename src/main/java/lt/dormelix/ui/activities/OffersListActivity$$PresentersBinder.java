/*
 * Tells the Moxy MVP library how to fill OffersListActivity's presenter field. getPresenterFields
 * hands out a single field descriptor, and the library asks it for a presenter through
 * providePresenter, which defers to the activity's own factory method. The library then calls bind
 * to store the result in target.mPresenter.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.OffersListPresenter;

public class OffersListActivity$$PresentersBinder extends PresenterBinder<OffersListActivity> {
    public class mPresenterBinder extends PresenterField<OffersListActivity> {
        @Override
        public void bind(OffersListActivity target, MvpPresenter presenter) {
            // The cast assumes the library passes an OffersListPresenter; any other presenter type
            // throws ClassCastException here.
            target.mPresenter = (OffersListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(OffersListActivity target) {
            return target.providePresenter();
        }

        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, OffersListPresenter.class);
        }
    }

    @Override
    public List<PresenterField<OffersListActivity>> getPresenterFields() {
        List<PresenterField<OffersListActivity>> presenters = new ArrayList<PresenterField<OffersListActivity>>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }
}
