/*
 * Dagger factory for SocketManager: get() takes a LocalStorage from the held provider and builds a
 * new manager on every call. The static create and newInstance methods give a factory from a
 * provider, or a manager straight from a LocalStorage.
 */
package lt.dormelix.repository.sockets;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.dormelix.repository.LocalStorage;

public final class SocketManager_Factory implements Factory<SocketManager> {
  private final Provider<LocalStorage> localStorageProvider;

  public SocketManager_Factory(Provider<LocalStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public SocketManager get() {
    return newInstance(localStorageProvider.get());
  }

  public static SocketManager_Factory create(Provider<LocalStorage> localStorageProvider) {
    return new SocketManager_Factory(localStorageProvider);
  }

  public static SocketManager newInstance(LocalStorage localStorage) {
    return new SocketManager(localStorage);
  }
}
