/*
 * Dagger members injector that fills the review-creation activity's injected fields. Five fields
 * inherited from BaseActivity are set through that class's injector, then the activity's own
 * repository and attach helper. Each Provider is asked for a value once per injectMembers call, so
 * whether instances are shared depends on the providers. create is a static factory that does the
 * same as the constructor.
 */
package lt.dormelix.ui.activities;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.utils.NewAttachHelper;

public final class CompanyReviewCreateActivity_MembersInjector
    implements MembersInjector<CompanyReviewCreateActivity> {
  /**
   * Providers are stored rather than values, so nothing is built until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<CompanyRepository> mCompanyRepositoryProvider;

  private final Provider<NewAttachHelper> attachHelperProvider;

  public CompanyReviewCreateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<CompanyRepository> mCompanyRepositoryProvider,
      Provider<NewAttachHelper> attachHelperProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mCompanyRepositoryProvider = mCompanyRepositoryProvider;
    this.attachHelperProvider = attachHelperProvider;
  }

  /**
   * Takes the same seven providers in the same order as the constructor and only forwards them.
   */
  public static MembersInjector<CompanyReviewCreateActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<CompanyRepository> mCompanyRepositoryProvider,
      Provider<NewAttachHelper> attachHelperProvider) {
    return new CompanyReviewCreateActivity_MembersInjector(
        dispatchingAndroidInjectorProvider,
        mLanguageHelperProvider,
        mLocalStorageProvider,
        mGsonProvider,
        mMessengerRepositoryProvider,
        mCompanyRepositoryProvider,
        attachHelperProvider);
  }

  @Override
  public void injectMembers(CompanyReviewCreateActivity instance) {
    // Inherited fields are set first and the activity's own fields last. Once this method returns,
    // both mGson and mCompanyRepository, which providePresenter uses, are set.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(
        instance, mMessengerRepositoryProvider.get());
    injectMCompanyRepository(instance, mCompanyRepositoryProvider.get());
    injectAttachHelper(instance, attachHelperProvider.get());
  }

  /**
   * Static so one field can be set without a full injector instance. It writes the public field
   * directly.
   */
  public static void injectMCompanyRepository(
      CompanyReviewCreateActivity instance,
      CompanyRepository mCompanyRepository) {
    instance.mCompanyRepository = mCompanyRepository;
  }

  public static void injectAttachHelper(
      CompanyReviewCreateActivity instance, NewAttachHelper attachHelper) {
    // attachHelper is package-private, so this injector must stay in the activity's package to
    // assign it.
    instance.attachHelper = attachHelper;
  }
}
