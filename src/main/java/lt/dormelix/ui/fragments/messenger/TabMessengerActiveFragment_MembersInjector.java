/*
 * Fills the two repository fields of an active-tab messenger fragment from Dagger providers. Those
 * fields are declared on TabMessengerBaseFragment, so injectMembers passes each assignment to that
 * class's static helpers instead of writing the fields itself. It fetches a new value from each
 * provider on every injection.
 */
package lt.dormelix.ui.fragments.messenger;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.TrackingRepository;

public final class TabMessengerActiveFragment_MembersInjector implements MembersInjector<TabMessengerActiveFragment> {
  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<TrackingRepository> mTrackingRepositoryProvider;

  public TabMessengerActiveFragment_MembersInjector(
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<TrackingRepository> mTrackingRepositoryProvider) {
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mTrackingRepositoryProvider = mTrackingRepositoryProvider;
  }

  public static MembersInjector<TabMessengerActiveFragment> create(
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<TrackingRepository> mTrackingRepositoryProvider) {
    return new TabMessengerActiveFragment_MembersInjector(mMessengerRepositoryProvider, mTrackingRepositoryProvider);
  }

  @Override
  public void injectMembers(TabMessengerActiveFragment instance) {
    // The messenger repository is assigned before the tracking one, and both must be set before
    // onCreateView hands them to the presenter.
    TabMessengerBaseFragment_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    TabMessengerBaseFragment_MembersInjector.injectMTrackingRepository(instance, mTrackingRepositoryProvider.get());
  }
}
