/*
 * Tells the presenter library which field of the change-password activity holds its presenter, how
 * to create that presenter and how to store it back.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.ChangePasswordPresenter;

public class ChangePasswordActivity$$PresentersBinder extends PresenterBinder<ChangePasswordActivity> {

    @Override
    public List<PresenterField<ChangePasswordActivity>> getPresenterFields() {
        // Capacity 1 matches the single presenter field described below.
        List<PresenterField<ChangePasswordActivity>> list = new ArrayList<>(1);
        list.add(new mPresenterBinder());
        return list;
    }

    /**
     * Android MVP presenter field binder
     */
    public class mPresenterBinder extends PresenterField<ChangePasswordActivity> {
        public mPresenterBinder() {
            // Passes the field name, local scope, no tag, and the presenter class that bind casts
            // the instance to.
            super("mPresenter", PresenterType.LOCAL, null, ChangePasswordPresenter.class);
        }

        @Override
        public void bind(ChangePasswordActivity target, MvpPresenter presenter) {
            target.mPresenter = (ChangePasswordPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChangePasswordActivity target) {
            // Delegates creation to the activity, so the presenter is built with the activity's
            // injected profile repository.
            return target.providePresenter();
        }
    }
}
