/*
 * Produces a TrackingService through ApiModule.provideProfileServiceTrackingService, fed the
 * Retrofit that the provider returns on each get. The result is null-checked and not stored, so
 * every call goes through the module again.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.api.TrackingService;

import retrofit2.Retrofit;

public final class ApiModule_ProvideProfileServiceTrackingServiceFactory
    implements Factory<TrackingService> {
  private final ApiModule module;

  /**
   * Resolved per call; the factory keeps only the provider, never a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideProfileServiceTrackingServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackingService get() {
    // The Retrofit is fetched first; if its provider throws, the module method is not reached.
    return provideProfileServiceTrackingService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideProfileServiceTrackingServiceFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideProfileServiceTrackingServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideProfileServiceTrackingService(Retrofit)}. */
  public static TrackingService provideProfileServiceTrackingService(
      ApiModule instance, Retrofit retrofit) {
    // A null TrackingService from the module is turned into a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideProfileServiceTrackingService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
