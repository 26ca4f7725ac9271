/*
 * Builds a LanguageHelper through AppModule.provideLanguageHelper from a Locale, a Context and a
 * LocalStorage, each resolved through its own provider on every get. The result is null-checked,
 * and nothing is cached here.
 */
package lt.dormelix.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.LocalStorage;

public final class AppModule_ProvideLanguageHelperFactory implements Factory<LanguageHelper> {
  private final AppModule module;

  /**
   * When backed by the singleton provideLocale binding, this yields the default locale captured
   * the first time it was requested.
   */
  private final Provider<Locale> localeProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public AppModule_ProvideLanguageHelperFactory(
      AppModule module,
      Provider<Locale> localeProvider,
      Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public LanguageHelper get() {
    // Arguments are evaluated left to right: locale, then context, then storage. If an earlier
    // provider throws, the later ones are not asked and the module is not called.
    return provideLanguageHelper(
        module, localeProvider.get(), contextProvider.get(), localStorageProvider.get());
  }

  public static AppModule_ProvideLanguageHelperFactory create(
      AppModule module,
      Provider<Locale> localeProvider,
      Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    // All three providers have distinct generic types, so any reordering would fail to compile.
    return new AppModule_ProvideLanguageHelperFactory(module, localeProvider, contextProvider,
            localStorageProvider);
  }

  /** Proxies {@link AppModule#provideLanguageHelper(Locale,Context,LocalStorage)}. */
  public static LanguageHelper provideLanguageHelper(
      AppModule instance,
      Locale locale,
      Context context,
      LocalStorage localStorage) {
    // A null LanguageHelper from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideLanguageHelper(locale, context, localStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
