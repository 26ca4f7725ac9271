/*
 * Registers the injector for GeoLocationForegroundService. An unscoped subcomponent is attached to
 * this module, and its factory is bound into Dagger's class-keyed multibound map, which
 * dagger.android reads when it injects a service.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.ui.services.geolocation.GeoLocationForegroundService;

@Module(subcomponents = ServiceModule_ContributeGeoLocationForegroundService.GeoLocationForegroundServiceSubcomponent.class)
public abstract class ServiceModule_ContributeGeoLocationForegroundService {
  private ServiceModule_ContributeGeoLocationForegroundService() {}

  @Binds
  @IntoMap
  @ClassKey(GeoLocationForegroundService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GeoLocationForegroundServiceSubcomponent.Factory builder);

  /**
   * Has no scope annotation, so its unscoped bindings give a new instance on each request.
   */
  @Subcomponent
  public interface GeoLocationForegroundServiceSubcomponent extends AndroidInjector<GeoLocationForegroundService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GeoLocationForegroundService> {}
  }
}
