/*
 * Fills ForumCreateActivity's @Inject fields from Dagger providers. create and the constructor
 * only store the seven providers. injectMembers then asks each provider for a value and writes it,
 * first the five fields declared on BaseActivity through its own injector and then this class's
 * ForumRepository and NewAttachHelper. providePresenter reads mForumRepository and mGson, so this
 * injection has to finish before the presenter is provided.
 */
package lt.dormelix.ui.activities;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.ForumRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.utils.NewAttachHelper;

public final class ForumCreateActivity_MembersInjector implements MembersInjector<ForumCreateActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<ForumRepository> mForumRepositoryProvider;

  private final Provider<NewAttachHelper> attachHelperProvider;

  public ForumCreateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<ForumRepository> mForumRepositoryProvider,
      Provider<NewAttachHelper> attachHelperProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mForumRepositoryProvider = mForumRepositoryProvider;
    this.attachHelperProvider = attachHelperProvider;
  }

  public static MembersInjector<ForumCreateActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<ForumRepository> mForumRepositoryProvider,
      Provider<NewAttachHelper> attachHelperProvider) {
    // The static factory forwards its providers unchanged, in the same order as the constructor.
    return new ForumCreateActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, mForumRepositoryProvider, attachHelperProvider);
  }

  @Override
  public void injectMembers(ForumCreateActivity instance) {
    // Each provider's get runs once per injectMembers call, so a provider that is not scoped gives
    // every activity instance its own object.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    // This class's two fields are set after all the base-class fields.
    injectMForumRepository(instance, mForumRepositoryProvider.get());
    injectAttachHelper(instance, attachHelperProvider.get());
  }

  /**
   * The static setters write the fields directly, so those fields must not be private; this is why
   * attachHelper has package access.
   */
  public static void injectMForumRepository(ForumCreateActivity instance,
      ForumRepository mForumRepository) {
    instance.mForumRepository = mForumRepository;
  }

  public static void injectAttachHelper(ForumCreateActivity instance,
      NewAttachHelper attachHelper) {
    instance.attachHelper = attachHelper;
  }
}
