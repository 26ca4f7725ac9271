/*
 * Registers the injector for GeoLocationCheckService. An unscoped subcomponent is attached to this
 * module, and its factory is bound into the class-keyed multibound map that dagger.android reads
 * when it injects a service.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.ui.services.geolocation.GeoLocationCheckService;

@Module(subcomponents = ServiceModule_ContributeGeoLocationStartService.GeoLocationCheckServiceSubcomponent.class)
public abstract class ServiceModule_ContributeGeoLocationStartService {
  private ServiceModule_ContributeGeoLocationStartService() {}

  @Binds
  @IntoMap
  @ClassKey(GeoLocationCheckService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GeoLocationCheckServiceSubcomponent.Factory builder);

  /**
   * Unscoped, so each request for one of its bindings gives a new instance.
   */
  @Subcomponent
  public interface GeoLocationCheckServiceSubcomponent extends AndroidInjector<GeoLocationCheckService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GeoLocationCheckService> {}
  }
}
