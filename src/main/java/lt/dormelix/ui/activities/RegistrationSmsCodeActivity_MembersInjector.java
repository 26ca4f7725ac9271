/*
 * Fills the dependency fields of a RegistrationSmsCodeActivity from six Providers. It first sets
 * the base-class fields through BaseActivity_MembersInjector, then sets the activity's own
 * mAuthRepository, mLocalStorage and mGson. The LocalStorage and Gson providers are each queried
 * twice, once for the base-class field and once for the activity field. The two copies are
 * therefore the same object only if the provider returns one shared instance. The activity's
 * presenter is built from these fields, so injection has to finish before the presenter is
 * provided.
 */
package lt.dormelix.ui.activities;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;

public final class RegistrationSmsCodeActivity_MembersInjector
    implements MembersInjector<RegistrationSmsCodeActivity> {
  /**
   * Providers are held unresolved; every injectMembers call asks each of them for a value again.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<AuthRepository> mAuthRepositoryProvider;

  public RegistrationSmsCodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mAuthRepositoryProvider = mAuthRepositoryProvider;
  }

  /**
   * Static factory matching the constructor; the arguments are passed through positionally, so
   * their order must match it.
   */
  public static MembersInjector<RegistrationSmsCodeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider) {
    return new RegistrationSmsCodeActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, mAuthRepositoryProvider);
  }

  @Override
  public void injectMembers(RegistrationSmsCodeActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    injectMAuthRepository(instance, mAuthRepositoryProvider.get());
    // The activity declares its own mLocalStorage and mGson fields, which are set here separately
    // from the base-class values injected above, using a second get() on each provider.
    injectMLocalStorage(instance, mLocalStorageProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMAuthRepository(RegistrationSmsCodeActivity instance,
      AuthRepository mAuthRepository) {
    instance.mAuthRepository = mAuthRepository;
  }

  /**
   * Assigns the value as given with no null check; being static, it can also set just this field
   * on its own.
   */
  public static void injectMLocalStorage(RegistrationSmsCodeActivity instance,
      LocalStorage mLocalStorage) {
    instance.mLocalStorage = mLocalStorage;
  }

  public static void injectMGson(RegistrationSmsCodeActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
