/*
 * Builds a CompanyRepository by passing a CompanyService, taken from its provider, to DataModule's
 * provideCompanyRepository. Each get() repeats both steps because nothing is cached here.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.api.CompanyService;
import lt.dormelix.repository.CompanyRepository;

public final class DataModule_ProvideCompanyRepositoryFactory implements Factory<CompanyRepository> {
  private final DataModule module;

  private final Provider<CompanyService> companyServiceProvider;

  public DataModule_ProvideCompanyRepositoryFactory(DataModule module,
      Provider<CompanyService> companyServiceProvider) {
    this.module = module;
    this.companyServiceProvider = companyServiceProvider;
  }

  @Override
  public CompanyRepository get() {
    // The service is resolved before the module runs, so a provider failure means no repository is
    // created.
    return provideCompanyRepository(module, companyServiceProvider.get());
  }

  public static DataModule_ProvideCompanyRepositoryFactory create(DataModule module,
      Provider<CompanyService> companyServiceProvider) {
    return new DataModule_ProvideCompanyRepositoryFactory(module, companyServiceProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module's result is null.
   */
  public static CompanyRepository provideCompanyRepository(DataModule instance,
      CompanyService companyService) {
    return Preconditions.checkNotNull(instance.provideCompanyRepository(companyService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
