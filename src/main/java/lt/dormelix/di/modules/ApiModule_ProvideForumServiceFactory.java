/*
 * Yields ForumService objects from ApiModule, feeding it the Retrofit supplied on each call and
 * refusing null. Only the module and the provider are stored, so every get goes through the module
 * again.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.api.ForumService;

import retrofit2.Retrofit;

public final class ApiModule_ProvideForumServiceFactory implements Factory<ForumService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideForumServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ForumService get() {
    // The Retrofit is obtained before the module method runs; if the provider throws, the module
    // is never called.
    return provideForumService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideForumServiceFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideForumServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideForumService(Retrofit)}. */
  public static ForumService provideForumService(ApiModule instance, Retrofit retrofit) {
    // A null result is turned into a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        instance.provideForumService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
