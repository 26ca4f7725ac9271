/*
 * Dagger members injector for the messaging service. It keeps one provider for each of the three
 * injectable fields. injectMembers asks each provider for an instance and assigns it to the
 * service's public field, in the order Gson, LocalStorage, AuthRepository. The static inject
 * methods set a single field without needing an injector instance.
 */
package lt.dormelix.ui.services.push_notifications_services;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.LocalStorage;

public final class CargoFirebaseMessagingService_MembersInjector implements MembersInjector<CargoFirebaseMessagingService> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<AuthRepository> mAuthRepositoryProvider;

  public CargoFirebaseMessagingService_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<AuthRepository> mAuthRepositoryProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mAuthRepositoryProvider = mAuthRepositoryProvider;
  }

  /**
   * Factory equivalent of the constructor, taking the same three providers.
   */
  public static MembersInjector<CargoFirebaseMessagingService> create(
      Provider<Gson> mGsonProvider, Provider<LocalStorage> mLocalStorageProvider,
      Provider<AuthRepository> mAuthRepositoryProvider) {
    return new CargoFirebaseMessagingService_MembersInjector(mGsonProvider, mLocalStorageProvider, mAuthRepositoryProvider);
  }

  @Override
  public void injectMembers(CargoFirebaseMessagingService instance) {
    // Each injection asks the provider again, so whether the service gets a shared or a fresh
    // instance depends on that provider's binding.
    injectMGson(instance, mGsonProvider.get());
    injectMLocalStorage(instance, mLocalStorageProvider.get());
    injectMAuthRepository(instance, mAuthRepositoryProvider.get());
  }

  public static void injectMGson(CargoFirebaseMessagingService instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMLocalStorage(CargoFirebaseMessagingService instance,
      LocalStorage mLocalStorage) {
    instance.mLocalStorage = mLocalStorage;
  }

  public static void injectMAuthRepository(CargoFirebaseMessagingService instance,
      AuthRepository mAuthRepository) {
    instance.mAuthRepository = mAuthRepository;
  }
}
