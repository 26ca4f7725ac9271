/*
 * Registers the compare activity's one presenter field with Moxy. getPresenterFields returns a
 * single entry naming the field "mPresenter", marking it LOCAL and giving its class; Moxy uses
 * that entry to have the activity create the presenter and then to store it in the field.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.ConnectedCompaniesComparePresenter;

public class ConnectedCompaniesCompareActivity$$PresentersBinder extends PresenterBinder<ConnectedCompaniesCompareActivity> {
    @Override
    public List<PresenterField<ConnectedCompaniesCompareActivity>> getPresenterFields() {
        List<PresenterField<ConnectedCompaniesCompareActivity>> bind = new ArrayList<>(1);
        bind.add(new mPresenterBinder());
        return bind;
    }

    public class mPresenterBinder extends PresenterField<ConnectedCompaniesCompareActivity> {
        public mPresenterBinder()
        {
            super("mPresenter", PresenterType.LOCAL, null, ConnectedCompaniesComparePresenter.class);
        }

        @Override
        public void bind(ConnectedCompaniesCompareActivity target, MvpPresenter presenter) {
            // The cast expects a ConnectedCompaniesComparePresenter, which is what
            // providePresenter below builds; any other type would throw ClassCastException.
            target.mPresenter = (ConnectedCompaniesComparePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ConnectedCompaniesCompareActivity target) {
            // Creation goes through the activity so the chain id in its launch intent reaches the
            // presenter constructor.
            return target.providePresenter();
        }

    }
}
