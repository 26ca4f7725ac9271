/*
 * Turns a Retrofit from its provider into an IpService through ApiModule.provideIpService and
 * fails fast on null. Which Retrofit arrives depends only on the provider passed to create or the
 * constructor.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.api.IpService;

import retrofit2.Retrofit;

public final class ApiModule_ProvideIpServiceFactory implements Factory<IpService> {
  private final ApiModule module;

  /**
   * Asked once per get; the returned Retrofit is not kept.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideIpServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IpService get() {
    return provideIpService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideIpServiceFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideIpServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideIpService(Retrofit)}. */
  public static IpService provideIpService(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message when the module method yields null.
    return Preconditions.checkNotNull(
        instance.provideIpService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
