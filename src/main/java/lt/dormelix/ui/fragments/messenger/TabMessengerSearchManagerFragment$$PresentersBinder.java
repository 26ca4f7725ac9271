/*
 * Tells the MVP library how to fill the mPresenter field of TabMessengerSearchManagerFragment.
 * getPresenterFields returns one binder. Its providePresenter asks the fragment to build a new
 * presenter when the library keeps none for this view, and its bind stores the result in
 * mPresenter.
 */
package lt.dormelix.ui.fragments.messenger;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.fragments_presenters.messenger.TabMessengerSearchManagerPresenter;

public class TabMessengerSearchManagerFragment$$PresentersBinder extends PresenterBinder<lt.dormelix.ui.fragments.messenger.TabMessengerSearchManagerFragment> {
  @Override
  public List<PresenterField<lt.dormelix.ui.fragments.messenger.TabMessengerSearchManagerFragment>> getPresenterFields() {
    // Capacity 1, because a single presenter field is bound.
    List<PresenterField<lt.dormelix.ui.fragments.messenger.TabMessengerSearchManagerFragment>> bindings = new ArrayList<PresenterField<lt.dormelix.ui.fragments.messenger.TabMessengerSearchManagerFragment>>(1);
    bindings.add(new mPresenterBinder());
    return bindings;
  }

  /**
   * Bind method for field: lt.dormelix.ui.presenters.fragments_presenters.messenger.TabMessengerSearchManagerPresenter lt.dormelix.ui.fragments.messenger.TabMessengerSearchManagerFragment.mPresenter
   */
  public class mPresenterBinder extends PresenterField<lt.dormelix.ui.fragments.messenger.TabMessengerSearchManagerFragment> {
    public mPresenterBinder() {
      // The name "mPresenter", the LOCAL type, a null tag and the presenter class identify this
      // binding to the library.
      super("mPresenter", PresenterType.LOCAL, null, lt.dormelix.ui.presenters.fragments_presenters.messenger.TabMessengerSearchManagerPresenter.class);
    }

    @Override
    public void bind(lt.dormelix.ui.fragments.messenger.TabMessengerSearchManagerFragment target, MvpPresenter presenter) {
      // The cast matches what the fragment's providePresenter returns. A different presenter class
      // would throw ClassCastException.
      target.mPresenter = (lt.dormelix.ui.presenters.fragments_presenters.messenger.TabMessengerSearchManagerPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(lt.dormelix.ui.fragments.messenger.TabMessengerSearchManagerFragment target) {
      // Building the presenter is left to the fragment, which also reads its link argument while
      // doing so.
      return target.providePresenter();
    }
  }
}
