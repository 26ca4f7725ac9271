/*
 * Fills BillPayActivity's injected fields for Dagger. The constructor stores one Provider per
 * dependency, and injectMembers calls get() on each when an activity is injected. The five fields
 * declared on BaseActivity are set through BaseActivity_MembersInjector's static helpers. Next,
 * this class's own static helpers set the two fields BillPayActivity declares, mCompanyRepository
 * and attachHelper. Injection must finish before the presenter is provided, since providePresenter
 * reads mCompanyRepository and mGson.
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

public final class BillPayActivity_MembersInjector implements MembersInjector<BillPayActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<CompanyRepository> mCompanyRepositoryProvider;

  private final Provider<NewAttachHelper> attachHelperProvider;

  /**
   * Stores the providers only; no dependency is created until injectMembers runs.
   */
  public BillPayActivity_MembersInjector(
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
   * Static factory equal to the constructor, taking the same providers in the same order.
   */
  public static MembersInjector<BillPayActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<CompanyRepository> mCompanyRepositoryProvider,
      Provider<NewAttachHelper> attachHelperProvider) {
    return new BillPayActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, mCompanyRepositoryProvider, attachHelperProvider);
  }

  @Override
  public void injectMembers(BillPayActivity instance) {
    // Each get() runs at injection time, so the provider's scope decides whether the instance is
    // shared or new for this activity.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    // The fields BillPayActivity declares itself are set after the inherited ones.
    injectMCompanyRepository(instance, mCompanyRepositoryProvider.get());
    injectAttachHelper(instance, attachHelperProvider.get());
  }

  /**
   * Writes the field directly; Dagger's field injection needs the field to be non-private, which
   * is why mCompanyRepository has package visibility.
   */
  public static void injectMCompanyRepository(BillPayActivity instance,
      CompanyRepository mCompanyRepository) {
    instance.mCompanyRepository = mCompanyRepository;
  }

  /**
   * Same direct field write as above, for the attach helper.
   */
  public static void injectAttachHelper(BillPayActivity instance, NewAttachHelper attachHelper) {
    instance.attachHelper = attachHelper;
  }
}
