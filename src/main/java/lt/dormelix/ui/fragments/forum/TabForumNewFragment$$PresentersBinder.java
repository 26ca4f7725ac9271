/*
 * Tells the MVP library how to create and assign the presenter of TabForumNewFragment.
 * getPresenterFields returns a single field descriptor. The library calls its providePresenter to
 * build a presenter when one is needed, then calls bind to store that presenter in the fragment's
 * forumPresenter field.
 */
package lt.dormelix.ui.fragments.forum;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.fragments_presenters.forum.BaseForumPresenter;

public class TabForumNewFragment$$PresentersBinder extends PresenterBinder<TabForumNewFragment> {

    @Override
    public List<PresenterField<TabForumNewFragment>> getPresenterFields() {
        ArrayList<PresenterField<TabForumNewFragment>> presenters = new ArrayList<>(1);

        presenters.add(new forumPresenterBinder());

        return presenters;
    }

    public class forumPresenterBinder extends PresenterField<TabForumNewFragment> {
        public forumPresenterBinder() {
            // The tag "forumPresenter", LOCAL type and null presenter id tie the presenter to this
            // fragment instead of sharing it under a global id.
            super(
                    "forumPresenter",
                    PresenterType.LOCAL,
                    null,
                    BaseForumPresenter.class
            );
        }

        @Override
        public void bind(TabForumNewFragment target, MvpPresenter presenter) {
            target.forumPresenter = (BaseForumPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TabForumNewFragment target) {
            return target.providePresenter();
        }
    }
}
