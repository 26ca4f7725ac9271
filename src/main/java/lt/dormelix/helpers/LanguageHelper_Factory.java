/*
 * Dagger factory for LanguageHelper. Each get call builds a new helper, pulling the locale,
 * context and local storage from their providers at that moment rather than when the factory was
 * built. create wraps the three providers, and newInstance builds a helper directly from ready
 * values without going through providers.
 */
package lt.dormelix.helpers;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

import lt.dormelix.repository.LocalStorage;

public final class LanguageHelper_Factory implements Factory<LanguageHelper> {
  private final Provider<Locale> localeProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public LanguageHelper_Factory(
      Provider<Locale> localeProvider,
      Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.localeProvider = localeProvider;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public LanguageHelper get() {
    return new LanguageHelper(localeProvider.get(), contextProvider.get(), localStorageProvider.get());
  }

  public static LanguageHelper_Factory create(
      Provider<Locale> localeProvider,
      Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new LanguageHelper_Factory(localeProvider, contextProvider, localStorageProvider);
  }

  public static LanguageHelper newInstance(Locale locale, Context context, LocalStorage localStorage) {
    return new LanguageHelper(locale, context, localStorage);
  }
}
