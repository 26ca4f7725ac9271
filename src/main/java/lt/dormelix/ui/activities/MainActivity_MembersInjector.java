/*
 * Fills MainActivity's injected fields from eleven Dagger providers. The component builds this
 * object with create(), which only stores the providers, and later calls injectMembers with each
 * activity. injectMembers first passes five values to BaseActivity_MembersInjector for the
 * base-class fields. It then assigns MainActivity's navigation controller, repositories,
 * geolocation storage and location update manager through the static setters below. Every setter
 * writes a field directly, so those fields must remain visible within this package.
 */
package lt.dormelix.ui.activities;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.IpRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.navigation.MainActivityNavigationController;
import lt.dormelix.ui.utils.LocationUpdateManager;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Only providers are stored, so creating this object is cheap. Each injected activity resolves
   * its dependencies when injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<MainActivityNavigationController> mNavigationControllerProvider;

  private final Provider<AuthRepository> mAuthRepositoryProvider;

  private final Provider<OfferRepository> mOfferRepositoryProvider;

  /**
   * Named without the m prefix to match the activity's ipRepository field, which its setter
   * writes.
   */
  private final Provider<IpRepository> ipRepositoryProvider;

  private final Provider<GeoLocationStorage> mGeoLocationStorageProvider;

  private final Provider<LocationUpdateManager> locationUpdateManagerProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<MainActivityNavigationController> mNavigationControllerProvider,
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<OfferRepository> mOfferRepositoryProvider,
      Provider<IpRepository> ipRepositoryProvider,
      Provider<GeoLocationStorage> mGeoLocationStorageProvider,
      Provider<LocationUpdateManager> locationUpdateManagerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mNavigationControllerProvider = mNavigationControllerProvider;
    this.mAuthRepositoryProvider = mAuthRepositoryProvider;
    this.mOfferRepositoryProvider = mOfferRepositoryProvider;
    this.ipRepositoryProvider = ipRepositoryProvider;
    this.mGeoLocationStorageProvider = mGeoLocationStorageProvider;
    this.locationUpdateManagerProvider = locationUpdateManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor. It takes the providers in the same order and
   * fetches nothing.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<MainActivityNavigationController> mNavigationControllerProvider,
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<OfferRepository> mOfferRepositoryProvider,
      Provider<IpRepository> ipRepositoryProvider,
      Provider<GeoLocationStorage> mGeoLocationStorageProvider,
      Provider<LocationUpdateManager> locationUpdateManagerProvider) {
    return new MainActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, mNavigationControllerProvider, mAuthRepositoryProvider, mOfferRepositoryProvider, ipRepositoryProvider, mGeoLocationStorageProvider, locationUpdateManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are set first, so the inherited ones are already in place by the time
    // MainActivity's own fields are written.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    // MainActivity-specific assignments begin here and run in the order the setters appear below.
    injectMNavigationController(instance, mNavigationControllerProvider.get());
    // mMessengerRepositoryProvider is read again, this time for the field that MainActivity's own
    // setter writes. That field gets the result of a separate get() call from the one passed to
    // the base setter.
    injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    injectMAuthRepository(instance, mAuthRepositoryProvider.get());
    injectMOfferRepository(instance, mOfferRepositoryProvider.get());
    injectIpRepository(instance, ipRepositoryProvider.get());
    injectMGeoLocationStorage(instance, mGeoLocationStorageProvider.get());
    // Last assignment. After this returns, every field this class writes has been set on the
    // instance.
    injectLocationUpdateManager(instance, locationUpdateManagerProvider.get());
  }

  /**
   * Each static setter lets the component assign a single field without building an injector. All
   * seven are one-line assignments with no null check, so a null value is stored as-is.
   */
  public static void injectMNavigationController(MainActivity instance,
      MainActivityNavigationController mNavigationController) {
    instance.mNavigationController = mNavigationController;
  }

  public static void injectMMessengerRepository(MainActivity instance,
      MessengerRepository mMessengerRepository) {
    instance.mMessengerRepository = mMessengerRepository;
  }

  public static void injectMAuthRepository(MainActivity instance,
      AuthRepository mAuthRepository) {
    instance.mAuthRepository = mAuthRepository;
  }

  public static void injectMOfferRepository(MainActivity instance,
      OfferRepository mOfferRepository) {
    instance.mOfferRepository = mOfferRepository;
  }

  public static void injectIpRepository(MainActivity instance, IpRepository ipRepository) {
    instance.ipRepository = ipRepository;
  }

  public static void injectMGeoLocationStorage(MainActivity instance,
      GeoLocationStorage mGeoLocationStorage) {
    instance.mGeoLocationStorage = mGeoLocationStorage;
  }

  public static void injectLocationUpdateManager(MainActivity instance,
      LocationUpdateManager locationUpdateManager) {
    instance.locationUpdateManager = locationUpdateManager;
  }
}
