/*
 * Dagger member injector that fills the activity's injected fields from six providers.
 * injectMembers draws one instance from each provider. It writes the five fields declared on
 * BaseActivity through BaseActivity_MembersInjector, then sets this class's mCompanyRepository.
 * This must run before Moxy calls providePresenter, which reads mCompanyRepository and mGson.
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

public final class CompanyDataDetailsActivity_MembersInjector implements MembersInjector<CompanyDataDetailsActivity> {
  /**
   * Each provider is queried once per injectMembers call, so whether instances are shared between
   * activities depends on the provider's scope.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<CompanyRepository> mCompanyRepositoryProvider;

  public CompanyDataDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<CompanyRepository> mCompanyRepositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mCompanyRepositoryProvider = mCompanyRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<CompanyDataDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<CompanyRepository> mCompanyRepositoryProvider) {
    return new CompanyDataDetailsActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, mCompanyRepositoryProvider);
  }

  @Override
  public void injectMembers(CompanyDataDetailsActivity instance) {
    // Inherited fields are filled first, then the subclass field. Each get() happens at injection
    // time, not when the injector is built.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    injectMCompanyRepository(instance, mCompanyRepositoryProvider.get());
  }

  /**
   * Public and static so the single field can be set alone. It assigns the package-private field
   * directly, which is why the injector lives in the activity's package.
   */
  public static void injectMCompanyRepository(CompanyDataDetailsActivity instance,
      CompanyRepository mCompanyRepository) {
    instance.mCompanyRepository = mCompanyRepository;
  }
}
