/*
 * Supplies AuthService to Dagger by delegating to ApiModule.provideAuthService with a Retrofit
 * taken from the injected provider.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.api.AuthService;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAuthServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    // Caches nothing: each get() fetches a Retrofit from the provider and calls the module's
    // provideAuthService again.
    return provideAuthService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAuthServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAuthServiceFactory(module, retrofitProvider);
  }

  public static AuthService provideAuthService(ApiModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.provideAuthService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
