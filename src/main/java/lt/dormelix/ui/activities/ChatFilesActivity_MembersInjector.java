/*
 * Fills the injectable fields of a ChatFilesActivity from Dagger providers. injectMembers first
 * sets the fields declared on BaseActivity through BaseActivity's injector, then sets this class's
 * own fields through the static helpers at the bottom. Gson and MessengerRepository appear at both
 * levels, so their providers are queried twice per injection.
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
import lt.dormelix.ui.utils.NewAttachHelper;

public final class ChatFilesActivity_MembersInjector implements MembersInjector<ChatFilesActivity> {
  /**
   * Each provider field supplies one dependency; get() is called on every injection, so scoping
   * decides whether instances are shared.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<NewAttachHelper> mAttachHelperProvider;

  public ChatFilesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<NewAttachHelper> mAttachHelperProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mAttachHelperProvider = mAttachHelperProvider;
  }

  /**
   * Static factory that builds an injector with the same provider arguments, in the same order, as
   * the constructor.
   */
  public static MembersInjector<ChatFilesActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<NewAttachHelper> mAttachHelperProvider) {
    return new ChatFilesActivity_MembersInjector(
        dispatchingAndroidInjectorProvider,
        mLanguageHelperProvider,
        mLocalStorageProvider,
        mGsonProvider,
        mMessengerRepositoryProvider,
        mAttachHelperProvider);
  }

  @Override
  public void injectMembers(ChatFilesActivity instance) {
    // Base-class fields come first, so the local storage and repository that providePresenter
    // needs are set by the end of this call.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    // These providers are queried a second time for this class's own fields; whether both levels
    // receive the same instance depends on how the providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    injectMAttachHelper(instance, mAttachHelperProvider.get());
  }

  /**
   * The static helpers each set one field directly and are also what injectMembers uses, so other
   * code can inject a single field without a full injection pass.
   */
  public static void injectMGson(ChatFilesActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMMessengerRepository(ChatFilesActivity instance,
      MessengerRepository mMessengerRepository) {
    instance.mMessengerRepository = mMessengerRepository;
  }

  public static void injectMAttachHelper(ChatFilesActivity instance, NewAttachHelper mAttachHelper) {
    instance.mAttachHelper = mAttachHelper;
  }
}
