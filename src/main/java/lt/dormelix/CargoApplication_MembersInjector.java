/*
 * Dagger members injector for CargoApplication. It holds one provider per injected field, and when
 * injectMembers runs it asks each provider for a value and writes that value into the
 * application's package-private fields. The static inject methods let each field be set on its
 * own, without an injector instance.
 */
package lt.dormelix;

import android.app.Activity;
import android.app.Service;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CargoApplication_MembersInjector implements MembersInjector<CargoApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> dispatchingAndroidServiceInjectorProvider;

  public CargoApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingAndroidServiceInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.dispatchingAndroidServiceInjectorProvider = dispatchingAndroidServiceInjectorProvider;
  }

  public static MembersInjector<CargoApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingAndroidServiceInjectorProvider) {
    return new CargoApplication_MembersInjector(
        dispatchingAndroidInjectorProvider, dispatchingAndroidServiceInjectorProvider);
  }

  /**
   * Each call pulls a value from both providers; whether repeated calls get the same instance
   * depends on the providers' scope.
   */
  @Override
  public void injectMembers(CargoApplication instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectDispatchingAndroidServiceInjector(instance, dispatchingAndroidServiceInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(
      CargoApplication instance, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    // The direct field write works because the field is package-private and this class is in the
    // same package.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectDispatchingAndroidServiceInjector(
      CargoApplication instance, DispatchingAndroidInjector<Service> dispatchingAndroidServiceInjector) {
    instance.dispatchingAndroidServiceInjector = dispatchingAndroidServiceInjector;
  }
}
