/*
 * Tells the MVP library how to fill FilterActivity's presenter field. getPresenterFields returns
 * one descriptor that creates the presenter through the activity's own factory method and writes
 * it into mPresenter.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.FilterPresenter;

public class FilterActivity$$PresentersBinder extends PresenterBinder<FilterActivity> {
  public class mPresenterBinder extends PresenterField<FilterActivity> {
    public mPresenterBinder() {
      // Registers the field as mPresenter, a LOCAL presenter with no explicit tag, keyed by
      // FilterPresenter.
      super("mPresenter", PresenterType.LOCAL, null, FilterPresenter.class);
    }

    @Override
    public void bind(FilterActivity target, MvpPresenter presenter) {
      // The cast holds because the activity's factory returns a FilterPresenter.
      target.mPresenter = (FilterPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FilterActivity target) {
      return target.providePresenter();
    }
  }

  @Override
  public List<PresenterField<FilterActivity>> getPresenterFields() {
    List<PresenterField<FilterActivity>> presenters = new ArrayList<>(1);
    presenters.add(new mPresenterBinder());
    return presenters;
  }
}
