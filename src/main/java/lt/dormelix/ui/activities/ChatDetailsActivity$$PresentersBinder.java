/*
 * Lets the arellomobile MVP library create and attach the presenter of ChatDetailsActivity.
 * getPresenterFields describes the single field mPresenter. Its providePresenter asks the activity
 * to build the instance, and bind writes that instance back into the activity field.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.fragments_presenters.messenger.ChatDetailsPresenter;

/**
 * {@link com.arellomobile.mvp.presenter.PresenterBinder} for {@link ChatDetailsActivity}.
 */
public class ChatDetailsActivity$$PresentersBinder extends PresenterBinder<ChatDetailsActivity> {

    /**
     * Stores presenter {@link ChatDetailsActivity#mPresenter} in {@link ChatDetailsActivity}.
     */
    public class mPresenterBinder extends PresenterField<ChatDetailsActivity> {

        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, ChatDetailsPresenter.class);
        }

        @Override
        public void bind(ChatDetailsActivity target, MvpPresenter presenter) {
            // The cast holds because this field's presenter comes from providePresenter, which
            // returns a ChatDetailsPresenter.
            target.mPresenter = (ChatDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChatDetailsActivity delegated) {
                return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<ChatDetailsActivity>> getPresenterFields() {
        // Each call builds a new one-element list holding a fresh binder.
        List<PresenterField<ChatDetailsActivity>> presenters = new ArrayList<>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }
}
