/*
 * Fills ManagersListActivity's injected fields from Dagger providers. It keeps one provider per
 * dependency. injectMembers first sets the five fields declared on BaseActivity through that
 * class's injector helpers, then sets the activity's own mRepository. The providers are queried on
 * every injectMembers call, not at construction.
 */
package lt.dormelix.ui.activities;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;

public final class ManagersListActivity_MembersInjector implements MembersInjector<ManagersListActivity> {
  /**
   * Each provider is stored rather than its value, so nothing is resolved until injectMembers
   * runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> messengerRepositoryProvider;

  public ManagersListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> messengerRepositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.messengerRepositoryProvider = messengerRepositoryProvider;
  }

  /**
   * Static factory that forwards to the constructor with the arguments in the same order.
   */
  public static MembersInjector<ManagersListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> messengerRepositoryProvider) {
    return new ManagersListActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, messengerRepositoryProvider);
  }

  @Override
  public void injectMembers(ManagersListActivity instance) {
    // Base class fields are filled first, in a fixed order, so the activity's own field is set
    // last.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, messengerRepositoryProvider.get());
    // The repository provider is asked twice, once for the base field and once here. Both fields
    // hold the same object only if that provider returns one shared instance.
    injectMRepository(instance, messengerRepositoryProvider.get());
  }

  /**
   * Public and static so this single field can be set on its own. It is a plain assignment with no
   * null check.
   */
  public static void injectMRepository(ManagersListActivity instance,
      MessengerRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
