/*
 * Registers the injector for CargoFirebaseMessagingService. An unscoped subcomponent is attached
 * to this module, and its factory is bound into Dagger's class-keyed multibound map, which
 * dagger.android uses to find the injector for a service.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.ui.services.push_notifications_services.CargoFirebaseMessagingService;

@Module(subcomponents = ServiceModule_ContributeCargoFirebaseMessagingService.CargoFirebaseMessagingServiceSubcomponent.class)
public abstract class ServiceModule_ContributeCargoFirebaseMessagingService {
  private ServiceModule_ContributeCargoFirebaseMessagingService() {}

  @Binds
  @IntoMap
  @ClassKey(CargoFirebaseMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CargoFirebaseMessagingServiceSubcomponent.Factory builder);

  /**
   * Has no scope annotation, so the subcomponent can only hold unscoped bindings, and each of
   * those gives a new instance on every request.
   */
  @Subcomponent
  public interface CargoFirebaseMessagingServiceSubcomponent extends AndroidInjector<CargoFirebaseMessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CargoFirebaseMessagingService> {}
  }
}
