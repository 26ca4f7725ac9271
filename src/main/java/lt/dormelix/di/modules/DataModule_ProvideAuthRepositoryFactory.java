/*
 * Creates an AuthRepository by resolving an AuthService and a MessengerService and passing both to
 * DataModule's provideAuthRepository. Each get() resolves the providers and calls the module
 * again. Reuse comes only from scoping applied outside this class.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.api.AuthService;
import lt.dormelix.api.MessengerService;
import lt.dormelix.repository.AuthRepository;

public final class DataModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final DataModule module;

  private final Provider<AuthService> authServiceProvider;

  /**
   * The messenger service is needed as well, matching the two-argument module method.
   */
  private final Provider<MessengerService> messengerServiceProvider;

  public DataModule_ProvideAuthRepositoryFactory(DataModule module,
      Provider<AuthService> authServiceProvider,
      Provider<MessengerService> messengerServiceProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
    this.messengerServiceProvider = messengerServiceProvider;
  }

  @Override
  public AuthRepository get() {
    // AuthService is resolved first and MessengerService second. An exception from either provider
    // aborts creation before the module runs.
    return provideAuthRepository(module, authServiceProvider.get(), messengerServiceProvider.get());
  }

  public static DataModule_ProvideAuthRepositoryFactory create(DataModule module,
      Provider<AuthService> authServiceProvider,
      Provider<MessengerService> messengerServiceProvider) {
    return new DataModule_ProvideAuthRepositoryFactory(module, authServiceProvider, messengerServiceProvider);
  }

  /**
   * Throws NullPointerException with this message if the module returns null.
   */
  public static AuthRepository provideAuthRepository(DataModule instance, AuthService authService,
      MessengerService messengerService) {
    return Preconditions.checkNotNull(instance.provideAuthRepository(authService, messengerService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
