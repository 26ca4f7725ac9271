/*
 * Tells Moxy how to create and attach MainActivity's presenter. getPresenterFields returns one
 * field descriptor: its providePresenter asks the activity to build a MainPresenter, and its bind
 * stores that instance in the activity's mMainPresenter field.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.MainPresenter;

// Generated code from Moxy. Do not modify!
public class MainActivity$$PresentersBinder extends PresenterBinder<MainActivity> {
  @Override
  public List<PresenterField<MainActivity>> getPresenterFields() {
    ArrayList<PresenterField<MainActivity>> presenters = new ArrayList<PresenterField<MainActivity>>(1);
    presenters.add(new mMainPresenterBinder());
    return presenters;
  }

  public class mMainPresenterBinder extends PresenterField<MainActivity> {
    public mMainPresenterBinder() {
      // The name is the activity field that bind assigns. LOCAL, no tag and the MainPresenter
      // class describe the presenter's scope and type to Moxy.
      super("mMainPresenter", PresenterType.LOCAL, null, MainPresenter.class);
    }

    @Override
    public void bind(MainActivity target, MvpPresenter presenter) {
      target.mMainPresenter = (MainPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(MainActivity target) {
      return target.providePresenter();
    }
  }
}
