/*
 * Fills the two repository fields of ArchiveBroadcastFragment from Dagger providers. injectMembers
 * calls get on each provider once per fragment and assigns the results through the static helpers.
 * The helpers can also set a single field directly.
 */
package lt.dormelix.ui.fragments.archive_broadcast;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.TrackingRepository;

public final class ArchiveBroadcastFragment_MembersInjector implements MembersInjector<ArchiveBroadcastFragment> {
  /**
   * Supplies the value for the fragment's mRepository field.
   */
  private final Provider<TrackingRepository> mRepositoryProvider;

  /**
   * Supplies the value for the fragment's mMessengerRepository field.
   */
  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  public ArchiveBroadcastFragment_MembersInjector(
      Provider<TrackingRepository> mRepositoryProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
  }

  public static MembersInjector<ArchiveBroadcastFragment> create(
      Provider<TrackingRepository> mRepositoryProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider) {
    return new ArchiveBroadcastFragment_MembersInjector(mRepositoryProvider, mMessengerRepositoryProvider);
  }

  @Override
  public void injectMembers(ArchiveBroadcastFragment instance) {
    // The TrackingRepository is set before the MessengerRepository. The fragment reads both only
    // when onCreateView passes them to the presenter.
    injectMRepository(instance, mRepositoryProvider.get());
    injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
  }

  public static void injectMRepository(ArchiveBroadcastFragment instance,
      TrackingRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMMessengerRepository(ArchiveBroadcastFragment instance,
      MessengerRepository mMessengerRepository) {
    instance.mMessengerRepository = mMessengerRepository;
  }
}
