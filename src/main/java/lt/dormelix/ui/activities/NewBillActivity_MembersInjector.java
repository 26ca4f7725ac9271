/*
 * Fills NewBillActivity's injected fields from Dagger providers. injectMembers first sets the five
 * fields inherited from BaseActivity through BaseActivity_MembersInjector, then sets
 * mCompanyRepository and attachHelper through the static helpers below. Each provider's get() is
 * called once per injection. The helpers assign the fields directly, which only compiles because
 * those fields are not private and this class shares their package.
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

public final class NewBillActivity_MembersInjector implements MembersInjector<NewBillActivity> {
  /**
   * There is one provider per injected field. They are stored here and only resolved when
   * injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<CompanyRepository> mCompanyRepositoryProvider;

  private final Provider<NewAttachHelper> attachHelperProvider;

  public NewBillActivity_MembersInjector(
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
   * Factory that is equivalent to the constructor and takes the providers in the same order.
   */
  public static MembersInjector<NewBillActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<CompanyRepository> mCompanyRepositoryProvider,
      Provider<NewAttachHelper> attachHelperProvider) {
    return new NewBillActivity_MembersInjector(dispatchingAndroidInjectorProvider,
        mLanguageHelperProvider,
        mLocalStorageProvider,
        mGsonProvider,
        mMessengerRepositoryProvider,
        mCompanyRepositoryProvider,
        attachHelperProvider);

    }

  @Override
  public void injectMembers(NewBillActivity instance) {
    // Base-class fields are set first. NewBillActivity.providePresenter later reads mGson and
    // mCompanyRepository, so both must be set before the presenter is created.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    injectMCompanyRepository(instance, mCompanyRepositoryProvider.get());
    injectAttachHelper(instance, attachHelperProvider.get());
  }

  /**
   * Assigns the repository field directly, with no null check.
   */
  public static void injectMCompanyRepository(NewBillActivity instance,
      CompanyRepository mCompanyRepository) {
    instance.mCompanyRepository = mCompanyRepository;
  }

  /**
   * Assigns the attachment helper directly. The activity uses it from onCreate onward, so it must
   * be set before that.
   */
  public static void injectAttachHelper(NewBillActivity instance,
      NewAttachHelper attachHelper) {
    instance.attachHelper = attachHelper;
  }
}
