/*
 * Tells the MVP library which presenter field of TabMessengerRecentFragment to fill and how to
 * create that field's presenter. getPresenterFields hands back one field binder. When the library
 * has no kept presenter for the fragment, it calls that binder's providePresenter, which asks the
 * fragment to build one. It then writes the presenter into mTabMessengerRecentPresenter through
 * bind.
 */
package lt.dormelix.ui.fragments.messenger;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.fragments_presenters.messenger.TabMessengerRecentPresenter;

public class TabMessengerRecentFragment$$PresentersBinder extends PresenterBinder<lt.dormelix.ui.fragments.messenger.TabMessengerRecentFragment> {
  @Override
  public List<PresenterField<lt.dormelix.ui.fragments.messenger.TabMessengerRecentFragment>> getPresenterFields() {
    // Sized for one entry, because exactly one presenter field is registered.
    List<PresenterField<lt.dormelix.ui.fragments.messenger.TabMessengerRecentFragment>> bindings = new ArrayList<PresenterField<lt.dormelix.ui.fragments.messenger.TabMessengerRecentFragment>>(1);
    bindings.add(new mTabMessengerRecentPresenterBinder());
    return bindings;
  }

  /**
   * Bind method for field: lt.dormelix.ui.presenters.fragments_presenters.messenger.TabMessengerRecentPresenter lt.dormelix.ui.fragments.messenger.TabMessengerRecentFragment.mTabMessengerRecentPresenter
   */
  public class mTabMessengerRecentPresenterBinder extends PresenterField<lt.dormelix.ui.fragments.messenger.TabMessengerRecentFragment> {
    public mTabMessengerRecentPresenterBinder() {
      // The field name, the LOCAL presenter type, no custom tag and the presenter class together
      // identify this binding to the library.
      super("mTabMessengerRecentPresenter", PresenterType.LOCAL, null, lt.dormelix.ui.presenters.fragments_presenters.messenger.TabMessengerRecentPresenter.class);
    }

    @Override
    public void bind(lt.dormelix.ui.fragments.messenger.TabMessengerRecentFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter returns a TabMessengerRecentPresenter. Any other
      // presenter type would throw ClassCastException here.
      target.mTabMessengerRecentPresenter = (lt.dormelix.ui.presenters.fragments_presenters.messenger.TabMessengerRecentPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(lt.dormelix.ui.fragments.messenger.TabMessengerRecentFragment target) {
      // Delegates to the fragment's own factory, so reading the arguments and the activity happens
      // there.
      return target.providePresenter();
    }
  }
}
