/*
 * Fills an OfferSearchResultActivity's injected fields from eight providers. The constructor, or
 * create, only stores the providers. injectMembers calls get() on each in a fixed order. It writes
 * the five inherited fields through BaseActivity_MembersInjector, then the offer, company and auth
 * repositories declared on this activity. Each static inject method writes a single field and can
 * also be used on its own.
 */
package lt.dormelix.ui.activities;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;

public final class OfferSearchResultActivity_MembersInjector implements MembersInjector<OfferSearchResultActivity> {
  /**
   * Providers are resolved only inside injectMembers, with one get() per field on each injection,
   * so creating the injector fetches nothing.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<OfferRepository> mOfferRepositoryProvider;

  private final Provider<CompanyRepository> mCompanyRepositoryProvider;

  private final Provider<AuthRepository> mAuthRepositoryProvider;

  /**
   * The constructor only stores its arguments; a null provider is not caught here and would fail
   * later at its get() call in injectMembers.
   */
  public OfferSearchResultActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<OfferRepository> mOfferRepositoryProvider,
      Provider<CompanyRepository> mCompanyRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mOfferRepositoryProvider = mOfferRepositoryProvider;
    this.mCompanyRepositoryProvider = mCompanyRepositoryProvider;
    this.mAuthRepositoryProvider = mAuthRepositoryProvider;
  }

  /**
   * Factory that wraps the constructor and returns the injector as the MembersInjector interface,
   * with the same arguments in the same order.
   */
  public static MembersInjector<OfferSearchResultActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<OfferRepository> mOfferRepositoryProvider,
      Provider<CompanyRepository> mCompanyRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider) {
    return new OfferSearchResultActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, mOfferRepositoryProvider, mCompanyRepositoryProvider, mAuthRepositoryProvider);
  }

  @Override
  public void injectMembers(OfferSearchResultActivity instance) {
    // Inherited dependencies are set before the subclass's own, so all BaseActivity fields are
    // present by the time the three repositories below are written.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    // The three fields declared on OfferSearchResultActivity; if a get() above throws, the fields
    // after it stay unset.
    injectMOfferRepository(instance, mOfferRepositoryProvider.get());
    injectMCompanyRepository(instance, mCompanyRepositoryProvider.get());
    injectMAuthRepository(instance, mAuthRepositoryProvider.get());
  }

  /**
   * Assigns the field directly and touches nothing else, so calling it alone leaves the other
   * fields as they were.
   */
  public static void injectMOfferRepository(OfferSearchResultActivity instance,
      OfferRepository mOfferRepository) {
    instance.mOfferRepository = mOfferRepository;
  }

  public static void injectMCompanyRepository(OfferSearchResultActivity instance,
      CompanyRepository mCompanyRepository) {
    instance.mCompanyRepository = mCompanyRepository;
  }

  public static void injectMAuthRepository(OfferSearchResultActivity instance,
      AuthRepository mAuthRepository) {
    instance.mAuthRepository = mAuthRepository;
  }
}
