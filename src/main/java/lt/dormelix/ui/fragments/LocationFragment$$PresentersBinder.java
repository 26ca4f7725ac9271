/*
 * Tells the Moxy MVP library about the one presenter field LocationFragment has, and how to create
 * and assign it: a LOCAL presenter stored in mLocationPresenter and built by the fragment's own
 * providePresenter method.
 */
package lt.dormelix.ui.fragments;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.fragments_presenters.LocationPresenter;

public class LocationFragment$$PresentersBinder extends PresenterBinder<LocationFragment> {

    @Override
    public List<PresenterField<LocationFragment>> getPresenterFields() {
        // Capacity 1 matches the single field that is added.
        List<PresenterField<LocationFragment>> list = new ArrayList<>(1);
        list.add(new mLocationPresenterBinder());
        return list;
    }

    public class mLocationPresenterBinder extends PresenterField<LocationFragment> {
        public mLocationPresenterBinder() {
            // The name string must match the fragment's field name, and the class tells the
            // library which presenter type it handles.
            super("mLocationPresenter", PresenterType.LOCAL, null, LocationPresenter.class);
        }

        @Override
        public void bind(LocationFragment target, MvpPresenter presenter) {
            // A presenter of any other type would make this cast throw ClassCastException.
            target.mLocationPresenter = (LocationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LocationFragment target) {
            // Creation is left to the fragment, which takes a Gson instance from its MainActivity
            // host.
            return target.providePresenter();
        }
    }
}
