/*
 * Fills CompanyBillsActivity's injected fields from Dagger providers. injectMembers first sets the
 * five fields owned by BaseActivity through that class's static helpers, then sets the activity's
 * own company and messenger repositories. Each provider is asked with get at injection time, so
 * whether instances are shared depends on the component that supplied the providers.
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

public final class CompanyBillsActivity_MembersInjector implements MembersInjector<CompanyBillsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<CompanyRepository> mCompanyRepositoryProvider;

  /**
   * Stores the providers only. Nothing is resolved until injectMembers runs.
   */
  public CompanyBillsActivity_MembersInjector(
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
   * Static factory taking the same arguments, in the same order, as the constructor. It does
   * nothing beyond construction.
   */
  public static MembersInjector<CompanyBillsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<CompanyRepository> mCompanyRepositoryProvider) {
    return new CompanyBillsActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, mCompanyRepositoryProvider);
  }

  @Override
  public void injectMembers(CompanyBillsActivity instance) {
    // The base fields are set through BaseActivity's injector because that class, not this one,
    // owns them. This includes mGson and mLocalStorage, which providePresenter later passes to the
    // presenter.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    injectMCompanyRepository(instance, mCompanyRepositoryProvider.get());
    // The messenger provider is asked a second time here: once for the field BaseActivity's
    // injector sets, and once for this class's own mMessengerRepository. Whether the two calls
    // return the same object depends on the provider's scope.
    injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
  }

  /**
   * Static so it can be called without an injector instance. It writes the field directly, which
   * works because the field is public.
   */
  public static void injectMCompanyRepository(CompanyBillsActivity instance,
      CompanyRepository mCompanyRepository) {
    instance.mCompanyRepository = mCompanyRepository;
  }

  public static void injectMMessengerRepository(CompanyBillsActivity instance,
      MessengerRepository mMessengerRepository) {
    instance.mMessengerRepository = mMessengerRepository;
  }
}
