/*
 * Describes to the MVP library the one presenter field of BroadcastDetailsMapActivity.
 * getPresenterFields returns a single entry, whose providePresenter creates the presenter through
 * the activity and whose bind stores it in mPresenter.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.BroadcastDetailsMapPresenter;

public class BroadcastDetailsMapActivity$$PresentersBinder extends PresenterBinder<BroadcastDetailsMapActivity> {

    @Override
    public List<PresenterField<BroadcastDetailsMapActivity>> getPresenterFields() {
        List<PresenterField<BroadcastDetailsMapActivity>> bindings = new ArrayList<>(1);
        bindings.add(new mPresenterBinder());
        return bindings;
    }

    public class mPresenterBinder extends PresenterField<BroadcastDetailsMapActivity> {
        public mPresenterBinder() {
            // Registers field mPresenter as a LOCAL presenter with no tag, of class
            // BroadcastDetailsMapPresenter.
            super("mPresenter", PresenterType.LOCAL, null, BroadcastDetailsMapPresenter.class);
        }

        @Override
        public void bind(BroadcastDetailsMapActivity target, MvpPresenter presenter) {
            // The cast holds for presenters made by providePresenter below, which returns this
            // type.
            target.mPresenter = (BroadcastDetailsMapPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BroadcastDetailsMapActivity target) {
            return target.providePresenter();
        }
    }
}
