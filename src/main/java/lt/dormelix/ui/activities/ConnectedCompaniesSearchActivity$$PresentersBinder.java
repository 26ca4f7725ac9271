/*
 * Registers the search activity's one presenter field with Moxy. The single entry names
 * "mPresenter", marks it LOCAL and gives its class; Moxy then has the activity build the presenter
 * and stores it back in that field.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.ConnectedCompaniesSearchPresenter;

public class ConnectedCompaniesSearchActivity$$PresentersBinder extends PresenterBinder<ConnectedCompaniesSearchActivity> {
    @Override
    public List<PresenterField<ConnectedCompaniesSearchActivity>> getPresenterFields() {
        List<PresenterField<ConnectedCompaniesSearchActivity>> bind = new ArrayList<>(1);
        bind.add(new mPresenterBinder());
        return bind;
    }

    public class mPresenterBinder extends PresenterField<ConnectedCompaniesSearchActivity> {
        public mPresenterBinder()
        {
            super("mPresenter", PresenterType.LOCAL, null, ConnectedCompaniesSearchPresenter.class);
        }

        @Override
        public void bind(ConnectedCompaniesSearchActivity target, MvpPresenter presenter) {
            // The cast expects the ConnectedCompaniesSearchPresenter that providePresenter below
            // returns; any other type would throw ClassCastException.
            target.mPresenter = (ConnectedCompaniesSearchPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ConnectedCompaniesSearchActivity target) {
            // Goes through the activity so the company and chain ids from its intent, plus the
            // injected repository, reach the presenter.
            return target.providePresenter();
        }

    }
}
