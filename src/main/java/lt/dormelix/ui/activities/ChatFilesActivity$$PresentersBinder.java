/*
 * Tells the presenter framework how to supply ChatFilesActivity's mPresenter. The framework
 * obtains the presenter through the activity's own factory method and then hands it back to be
 * stored in the field.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.ChatFilesPresenter;

public class ChatFilesActivity$$PresentersBinder extends PresenterBinder<ChatFilesActivity> {
    @Override
    public List<PresenterField<ChatFilesActivity>> getPresenterFields() {
        // The list is sized for one entry because the activity has a single presenter field.
        List<PresenterField<ChatFilesActivity>> presenters = new ArrayList<>(1);

        presenters.add(new mPresenterBinder());
        return presenters;
    }


    public class mPresenterBinder extends PresenterField<ChatFilesActivity> {
        public mPresenterBinder() {
            // The arguments are the field's tag, LOCAL scope (tied to this activity's presenter
            // delegate), no custom presenter id, and the presenter class.
            super(
                    "mPresenter",
                    PresenterType.LOCAL,
                    null,
                    ChatFilesPresenter.class
            );
        }

        @Override
        public void bind(ChatFilesActivity target, MvpPresenter presenter) {
            // The cast holds only because the presenter comes from providePresenter below, which
            // always builds a ChatFilesPresenter.
            target.mPresenter = (ChatFilesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChatFilesActivity target) {
            // Delegates creation to the activity's @ProvidePresenter method, so the chat and
            // request ids in its intent reach the presenter.
            return target.providePresenter();
        }
    }
}
