/*
 * Dagger injector for FilterActivity. It holds six providers, and injectMembers pulls a value from
 * each. It writes five of them through BaseActivity's helpers and the offer repository through its
 * own static helper. After injection, mOfferRepository is set for providePresenter, which hands it
 * to the presenter.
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

public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<OfferRepository> mOfferRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public FilterActivity_MembersInjector(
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

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<FilterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, Provider<LanguageHelper> mLanguageHelperProvider, Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider, Provider<MessengerRepository> mMessengerRepositoryProvider, Provider<OfferRepository> mOfferRepositoryProvider) {
    return new FilterActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, mOfferRepositoryProvider);
  }

  @Override
  public void injectMembers(FilterActivity instance) {
    // Each get() runs at injection time, so the provider decides whether the instance is shared or
    // new.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    // The only field declared by FilterActivity itself; the five calls above fill BaseActivity's
    // fields.
    injectMOfferRepository(instance, mOfferRepositoryProvider.get());
  }

  /**
   * Direct field write, possible because mOfferRepository is public; it can also be called on its
   * own to set the repository.
   */
  public static void injectMOfferRepository(FilterActivity instance,
      OfferRepository mOfferRepository) {
    instance.mOfferRepository = mOfferRepository;
  }
}
