/*
 * Fills LoginActivity's injected fields from eight Dagger providers. A component builds this
 * object with create(), which only stores the providers, and then calls injectMembers once for
 * each activity instance. injectMembers first passes five values to BaseActivity_MembersInjector
 * setters for the fields the base class owns. It then sets LoginActivity's own repositories and
 * Gson through the static setters below, so base fields are always written before subclass ones.
 * Each setter assigns a field directly, so those activity fields must stay visible to this
 * package.
 */
package lt.dormelix.ui.activities;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.IpRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Providers are stored rather than values. Nothing is fetched until injectMembers calls get(),
   * and the provider's scoping decides whether two activities share an instance.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<AuthRepository> mAuthRepositoryProvider;

  private final Provider<OfferRepository> mOfferRepositoryProvider;

  private final Provider<IpRepository> mIpRepositoryProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<OfferRepository> mOfferRepositoryProvider,
      Provider<IpRepository> mIpRepositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mAuthRepositoryProvider = mAuthRepositoryProvider;
    this.mOfferRepositoryProvider = mOfferRepositoryProvider;
    this.mIpRepositoryProvider = mIpRepositoryProvider;
  }

  /**
   * Static factory used by the component. It does the same as the constructor and fetches nothing
   * yet.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<OfferRepository> mOfferRepositoryProvider,
      Provider<IpRepository> mIpRepositoryProvider) {
    return new LoginActivity_MembersInjector(dispatchingAndroidInjectorProvider,
        mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider,
        mAuthRepositoryProvider, mOfferRepositoryProvider, mIpRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Base-class fields go first, in the base injector's own order, before any
    // LoginActivity-specific field is set.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    // From here on, only the fields written by this class's own setters are assigned.
    injectMAuthRepository(instance, mAuthRepositoryProvider.get());
    injectMOfferRepository(instance, mOfferRepositoryProvider.get());
    injectMIpRepository(instance, mIpRepositoryProvider.get());
    // mGsonProvider is queried a second time here. This setter receives the result of a separate
    // get() call from the one passed to the base setter above.
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Static so a component can set one field without an injector instance. The three setters below
   * follow the same pattern: they assign with no null check, so a null is stored as-is.
   */
  public static void injectMAuthRepository(LoginActivity instance,
      AuthRepository mAuthRepository) {
    instance.mAuthRepository = mAuthRepository;
  }

  public static void injectMOfferRepository(LoginActivity instance,
      OfferRepository mOfferRepository) {
    instance.mOfferRepository = mOfferRepository;
  }

  public static void injectMIpRepository(LoginActivity instance, IpRepository mIpRepository) {
    instance.mIpRepository = mIpRepository;
  }

  public static void injectMGson(LoginActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
