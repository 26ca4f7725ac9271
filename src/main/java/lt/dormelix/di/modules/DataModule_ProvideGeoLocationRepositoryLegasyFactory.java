/*
 * Builds the GeoLocationStorage binding by taking a Context from its provider and passing it to
 * DataModule's provideGeoLocationRepositoryLegasy. Each get() does both steps again. The class
 * keeps no instance between calls.
 */
package lt.dormelix.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.repository.GeoLocationStorage;

public final class DataModule_ProvideGeoLocationRepositoryLegasyFactory implements Factory<GeoLocationStorage> {
  private final DataModule module;

  /**
   * Supplies the Context that the storage is constructed with.
   */
  private final Provider<Context> contextProvider;

  public DataModule_ProvideGeoLocationRepositoryLegasyFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoLocationStorage get() {
    // The Context is resolved on each call, so the result uses whatever Context the provider
    // returns at that moment.
    return provideGeoLocationRepositoryLegasy(module, contextProvider.get());
  }

  public static DataModule_ProvideGeoLocationRepositoryLegasyFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideGeoLocationRepositoryLegasyFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static GeoLocationStorage provideGeoLocationRepositoryLegasy(DataModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideGeoLocationRepositoryLegasy(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
