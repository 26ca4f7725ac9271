/*
 * Creates an IpRepository by resolving an IpService and passing it to DataModule's
 * provideIpRepository. Each get() repeats the lookup and the module call, because nothing is
 * cached here.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.api.IpService;
import lt.dormelix.repository.IpRepository;

public final class DataModule_ProvideIpRepositoryFactory implements Factory<IpRepository> {
  private final DataModule module;

  private final Provider<IpService> ipServiceProvider;

  public DataModule_ProvideIpRepositoryFactory(DataModule module,
      Provider<IpService> ipServiceProvider) {
    this.module = module;
    this.ipServiceProvider = ipServiceProvider;
  }

  @Override
  public IpRepository get() {
    // A failure in the IpService provider surfaces here, before the module runs.
    return provideIpRepository(module, ipServiceProvider.get());
  }

  public static DataModule_ProvideIpRepositoryFactory create(DataModule module,
      Provider<IpService> ipServiceProvider) {
    return new DataModule_ProvideIpRepositoryFactory(module, ipServiceProvider);
  }

  /**
   * Throws NullPointerException with this message when the module returns null.
   */
  public static IpRepository provideIpRepository(DataModule instance, IpService ipService) {
    return Preconditions.checkNotNull(instance.provideIpRepository(ipService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
