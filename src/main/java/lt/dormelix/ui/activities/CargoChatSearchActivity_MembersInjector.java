/*
 * Fills the @Inject fields of CargoChatSearchActivity from Dagger providers. The constructor or
 * create stores one Provider per dependency. injectMembers first sets the fields inherited from
 * BaseActivity through the static helpers of BaseActivity_MembersInjector, then sets this
 * activity's own two repository fields. This has to happen before Moxy calls providePresenter,
 * because the presenter is built from these injected values.
 */
package lt.dormelix.ui.activities;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.ChatRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;

public final class CargoChatSearchActivity_MembersInjector implements MembersInjector<CargoChatSearchActivity> {
  /**
   * Each provider field is final and set once in the constructor; get() is called only inside
   * injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<ChatRepository> mChatRepositoryProvider;

  public CargoChatSearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<ChatRepository> mChatRepositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mChatRepositoryProvider = mChatRepositoryProvider;
  }

  /**
   * The parameter order here must match the constructor's order, since the arguments are passed
   * straight through.
   */
  public static MembersInjector<CargoChatSearchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<ChatRepository> mChatRepositoryProvider) {
    return new CargoChatSearchActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, mChatRepositoryProvider);
  }

  @Override
  public void injectMembers(CargoChatSearchActivity instance) {
    // Base-class fields are set first, then this class's fields, each from its own provider.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The MessengerRepository provider is called twice: once here for the BaseActivity field, and
    // once below for this class's field of the same name. Whether both fields get the same object
    // depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    // The remaining two calls fill the repositories that providePresenter passes to
    // CargoChatSearchPresenter.
    injectMChatRepository(instance, mChatRepositoryProvider.get());
    injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
  }

  /**
   * Public static setters let a caller assign one field without building the whole injector.
   */
  public static void injectMChatRepository(CargoChatSearchActivity instance,
      ChatRepository mChatRepository) {
    instance.mChatRepository = mChatRepository;
  }

  public static void injectMMessengerRepository(CargoChatSearchActivity instance,
      MessengerRepository mMessengerRepository) {
    instance.mMessengerRepository = mMessengerRepository;
  }
}
