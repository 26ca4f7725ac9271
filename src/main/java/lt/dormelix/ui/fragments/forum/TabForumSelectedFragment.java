/*
 * Forum tab for favorite themes. It gives the base forum fragment a BaseForumPresenter built with
 * type value 5 and swaps in its own empty-list placeholder text. It also drops a theme from its
 * list as soon as that theme stops being favorite.
 */
package lt.dormelix.ui.fragments.forum;

import android.os.Bundle;
import android.view.View;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import lt.dormelix.R;
import lt.dormelix.ui.adapters.ForumThemesAdapter;
import lt.dormelix.ui.presenters.fragments_presenters.forum.BaseForumPresenter;

public class TabForumSelectedFragment extends BaseForumFragment {
    @InjectPresenter
    BaseForumPresenter forumPresenter;
    private static final int TYPE = 5;

    @ProvidePresenter
    BaseForumPresenter providePresenter() {
        return new BaseForumPresenter(TYPE);
    }

    @Override
    protected BaseForumPresenter getPresenter() {
        return forumPresenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so this text is applied after the base class's own view
        // setup.
        mPlaceholder.setText(R.string.forum_no_selected_themes);
    }

    /**
     * Does not call super. mLastPos is the adapter position that gets removed, so a theme still
     * marked favorite is left in place.
     */
    @Override
    public void updateItem(ForumThemesAdapter.ThemeDataHolder themeDataHolder, int mLastPos) {
        // A theme that is no longer favorite is removed from this tab's data set.
        if (!themeDataHolder.mTheme.isFavorite)
            mAdapter.deleteData(mLastPos);
    }
}
