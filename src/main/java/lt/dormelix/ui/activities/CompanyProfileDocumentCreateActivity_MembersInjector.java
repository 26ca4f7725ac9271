/*
 * Dagger members injector for the document-create activity: it holds one Provider per dependency
 * and, when injectMembers runs, takes a value from each and writes it into the activity. The five
 * dependencies shared with other activities are written through BaseActivity_MembersInjector
 * helpers. The attach helper and profile repository are written by this class's own static
 * methods, which can also be called alone to set a single field.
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

public final class CompanyProfileDocumentCreateActivity_MembersInjector implements MembersInjector<CompanyProfileDocumentCreateActivity> {
  /**
   * Each provider field is final and set once in the constructor; get() is not called until
   * injectMembers, so nothing is resolved when the injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<NewAttachHelper> attachHelperProvider;

  private final Provider<ProfileRepository> mProfileRepositoryProvider;

  /**
   * Stores the seven providers without calling them; create forwards its parameters in this same
   * order, so the two parameter lists must stay aligned.
   */
  public CompanyProfileDocumentCreateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<NewAttachHelper> attachHelperProvider,
      Provider<ProfileRepository> mProfileRepositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.attachHelperProvider = attachHelperProvider;
    this.mProfileRepositoryProvider = mProfileRepositoryProvider;
  }

  /**
   * Static factory that only passes its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<CompanyProfileDocumentCreateActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<NewAttachHelper> attachHelperProvider,
      Provider<ProfileRepository> mProfileRepositoryProvider) {
    return new CompanyProfileDocumentCreateActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, attachHelperProvider, mProfileRepositoryProvider);
  }

  /**
   * Fills the activity's fields in a fixed order: the BaseActivity-level fields first, then
   * attachHelper and mProfileRepository. Each provider is asked once per call, so injecting the
   * same activity twice overwrites the fields with whatever get() returns the second time.
   */
  @Override
  public void injectMembers(CompanyProfileDocumentCreateActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    injectAttachHelper(instance, attachHelperProvider.get());
    injectMProfileRepository(instance, mProfileRepositoryProvider.get());
  }

  /**
   * Plain field write, which compiles only while the field is non-private and visible from this
   * package.
   */
  public static void injectAttachHelper(CompanyProfileDocumentCreateActivity instance,
      NewAttachHelper attachHelper) {
    instance.attachHelper = attachHelper;
  }

  /**
   * Same direct write for the profile repository; a null argument is stored as given.
   */
  public static void injectMProfileRepository(CompanyProfileDocumentCreateActivity instance,
      ProfileRepository mProfileRepository) {
    instance.mProfileRepository = mProfileRepository;
  }
}
