/*
 * Fills the activity's injected fields from Dagger providers. The six providers are stored at
 * construction. Each injectMembers call asks every provider for a value, sets the five fields
 * declared on BaseActivity through BaseActivity_MembersInjector, and then sets this activity's own
 * mOfferRepository. providePresenter reads mGson, mLocalStorage and mOfferRepository, so
 * injectMembers must run before Moxy creates the presenter.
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
import lt.dormelix.repository.OfferRepository;

public final class CompanyProfileTransportActivity_MembersInjector
    implements MembersInjector<CompanyProfileTransportActivity> {
  /**
   * Providers are stored unresolved; get is called on each one only inside injectMembers, so the
   * provider decides whether each call yields a shared or a new instance.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<OfferRepository> mOfferRepositoryProvider;

  public CompanyProfileTransportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<OfferRepository> mOfferRepositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mOfferRepositoryProvider = mOfferRepositoryProvider;
  }

  public static MembersInjector<CompanyProfileTransportActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<OfferRepository> mOfferRepositoryProvider) {
    // Takes the same arguments in the same order as the constructor and passes them straight
    // through.
    return new CompanyProfileTransportActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, mOfferRepositoryProvider);
  }

  @Override
  public void injectMembers(CompanyProfileTransportActivity instance) {
    // The base-class fields are set first and the activity's own field last; one get call is made
    // per provider, in declaration order.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    injectMOfferRepository(instance, mOfferRepositoryProvider.get());
  }

  /**
   * Public and static so the field can be set on its own, without the other providers. The field
   * is package-private in the activity, which this class can reach because both share a package.
   */
  public static void injectMOfferRepository(CompanyProfileTransportActivity instance,
      OfferRepository mOfferRepository) {
    instance.mOfferRepository = mOfferRepository;
  }
}
