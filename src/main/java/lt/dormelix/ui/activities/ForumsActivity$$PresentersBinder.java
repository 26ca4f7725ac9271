/*
 * Tells the Moxy MVP library how to fill ForumsActivity's single presenter field. The library
 * reads the field description from getPresenterFields. It gets a presenter from providePresenter
 * and then passes it to bind, which stores it in mPresenter.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.ForumsPresenter;

public class ForumsActivity$$PresentersBinder extends PresenterBinder<ForumsActivity> {
    @Override
    public List<PresenterField<ForumsActivity>> getPresenterFields() {
        // The capacity is 1 because the activity has exactly one presenter field.
        ArrayList<PresenterField<ForumsActivity>> presenters = new ArrayList<>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<ForumsActivity> {
        public mPresenterBinder() {
            // Describes mPresenter as a LOCAL presenter of class ForumsPresenter, with null as the
            // third argument.
            super("mPresenter", PresenterType.LOCAL, null, ForumsPresenter.class);
        }

        @Override
        public void bind(ForumsActivity target, MvpPresenter presenter) {
            // The cast relies on the presenter having come from providePresenter below, which
            // always builds a ForumsPresenter.
            target.mPresenter = (ForumsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ForumsActivity target) {
            // Delegates to the activity's @ProvidePresenter method, which builds the presenter
            // from the intent extras.
            return target.providePresenter();
        }
    }
}
