/*
 * Fills the injected fields of a MyOfferMatchesActivity from six providers. The five fields shared
 * with the base activity are set through BaseActivity_MembersInjector, and this class sets the
 * offer repository itself. Each provider is queried once per injectMembers call. The activity's
 * providePresenter relies on these fields already being set.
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
import lt.dormelix.repository.OfferRepository;

public final class MyOfferMatchesActivity_MembersInjector implements MembersInjector<MyOfferMatchesActivity> {
  /**
   * Providers are stored and only queried inside injectMembers. Each injection therefore receives
   * whatever instance the provider yields at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<OfferRepository> mOfferRepositoryProvider;

  public MyOfferMatchesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<OfferRepository> mOfferRepositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mOfferRepositoryProvider = mOfferRepositoryProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and simply
   * forwards them.
   */
  public static MembersInjector<MyOfferMatchesActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<OfferRepository> mOfferRepositoryProvider) {
    return new MyOfferMatchesActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, mOfferRepositoryProvider);
  }

  @Override
  public void injectMembers(MyOfferMatchesActivity instance) {
    // Base-class fields are filled first, then the one field that this subclass declares.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    injectMOfferRepository(instance, mOfferRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so mOfferRepository must stay visible to this class and cannot
   * become private.
   */
  public static void injectMOfferRepository(MyOfferMatchesActivity instance,
      OfferRepository mOfferRepository) {
    instance.mOfferRepository = mOfferRepository;
  }
}
