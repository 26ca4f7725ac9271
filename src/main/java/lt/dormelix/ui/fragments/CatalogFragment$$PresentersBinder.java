/*
 * Tells the Moxy presenter machinery which CatalogFragment field receives a presenter and how that
 * presenter is created. getPresenterFields returns a single entry. That entry names the field,
 * marks it LOCAL, builds the presenter through the fragment's providePresenter, and assigns it to
 * mCatalogPresenter.
 */
package lt.dormelix.ui.fragments;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.fragments_presenters.CatalogPresenter;

public class CatalogFragment$$PresentersBinder extends PresenterBinder<CatalogFragment> {

    @Override
    public List<PresenterField<CatalogFragment>> getPresenterFields() {
        // Capacity 1 matches the single presenter field declared on CatalogFragment.
        List<PresenterField<CatalogFragment>> presenters = new ArrayList<>(1);

        presenters.add(new mCatalogPresenterBinder());
        return presenters;
    }

    public class mCatalogPresenterBinder extends PresenterField<CatalogFragment> {
        public mCatalogPresenterBinder() {
            super("mCatalogPresenter", PresenterType.LOCAL, null, CatalogPresenter.class);
        }

        @Override
        public void bind(CatalogFragment target, MvpPresenter presenter) {
            // The presenter arrives as a plain MvpPresenter, so it is cast to the field's declared
            // type.
            target.mCatalogPresenter = (CatalogPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CatalogFragment target) {
            return target.providePresenter();
        }
    }
}
