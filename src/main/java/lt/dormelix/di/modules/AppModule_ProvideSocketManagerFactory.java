/*
 * Produces a SocketManager by passing a LocalStorage from its provider into AppModule's
 * provideSocketManager. Each get() fetches the storage again and calls the module again. Whether
 * the storage is shared depends on how its provider is scoped.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.sockets.SocketManager;

public final class AppModule_ProvideSocketManagerFactory implements Factory<SocketManager> {
  private final AppModule module;

  private final Provider<LocalStorage> localStorageProvider;

  public AppModule_ProvideSocketManagerFactory(AppModule module,
      Provider<LocalStorage> localStorageProvider) {
    this.module = module;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public SocketManager get() {
    // The storage is resolved before the module method runs, so a failure there stops creation.
    return provideSocketManager(module, localStorageProvider.get());
  }

  public static AppModule_ProvideSocketManagerFactory create(AppModule module,
      Provider<LocalStorage> localStorageProvider) {
    return new AppModule_ProvideSocketManagerFactory(module, localStorageProvider);
  }

  /**
   * Rejects a null return with NullPointerException and the message below.
   */
  public static SocketManager provideSocketManager(AppModule instance, LocalStorage localStorage) {
    return Preconditions.checkNotNull(instance.provideSocketManager(localStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
