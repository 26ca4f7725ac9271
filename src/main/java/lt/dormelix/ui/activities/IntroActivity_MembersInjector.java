/*
 * Fills the injectable fields of an IntroActivity from one provider per dependency. injectMembers
 * first sets the BaseActivity fields through BaseActivity_MembersInjector, then the three
 * repositories declared by IntroActivity, each through its own static setter. The messenger
 * provider is read twice, once for the base field and once for IntroActivity's own field, so both
 * hold the same object only if that provider returns one instance. This has to finish before
 * providePresenter runs, because that method builds the presenter from these fields.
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

public final class IntroActivity_MembersInjector
    implements MembersInjector<IntroActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> messengerRepositoryProvider;

  private final Provider<AuthRepository> mAuthRepositoryProvider;

  private final Provider<OfferRepository> mOfferRepositoryProvider;

  public IntroActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> messengerRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<OfferRepository> mOfferRepositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.messengerRepositoryProvider = messengerRepositoryProvider;
    this.mAuthRepositoryProvider = mAuthRepositoryProvider;
    this.mOfferRepositoryProvider = mOfferRepositoryProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<IntroActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> messengerRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<OfferRepository> mOfferRepositoryProvider) {
    return new IntroActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, messengerRepositoryProvider, mAuthRepositoryProvider, mOfferRepositoryProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    // Providers are asked for values only here, when an activity is injected, and not when the
    // injector is built.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, messengerRepositoryProvider.get());
    injectMAuthRepository(instance, mAuthRepositoryProvider.get());
    injectMessengerRepository(instance, messengerRepositoryProvider.get());
    injectMOfferRepository(instance, mOfferRepositoryProvider.get());
  }

  /**
   * Each static setter writes one public field directly, so a single dependency can be set without
   * running injectMembers.
   */
  public static void injectMAuthRepository(IntroActivity instance,
      AuthRepository mAuthRepository) {
    instance.mAuthRepository = mAuthRepository;
  }

  public static void injectMessengerRepository(IntroActivity instance,
      MessengerRepository messengerRepository) {
    instance.messengerRepository = messengerRepository;
  }

  public static void injectMOfferRepository(IntroActivity instance,
      OfferRepository mOfferRepository) {
    instance.mOfferRepository = mOfferRepository;
  }
}
