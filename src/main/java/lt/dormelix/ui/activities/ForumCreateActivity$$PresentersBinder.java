/*
 * Tells the MVP library how to give ForumCreateActivity its presenter. getPresenterFields returns
 * one field descriptor; the library calls providePresenter on it to get a new instance from the
 * activity, then bind to store it in the activity's mPresenter field.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.ForumCreatePresenter;

public class ForumCreateActivity$$PresentersBinder extends PresenterBinder<ForumCreateActivity> {

    @Override
    public List<PresenterField<ForumCreateActivity>> getPresenterFields() {
        // The capacity of 1 matches the single presenter field the activity declares.
        List<PresenterField<ForumCreateActivity>> presenters = new ArrayList<>(1);

        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<ForumCreateActivity> {
        public mPresenterBinder() {
            // The presenter is LOCAL and has no tag, and it must be an instance of
            // ForumCreatePresenter, because bind casts it to that type.
            super("mPresenter", PresenterType.LOCAL, null, ForumCreatePresenter.class);
        }

        @Override
        public void bind(ForumCreateActivity target, MvpPresenter presenter) {
            target.mPresenter = (ForumCreatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ForumCreateActivity target) {
            // Delegates to the activity's @ProvidePresenter method, so the forum theme extra and
            // the injected dependencies reach the presenter's constructor.
            return target.providePresenter();
        }
    }

}
