/*
 * Tells Moxy how to create the activity's single presenter and attach it. getPresenterFields
 * returns one field descriptor. That descriptor asks the activity's providePresenter for a
 * LOCAL-type instance and then writes the result into mPresenter.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.ConnectedCompaniesPresenter;

public class ConnectedCompaniesActivity$$PresentersBinder extends PresenterBinder<ConnectedCompaniesActivity> {
    @Override
    public List<PresenterField<ConnectedCompaniesActivity>> getPresenterFields() {
        List<PresenterField<ConnectedCompaniesActivity>> presenters = new ArrayList<>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<ConnectedCompaniesActivity> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, ConnectedCompaniesPresenter.class);
        }

        @Override
        public void bind(ConnectedCompaniesActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter always returns a
            // ConnectedCompaniesPresenter, and the descriptor names that class.
            target.mPresenter = (ConnectedCompaniesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ConnectedCompaniesActivity target) {
            return target.providePresenter();
        }
    }
}
