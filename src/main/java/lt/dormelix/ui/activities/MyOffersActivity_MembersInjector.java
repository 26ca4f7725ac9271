/*
 * Fills a MyOffersActivity's injected fields with Dagger. It holds one Provider per dependency,
 * given in the constructor or in create. injectMembers asks each provider for a value and passes
 * it to BaseActivity_MembersInjector, so every field set is one BaseActivity declares.
 * MyOffersActivity adds none of its own.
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

public final class MyOffersActivity_MembersInjector implements MembersInjector<MyOffersActivity> {
  /**
   * Each provider is queried on every injectMembers call, so whether an instance is shared or new
   * each time depends on how it was bound, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  public MyOffersActivity_MembersInjector(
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

  /**
   * Static factory with the same parameters in the same order as the constructor.
   */
  public static MembersInjector<MyOffersActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider) {
    return new MyOffersActivity_MembersInjector(
        dispatchingAndroidInjectorProvider,
        mLanguageHelperProvider,
        mLocalStorageProvider,
        mGsonProvider,
        mMessengerRepositoryProvider);
  }

  /**
   * The five fields are set in a fixed order: dispatching injector, language helper, local
   * storage, Gson, messenger repository. If a provider throws, fields later in that order are left
   * unset.
   */
  @Override
  public void injectMembers(MyOffersActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(
        instance, mMessengerRepositoryProvider.get());
  }
}
