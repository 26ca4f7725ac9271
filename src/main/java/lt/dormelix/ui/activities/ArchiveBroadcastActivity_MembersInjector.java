/*
 * Fills ArchiveBroadcastActivity's @Inject fields from Dagger providers. The providers are stored
 * when the injector is built and are read only in injectMembers. That method first sets
 * BaseActivity's fields through the base injector's static methods, then sets this activity's
 * mGeoLocationStorage and mLocalStorage. It must run before the MVP library calls
 * providePresenter, which passes those two fields to ArchiveBroadcastPresenter. Compared with the
 * active-broadcast injector there is no TrackingRepository provider, and LocalStorage is requested
 * twice.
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

public final class ArchiveBroadcastActivity_MembersInjector implements MembersInjector<ArchiveBroadcastActivity> {
  /**
   * Providers are called only during injectMembers, so each injection takes whatever instances
   * their bindings return at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<GeoLocationStorage> mGeoLocationStorageProvider;

  /**
   * Stores the six providers without calling them.
   */
  public ArchiveBroadcastActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<GeoLocationStorage> mGeoLocationStorageProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mGeoLocationStorageProvider = mGeoLocationStorageProvider;
  }

  /**
   * Static factory matching the constructor; a new injector is returned on every call.
   */
  public static MembersInjector<ArchiveBroadcastActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<GeoLocationStorage> mGeoLocationStorageProvider) {
    return new ArchiveBroadcastActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, mGeoLocationStorageProvider);
  }

  @Override
  public void injectMembers(ArchiveBroadcastActivity instance) {
    // Base-class fields are filled first, then the fields declared on this activity.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    // get() is called again below. Unless LocalStorage is scoped, the base field and this
    // class's mLocalStorage may be different instances.
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    // The two fields that providePresenter hands to ArchiveBroadcastPresenter.
    injectMGeoLocationStorage(instance, mGeoLocationStorageProvider.get());
    injectMLocalStorage(instance, mLocalStorageProvider.get());
  }

  public static void injectMGeoLocationStorage(ArchiveBroadcastActivity instance,
      GeoLocationStorage mGeoLocationStorage) {
    instance.mGeoLocationStorage = mGeoLocationStorage;
  }

  /**
   * Sets the activity's own mLocalStorage with a direct field write, so the field cannot be
   * private.
   */
  public static void injectMLocalStorage(ArchiveBroadcastActivity instance,
      LocalStorage mLocalStorage) {
    instance.mLocalStorage = mLocalStorage;
  }
}
