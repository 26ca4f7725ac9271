/*
 * Builds a LocationRepository by passing a LocationService from its provider to DataModule's
 * provideLocationRepository. Each get() resolves the service and calls the module again. Because
 * nothing is held here, repeated calls yield repeated module calls.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.api.LocationService;
import lt.dormelix.repository.LocationRepository;

public final class DataModule_ProvideLocationRepositoryFactory implements Factory<LocationRepository> {
  private final DataModule module;

  private final Provider<LocationService> locationServiceProvider;

  public DataModule_ProvideLocationRepositoryFactory(DataModule module,
      Provider<LocationService> locationServiceProvider) {
    this.module = module;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public LocationRepository get() {
    // The service lookup happens before the module call, so a failing provider prevents creation.
    return provideLocationRepository(module, locationServiceProvider.get());
  }

  public static DataModule_ProvideLocationRepositoryFactory create(DataModule module,
      Provider<LocationService> locationServiceProvider) {
    return new DataModule_ProvideLocationRepositoryFactory(module, locationServiceProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static LocationRepository provideLocationRepository(DataModule instance,
      LocationService locationService) {
    return Preconditions.checkNotNull(instance.provideLocationRepository(locationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
