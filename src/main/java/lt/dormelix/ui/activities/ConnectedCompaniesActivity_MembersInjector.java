/*
 * Fills the activity's @Inject fields from seven providers. injectMembers first sets the
 * base-activity fields through BaseActivity_MembersInjector, then this activity's attach helper,
 * company repository and messenger repository. Each provider is asked for a value on every
 * injectMembers call, so the binding's scope decides whether instances are shared. The static
 * inject methods each write one field directly.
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

public final class ConnectedCompaniesActivity_MembersInjector implements MembersInjector<ConnectedCompaniesActivity> {
  /**
   * Providers are kept for the injector's lifetime, and get() is called on each injection rather
   * than once.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<NewAttachHelper> attachHelperProvider;

  private final Provider<CompanyRepository> mCompanyRepositoryProvider;

  /**
   * Parameter order must match create, which passes its arguments straight through.
   */
  public ConnectedCompaniesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<NewAttachHelper> attachHelperProvider,
      Provider<CompanyRepository> mCompanyRepositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.attachHelperProvider = attachHelperProvider;
    this.mCompanyRepositoryProvider = mCompanyRepositoryProvider;
  }

  public static MembersInjector<ConnectedCompaniesActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<NewAttachHelper> attachHelperProvider,
      Provider<CompanyRepository> mCompanyRepositoryProvider) {
    return new ConnectedCompaniesActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, attachHelperProvider, mCompanyRepositoryProvider);
  }

  @Override
  public void injectMembers(ConnectedCompaniesActivity instance) {
    // Base-class fields are set first, including mLocalStorage, which providePresenter later
    // reads.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The messenger provider is queried twice, here for the base field and below for this class's
    // field. Both fields hold the same object only if that binding returns a shared instance.
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    injectAttachHelper(instance, attachHelperProvider.get());
    injectMCompanyRepository(instance, mCompanyRepositoryProvider.get());
    injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
  }

  /**
   * These setters write the fields directly, which is why the injected fields in the activity are
   * not private.
   */
  public static void injectAttachHelper(ConnectedCompaniesActivity instance,
      NewAttachHelper attachHelper) {
    instance.attachHelper = attachHelper;
  }

  public static void injectMCompanyRepository(ConnectedCompaniesActivity instance,
      CompanyRepository mCompanyRepository) {
    instance.mCompanyRepository = mCompanyRepository;
  }

  public static void injectMMessengerRepository(ConnectedCompaniesActivity instance,
      MessengerRepository mMessengerRepository) {
    instance.mMessengerRepository = mMessengerRepository;
  }
}
