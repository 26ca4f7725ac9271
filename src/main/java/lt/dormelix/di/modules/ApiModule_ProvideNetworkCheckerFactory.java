/*
 * Supplies a NetworkChecker built by ApiModule.provideNetworkChecker from an Android Context
 * fetched from the provider on each get. The result is null-checked, and nothing is cached, so
 * each call goes through the module again.
 */
package lt.dormelix.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.api.utils.NetworkChecker;

public final class ApiModule_ProvideNetworkCheckerFactory implements Factory<NetworkChecker> {
  private final ApiModule module;

  /**
   * Resolved per get, so the factory itself never holds a Context, only the provider.
   */
  private final Provider<Context> contextProvider;

  public ApiModule_ProvideNetworkCheckerFactory(
      ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkChecker get() {
    // The Context is fetched before the module method runs; a provider failure stops the call
    // there.
    return provideNetworkChecker(module, contextProvider.get());
  }

  public static ApiModule_ProvideNetworkCheckerFactory create(
      ApiModule module, Provider<Context> contextProvider) {
    return new ApiModule_ProvideNetworkCheckerFactory(module, contextProvider);
  }

  /** Proxies {@link ApiModule#provideNetworkChecker(Context)}. */
  public static NetworkChecker provideNetworkChecker(ApiModule instance, Context context) {
    // Throws NullPointerException with the fixed message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideNetworkChecker(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
