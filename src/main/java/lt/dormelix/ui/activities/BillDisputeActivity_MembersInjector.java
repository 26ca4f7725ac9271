/*
 * A dependency-injection members injector for BillDisputeActivity. It stores one provider for each
 * of the seven injected fields, and injectMembers pulls a value from each provider and writes it
 * into the activity. Five of those fields belong to BaseActivity and are set through that class's
 * injector statics; the other two are declared on this activity and set by the static methods
 * below. create is only a static factory over the constructor.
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

public final class BillDisputeActivity_MembersInjector implements MembersInjector<BillDisputeActivity> {
  /**
   * Providers are kept rather than values: get() runs on every injectMembers call, so the
   * bindings' scopes decide whether activities share instances.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<CompanyRepository> mCompanyRepositoryProvider;

  private final Provider<NewAttachHelper> attachHelperProvider;

  public BillDisputeActivity_MembersInjector(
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

  public static MembersInjector<BillDisputeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<CompanyRepository> mCompanyRepositoryProvider,
      Provider<NewAttachHelper> attachHelperProvider) {
    // Arguments are forwarded in the same order as the constructor parameters; swapping two
    // providers of the same type would compile but wire the wrong values.
    return new BillDisputeActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, mCompanyRepositoryProvider, attachHelperProvider);
  }

  @Override
  public void injectMembers(BillDisputeActivity instance) {
    // The base-class fields are filled first, through BaseActivity's injector, and the activity's
    // own fields follow.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    injectMCompanyRepository(instance, mCompanyRepositoryProvider.get());
    injectAttachHelper(instance, attachHelperProvider.get());
  }

  /**
   * These static setters write package-private fields directly, which works only because this
   * class lives in the activity's package.
   */
  public static void injectMCompanyRepository(BillDisputeActivity instance,
      CompanyRepository mCompanyRepository) {
    instance.mCompanyRepository = mCompanyRepository;
  }

  public static void injectAttachHelper(BillDisputeActivity instance,
      NewAttachHelper attachHelper) {
    instance.attachHelper = attachHelper;
  }
}
