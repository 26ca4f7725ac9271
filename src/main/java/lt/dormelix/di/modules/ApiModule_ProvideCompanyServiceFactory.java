/*
 * Builds a CompanyService on demand. get fetches a Retrofit from the injected provider and hands
 * it, with the held ApiModule, to provideCompanyService, which forwards to the module and checks
 * the result for null.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.api.CompanyService;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCompanyServiceFactory implements Factory<CompanyService> {
  private final ApiModule module;

  /**
   * Not touched in the constructor, so a failing provider only shows its failure when get runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCompanyServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CompanyService get() {
    return provideCompanyService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCompanyServiceFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCompanyServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideCompanyService(Retrofit)}. */
  public static CompanyService provideCompanyService(ApiModule instance, Retrofit retrofit) {
    // A null from ApiModule.provideCompanyService is turned into a NullPointerException here, so
    // callers of get never see null.
    return Preconditions.checkNotNull(
        instance.provideCompanyService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
