/*
 * Assembles a Retrofit through ApiModule.provideMessengerRetrofit from an OkHttpClient and a
 * LocalStorage, each drawn from its own provider on every get. The module result is null-checked
 * before it is returned.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.repository.LocalStorage;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMessengerRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Second input to the module method, resolved only when get runs.
   */
  private final Provider<LocalStorage> localStorageProvider;

  public ApiModule_ProvideMessengerRetrofitFactory(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client is requested first; if that provider
    // throws, the storage provider is never asked.
    return provideMessengerRetrofit(
        module, clientProvider.get(), localStorageProvider.get());
  }

  public static ApiModule_ProvideMessengerRetrofitFactory create(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<LocalStorage> localStorageProvider) {
    // The two providers have different generic types, so passing them in swapped order would not
    // compile.
    return new ApiModule_ProvideMessengerRetrofitFactory(module, clientProvider,
            localStorageProvider);
  }

  /** Proxies {@link ApiModule#provideMessengerRetrofit(OkHttpClient,LocalStorage)}. */
  public static Retrofit provideMessengerRetrofit(
      ApiModule instance,
      OkHttpClient client,
      LocalStorage localStorage) {
    // A null Retrofit from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMessengerRetrofit(client, localStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
