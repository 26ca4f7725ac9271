/*
 * Fills the dependency fields of a RegistrationPasswordActivity from six Providers that are held
 * from construction onward. injectMembers first passes five values to the static setters of
 * BaseActivity_MembersInjector, which fill the base-class fields. It then sets the activity's own
 * mAuthRepository. Each Provider.get() is called once per injection, so whether the activity
 * shares an instance with other objects depends on how each provider is scoped.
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

public final class RegistrationPasswordActivity_MembersInjector
    implements MembersInjector<RegistrationPasswordActivity> {
  /**
   * Providers are stored rather than values, so nothing is resolved until injectMembers runs, and
   * each injection resolves again.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<AuthRepository> mAuthRepositoryProvider;

  public RegistrationPasswordActivity_MembersInjector(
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
   * Static factory equivalent to the constructor; the arguments must stay in the same order as the
   * constructor parameters because they are passed through positionally.
   */
  public static MembersInjector<RegistrationPasswordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider) {
    return new RegistrationPasswordActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, mAuthRepositoryProvider);
  }

  /**
   * Fills base-class fields first by reusing the BaseActivity setters, so this class only handles
   * the field the subclass adds itself.
   */
  @Override
  public void injectMembers(RegistrationPasswordActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    injectMAuthRepository(instance, mAuthRepositoryProvider.get());
  }

  /**
   * Assigns the value as given with no null check, so a null from the provider leaves the field
   * null; being static, it can also be called on its own to set just this one field.
   */
  public static void injectMAuthRepository(RegistrationPasswordActivity instance,
      AuthRepository mAuthRepository) {
    instance.mAuthRepository = mAuthRepository;
  }
}
