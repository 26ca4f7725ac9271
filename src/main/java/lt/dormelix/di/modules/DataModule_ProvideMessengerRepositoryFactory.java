/*
 * Creates a MessengerRepository from a MessengerService and a LocalStorage, each taken from its
 * own provider and passed to DataModule's provideMessengerRepository. Each get() resolves both
 * providers and calls the module again. This class caches nothing.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.api.MessengerService;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;

public final class DataModule_ProvideMessengerRepositoryFactory implements Factory<MessengerRepository> {
  private final DataModule module;

  private final Provider<MessengerService> messengerServiceProvider;

  /**
   * The storage provider supplies the same LocalStorage binding that other consumers receive, so
   * messenger data shares that storage.
   */
  private final Provider<LocalStorage> localStorageProvider;

  public DataModule_ProvideMessengerRepositoryFactory(DataModule module,
      Provider<MessengerService> messengerServiceProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.module = module;
    this.messengerServiceProvider = messengerServiceProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public MessengerRepository get() {
    // MessengerService is resolved first and LocalStorage second. An exception from either
    // provider aborts the call before the module method runs.
    return provideMessengerRepository(module, messengerServiceProvider.get(), localStorageProvider.get());
  }

  public static DataModule_ProvideMessengerRepositoryFactory create(DataModule module,
      Provider<MessengerService> messengerServiceProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new DataModule_ProvideMessengerRepositoryFactory(module, messengerServiceProvider, localStorageProvider);
  }

  /**
   * Throws NullPointerException with this message if the module yields null.
   */
  public static MessengerRepository provideMessengerRepository(DataModule instance,
      MessengerService messengerService, LocalStorage localStorage) {
    return Preconditions.checkNotNull(instance.provideMessengerRepository(messengerService, localStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
