/*
 * Builds a TrackingRepository for the dependency graph by handing a TrackingService, taken from a
 * provider, to DataModule.provideTrackingRepository. Both get and the static helper go through the
 * same null check, so a null from the module raises an exception instead of reaching callers.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.api.TrackingService;
import lt.dormelix.repository.TrackingRepository;

public final class DataModule_ProvideTrackingRepositoryFactory implements Factory<TrackingRepository> {
  private final DataModule module;

  private final Provider<TrackingService> trackingServiceProvider;

  public DataModule_ProvideTrackingRepositoryFactory(DataModule module,
      Provider<TrackingService> trackingServiceProvider) {
    this.module = module;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public TrackingRepository get() {
    return provideTrackingRepository(module, trackingServiceProvider.get());
  }

  public static DataModule_ProvideTrackingRepositoryFactory create(DataModule module,
      Provider<TrackingService> trackingServiceProvider) {
    return new DataModule_ProvideTrackingRepositoryFactory(module, trackingServiceProvider);
  }

  public static TrackingRepository provideTrackingRepository(DataModule instance,
      TrackingService trackingService) {
    // checkNotNull throws with this message when the module returns null, and otherwise returns
    // the repository unchanged.
    return Preconditions.checkNotNull(instance.provideTrackingRepository(trackingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
