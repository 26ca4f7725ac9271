/*
 * Tells the Moxy MVP library how to create and inject the presenter of TabPositiveReviewsFragment.
 * getPresenterFields returns a list with one field descriptor. That descriptor creates the
 * presenter through the fragment's providePresenter, and bind writes the resulting instance into
 * mTabPositiveReviewsPresenter.
 */
package lt.dormelix.ui.fragments.reviews_tabs;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.fragments_presenters.reviews_tabs.TabPositiveReviewsPresenter;

public class TabPositiveReviewsFragment$$PresentersBinder extends PresenterBinder<TabPositiveReviewsFragment> {
  @Override
  public List<PresenterField<TabPositiveReviewsFragment>> getPresenterFields() {
    List<PresenterField<TabPositiveReviewsFragment>> presenters = new ArrayList<>(1);
    presenters.add(new mTabPositiveReviewsPresenterBinder());
    return presenters;
  }

  public class mTabPositiveReviewsPresenterBinder extends PresenterField<TabPositiveReviewsFragment> {
    public mTabPositiveReviewsPresenterBinder() {
      // The field name, LOCAL scope, null tag and presenter class tell the library which presenter
      // to keep for this fragment instance and how to find it again.
      super("mTabPositiveReviewsPresenter", PresenterType.LOCAL, null, TabPositiveReviewsPresenter.class);
    }

    @Override
    public void bind(TabPositiveReviewsFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter returns a TabPositiveReviewsPresenter.
      target.mTabPositiveReviewsPresenter = (TabPositiveReviewsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(TabPositiveReviewsFragment target) {
      return target.providePresenter();
    }
  }
}
