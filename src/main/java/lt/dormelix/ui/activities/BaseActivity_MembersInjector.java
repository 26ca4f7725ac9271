/*
 * Fills a BaseActivity's injected fields. The constructor keeps one Provider per dependency, and
 * injectMembers takes a value from each provider and hands it to a static inject method that
 * assigns it to the matching field. The static methods can also be called on their own to set a
 * single field.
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

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * One provider for each injected field of BaseActivity, all fixed at construction.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider) {
    // Static factory that does the same as calling the constructor.
    return new BaseActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each step is a plain field assignment with its own provider value, so their order creates no
    // dependency between them.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    injectMLocalStorage(instance, mLocalStorageProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
  }

  public static void injectDispatchingAndroidInjector(BaseActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // Writes the package-private field directly, which works because this class is in the same
    // package as BaseActivity.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectMLanguageHelper(BaseActivity instance, LanguageHelper mLanguageHelper) {
    instance.mLanguageHelper = mLanguageHelper;
  }

  public static void injectMLocalStorage(BaseActivity instance, LocalStorage mLocalStorage) {
    instance.mLocalStorage = mLocalStorage;
  }

  public static void injectMGson(BaseActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMMessengerRepository(BaseActivity instance,
      MessengerRepository mMessengerRepository) {
    instance.mMessengerRepository = mMessengerRepository;
  }
}
