/*
 * Fills the activity's injected fields from Dagger providers. The constructor and create only
 * store the providers, and nothing is resolved until injectMembers runs. injectMembers first sets
 * the fields declared in BaseActivity through BaseActivity_MembersInjector, then this class's own
 * five fields through the static inject methods. Each static method is a single field assignment
 * and can be called on its own.
 */
package lt.dormelix.ui.activities;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import lt.dormelix.api.utils.NetworkChecker;
import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.TrackingRepository;

public final class BroadcastDetailsActivity_MembersInjector
    implements MembersInjector<BroadcastDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  /**
   * Read twice in injectMembers, once for the base field and once for this class's own
   * mLocalStorage, with a separate get() call each time.
   */
  private final Provider<LocalStorage> mLocalStorageProvider;

  /**
   * Fills only the base class field, which providePresenter reads as mGson.
   */
  private final Provider<Gson> mGsonProvider;

  /**
   * Like mLocalStorageProvider, this fills both the base field and this class's
   * mMessengerRepository.
   */
  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<GeoLocationStorage> mGeoLocationStorageProvider;

  private final Provider<TrackingRepository> mRepositoryProvider;

  private final Provider<NetworkChecker> mNetworkCheckerProvider;

  public BroadcastDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
              dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<GeoLocationStorage> mGeoLocationStorageProvider,
      Provider<TrackingRepository> mRepositoryProvider,
      Provider<NetworkChecker> mNetworkCheckerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mGeoLocationStorageProvider = mGeoLocationStorageProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mNetworkCheckerProvider = mNetworkCheckerProvider;
  }

  /**
   * Has the same effect as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<BroadcastDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
              dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<GeoLocationStorage> mGeoLocationStorageProvider,
      Provider<TrackingRepository> mRepositoryProvider,
      Provider<NetworkChecker> mNetworkCheckerProvider) {
    return new BroadcastDetailsActivity_MembersInjector(
        dispatchingAndroidInjectorProvider,
        mLanguageHelperProvider,
        mLocalStorageProvider,
        mGsonProvider,
        mMessengerRepositoryProvider,
        mGeoLocationStorageProvider,
        mRepositoryProvider,
        mNetworkCheckerProvider);
  }

  @Override
  public void injectMembers(BroadcastDetailsActivity instance) {
    // The five BaseActivity fields are set first, each from its own get() call on the matching
    // provider.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(
        instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(
        instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(
        instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(
        instance, mMessengerRepositoryProvider.get());
    injectMGeoLocationStorage(instance, mGeoLocationStorageProvider.get());
    // Sets the field declared in BroadcastDetailsActivity, which is a different field from the one
    // the base injector set above.
    injectMLocalStorage(instance, mLocalStorageProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    // Set last; showErrorPlaceholder reads it to choose the placeholder text.
    injectMNetworkChecker(instance, mNetworkCheckerProvider.get());
  }

  public static void injectMGeoLocationStorage(
      BroadcastDetailsActivity instance, GeoLocationStorage mGeoLocationStorage) {
    // A plain assignment with no null check; because it is public and static, it can set this one
    // field without the others.
    instance.mGeoLocationStorage = mGeoLocationStorage;
  }

  public static void injectMLocalStorage(
      BroadcastDetailsActivity instance, LocalStorage mLocalStorage) {
    instance.mLocalStorage = mLocalStorage;
  }

  public static void injectMRepository(
      BroadcastDetailsActivity instance, TrackingRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMMessengerRepository(
      BroadcastDetailsActivity instance,
      MessengerRepository mMessengerRepository) {
    instance.mMessengerRepository = mMessengerRepository;
  }

  public static void injectMNetworkChecker(
      BroadcastDetailsActivity instance, NetworkChecker mNetworkChecker) {
    instance.mNetworkChecker = mNetworkChecker;
  }
}
