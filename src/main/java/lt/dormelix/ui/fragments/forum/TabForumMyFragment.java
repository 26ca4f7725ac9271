/*
 * The "my themes" tab. It reuses all of BaseForumFragment, supplies a BaseForumPresenter built
 * with TYPE, and changes the empty-list text.
 */
package lt.dormelix.ui.fragments.forum;

import android.os.Bundle;
import android.view.View;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import lt.dormelix.R;
import lt.dormelix.ui.presenters.fragments_presenters.forum.BaseForumPresenter;

public class TabForumMyFragment extends BaseForumFragment {
    /**
     * Given to the BaseForumPresenter constructor in providePresenter.
     */
    private static final int TYPE = 3;

    @InjectPresenter
    BaseForumPresenter forumPresenter;

    @ProvidePresenter
    BaseForumPresenter providePresenter() {
        return new BaseForumPresenter(TYPE);
    }

    @Override
    protected BaseForumPresenter getPresenter() {
        // Returns the field the binder filled, so every base-class call reaches the same
        // presenter.
        return forumPresenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs after onCreateView, so mPlaceholder is already bound here.
        mPlaceholder.setText(R.string.forum_no_your_themes);
    }
}
