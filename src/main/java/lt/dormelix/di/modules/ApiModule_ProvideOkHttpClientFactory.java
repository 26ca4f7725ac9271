/*
 * Yields an OkHttpClient from ApiModule.provideOkHttpClient, which receives a LocalStorage and a
 * NetworkChecker, each resolved through its own provider on every get. The Retrofit factories in
 * this package take an OkHttpClient provider, so this is the first link in their chain. The
 * returned client is checked for null.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.api.utils.NetworkChecker;
import lt.dormelix.repository.LocalStorage;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<LocalStorage> localStorageProvider;

  /**
   * Second input, requested after the LocalStorage because arguments are evaluated left to right.
   */
  private final Provider<NetworkChecker> networkCheckerProvider;

  public ApiModule_ProvideOkHttpClientFactory(
      ApiModule module,
      Provider<LocalStorage> localStorageProvider,
      Provider<NetworkChecker> networkCheckerProvider) {
    this.module = module;
    this.localStorageProvider = localStorageProvider;
    this.networkCheckerProvider = networkCheckerProvider;
  }

  @Override
  public OkHttpClient get() {
    // If the storage provider throws, the network checker is never requested and the module is not
    // called.
    return provideOkHttpClient(module, localStorageProvider.get(), networkCheckerProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(
      ApiModule module,
      Provider<LocalStorage> localStorageProvider,
      Provider<NetworkChecker> networkCheckerProvider) {
    // The providers differ in generic type, so a swapped order is rejected at compile time.
    return new ApiModule_ProvideOkHttpClientFactory(module, localStorageProvider,
            networkCheckerProvider);
  }

  /** Proxies {@link ApiModule#provideOkHttpClient(LocalStorage,NetworkChecker)}. */
  public static OkHttpClient provideOkHttpClient(
      ApiModule instance,
      LocalStorage localStorage,
      NetworkChecker networkChecker) {
    // A null client from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(localStorage, networkChecker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
