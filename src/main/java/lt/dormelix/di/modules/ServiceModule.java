/*
 * Dagger module that contributes injector subcomponents for three Android services: the Firebase
 * messaging service and two geolocation services. Unlike the fragment modules, none of these has a
 * scope annotation, so no binding is tied to one service instance's life.
 */
package lt.dormelix.di.modules;

import dagger.android.ContributesAndroidInjector;

import lt.dormelix.ui.services.geolocation.GeoLocationCheckService;
import lt.dormelix.ui.services.geolocation.GeoLocationForegroundService;
import lt.dormelix.ui.services.push_notifications_services.CargoFirebaseMessagingService;

@dagger.Module
public abstract class ServiceModule {
    @ContributesAndroidInjector
    abstract CargoFirebaseMessagingService contributeCargoFirebaseMessagingService();

    @ContributesAndroidInjector
    abstract GeoLocationForegroundService contributeGeoLocationForegroundService();

    @ContributesAndroidInjector
    abstract GeoLocationCheckService contributeGeoLocationStartService();
}
