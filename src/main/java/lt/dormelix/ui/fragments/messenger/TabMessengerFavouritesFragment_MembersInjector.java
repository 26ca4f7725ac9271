/*
 * Fills the two repository fields that the favourites fragment inherits, by calling the base
 * injector's static helpers with a fresh value from each provider. This must run before
 * onCreateView, which attaches both repositories to the presenter; without it the presenter would
 * receive nulls.
 */
package lt.dormelix.ui.fragments.messenger;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.TrackingRepository;

public final class TabMessengerFavouritesFragment_MembersInjector implements MembersInjector<TabMessengerFavouritesFragment> {
  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<TrackingRepository> mTrackingRepositoryProvider;

  public TabMessengerFavouritesFragment_MembersInjector(
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<TrackingRepository> mTrackingRepositoryProvider) {
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mTrackingRepositoryProvider = mTrackingRepositoryProvider;
  }

  public static MembersInjector<TabMessengerFavouritesFragment> create(
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<TrackingRepository> mTrackingRepositoryProvider) {
    return new TabMessengerFavouritesFragment_MembersInjector(mMessengerRepositoryProvider, mTrackingRepositoryProvider);
  }

  @Override
  public void injectMembers(TabMessengerFavouritesFragment instance) {
    TabMessengerBaseFragment_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    TabMessengerBaseFragment_MembersInjector.injectMTrackingRepository(instance, mTrackingRepositoryProvider.get());
  }
}
