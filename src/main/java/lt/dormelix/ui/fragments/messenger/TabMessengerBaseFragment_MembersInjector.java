/*
 * Writes the messenger and tracking repositories into a TabMessengerBaseFragment. injectMembers
 * pulls one value from each provider and hands it to the two static helpers. The subclass
 * injectors call these same helpers, so every tab sets these base-class fields through one path.
 */
package lt.dormelix.ui.fragments.messenger;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.TrackingRepository;

public final class TabMessengerBaseFragment_MembersInjector implements MembersInjector<TabMessengerBaseFragment> {
  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<TrackingRepository> mTrackingRepositoryProvider;

  public TabMessengerBaseFragment_MembersInjector(
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<TrackingRepository> mTrackingRepositoryProvider) {
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mTrackingRepositoryProvider = mTrackingRepositoryProvider;
  }

  public static MembersInjector<TabMessengerBaseFragment> create(
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<TrackingRepository> mTrackingRepositoryProvider) {
    return new TabMessengerBaseFragment_MembersInjector(mMessengerRepositoryProvider, mTrackingRepositoryProvider);
  }

  @Override
  public void injectMembers(TabMessengerBaseFragment instance) {
    injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    injectMTrackingRepository(instance, mTrackingRepositoryProvider.get());
  }

  /**
   * Plain field assignment, which works because the field is visible to this package.
   */
  public static void injectMMessengerRepository(TabMessengerBaseFragment instance,
      MessengerRepository mMessengerRepository) {
    instance.mMessengerRepository = mMessengerRepository;
  }

  public static void injectMTrackingRepository(TabMessengerBaseFragment instance,
      TrackingRepository mTrackingRepository) {
    instance.mTrackingRepository = mTrackingRepository;
  }
}
