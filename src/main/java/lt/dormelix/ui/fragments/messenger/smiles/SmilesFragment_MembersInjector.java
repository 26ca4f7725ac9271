/*
 * Fills a SmilesFragment's three injected fields from providers. The constructor or create keeps
 * the providers, and injectMembers asks each one for a value and writes it through the static
 * setters: repository first, then local storage, then Gson. A static setter can also be called
 * alone to set a single field.
 */
package lt.dormelix.ui.fragments.messenger.smiles;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;

public final class SmilesFragment_MembersInjector implements MembersInjector<SmilesFragment> {
  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  public SmilesFragment_MembersInjector(Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider) {
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<SmilesFragment> create(
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider) {
    return new SmilesFragment_MembersInjector(mMessengerRepositoryProvider, mLocalStorageProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(SmilesFragment instance) {
    // Each get call runs every time a fragment is injected, so whether instances are shared
    // depends on the provider's scope.
    injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    injectMLocalStorage(instance, mLocalStorageProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Writes straight to the public field, so whatever the provider returned, null included, is
   * stored as is.
   */
  public static void injectMMessengerRepository(SmilesFragment instance,
      MessengerRepository mMessengerRepository) {
    instance.mMessengerRepository = mMessengerRepository;
  }

  public static void injectMLocalStorage(SmilesFragment instance, LocalStorage mLocalStorage) {
    instance.mLocalStorage = mLocalStorage;
  }

  public static void injectMGson(SmilesFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
