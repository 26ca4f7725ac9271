/*
 * Tells the Moxy MVP library how to supply LoadsOrTransportFragment's single presenter field.
 * getPresenterFields returns one PresenterField that describes mLoadsPresenter. The library gets a
 * new LoadsPresenter through providePresenter and hands the presenter to bind, which stores it in
 * the fragment.
 */
package lt.dormelix.ui.fragments;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.fragments_presenters.LoadsPresenter;

public class LoadsOrTransportFragment$$PresentersBinder extends PresenterBinder<LoadsOrTransportFragment> {

    @Override
    public List<PresenterField<LoadsOrTransportFragment>> getPresenterFields() {
        List<PresenterField<LoadsOrTransportFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mLoadsPresenterBinder());
        return presenters;
    }


    public class mLoadsPresenterBinder extends PresenterField<LoadsOrTransportFragment> {

            public mLoadsPresenterBinder() {
                super("mLoadsPresenter", PresenterType.LOCAL, null, LoadsPresenter.class);
            }

            @Override
            public void bind(LoadsOrTransportFragment fragment, MvpPresenter presenter) {
                // The cast requires a LoadsPresenter, and providePresenter only ever creates that
                // type.
                fragment.mLoadsPresenter = (LoadsPresenter) presenter;
            }

            @Override
            public MvpPresenter<?> providePresenter(LoadsOrTransportFragment delegated) {
                return new LoadsPresenter();
            }

    }

}
