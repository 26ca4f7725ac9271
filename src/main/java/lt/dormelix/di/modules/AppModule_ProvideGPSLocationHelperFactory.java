/*
 * Yields a GPSLocationHelper from AppModule.provideGPSLocationHelper, which takes no inputs, so
 * the factory needs only the module. The result is null-checked.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lt.dormelix.ui.utils.GPSLocationHelper;

public final class AppModule_ProvideGPSLocationHelperFactory implements Factory<GPSLocationHelper> {
  private final AppModule module;

  /**
   * The module is the only state here; no provider is needed because the module method has no
   * parameters.
   */
  public AppModule_ProvideGPSLocationHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GPSLocationHelper get() {
    return provideGPSLocationHelper(module);
  }

  public static AppModule_ProvideGPSLocationHelperFactory create(AppModule module) {
    return new AppModule_ProvideGPSLocationHelperFactory(module);
  }

  /** Proxies {@link AppModule#provideGPSLocationHelper()}. */
  public static GPSLocationHelper provideGPSLocationHelper(AppModule instance) {
    // A null helper from the module becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideGPSLocationHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
