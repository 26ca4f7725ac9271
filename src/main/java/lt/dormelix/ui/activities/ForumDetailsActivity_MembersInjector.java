/*
 * Fills the activity's dependency fields from providers. injectMembers first sets the fields
 * declared on BaseActivity through that class's injector helpers, then the three fields this
 * activity declares itself. The static inject methods let each field be set one at a time.
 * Instances come from Provider.get at injection time, not when this injector is built.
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

public final class ForumDetailsActivity_MembersInjector implements MembersInjector<ForumDetailsActivity> {
  /**
   * Providers are kept rather than their values, so every injectMembers call performs a fresh get.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<ForumRepository> mForumRepositoryProvider;

  private final Provider<NewAttachHelper> attachHelperProvider;

  public ForumDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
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

  /**
   * Static factory equivalent to the constructor; the argument order matches the fields one for
   * one.
   */
  public static MembersInjector<ForumDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<ForumRepository> mForumRepositoryProvider,
      Provider<NewAttachHelper> attachHelperProvider) {
    return new ForumDetailsActivity_MembersInjector(
        dispatchingAndroidInjectorProvider,
        mLanguageHelperProvider,
        mLocalStorageProvider,
        mGsonProvider,
        mMessengerRepositoryProvider,
        mForumRepositoryProvider,
        attachHelperProvider);
  }

  @Override
  public void injectMembers(ForumDetailsActivity instance) {
    // Base-class fields come first; these include the mGson and mLocalStorage that the activity's
    // providePresenter later reads.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // MessengerRepository is requested twice: once for BaseActivity's field and once, below, for
    // the activity's own field of the same name, which hides the base one. Each get call may hand
    // back a separate instance.
    BaseActivity_MembersInjector.injectMMessengerRepository(
        instance, mMessengerRepositoryProvider.get());
    injectMForumRepository(instance, mForumRepositoryProvider.get());
    injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    injectAttachHelper(instance, attachHelperProvider.get());
  }

  /**
   * Assigns straight to the non-private field, so it works on an instance whose onCreate has not
   * run yet.
   */
  public static void injectMForumRepository(
      ForumDetailsActivity instance, ForumRepository mForumRepository) {
    instance.mForumRepository = mForumRepository;
  }

  public static void injectMMessengerRepository(
      ForumDetailsActivity instance, MessengerRepository mMessengerRepository) {
    instance.mMessengerRepository = mMessengerRepository;
  }

  public static void injectAttachHelper(
      ForumDetailsActivity instance, NewAttachHelper attachHelper) {
    instance.attachHelper = attachHelper;
  }
}
