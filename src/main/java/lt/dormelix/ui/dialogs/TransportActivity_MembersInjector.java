/*
 * Fills the injected fields of TransportActivity from six providers. injectMembers first passes
 * five of them to BaseActivity_MembersInjector for the fields set through the base class. It then
 * sets the activity's own mGson, mOfferRepository and mLocalStorage. The Gson and LocalStorage
 * providers feed both levels.
 */
package lt.dormelix.ui.dialogs;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.activities.BaseActivity_MembersInjector;

public final class TransportActivity_MembersInjector implements MembersInjector<TransportActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<OfferRepository> mOfferRepositoryProvider;

  /**
   * Only stores the providers; nothing is obtained until injectMembers calls get().
   */
  public TransportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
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
   * Static factory that does the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<TransportActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<OfferRepository> mOfferRepositoryProvider) {
    return new TransportActivity_MembersInjector(
        dispatchingAndroidInjectorProvider,
        mLanguageHelperProvider,
        mLocalStorageProvider,
        mGsonProvider,
        mMessengerRepositoryProvider,
        mOfferRepositoryProvider);
  }

  /**
   * Sets the base-class fields before the activity's own. get() is called separately for each
   * field, so the Gson and LocalStorage given to the base class and to TransportActivity are one
   * object only if the provider returns the same instance each time.
   */
  @Override
  public void injectMembers(TransportActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMOfferRepository(instance, mOfferRepositoryProvider.get());
    injectMLocalStorage(instance, mLocalStorageProvider.get());
  }

  /**
   * These static setters write the fields directly, so TransportActivity must keep mGson,
   * mOfferRepository and mLocalStorage non-private and stay in this package.
   */
  public static void injectMGson(TransportActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMOfferRepository(
      TransportActivity instance, OfferRepository mOfferRepository) {
    instance.mOfferRepository = mOfferRepository;
  }

  public static void injectMLocalStorage(TransportActivity instance, LocalStorage mLocalStorage) {
    instance.mLocalStorage = mLocalStorage;
  }
}
