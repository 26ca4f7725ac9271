/*
 * Obtains a MessengerService by handing the Retrofit from its provider to
 * ApiModule.provideMessengerService, then rejecting null. Which Retrofit the service is built on
 * depends only on the provider passed to create or the constructor.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.api.MessengerService;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMessengerServiceFactory implements Factory<MessengerService> {
  private final ApiModule module;

  /**
   * Called once per get; this factory keeps no reference to the returned Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMessengerServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessengerService get() {
    return provideMessengerService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideMessengerServiceFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    // Static shortcut to the constructor; it does no validation.
    return new ApiModule_ProvideMessengerServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideMessengerService(Retrofit)}. */
  public static MessengerService provideMessengerService(
      ApiModule instance, Retrofit retrofit) {
    // Turns a null module result into a NullPointerException instead of returning it.
    return Preconditions.checkNotNull(
        instance.provideMessengerService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
