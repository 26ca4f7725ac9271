/*
 * Fills ActiveBroadcastActivity's @Inject fields from Dagger providers. The constructor or
 * create() stores one provider per dependency without calling any of them. injectMembers then
 * calls get() on each provider: it first sets the fields declared on BaseActivity through that
 * class's injector, then sets this activity's own three fields. Injection must run before the MVP
 * library asks the activity for its presenter, because providePresenter reads these fields. The
 * static inject methods set one field each and are also used for the base-class fields in the same
 * way.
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

public final class ActiveBroadcastActivity_MembersInjector implements MembersInjector<ActiveBroadcastActivity> {
  /**
   * Each provider is read only inside injectMembers, so every injection gets whatever instance the
   * provider's binding returns at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<GeoLocationStorage> mGeoLocationStorageProvider;

  private final Provider<TrackingRepository> mRepositoryProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public ActiveBroadcastActivity_MembersInjector(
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

  /**
   * Static factory with the same parameters as the constructor; every call returns a new injector.
   */
  public static MembersInjector<ActiveBroadcastActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<GeoLocationStorage> mGeoLocationStorageProvider,
      Provider<TrackingRepository> mRepositoryProvider) {
    return new ActiveBroadcastActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, mGeoLocationStorageProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(ActiveBroadcastActivity instance) {
    // Base-class fields are set before the activity's own fields.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // get() is called again below for the subclass field. Unless the binding is scoped, the
    // base and subclass fields may hold different repository instances.
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    // These three fields are the ones providePresenter passes to ActiveBroadcastPresenter,
    // together with the base class's mGson.
    injectMGeoLocationStorage(instance, mGeoLocationStorageProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which is why the target fields are public or package-private
   * rather than private.
   */
  public static void injectMGeoLocationStorage(ActiveBroadcastActivity instance,
      GeoLocationStorage mGeoLocationStorage) {
    instance.mGeoLocationStorage = mGeoLocationStorage;
  }

  public static void injectMRepository(ActiveBroadcastActivity instance,
      TrackingRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMMessengerRepository(ActiveBroadcastActivity instance,
      MessengerRepository mMessengerRepository) {
    instance.mMessengerRepository = mMessengerRepository;
  }
}
