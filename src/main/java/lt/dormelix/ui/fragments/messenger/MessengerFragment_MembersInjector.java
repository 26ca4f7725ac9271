/*
 * Dagger members injector for MessengerFragment. injectMembers takes one MessengerRepository and
 * one LocalStorage from their providers and assigns them to the fragment's public fields,
 * repository first. Each static inject helper sets a single field and can be called on its own,
 * the same pattern the forum injectors use with BaseForumFragment_MembersInjector.
 */
package lt.dormelix.ui.fragments.messenger;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;

public final class MessengerFragment_MembersInjector implements MembersInjector<MessengerFragment> {
  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public MessengerFragment_MembersInjector(
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<MessengerFragment> create(
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new MessengerFragment_MembersInjector(mMessengerRepositoryProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(MessengerFragment instance) {
    // Each injectMembers call asks the providers again, so whether instances are shared depends on
    // the providers' scopes.
    injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  public static void injectMMessengerRepository(MessengerFragment instance,
      MessengerRepository mMessengerRepository) {
    instance.mMessengerRepository = mMessengerRepository;
  }

  public static void injectLocalStorage(MessengerFragment instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
