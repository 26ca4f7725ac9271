/*
 * Dagger MembersInjector for GeoLocationForegroundService. It keeps one Provider for each injected
 * field. injectMembers takes an instance from each provider and assigns it to the service through
 * the static inject helpers, in the order storage, repository, Gson, network checker.
 */
package lt.dormelix.ui.services.geolocation;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.dormelix.api.utils.NetworkChecker;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.TrackingRepository;

public final class GeoLocationForegroundService_MembersInjector implements MembersInjector<GeoLocationForegroundService> {
  private final Provider<GeoLocationStorage> mGeoLocationStorageProvider;

  private final Provider<TrackingRepository> mRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<NetworkChecker> mNetworkCheckerProvider;

  /**
   * Only stores the providers. No instance is fetched until injectMembers runs.
   */
  public GeoLocationForegroundService_MembersInjector(
      Provider<GeoLocationStorage> mGeoLocationStorageProvider,
      Provider<TrackingRepository> mRepositoryProvider, Provider<Gson> mGsonProvider,
      Provider<NetworkChecker> mNetworkCheckerProvider) {
    this.mGeoLocationStorageProvider = mGeoLocationStorageProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
    this.mNetworkCheckerProvider = mNetworkCheckerProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<GeoLocationForegroundService> create(
      Provider<GeoLocationStorage> mGeoLocationStorageProvider,
      Provider<TrackingRepository> mRepositoryProvider, Provider<Gson> mGsonProvider,
      Provider<NetworkChecker> mNetworkCheckerProvider) {
    return new GeoLocationForegroundService_MembersInjector(mGeoLocationStorageProvider, mRepositoryProvider, mGsonProvider, mNetworkCheckerProvider);
  }

  @Override
  public void injectMembers(GeoLocationForegroundService instance) {
    // Each get() runs once per injection. Whether the instances are shared depends on how each
    // type is bound.
    injectMGeoLocationStorage(instance, mGeoLocationStorageProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMNetworkChecker(instance, mNetworkCheckerProvider.get());
  }

  /**
   * Each static helper writes the service field directly, so those fields must not be private. The
   * helpers can be called without an injector instance.
   */
  public static void injectMGeoLocationStorage(GeoLocationForegroundService instance,
      GeoLocationStorage mGeoLocationStorage) {
    instance.mGeoLocationStorage = mGeoLocationStorage;
  }

  public static void injectMRepository(GeoLocationForegroundService instance,
      TrackingRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMGson(GeoLocationForegroundService instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMNetworkChecker(GeoLocationForegroundService instance,
      NetworkChecker mNetworkChecker) {
    instance.mNetworkChecker = mNetworkChecker;
  }
}
