/*
 * Injects MessengerTemplatePhrasesActivity's dependencies from six Dagger providers. injectMembers
 * fills BaseActivity's fields through that class's injector helpers, then this activity's
 * mMessengerUtils and mRepository. The activity's presenter factory reads these fields, so
 * injection has to finish before the presenter is requested for them to be non-null.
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
import lt.dormelix.ui.utils.MessengerUtils;

public final class MessengerTemplatePhrasesActivity_MembersInjector implements MembersInjector<MessengerTemplatePhrasesActivity> {
  /**
   * Each provider is kept rather than its value, so nothing is resolved until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> messengerRepositoryProvider;

  /**
   * Backs mMessengerUtils, the one dependency this activity adds besides mRepository.
   */
  private final Provider<MessengerUtils> mMessengerUtilsProvider;

  public MessengerTemplatePhrasesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> messengerRepositoryProvider,
      Provider<MessengerUtils> mMessengerUtilsProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.messengerRepositoryProvider = messengerRepositoryProvider;
    this.mMessengerUtilsProvider = mMessengerUtilsProvider;
  }

  /**
   * Forwards to the constructor, so the six providers must be passed in the declared order.
   */
  public static MembersInjector<MessengerTemplatePhrasesActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> messengerRepositoryProvider,
      Provider<MessengerUtils> mMessengerUtilsProvider) {
    return new MessengerTemplatePhrasesActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, messengerRepositoryProvider, mMessengerUtilsProvider);
  }

  @Override
  public void injectMembers(MessengerTemplatePhrasesActivity instance) {
    // BaseActivity's five fields come first, including mLocalStorage and mGson, which the
    // presenter factory passes on.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, messengerRepositoryProvider.get());
    // The activity's own fields follow. Their order relative to each other does not matter, since
    // each is a plain assignment.
    injectMMessengerUtils(instance, mMessengerUtilsProvider.get());
    // messengerRepositoryProvider.get() runs a second time here. mRepository and the base
    // repository field share an instance only if the provider returns the same one.
    injectMRepository(instance, messengerRepositoryProvider.get());
  }

  /**
   * Static setters let each field be filled on its own, and neither checks for null.
   */
  public static void injectMMessengerUtils(MessengerTemplatePhrasesActivity instance,
      MessengerUtils mMessengerUtils) {
    instance.mMessengerUtils = mMessengerUtils;
  }

  public static void injectMRepository(MessengerTemplatePhrasesActivity instance,
      MessengerRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
