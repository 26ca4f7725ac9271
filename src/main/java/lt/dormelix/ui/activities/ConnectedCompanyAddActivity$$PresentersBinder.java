/*
 * Tells the presenter library how to create the one presenter of a ConnectedCompanyAddActivity and
 * attach it. getPresenterFields returns a single field descriptor. Its providePresenter hands
 * creation to the activity, and bind stores the resulting presenter in the activity's mPresenter
 * field.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.ConnectedCompanyAddPresenter;

public class ConnectedCompanyAddActivity$$PresentersBinder extends PresenterBinder<ConnectedCompanyAddActivity> {

    @Override
    public List<PresenterField<ConnectedCompanyAddActivity>> getPresenterFields() {
        List<PresenterField<ConnectedCompanyAddActivity>> presenters = new ArrayList<>(1);

        presenters.add(new mPresenterBinder());

        return presenters;
    }

    public class mPresenterBinder extends PresenterField<ConnectedCompanyAddActivity> {
        @Override
        public void bind(ConnectedCompanyAddActivity target, MvpPresenter presenter) {
            // The cast relies on the presenter being the one built by the activity's
            // providePresenter, which is a ConnectedCompanyAddPresenter.
            target.mPresenter = (ConnectedCompanyAddPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ConnectedCompanyAddActivity target) {
            return target.providePresenter();
        }

        public mPresenterBinder() {
            // The field name, LOCAL scope, no tag and the presenter class together identify this
            // presenter to the library.
            super("mPresenter", PresenterType.LOCAL, null, ConnectedCompanyAddPresenter.class);
        }
    }

}
