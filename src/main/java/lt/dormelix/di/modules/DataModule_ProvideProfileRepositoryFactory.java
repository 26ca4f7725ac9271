/*
 * Builds a ProfileRepository for the dependency graph by handing a ProfileService, taken from a
 * provider, to DataModule.provideProfileRepository. Both get and the static helper route through
 * the same null check, so a module that returns null stops here with an exception.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.api.ProfileService;
import lt.dormelix.repository.ProfileRepository;

public final class DataModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final DataModule module;

  private final Provider<ProfileService> profileServiceProvider;

  public DataModule_ProvideProfileRepositoryFactory(DataModule module,
      Provider<ProfileService> profileServiceProvider) {
    this.module = module;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public ProfileRepository get() {
    // Pulls the service from its provider on every call, so no repository is cached here.
    return provideProfileRepository(module, profileServiceProvider.get());
  }

  public static DataModule_ProvideProfileRepositoryFactory create(DataModule module,
      Provider<ProfileService> profileServiceProvider) {
    return new DataModule_ProvideProfileRepositoryFactory(module, profileServiceProvider);
  }

  public static ProfileRepository provideProfileRepository(DataModule instance,
      ProfileService profileService) {
    return Preconditions.checkNotNull(instance.provideProfileRepository(profileService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
