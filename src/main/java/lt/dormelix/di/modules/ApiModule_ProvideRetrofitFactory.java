/*
 * Builds a Retrofit via ApiModule.provideRetrofit from an OkHttpClient and a LocalStorage, both
 * drawn from their providers on every get. The module result is checked for null before it is
 * returned.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.repository.LocalStorage;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Second dependency, resolved after the client within the same get call.
   */
  private final Provider<LocalStorage> localStorageProvider;

  public ApiModule_ProvideRetrofitFactory(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so a throwing client provider means LocalStorage is
    // never requested.
    return provideRetrofit(
        module, clientProvider.get(), localStorageProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<LocalStorage> localStorageProvider) {
    // The two providers are typed differently, so swapping them would not compile.
    return new ApiModule_ProvideRetrofitFactory(module, clientProvider, localStorageProvider);
  }

  /** Proxies {@link ApiModule#provideRetrofit(OkHttpClient,LocalStorage)}. */
  public static Retrofit provideRetrofit(
      ApiModule instance,
      OkHttpClient client,
      LocalStorage localStorage) {
    // Turns a null Retrofit from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(client, localStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
