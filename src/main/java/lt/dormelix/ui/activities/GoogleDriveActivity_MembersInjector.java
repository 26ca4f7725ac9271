/*
 * Dagger member injector for GoogleDriveActivity. It keeps one Provider per injected field, and on
 * each injectMembers call it takes a value from every provider and writes it into the activity.
 * The five fields declared in BaseActivity are set through BaseActivity_MembersInjector's static
 * helpers, in the same order as the constructor parameters. The activity's own NetworkChecker is
 * set last.
 */
package lt.dormelix.ui.activities;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import lt.dormelix.api.utils.NetworkChecker;
import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;

/**
 * Fills the fields GoogleDriveActivity inherits from BaseActivity, then its own NetworkChecker.
 */
public final class GoogleDriveActivity_MembersInjector implements MembersInjector<GoogleDriveActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<NetworkChecker> mNetworkCheckerProvider;

  /**
   * Each provider is stored as given and none is called until injectMembers runs, so building the
   * injector creates none of the dependencies.
   */
  public GoogleDriveActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<NetworkChecker> mNetworkCheckerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mNetworkCheckerProvider = mNetworkCheckerProvider;
  }

  public static MembersInjector<GoogleDriveActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<NetworkChecker> mNetworkCheckerProvider) {
    return new GoogleDriveActivity_MembersInjector(dispatchingAndroidInjectorProvider,
        mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider,
        mNetworkCheckerProvider);
  }

  /**
   * Has to run before the activity touches these fields, since each stays null until then;
   * getResultsFromApi, for one, reads mLocalStorage and mNetworkChecker.
   */
  @Override
  public void injectMembers(GoogleDriveActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    injectMNetworkChecker(instance, mNetworkCheckerProvider.get());
  }

  /**
   * Static so it can be called without an injector instance, the same way the BaseActivity helpers
   * are called above; it assigns the public field directly.
   */
  public static void injectMNetworkChecker(GoogleDriveActivity instance,
      NetworkChecker mNetworkChecker) {
    instance.mNetworkChecker = mNetworkChecker;
  }
}
