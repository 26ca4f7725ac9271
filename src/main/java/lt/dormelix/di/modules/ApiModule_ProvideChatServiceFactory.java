/*
 * Supplies a ChatService by passing the Retrofit from its provider to ApiModule.provideChatService
 * and rejecting a null result. Each get call repeats both steps and nothing is cached here.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.api.ChatService;

import retrofit2.Retrofit;

public final class ApiModule_ProvideChatServiceFactory implements Factory<ChatService> {
  private final ApiModule module;

  /**
   * Queried in get rather than in the constructor, so the Retrofit is resolved only when a
   * ChatService is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideChatServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatService get() {
    return provideChatService(module, retrofitProvider.get());
  }

  /**
   * Static equivalent of the constructor; it checks neither argument.
   */
  public static ApiModule_ProvideChatServiceFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideChatServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideChatService(Retrofit)}. */
  public static ChatService provideChatService(ApiModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException carrying this message, so get
    // never returns null.
    return Preconditions.checkNotNull(
        instance.provideChatService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
