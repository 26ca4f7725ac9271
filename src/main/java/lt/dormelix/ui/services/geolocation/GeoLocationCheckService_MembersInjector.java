/*
 * Dagger MembersInjector for GeoLocationCheckService. It assigns the service's mGeoLocationStorage
 * field from a Provider, taking a fresh get() on every injectMembers call.
 */
package lt.dormelix.ui.services.geolocation;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.dormelix.repository.GeoLocationStorage;

public final class GeoLocationCheckService_MembersInjector implements MembersInjector<GeoLocationCheckService> {
  private final Provider<GeoLocationStorage> mGeoLocationStorageProvider;

  public GeoLocationCheckService_MembersInjector(
      Provider<GeoLocationStorage> mGeoLocationStorageProvider) {
    this.mGeoLocationStorageProvider = mGeoLocationStorageProvider;
  }

  public static MembersInjector<GeoLocationCheckService> create(
      Provider<GeoLocationStorage> mGeoLocationStorageProvider) {
    return new GeoLocationCheckService_MembersInjector(mGeoLocationStorageProvider);
  }

  @Override
  public void injectMembers(GeoLocationCheckService instance) {
    // Whether get() returns a shared or a new instance depends on how GeoLocationStorage is bound.
    injectMGeoLocationStorage(instance, mGeoLocationStorageProvider.get());
  }

  public static void injectMGeoLocationStorage(GeoLocationCheckService instance,
      GeoLocationStorage mGeoLocationStorage) {
    // Direct field assignment, so the service's field must not be private.
    instance.mGeoLocationStorage = mGeoLocationStorage;
  }
}
