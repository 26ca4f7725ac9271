/*
 * Writes Dagger-provided dependencies into a UserProfileActivity's injectable fields. The seven
 * providers are stored by the constructor (or the static create factory), and injectMembers later
 * calls get() on each of them once per activity instance. The five fields shared with other
 * activities are filled through BaseActivity_MembersInjector's static helpers, and the two
 * profile-specific fields are filled through this class's own static injectors. Those injectors
 * assign fields directly, so the activity fields must stay visible to this package.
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
import lt.dormelix.repository.ProfileRepository;
import lt.dormelix.ui.utils.NewAttachHelper;

public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  /**
   * Held as providers, not values, so nothing is resolved until injectMembers runs; whether two
   * activities share an instance depends on how each provider is bound.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<ProfileRepository> mProfileRepositoryProvider;

  private final Provider<NewAttachHelper> mAttachHelperProvider;

  public UserProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<ProfileRepository> mProfileRepositoryProvider,
      Provider<NewAttachHelper> mAttachHelperProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mProfileRepositoryProvider = mProfileRepositoryProvider;
    this.mAttachHelperProvider = mAttachHelperProvider;
  }

  /**
   * Same as calling the constructor; providers are not checked here, so a null one only fails,
   * with NullPointerException, when injectMembers calls get() on it.
   */
  public static MembersInjector<UserProfileActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<ProfileRepository> mProfileRepositoryProvider,
      Provider<NewAttachHelper> mAttachHelperProvider) {
    return new UserProfileActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, mProfileRepositoryProvider, mAttachHelperProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    // The inherited fields go through the shared base helpers, so they are set the same way as in
    // any other activity injected by BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    // The activity-specific fields are set last, through the static injectors below.
    injectMProfileRepository(instance, mProfileRepositoryProvider.get());
    injectMAttachHelper(instance, mAttachHelperProvider.get());
  }

  /**
   * Static so other injectors can reuse it; it does a plain assignment with no null check, so a
   * null argument leaves the field null.
   */
  public static void injectMProfileRepository(UserProfileActivity instance,
      ProfileRepository mProfileRepository) {
    instance.mProfileRepository = mProfileRepository;
  }

  public static void injectMAttachHelper(UserProfileActivity instance,
      NewAttachHelper mAttachHelper) {
    instance.mAttachHelper = mAttachHelper;
  }
}
