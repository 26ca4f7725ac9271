/*
 * Sets UserInfoDialog's public mLocalStorage and mGson from two providers, each through its own
 * static setter. injectMembers calls get() once per field and sets no base-class fields.
 */
package lt.dormelix.ui.dialogs;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.dormelix.repository.LocalStorage;

public final class UserInfoDialog_MembersInjector implements MembersInjector<UserInfoDialog> {
  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Only stores the providers; create is a static shortcut to this constructor.
   */
  public UserInfoDialog_MembersInjector(
      Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider) {
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<UserInfoDialog> create(
      Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider) {
    return new UserInfoDialog_MembersInjector(mLocalStorageProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(UserInfoDialog instance) {
    injectMLocalStorage(instance, mLocalStorageProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMLocalStorage(UserInfoDialog instance, LocalStorage mLocalStorage) {
    instance.mLocalStorage = mLocalStorage;
  }

  public static void injectMGson(UserInfoDialog instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
