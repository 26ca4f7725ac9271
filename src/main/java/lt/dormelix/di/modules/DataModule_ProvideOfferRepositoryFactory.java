/*
 * Produces an OfferRepository by resolving an OfferService and passing it to DataModule's
 * provideOfferRepository. Each get() repeats the lookup and the module call. Sharing comes only
 * from scoping outside this class.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.api.OfferService;
import lt.dormelix.repository.OfferRepository;

public final class DataModule_ProvideOfferRepositoryFactory implements Factory<OfferRepository> {
  private final DataModule module;

  private final Provider<OfferService> offerServiceProvider;

  public DataModule_ProvideOfferRepositoryFactory(DataModule module,
      Provider<OfferService> offerServiceProvider) {
    this.module = module;
    this.offerServiceProvider = offerServiceProvider;
  }

  @Override
  public OfferRepository get() {
    // The service is resolved before the module method runs, so a provider failure means no
    // repository is built.
    return provideOfferRepository(module, offerServiceProvider.get());
  }

  public static DataModule_ProvideOfferRepositoryFactory create(DataModule module,
      Provider<OfferService> offerServiceProvider) {
    return new DataModule_ProvideOfferRepositoryFactory(module, offerServiceProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static OfferRepository provideOfferRepository(DataModule instance,
      OfferService offerService) {
    return Preconditions.checkNotNull(instance.provideOfferRepository(offerService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
