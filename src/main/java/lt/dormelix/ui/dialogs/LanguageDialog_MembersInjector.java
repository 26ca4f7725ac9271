/*
 * Fills LanguageDialog's two injected fields from Dagger providers. injectMembers asks each
 * provider for an instance on every call and assigns it through the static helpers. Those helpers
 * can also be called on their own to set a single field, which works because both fields are
 * public.
 */
package lt.dormelix.ui.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.LocalStorage;

public final class LanguageDialog_MembersInjector implements MembersInjector<LanguageDialog> {
  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  public LanguageDialog_MembersInjector(
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<LanguageHelper> mLanguageHelperProvider) {
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
  }

  public static MembersInjector<LanguageDialog> create(
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<LanguageHelper> mLanguageHelperProvider) {
    return new LanguageDialog_MembersInjector(mLocalStorageProvider, mLanguageHelperProvider);
  }

  @Override
  public void injectMembers(LanguageDialog instance) {
    // Local storage is set before the language helper. Each get call returns whatever the
    // provider's binding supplies, which may be a shared or a new instance.
    injectMLocalStorage(instance, mLocalStorageProvider.get());
    injectMLanguageHelper(instance, mLanguageHelperProvider.get());
  }

  public static void injectMLocalStorage(LanguageDialog instance, LocalStorage mLocalStorage) {
    instance.mLocalStorage = mLocalStorage;
  }

  public static void injectMLanguageHelper(LanguageDialog instance, LanguageHelper mLanguageHelper) {
    instance.mLanguageHelper = mLanguageHelper;
  }
}
