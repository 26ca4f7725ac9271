/*
 * Sets LoadsOrTransportFragment's two injected fields for Dagger. create wraps the two providers.
 * injectMembers takes one object from each provider and assigns it through the static helpers,
 * which can also be called one at a time with a ready value.
 */
package lt.dormelix.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.OfferRepository;

public final class LoadsOrTransportFragment_MembersInjector
    implements MembersInjector<LoadsOrTransportFragment> {
  private final Provider<OfferRepository> mOfferRepositoryProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  public LoadsOrTransportFragment_MembersInjector(
      Provider<OfferRepository> mOfferRepositoryProvider,
      Provider<LocalStorage> mLocalStorageProvider) {
    this.mOfferRepositoryProvider = mOfferRepositoryProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
  }

  public static MembersInjector<LoadsOrTransportFragment> create(
      Provider<OfferRepository> mOfferRepositoryProvider,
      Provider<LocalStorage> mLocalStorageProvider) {
    return new LoadsOrTransportFragment_MembersInjector(
        mOfferRepositoryProvider, mLocalStorageProvider);
  }

  /**
   * Takes a value from each provider on every call. Whether repeated calls get the same instance
   * depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(LoadsOrTransportFragment instance) {
    injectMOfferRepository(instance, mOfferRepositoryProvider.get());
    injectMLocalStorage(instance, mLocalStorageProvider.get());
  }

  public static void injectMOfferRepository(
      LoadsOrTransportFragment instance, OfferRepository mOfferRepository) {
    instance.mOfferRepository = mOfferRepository;
  }

  public static void injectMLocalStorage(
      LoadsOrTransportFragment instance, LocalStorage mLocalStorage) {
    instance.mLocalStorage = mLocalStorage;
  }
}
