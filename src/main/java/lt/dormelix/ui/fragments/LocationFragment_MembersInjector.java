/*
 * Fills the four injected fields of a LocationFragment from Dagger providers. injectMembers asks
 * each provider for an instance, in the order repository, local storage, geo storage and GPS
 * helper, and assigns it through a static setter. The static setters can also set a single field
 * on their own. Because the providers are asked again on every call, whether instances are shared
 * depends on how those providers are scoped.
 */
package lt.dormelix.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.ui.utils.GPSLocationHelper;

public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  /**
   * Providers are kept instead of instances, so nothing is obtained until injectMembers runs.
   */
  private final Provider<TrackingRepository> mRepositoryProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<GeoLocationStorage> mGeoLocationStorageProvider;

  private final Provider<GPSLocationHelper> mGPSLocationHelperProvider;

  public LocationFragment_MembersInjector(
      Provider<TrackingRepository> mRepositoryProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<GeoLocationStorage> mGeoLocationStorageProvider,
      Provider<GPSLocationHelper> mGPSLocationHelperProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGeoLocationStorageProvider = mGeoLocationStorageProvider;
    this.mGPSLocationHelperProvider = mGPSLocationHelperProvider;
  }

  /**
   * Factory that does the same as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<LocationFragment> create(
      Provider<TrackingRepository> mRepositoryProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<GeoLocationStorage> mGeoLocationStorageProvider,
      Provider<GPSLocationHelper> mGPSLocationHelperProvider) {
    return new LocationFragment_MembersInjector(
        mRepositoryProvider,
        mLocalStorageProvider,
        mGeoLocationStorageProvider,
        mGPSLocationHelperProvider);
  }

  @Override
  public void injectMembers(LocationFragment instance) {
    // This must finish before onCreateView and onResume, which use mRepository,
    // mGeoLocationStorage and mGPSLocationHelper.
    injectMRepository(instance, mRepositoryProvider.get());
    injectMLocalStorage(instance, mLocalStorageProvider.get());
    injectMGeoLocationStorage(instance, mGeoLocationStorageProvider.get());
    injectMGPSLocationHelper(instance, mGPSLocationHelperProvider.get());
  }

  public static void injectMRepository(LocationFragment instance, TrackingRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMLocalStorage(LocationFragment instance, LocalStorage mLocalStorage) {
    instance.mLocalStorage = mLocalStorage;
  }

  public static void injectMGeoLocationStorage(LocationFragment instance,
      GeoLocationStorage mGeoLocationStorage) {
    instance.mGeoLocationStorage = mGeoLocationStorage;
  }

  public static void injectMGPSLocationHelper(LocationFragment instance,
      GPSLocationHelper mGPSLocationHelper) {
    instance.mGPSLocationHelper = mGPSLocationHelper;
  }
}
