/*
 * Dagger injector that writes the two repository fields of TabMessengerSearchManagerFragment. The
 * fragment passes those fields to its presenter in onCreateView, so injectMembers must run before
 * the view is created. The public static setters each assign one field and can be called without
 * an injector instance.
 */
package lt.dormelix.ui.fragments.messenger;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.TrackingRepository;

public final class TabMessengerSearchManagerFragment_MembersInjector implements MembersInjector<TabMessengerSearchManagerFragment> {
  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<TrackingRepository> mTrackingRepositoryProvider;

  public TabMessengerSearchManagerFragment_MembersInjector(Provider<MessengerRepository> mMessengerRepositoryProvider, Provider<TrackingRepository> mTrackingRepositoryProvider) {
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mTrackingRepositoryProvider = mTrackingRepositoryProvider;
  }

  public static MembersInjector<TabMessengerSearchManagerFragment> create(Provider<MessengerRepository> mMessengerRepositoryProvider, Provider<TrackingRepository> mTrackingRepositoryProvider) {
    // Static factory equal to calling the constructor.
    return new TabMessengerSearchManagerFragment_MembersInjector(mMessengerRepositoryProvider, mTrackingRepositoryProvider);
  }

  @Override
  public void injectMembers(TabMessengerSearchManagerFragment instance) {
    // Each provider is asked once per injection, messenger repository first.
    injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    injectMTrackingRepository(instance, mTrackingRepositoryProvider.get());
  }

  public static void injectMMessengerRepository(TabMessengerSearchManagerFragment instance,
      MessengerRepository mMessengerRepository) {
    // Stores whatever the provider gave, with no null check.
    instance.mMessengerRepository = mMessengerRepository;
  }

  public static void injectMTrackingRepository(TabMessengerSearchManagerFragment instance,
      TrackingRepository mTrackingRepository) {
    instance.mTrackingRepository = mTrackingRepository;
  }
}
