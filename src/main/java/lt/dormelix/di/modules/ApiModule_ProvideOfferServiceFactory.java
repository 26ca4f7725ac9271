/*
 * Returns an OfferService made by ApiModule.provideOfferService from the Retrofit the provider
 * gives on each get, throwing if the module yields null. The factory stores only the module and
 * the provider.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.api.OfferService;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOfferServiceFactory implements Factory<OfferService> {
  private final ApiModule module;

  /**
   * Not called until get, so building the factory does not build a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOfferServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfferService get() {
    return provideOfferService(module, retrofitProvider.get());
  }

  /**
   * Same as calling the constructor; neither argument is checked.
   */
  public static ApiModule_ProvideOfferServiceFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOfferServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideOfferService(Retrofit)}. */
  public static OfferService provideOfferService(ApiModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideOfferService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
