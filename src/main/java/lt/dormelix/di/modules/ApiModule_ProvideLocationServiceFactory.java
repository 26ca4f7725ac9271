/*
 * Creates a LocationService by calling ApiModule.provideLocationService with a Retrofit drawn from
 * the provider on every get. The result is checked for null, and nothing is remembered between
 * calls.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.api.LocationService;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLocationServiceFactory implements Factory<LocationService> {
  private final ApiModule module;

  /**
   * Read lazily in get, so constructing the factory does not build a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLocationServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationService get() {
    return provideLocationService(module, retrofitProvider.get());
  }

  /**
   * Plain static wrapper around the constructor, with no argument checks.
   */
  public static ApiModule_ProvideLocationServiceFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLocationServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideLocationService(Retrofit)}. */
  public static LocationService provideLocationService(
      ApiModule instance, Retrofit retrofit) {
    // A null service from the module becomes a NullPointerException, so get returns null only if
    // this check is skipped.
    return Preconditions.checkNotNull(
        instance.provideLocationService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
