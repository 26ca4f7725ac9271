/*
 * Tells the Moxy MVP library how to supply GoogleDriveActivity's single presenter field: a LOCAL
 * presenter with no tag, created by the activity's providePresenter and then written into
 * mPresenter.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.GoogleDrivePresenter;

/**
 * Creates mPresenter for GoogleDriveActivity and attaches it.
 */
public class GoogleDriveActivity$$PresentersBinder extends PresenterBinder<GoogleDriveActivity> {
  public class mPresenterBinder extends PresenterField<GoogleDriveActivity> {
    public mPresenterBinder() {
      super("mPresenter", PresenterType.LOCAL, null, GoogleDrivePresenter.class);
    }

    @Override
    public void bind(GoogleDriveActivity target, MvpPresenter presenter) {
      // The cast holds because providePresenter always returns a GoogleDrivePresenter.
      target.mPresenter = (GoogleDrivePresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(GoogleDriveActivity target) {
      return target.providePresenter();
    }
  }

  @Override
  public List<PresenterField<GoogleDriveActivity>> getPresenterFields() {
    // Sized for the one field this activity declares.
    List<PresenterField<GoogleDriveActivity>> presenters = new ArrayList<>(1);
    presenters.add(new mPresenterBinder());
    return presenters;
  }
}
