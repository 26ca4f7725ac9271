/*
 * Fills the injectable fields of a RegionSelectionActivity from six Dagger providers. The
 * constructor, or the static create factory, only stores the providers. Nothing is fetched until
 * injectMembers runs. At that point it calls get() on each provider. It passes the first five
 * results to BaseActivity_MembersInjector's static setters for the inherited fields, then sets the
 * location repository itself. Whether repeated injections share an instance depends on how each
 * provider is scoped.
 */
package lt.dormelix.ui.activities;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.LocationRepository;
import lt.dormelix.repository.MessengerRepository;

public final class RegionSelectionActivity_MembersInjector implements MembersInjector<RegionSelectionActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  /**
   * This is the only provider that is not routed through BaseActivity_MembersInjector. Its value
   * is assigned directly on the RegionSelectionActivity.
   */
  private final Provider<LocationRepository> mLocationRepositoryProvider;

  public RegionSelectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<LocationRepository> mLocationRepositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mLocationRepositoryProvider = mLocationRepositoryProvider;
  }

  /**
   * The static factory is equivalent to the constructor and takes the same argument order. It
   * returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<RegionSelectionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<LocationRepository> mLocationRepositoryProvider) {
    return new RegionSelectionActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, mLocationRepositoryProvider);
  }

  @Override
  public void injectMembers(RegionSelectionActivity instance) {
    // Base-class fields are set first, then the subclass field. Every get() happens here, so a
    // provider that throws leaves all later fields unset.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    injectMLocationRepository(instance, mLocationRepositoryProvider.get());
  }

  /**
   * This setter is public and static, so this one field can be set without holding the providers.
   * It assigns whatever it is given, including null.
   */
  public static void injectMLocationRepository(RegionSelectionActivity instance,
      LocationRepository mLocationRepository) {
    instance.mLocationRepository = mLocationRepository;
  }
}
