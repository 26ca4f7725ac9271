/*
 * Dagger members injector for the documents list activity: it keeps six Providers and, in
 * injectMembers, writes one value from each into the activity. The five shared base fields go
 * through BaseActivity_MembersInjector helpers. The profile repository goes through this class's
 * own static method, and providePresenter later reads that field to build the presenter.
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

public final class CompanyProfileDocumentsActivity_MembersInjector implements MembersInjector<CompanyProfileDocumentsActivity> {
  /**
   * Providers are stored in the constructor and only queried in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<ProfileRepository> mProfileRepositoryProvider;

  /**
   * Takes the same providers as the create-screen injector minus the attach helper; each argument
   * is assigned as given, without checks.
   */
  public CompanyProfileDocumentsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<ProfileRepository> mProfileRepositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mProfileRepositoryProvider = mProfileRepositoryProvider;
  }

  /**
   * Factory that forwards its six arguments, in order, to the constructor.
   */
  public static MembersInjector<CompanyProfileDocumentsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<ProfileRepository> mProfileRepositoryProvider) {
    return new CompanyProfileDocumentsActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, mProfileRepositoryProvider);
  }

  /**
   * Must run before the presenter is provided, since providePresenter passes mProfileRepository,
   * mGson and mLocalStorage to the presenter constructor. get() is called once per provider on
   * each injection.
   */
  @Override
  public void injectMembers(CompanyProfileDocumentsActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    injectMProfileRepository(instance, mProfileRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which requires it to be non-private and visible from this package;
   * null is stored as given.
   */
  public static void injectMProfileRepository(CompanyProfileDocumentsActivity instance,
      ProfileRepository mProfileRepository) {
    instance.mProfileRepository = mProfileRepository;
  }
}
