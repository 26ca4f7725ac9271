/*
 * Creates a ProfileService by giving ApiModule.provideProfileService the Retrofit returned by its
 * provider on each get, and refuses a null result. No instance is cached between calls.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.api.ProfileService;

import retrofit2.Retrofit;

public final class ApiModule_ProvideProfileServiceFactory implements Factory<ProfileService> {
  private final ApiModule module;

  /**
   * Queried only in get, so no Retrofit is built while the factory is being wired.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideProfileServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileService get() {
    return provideProfileService(module, retrofitProvider.get());
  }

  /**
   * Static wrapper around the constructor, with no argument checks.
   */
  public static ApiModule_ProvideProfileServiceFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideProfileServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideProfileService(Retrofit)}. */
  public static ProfileService provideProfileService(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message instead of returning a null service.
    return Preconditions.checkNotNull(
        instance.provideProfileService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
