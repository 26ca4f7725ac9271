/*
 * Dagger members injector that fills the two repository fields of TabMessengerRecentFragment. It
 * keeps one provider per repository. injectMembers takes a value from each provider and writes it
 * through the static setters of TabMessengerBaseFragment_MembersInjector, where those fields are
 * handled.
 */
package lt.dormelix.ui.fragments.messenger;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.TrackingRepository;

public final class TabMessengerRecentFragment_MembersInjector implements MembersInjector<TabMessengerRecentFragment> {
  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<TrackingRepository> mTrackingRepositoryProvider;

  public TabMessengerRecentFragment_MembersInjector(Provider<MessengerRepository> mMessengerRepositoryProvider, Provider<TrackingRepository> mTrackingRepositoryProvider) {
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mTrackingRepositoryProvider = mTrackingRepositoryProvider;
  }

  /**
   * Static factory the component uses. It matches the constructor one to one.
   */
  public static MembersInjector<TabMessengerRecentFragment> create(Provider<MessengerRepository> mMessengerRepositoryProvider, Provider<TrackingRepository> mTrackingRepositoryProvider) {
    return new TabMessengerRecentFragment_MembersInjector(mMessengerRepositoryProvider, mTrackingRepositoryProvider);
  }

  @Override
  public void injectMembers(TabMessengerRecentFragment instance) {
    // The messenger repository is written before the tracking repository. Whether get returns a
    // new or a shared instance depends on the provider's binding.
    TabMessengerBaseFragment_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    TabMessengerBaseFragment_MembersInjector.injectMTrackingRepository(instance, mTrackingRepositoryProvider.get());
  }
}
