/*
 * Supplies a Locale by calling AppModule.provideLocale on every get, with no caching. A null
 * result is turned into a NullPointerException carrying the given message.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

public final class AppModule_ProvideLocaleFactory implements Factory<Locale> {
  /**
   * The module instance whose provideLocale is invoked; the factory never replaces it.
   */
  private final AppModule module;

  public AppModule_ProvideLocaleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Locale get() {
    return provideLocale(module);
  }

  public static AppModule_ProvideLocaleFactory create(AppModule module) {
    return new AppModule_ProvideLocaleFactory(module);
  }

  /** Proxies {@link AppModule#provideLocale()}. */
  public static Locale provideLocale(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLocale(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
