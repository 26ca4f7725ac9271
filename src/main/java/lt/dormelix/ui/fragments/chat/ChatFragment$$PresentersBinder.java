/*
 * Registers ChatFragment's single presenter with the MVP library as a LOCAL, untagged field. The
 * presenter is created with ChatPresenter's no-argument constructor. It is then assigned to
 * mChatPresenter.
 */
package lt.dormelix.ui.fragments.chat;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.fragments_presenters.ChatPresenter;

public class ChatFragment$$PresentersBinder extends PresenterBinder<ChatFragment> {
    @Override
    public List<PresenterField<ChatFragment>> getPresenterFields() {
        List<PresenterField<ChatFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mChatPresenterBinder());
        return presenters;
    }

    public class mChatPresenterBinder extends PresenterField<ChatFragment> {
        public mChatPresenterBinder() {
            super("mChatPresenter", PresenterType.LOCAL, null, ChatPresenter.class);
        }

        @Override
        public void bind(ChatFragment target, MvpPresenter presenter) {
            // The cast matches the class given to super. Any other presenter class would throw
            // ClassCastException.
            target.mChatPresenter = (ChatPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChatFragment target) {
            // Unlike the bills tabs, the presenter gets nothing from the fragment here.
            // ChatFragment hands it its repositories and Gson later, in onCreateView.
            return new ChatPresenter();
        }
    }
}
