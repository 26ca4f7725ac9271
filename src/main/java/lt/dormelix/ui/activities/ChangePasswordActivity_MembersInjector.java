/*
 * Injects a change-password activity from six providers that the constructor or create stores.
 * injectMembers takes one value from each provider. It passes the first five to the base
 * activity's static setters, then the last to this class's own setter for mProfileRepository, so
 * base fields are filled before the subclass field.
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
import lt.dormelix.repository.ProfileRepository;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  /**
   * Supplies the repository that the activity passes to its presenter when creating it.
   */
  private final Provider<ProfileRepository> mProfileRepositoryProvider;

  /**
   * Only providers are stored here, and nothing is resolved until injectMembers.
   */
  public ChangePasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<ProfileRepository> mProfileRepositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mProfileRepositoryProvider = mProfileRepositoryProvider;
  }

  /**
   * Static factory that forwards the six providers to the constructor in the same order.
   */
  public static MembersInjector<ChangePasswordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<ProfileRepository> mProfileRepositoryProvider) {
    return new ChangePasswordActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, mProfileRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // get() runs on each injection, and whether instances are shared depends on each provider's
    // scope, not on this class.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    // Runs last, after all base-class fields are set.
    injectMProfileRepository(instance, mProfileRepositoryProvider.get());
  }

  /**
   * Public and static like the base-class setters called above, so it can be used without an
   * injector instance. It assigns the value as given, including null.
   */
  public static void injectMProfileRepository(ChangePasswordActivity instance,
      ProfileRepository mProfileRepository) {
    instance.mProfileRepository = mProfileRepository;
  }
}
