/*
 * Dagger factory for NvSocketManager: get() takes a LocalStorage from the held provider and builds
 * a new manager on every call. The static create and newInstance methods give a factory from a
 * provider, or a manager straight from a LocalStorage.
 */
package lt.dormelix.repository.sockets;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.dormelix.repository.LocalStorage;

public final class NvSocketManager_Factory implements Factory<NvSocketManager> {
  private final Provider<LocalStorage> localStorageProvider;

  public NvSocketManager_Factory(Provider<LocalStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public NvSocketManager get() {
    return newInstance(localStorageProvider.get());
  }

  public static NvSocketManager_Factory create(Provider<LocalStorage> localStorageProvider) {
    return new NvSocketManager_Factory(localStorageProvider);
  }

  public static NvSocketManager newInstance(LocalStorage localStorage) {
    return new NvSocketManager(localStorage);
  }
}
