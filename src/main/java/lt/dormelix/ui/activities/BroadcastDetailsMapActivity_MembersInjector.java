/*
 * Sets BroadcastDetailsMapActivity's injected fields from seven providers. Five of them fill
 * fields declared in BaseActivity through BaseActivity_MembersInjector's static helpers, and two
 * fill the activity's own mGeoLocationStorage and mRepository. create is a static factory that
 * just calls the constructor. injectMembers must run before providePresenter, which reads mGson
 * and mRepository.
 */
package lt.dormelix.ui.activities;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.TrackingRepository;

public final class BroadcastDetailsMapActivity_MembersInjector implements MembersInjector<BroadcastDetailsMapActivity> {
  /**
   * Providers are kept rather than values, and each one's get is called on every injectMembers
   * call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<GeoLocationStorage> mGeoLocationStorageProvider;

  private final Provider<TrackingRepository> mRepositoryProvider;

  /**
   * Holds the providers only; nothing is fetched until injectMembers runs.
   */
  public BroadcastDetailsMapActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<GeoLocationStorage> mGeoLocationStorageProvider,
      Provider<TrackingRepository> mRepositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mGeoLocationStorageProvider = mGeoLocationStorageProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<BroadcastDetailsMapActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<GeoLocationStorage> mGeoLocationStorageProvider,
      Provider<TrackingRepository> mRepositoryProvider) {
    // Arguments pass through in the same order as the constructor parameters.
    return new BroadcastDetailsMapActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, mGeoLocationStorageProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(BroadcastDetailsMapActivity instance) {
    // Base-class fields are filled first, in a fixed order, with one provider get per field.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    // Then come the two fields this activity declares itself, set through the static helpers
    // below.
    injectMGeoLocationStorage(instance, mGeoLocationStorageProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  /**
   * Public and static so a single field can be set on its own. injectMembers uses it this way
   * here, as it does with BaseActivity_MembersInjector for the base fields.
   */
  public static void injectMGeoLocationStorage(BroadcastDetailsMapActivity instance,
      GeoLocationStorage mGeoLocationStorage) {
    instance.mGeoLocationStorage = mGeoLocationStorage;
  }

  /**
   * Sets the repository that providePresenter passes to the new presenter.
   */
  public static void injectMRepository(BroadcastDetailsMapActivity instance,
      TrackingRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
