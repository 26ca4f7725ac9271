/*
 * Supplies a LocationUpdateManager by calling AppModule's provideLocationUpdateManager on each
 * get(). Nothing is stored between calls, so each get() asks the module again.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lt.dormelix.ui.utils.LocationUpdateManager;

public final class AppModule_ProvideLocationUpdateManagerFactory implements Factory<LocationUpdateManager> {
  private final AppModule module;

  public AppModule_ProvideLocationUpdateManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocationUpdateManager get() {
    return provideLocationUpdateManager(module);
  }

  public static AppModule_ProvideLocationUpdateManagerFactory create(AppModule module) {
    return new AppModule_ProvideLocationUpdateManagerFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null, which stops injection with the
   * message below.
   */
  public static LocationUpdateManager provideLocationUpdateManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideLocationUpdateManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
