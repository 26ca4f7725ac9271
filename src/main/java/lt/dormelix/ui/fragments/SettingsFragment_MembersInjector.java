/*
 * Fills SettingsFragment's two injected repository fields. The class holds one Provider per field.
 * injectMembers asks each provider for an instance and assigns it through the static inject
 * methods, which can also be called directly to set a single field. create is a factory that does
 * the same as the constructor.
 */
package lt.dormelix.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.OfferRepository;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AuthRepository> mRepositoryProvider;

  private final Provider<OfferRepository> mOfferRepositoryProvider;

  public SettingsFragment_MembersInjector(
          Provider<AuthRepository> mRepositoryProvider,
      Provider<OfferRepository> mOfferRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mOfferRepositoryProvider = mOfferRepositoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(
          Provider<AuthRepository> mRepositoryProvider,
      Provider<OfferRepository> mOfferRepositoryProvider) {
    return new SettingsFragment_MembersInjector(mRepositoryProvider, mOfferRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // get is called again on every injectMembers call, so whether fragments share a repository
    // depends on how each provider is scoped.
    injectMRepository(instance, mRepositoryProvider.get());
    injectMOfferRepository(instance, mOfferRepositoryProvider.get());
  }

  public static void injectMRepository(SettingsFragment instance, AuthRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMOfferRepository(
          SettingsFragment instance, OfferRepository mOfferRepository) {
    instance.mOfferRepository = mOfferRepository;
  }
}
