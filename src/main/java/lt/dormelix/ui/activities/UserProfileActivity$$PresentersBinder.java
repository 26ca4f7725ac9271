/*
 * Tells the MVP library about UserProfileActivity's single presenter field. It builds the
 * presenter through the activity's providePresenter and stores it in mUserProfilePresenter. The
 * presenter is registered as LOCAL with a null tag.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.UserProfilePresenter;

public class UserProfileActivity$$PresentersBinder extends PresenterBinder<UserProfileActivity> {
    @Override
    public List<PresenterField<UserProfileActivity>> getPresenterFields() {
        List<PresenterField<UserProfileActivity>> presenters = new ArrayList<>(1);

        presenters.add(new mUserProfilePresenterBinder());

        return presenters;
    }

    public class mUserProfilePresenterBinder extends PresenterField<UserProfileActivity> {
        public mUserProfilePresenterBinder() {
            super("mUserProfilePresenter", PresenterType.LOCAL, null, UserProfilePresenter.class);
        }

        @Override
        public void bind(UserProfileActivity target, MvpPresenter presenter) {
            // The cast assumes the presenter came from providePresenter, which always returns a
            // UserProfilePresenter.
            target.mUserProfilePresenter = (UserProfilePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UserProfileActivity delegated) {
            // The activity's own factory builds the presenter from its injected fields, so
            // injection must already have run when the library calls this.
            return delegated.providePresenter();
        }
    }
}
