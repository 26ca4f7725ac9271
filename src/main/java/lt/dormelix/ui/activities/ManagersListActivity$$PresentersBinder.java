/*
 * Tells the Moxy library which presenter field ManagersListActivity has and how to create and
 * assign it. The library reads getPresenterFields, asks each field for a presenter through
 * providePresenter, then hands the result back to bind.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.ManagersListPresenter;

public class ManagersListActivity$$PresentersBinder extends PresenterBinder<ManagersListActivity> {
    @Override
    public List<PresenterField<ManagersListActivity>> getPresenterFields() {
        List<PresenterField<ManagersListActivity>> list = new ArrayList<>(1);
        // Holds one entry, since the activity declares a single @InjectPresenter field.
        list.add(new mPresenterBinder());

        return list;
    }

    public class mPresenterBinder extends PresenterField<ManagersListActivity> {
        public mPresenterBinder() {
            // The name must match the activity's field. The field is registered as LOCAL with no
            // explicit tag and is typed to ManagersListPresenter.
            super("mPresenter", PresenterType.LOCAL, null, ManagersListPresenter.class);
        }

        @Override
        public void bind(ManagersListActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter below is where this field's instances come
            // from.
            target.mPresenter = (ManagersListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManagersListActivity target) {
            // Delegates to the activity's @ProvidePresenter method, which builds a new
            // ManagersListPresenter with no arguments.
            return target.providePresenter();
        }
    }
}
