/*
 * Fills the injected fields of the template phrase settings activity from Dagger providers. The
 * five fields declared on BaseActivity are set through BaseActivity_MembersInjector's static
 * helpers, then the activity's own two fields through the static methods below. One
 * MessengerRepository provider feeds both the base-class repository field and the activity's
 * mRepository, and each injectMembers call asks every provider again.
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

public final class MessengerTemplatePhrasesSettingsActivity_MembersInjector implements MembersInjector<MessengerTemplatePhrasesSettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * A single provider serves two fields of the same type, BaseActivity's repository field and this
   * activity's mRepository; get() is called on it once for each.
   */
  private final Provider<MessengerRepository> mMessengerRepositoryAndMRepositoryProvider;

  private final Provider<MessengerUtils> mMessengerUtilsProvider;

  /**
   * Only stores the providers; no value is resolved until injectMembers.
   */
  public MessengerTemplatePhrasesSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryAndMRepositoryProvider,
      Provider<MessengerUtils> mMessengerUtilsProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryAndMRepositoryProvider = mMessengerRepositoryAndMRepositoryProvider;
    this.mMessengerUtilsProvider = mMessengerUtilsProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<MessengerTemplatePhrasesSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryAndMRepositoryProvider,
      Provider<MessengerUtils> mMessengerUtilsProvider) {
    return new MessengerTemplatePhrasesSettingsActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, 
        mLanguageHelperProvider, 
        mLocalStorageProvider, 
        mGsonProvider, 
        mMessengerRepositoryAndMRepositoryProvider, 
        mMessengerUtilsProvider);
  }

  @Override
  public void injectMembers(MessengerTemplatePhrasesSettingsActivity instance) {
    // Base-class fields are set first; each get() resolves its value at the moment of injection.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryAndMRepositoryProvider.get());
    injectMMessengerUtils(instance, mMessengerUtilsProvider.get());
    // Second get() on the shared repository provider; whether mRepository receives the same
    // instance as the base field depends on that provider's scope.
    injectMRepository(instance, mMessengerRepositoryAndMRepositoryProvider.get());
  }

  /**
   * Static so the field can be set on its own; the direct assignment requires the field not to be
   * private.
   */
  public static void injectMMessengerUtils(MessengerTemplatePhrasesSettingsActivity instance,
      MessengerUtils mMessengerUtils) {
    instance.mMessengerUtils = mMessengerUtils;
  }

  public static void injectMRepository(MessengerTemplatePhrasesSettingsActivity instance,
      MessengerRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
