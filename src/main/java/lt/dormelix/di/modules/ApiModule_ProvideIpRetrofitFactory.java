/*
 * Produces a Retrofit from ApiModule.provideIpRetrofit, whose only input is an OkHttpClient taken
 * from the provider on each get. Unlike the main and messenger Retrofit factories, no LocalStorage
 * is passed in.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideIpRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  /**
   * Resolved at get time, so each call receives whatever client the provider returns at that
   * moment.
   */
  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideIpRetrofitFactory(
      ApiModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideIpRetrofit(module, clientProvider.get());
  }

  public static ApiModule_ProvideIpRetrofitFactory create(ApiModule module, Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideIpRetrofitFactory(module, clientProvider);
  }

  /** Proxies {@link ApiModule#provideIpRetrofit(OkHttpClient)}. */
  public static Retrofit provideIpRetrofit(ApiModule instance, OkHttpClient client) {
    // A null Retrofit from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideIpRetrofit(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
