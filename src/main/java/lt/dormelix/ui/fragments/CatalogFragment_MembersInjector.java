/*
 * Sets CatalogFragment's OfferRepository field from a Dagger Provider. injectMembers takes one
 * value from the provider on each call and assigns it through the static helper, which can also be
 * called directly.
 */
package lt.dormelix.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.dormelix.repository.OfferRepository;

public final class CatalogFragment_MembersInjector implements MembersInjector<CatalogFragment> {
  private final Provider<OfferRepository> mOfferRepositoryProvider;

  public CatalogFragment_MembersInjector(Provider<OfferRepository> mOfferRepositoryProvider) {
    this.mOfferRepositoryProvider = mOfferRepositoryProvider;
  }

  public static MembersInjector<CatalogFragment> create(
      Provider<OfferRepository> mOfferRepositoryProvider) {
    return new CatalogFragment_MembersInjector(mOfferRepositoryProvider);
  }

  @Override
  public void injectMembers(CatalogFragment instance) {
    // Whether get() returns a new or shared repository depends on the provider's scope.
    injectMOfferRepository(instance, mOfferRepositoryProvider.get());
  }

  public static void injectMOfferRepository(CatalogFragment instance,
      OfferRepository mOfferRepository) {
    // Assigns the field directly, so mOfferRepository must stay non-private.
    instance.mOfferRepository = mOfferRepository;
  }
}
