/*
 * Produces LocalStorage by passing a Context from its provider to DataModule's
 * provideLocalStorage. Each get() builds afresh. Sharing one storage relies on scoping applied
 * around this factory.
 */
package lt.dormelix.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.repository.LocalStorage;

public final class DataModule_ProvideLocalStorageFactory implements Factory<LocalStorage> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideLocalStorageFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalStorage get() {
    // The Context is fetched first and is needed to construct the storage.
    return provideLocalStorage(module, contextProvider.get());
  }

  public static DataModule_ProvideLocalStorageFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideLocalStorageFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, with the message below.
   */
  public static LocalStorage provideLocalStorage(DataModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideLocalStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
