/*
 * Connects ArchiveBroadcastFragment to Moxy's presenter handling for its single presenter field.
 * getPresenterFields returns one field descriptor. The descriptor creates the presenter through
 * the fragment's own factory method and writes the result back into the fragment's mPresenter
 * field.
 */
package lt.dormelix.ui.fragments.archive_broadcast;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.fragments_presenters.archive_broadcast.MyArchiveBroadcastPresenter;

// Generated code from Moxy. Do not modify!
public class ArchiveBroadcastFragment$$PresentersBinder extends PresenterBinder<ArchiveBroadcastFragment> {
  @Override
  public List<PresenterField<ArchiveBroadcastFragment>> getPresenterFields() {
    // The list is sized for exactly one entry, because the fragment declares a single injected
    // presenter.
    List<PresenterField<ArchiveBroadcastFragment>> presenters = new ArrayList<PresenterField<ArchiveBroadcastFragment>>(1);
    presenters.add(new mPresenterBinder());
    return presenters;
  }

  /**
   * bind lt.dormelix.ui.presenters.fragments_presenters.archive_broadcast.MyArchiveBroadcastPresenter mPresenter
   */
  public class mPresenterBinder extends PresenterField<ArchiveBroadcastFragment> {
    public mPresenterBinder() {
      // Registers the field as a LOCAL presenter with no tag, of type MyArchiveBroadcastPresenter.
      super("mPresenter", PresenterType.LOCAL, null, MyArchiveBroadcastPresenter.class);
    }

    @Override
    public void bind(ArchiveBroadcastFragment target, MvpPresenter presenter) {
      // The cast holds because the descriptor above declares MyArchiveBroadcastPresenter as the
      // presenter class.
      target.mPresenter = (MyArchiveBroadcastPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ArchiveBroadcastFragment delegated) {
      // Delegates to the fragment's @ProvidePresenter method, so the isMyBroadcast argument
      // reaches the presenter's constructor.
      return delegated.providePresenter();
    }
  }
}
