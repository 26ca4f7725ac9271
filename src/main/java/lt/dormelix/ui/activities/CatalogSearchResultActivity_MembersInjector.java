/*
 * Fills the @Inject fields of CatalogSearchResultActivity from Dagger providers. The constructor
 * or create stores one Provider per dependency. injectMembers sets the five fields inherited from
 * BaseActivity through the static helpers of BaseActivity_MembersInjector, then sets this
 * activity's CompanyRepository. Both mGson and mCompanyRepository must be set before Moxy calls
 * providePresenter, because it uses them to parse the request and build the presenter.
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

public final class CatalogSearchResultActivity_MembersInjector implements MembersInjector<CatalogSearchResultActivity> {
  /**
   * Each provider is final, stored once in the constructor, and queried only in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<CompanyRepository> mCompanyRepositoryProvider;

  public CatalogSearchResultActivity_MembersInjector(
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
   * The parameters are passed straight to the constructor, so both must list them in the same
   * order.
   */
  public static MembersInjector<CatalogSearchResultActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<CompanyRepository> mCompanyRepositoryProvider) {
    return new CatalogSearchResultActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, mCompanyRepositoryProvider);
  }

  @Override
  public void injectMembers(CatalogSearchResultActivity instance) {
    // BaseActivity's fields are filled first, then this class's own field.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    // This is the only field injected here that belongs to this class; providePresenter passes it
    // to CatalogSearchResultPresenter.
    injectMCompanyRepository(instance, mCompanyRepositoryProvider.get());
  }

  /**
   * Public and static, so a caller can assign this one field without building the injector.
   */
  public static void injectMCompanyRepository(CatalogSearchResultActivity instance,
      CompanyRepository mCompanyRepository) {
    instance.mCompanyRepository = mCompanyRepository;
  }
}
