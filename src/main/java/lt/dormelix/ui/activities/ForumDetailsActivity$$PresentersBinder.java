/*
 * Connects the activity's presenter field to the MVP library: getPresenterFields reports one local
 * presenter, which the library creates through the activity's own providePresenter method and then
 * stores in the activity's mPresenter field via bind.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.ForumDetailsPresenter;

public class ForumDetailsActivity$$PresentersBinder extends PresenterBinder<ForumDetailsActivity> {

    @Override
    public List<PresenterField<ForumDetailsActivity>> getPresenterFields() {
        List<PresenterField<ForumDetailsActivity>> fields = new ArrayList<>(1);

        fields.add(new mPresenterBinder());

        return fields;
    }


    public class mPresenterBinder extends PresenterField<ForumDetailsActivity> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL,  null, ForumDetailsPresenter.class);
        }

        @Override
        public void bind(ForumDetailsActivity target, MvpPresenter presenter) {
            target.mPresenter = (ForumDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ForumDetailsActivity delegated) {
            // Precondition: the activity's providePresenter reads injected repositories, so
            // injection must already have run when the library calls this.
            return delegated.providePresenter();
        }
    }

}
