/*
 * Tells the MVP library how to fill DropBoxActivity's presenter field. getPresenterFields returns
 * one descriptor. Its providePresenter hands creation back to the activity's own factory method,
 * and its bind writes the resulting presenter into mPresenter.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.DropBoxPresenter;

public class DropBoxActivity$$PresentersBinder extends PresenterBinder<DropBoxActivity> {
  public class mPresenterBinder extends PresenterField<DropBoxActivity> {
    public mPresenterBinder() {
      // Registers the field under the name mPresenter as a LOCAL presenter with no explicit tag,
      // keyed by DropBoxPresenter.
      super("mPresenter", PresenterType.LOCAL, null, DropBoxPresenter.class);
    }

    @Override
    public void bind(DropBoxActivity target, MvpPresenter presenter) {
      // The cast holds because providePresenter below returns the activity's DropBoxPresenter.
      target.mPresenter = (DropBoxPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(DropBoxActivity target) {
      return target.providePresenter();
    }
  }

  @Override
  public List<PresenterField<DropBoxActivity>> getPresenterFields() {
    List<PresenterField<DropBoxActivity>> presenters = new ArrayList<>(1);
    presenters.add(new mPresenterBinder());
    return presenters;
  }
}
