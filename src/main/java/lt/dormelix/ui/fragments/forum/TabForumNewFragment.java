/*
 * Forum tab that hands the base forum fragment a BaseForumPresenter built with type value 4; the
 * presenter is created through providePresenter and injected into forumPresenter.
 */
package lt.dormelix.ui.fragments.forum;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import lt.dormelix.ui.presenters.fragments_presenters.forum.BaseForumPresenter;

public class TabForumNewFragment extends BaseForumFragment {
    @InjectPresenter
    BaseForumPresenter forumPresenter;
    private static final int TYPE = 4;

    @ProvidePresenter
    BaseForumPresenter providePresenter() {
        return new BaseForumPresenter(TYPE);
    }

    @Override
    protected BaseForumPresenter getPresenter() {
        return forumPresenter;
    }
}
