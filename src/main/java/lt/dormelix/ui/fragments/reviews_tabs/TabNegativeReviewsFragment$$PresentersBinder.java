/*
 * Tells the Moxy MVP library how to create and inject the presenter of TabNegativeReviewsFragment.
 * getPresenterFields returns a list with one field descriptor. That descriptor creates the
 * presenter through the fragment's providePresenter, and bind writes the resulting instance into
 * mNegativeReviewsPresenter.
 */
package lt.dormelix.ui.fragments.reviews_tabs;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.fragments_presenters.reviews_tabs.TabNegativeReviewsPresenter;

public class TabNegativeReviewsFragment$$PresentersBinder extends PresenterBinder<TabNegativeReviewsFragment> {
  @Override
  public List<PresenterField<TabNegativeReviewsFragment>> getPresenterFields() {
    List<PresenterField<TabNegativeReviewsFragment>> presenters = new ArrayList<>(1);
    presenters.add(new mNegativeReviewsPresenterBinder());
    return presenters;
  }

  public class mNegativeReviewsPresenterBinder extends PresenterField<TabNegativeReviewsFragment> {
    public mNegativeReviewsPresenterBinder() {
      // The field name, LOCAL scope, null tag and presenter class tell the library which presenter
      // to keep for this fragment instance and how to find it again.
      super("mNegativeReviewsPresenter", PresenterType.LOCAL, null, TabNegativeReviewsPresenter.class);
    }

    @Override
    public void bind(TabNegativeReviewsFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter returns a TabNegativeReviewsPresenter.
      target.mNegativeReviewsPresenter = (TabNegativeReviewsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(TabNegativeReviewsFragment target) {
      return target.providePresenter();
    }
  }
}
