/*
 * Tells Moxy how to fill the activity's mPresenter field. getPresenterFields returns one
 * PresenterField that describes a LOCAL presenter with a null tag. Moxy asks that field for an
 * instance through providePresenter, which calls the activity's own factory method, and then
 * passes the instance to bind, which stores it in mPresenter.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.CompanyProfileTransportPresenter;

public class CompanyProfileTransportActivity$$PresentersBinder extends PresenterBinder<CompanyProfileTransportActivity> {
    public class mPresenterBinder extends PresenterField<CompanyProfileTransportActivity> {
        public mPresenterBinder() {
            super(
                "mPresenter",
                PresenterType.LOCAL,
                null,
                CompanyProfileTransportPresenter.class
            );
        }

        @Override
        public void bind(CompanyProfileTransportActivity delegated, MvpPresenter presenter) {
            // The cast works because providePresenter below returns a
            // CompanyProfileTransportPresenter.
            delegated.mPresenter = (CompanyProfileTransportPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CompanyProfileTransportActivity delegated) {
            return delegated.providePresenter();
        }
    }


    @Override
    public List<PresenterField<CompanyProfileTransportActivity>> getPresenterFields() {
        // A new list and a new binder are built on each call; capacity 1 matches the single
        // presenter field the activity declares.
        List<PresenterField<CompanyProfileTransportActivity>> presenters = new ArrayList<>(1);
                presenters.add(new mPresenterBinder());
        return presenters;
    }
}
