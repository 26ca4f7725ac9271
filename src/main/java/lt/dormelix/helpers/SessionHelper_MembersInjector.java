/*
 * Dagger members injector that fills SessionHelper's mLocalStorage field after the object already
 * exists. injectMembers takes a fresh value from the provider on each call and passes it to the
 * static injectMLocalStorage. That method writes the field directly, so the field cannot be
 * private.
 */
package lt.dormelix.helpers;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.dormelix.repository.LocalStorage;

public final class SessionHelper_MembersInjector implements MembersInjector<SessionHelper> {
  private final Provider<LocalStorage> mLocalStorageProvider;

  public SessionHelper_MembersInjector(Provider<LocalStorage> mLocalStorageProvider) {
    this.mLocalStorageProvider = mLocalStorageProvider;
  }

  public static MembersInjector<SessionHelper> create(
      Provider<LocalStorage> mLocalStorageProvider) {
    return new SessionHelper_MembersInjector(mLocalStorageProvider);
  }

  @Override
  public void injectMembers(SessionHelper instance) {
    injectMLocalStorage(instance, mLocalStorageProvider.get());
  }

  public static void injectMLocalStorage(SessionHelper instance, LocalStorage mLocalStorage) {
    instance.mLocalStorage = mLocalStorage;
  }
}
