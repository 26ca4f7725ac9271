/*
 * Fills the injectable fields of a RegistrationActivity from seven Dagger providers. The
 * constructor, or create, stores the providers, and injectMembers resolves each one with get()
 * when it runs. The first five values go through BaseActivity_MembersInjector's static setters for
 * the inherited fields. The auth and offer repositories are then set through this class's own
 * static setters. Resolution happens per injectMembers call, so the provider scoping decides
 * whether repeated injections see the same objects.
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
import lt.dormelix.repository.OfferRepository;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  /**
   * This provider and the offer provider are the only two whose values are assigned on
   * RegistrationActivity's own fields rather than through the base injector.
   */
  private final Provider<AuthRepository> mAuthRepositoryProvider;

  private final Provider<OfferRepository> mOfferRepositoryProvider;

  public RegistrationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<OfferRepository> mOfferRepositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mAuthRepositoryProvider = mAuthRepositoryProvider;
    this.mOfferRepositoryProvider = mOfferRepositoryProvider;
  }

  /**
   * The static factory mirrors the constructor and its argument order, and it returns only the
   * MembersInjector interface.
   */
  public static MembersInjector<RegistrationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<OfferRepository> mOfferRepositoryProvider) {
    return new RegistrationActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, mAuthRepositoryProvider, mOfferRepositoryProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // Inherited fields come first, in provider order, and then the two subclass fields. If any
    // get() throws, the fields after it stay unset.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    injectMAuthRepository(instance, mAuthRepositoryProvider.get());
    injectMOfferRepository(instance, mOfferRepositoryProvider.get());
  }

  /**
   * These setters are public and static, so either repository field can be assigned on its own
   * without the providers. Null is stored as given.
   */
  public static void injectMAuthRepository(RegistrationActivity instance,
      AuthRepository mAuthRepository) {
    instance.mAuthRepository = mAuthRepository;
  }

  /**
   * Same pattern as injectMAuthRepository, for the offer repository field.
   */
  public static void injectMOfferRepository(RegistrationActivity instance,
      OfferRepository mOfferRepository) {
    instance.mOfferRepository = mOfferRepository;
  }
}
