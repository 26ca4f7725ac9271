/*
 * Hands out the Gson from the static ApiModule.provideGson, with a null check. The factory has no
 * fields, so one shared instance serves every caller.
 */
package lt.dormelix.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideGsonFactory implements Factory<Gson> {
  /**
   * A single instance is enough because there is no per-instance state.
   */
  private static final ApiModule_ProvideGsonFactory INSTANCE = new ApiModule_ProvideGsonFactory();

  @Override
  public Gson get() {
    return provideGson();
  }

  /**
   * Returns the same object on every call instead of building a new one.
   */
  public static ApiModule_ProvideGsonFactory create() {
    return INSTANCE;
  }

  /** Proxies {@link ApiModule#provideGson()}. */
  public static Gson provideGson() {
    return Preconditions.checkNotNull(
        ApiModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
