/*
 * Tells the MVP library about the activity's one presenter field: it reports that field, builds
 * the presenter through the activity's own factory method, and writes the instance back into the
 * activity's mPresenter.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.BroadcastDetailsPresenter;

@SuppressWarnings("ALL")
public class BroadcastDetailsActivity$$PresentersBinder extends PresenterBinder<BroadcastDetailsActivity> {
    @Override
    public List<PresenterField<BroadcastDetailsActivity>> getPresenterFields() {
        List<PresenterField<BroadcastDetailsActivity>> list = new ArrayList<PresenterField<BroadcastDetailsActivity>>(1);
        list.add(new mPresenterBinder());
        return list;
    }

    public class mPresenterBinder extends PresenterField<BroadcastDetailsActivity> {
        public mPresenterBinder() {
            // Registers the field under the tag "mPresenter" as a LOCAL presenter of class
            // BroadcastDetailsPresenter.
            super("mPresenter", PresenterType.LOCAL, null, BroadcastDetailsPresenter.class);
        }

        @Override
        public void bind(BroadcastDetailsActivity target, MvpPresenter presenter) {
            // The cast throws at runtime if the library passes a presenter of some other class.
            target.mPresenter = (BroadcastDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BroadcastDetailsActivity target) {
            // Delegates to the activity's providePresenter, which reads the launch intent's
            // extras, so the intent must already be set when this runs.
            return target.providePresenter();
        }
    }
}
