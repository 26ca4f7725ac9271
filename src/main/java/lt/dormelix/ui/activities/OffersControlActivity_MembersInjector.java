/*
 * Dagger members injector that fills OffersControlActivity's injected fields. It holds one
 * Provider per dependency. injectMembers first sets the inherited BaseActivity fields through
 * BaseActivity_MembersInjector, then sets this activity's own two fields. The static inject
 * methods set a single field each.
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

public final class OffersControlActivity_MembersInjector implements MembersInjector<OffersControlActivity> {
  /**
   * Every provider is asked again on each injectMembers call. Whether it returns a shared or a new
   * instance depends on how the dependency is bound in the component.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> messengerRepositoryProvider;

  private final Provider<OfferRepository> mOfferRepositoryProvider;

  public OffersControlActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> messengerRepositoryProvider,
      Provider<OfferRepository> mOfferRepositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.messengerRepositoryProvider = messengerRepositoryProvider;
    this.mOfferRepositoryProvider = mOfferRepositoryProvider;
  }

  /**
   * Factory used by the component. It only forwards to the constructor.
   */
  public static MembersInjector<OffersControlActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> messengerRepositoryProvider,
      Provider<OfferRepository> mOfferRepositoryProvider) {
    return new OffersControlActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, messengerRepositoryProvider, mOfferRepositoryProvider);
  }

  @Override
  public void injectMembers(OffersControlActivity instance) {
    // The inherited fields are set first, then the activity's own fields.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // messengerRepositoryProvider is queried twice, once for the BaseActivity field and once for
    // the activity's own messengerRepository. Under an unscoped binding the two may be different
    // instances.
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, messengerRepositoryProvider.get());
    injectMOfferRepository(instance, mOfferRepositoryProvider.get());
    injectMessengerRepository(instance, messengerRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, with no null check.
   */
  public static void injectMOfferRepository(OffersControlActivity instance,
      OfferRepository mOfferRepository) {
    instance.mOfferRepository = mOfferRepository;
  }

  public static void injectMessengerRepository(OffersControlActivity instance,
      MessengerRepository messengerRepository) {
    instance.messengerRepository = messengerRepository;
  }
}
