/*
 * Fills an OfferDetailActivity's injected fields from six providers. The constructor, or create,
 * only stores the providers. injectMembers later calls get() on each one and writes the result
 * into the activity. It sets the five inherited fields through BaseActivity_MembersInjector first,
 * then the fields this activity declares. Each static inject method writes one field and can be
 * called on its own.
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

public final class OfferDetailActivity_MembersInjector implements MembersInjector<OfferDetailActivity> {
  /**
   * Each provider stays unresolved until injectMembers runs, so building the injector fetches
   * nothing; all six fields are final and set once by the constructor.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<OfferRepository> mOfferRepositoryProvider;

  public OfferDetailActivity_MembersInjector(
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
   * Static entry point that returns the injector typed as the MembersInjector interface; it does
   * nothing beyond calling the constructor.
   */
  public static MembersInjector<OfferDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<OfferRepository> mOfferRepositoryProvider) {
    return new OfferDetailActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, mOfferRepositoryProvider);
  }

  @Override
  public void injectMembers(OfferDetailActivity instance) {
    // Inherited fields are written first through BaseActivity_MembersInjector, so every base-class
    // dependency is already in place when the activity's own fields are set.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    // Fields declared on OfferDetailActivity itself; the static setters below assign them
    // directly, so these fields must be visible from this package.
    injectMOfferRepository(instance, mOfferRepositoryProvider.get());
    injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
  }

  /**
   * Writes one field and leaves the others untouched, so calling it alone changes only
   * mOfferRepository.
   */
  public static void injectMOfferRepository(OfferDetailActivity instance,
      OfferRepository mOfferRepository) {
    instance.mOfferRepository = mOfferRepository;
  }

  public static void injectMMessengerRepository(OfferDetailActivity instance,
      MessengerRepository mMessengerRepository) {
    instance.mMessengerRepository = mMessengerRepository;
  }
}
