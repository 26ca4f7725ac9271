/*
 * Presenter binder for TabForumMyFragment, read by the MVP library. It declares a single local
 * field, forumPresenter, of type BaseForumPresenter, gets the instance from the fragment's
 * providePresenter and assigns it directly. The field is package-private, so the binder has to
 * stay in the fragment's package.
 */
package lt.dormelix.ui.fragments.forum;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.fragments_presenters.forum.BaseForumPresenter;

public class TabForumMyFragment$$PresentersBinder extends PresenterBinder<TabForumMyFragment> {

    @Override
    public List<PresenterField<TabForumMyFragment>> getPresenterFields() {
        List<PresenterField<TabForumMyFragment>> presenters = new ArrayList<>(1);

        presenters.add(new forumPresenterBinder());
        return presenters;
    }

    public class forumPresenterBinder extends PresenterField<TabForumMyFragment> {
        public forumPresenterBinder() {
            // Declares the field name, LOCAL presenter type, no tag, and the presenter class that
            // bind casts to.
            super("forumPresenter", PresenterType.LOCAL, null, BaseForumPresenter.class);
        }

        @Override
        public void bind(TabForumMyFragment target, MvpPresenter presenter) {
            target.forumPresenter = (BaseForumPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TabForumMyFragment target) {
            // Creation goes to the fragment's @ProvidePresenter method, which supplies the type
            // argument.
            return target.providePresenter();
        }
    }

}
