/*
 * Tells Moxy how to fill the single presenter field of CatalogSearchResultActivity.
 * getPresenterFields returns one descriptor; its providePresenter hands creation to the activity,
 * and its bind casts the result and stores it in mSearchResultPresenter.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.CatalogSearchResultPresenter;

public class CatalogSearchResultActivity$$PresentersBinder extends PresenterBinder<CatalogSearchResultActivity> {
    @Override
    public List<PresenterField<CatalogSearchResultActivity>> getPresenterFields() {
        List<PresenterField<CatalogSearchResultActivity>> presenters = new ArrayList<>(1);
        presenters.add(new mSearchResultPresenterBinder());
        return presenters;
    }

    public class mSearchResultPresenterBinder extends PresenterField<CatalogSearchResultActivity> {
        public mSearchResultPresenterBinder() {
            // The field name, the LOCAL type, the null tag and the presenter class are handed to
            // Moxy, which uses them to create, store and restore this activity's presenter.
            super("mSearchResultPresenter", PresenterType.LOCAL, null, CatalogSearchResultPresenter.class);
        }

        @Override
        public void bind(CatalogSearchResultActivity target, MvpPresenter presenter) {
            // The cast works because the presenter is created as the CatalogSearchResultPresenter
            // class named above.
            target.mSearchResultPresenter = (CatalogSearchResultPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CatalogSearchResultActivity delegated) {
            // Calls the activity's @ProvidePresenter method, which reads mGson and
            // mCompanyRepository, so injection must already have run.
            return delegated.providePresenter();
        }
    }
}
