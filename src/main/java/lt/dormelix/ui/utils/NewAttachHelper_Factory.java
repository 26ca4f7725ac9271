/*
 * Dagger factory for NewAttachHelper. It keeps providers for LocalFilesHelper and AvatarManager,
 * and each get() takes a fresh value from both and passes them through newInstance. Every call
 * therefore constructs a new helper. create() builds the factory from the two providers, and
 * newInstance() lets callers construct the helper directly.
 */
package lt.dormelix.ui.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAttachHelper_Factory implements Factory<NewAttachHelper> {
  private final Provider<LocalFilesHelper> localFilesHelperProvider;

  private final Provider<AvatarManager> avatarManagerProvider;

  public NewAttachHelper_Factory(Provider<LocalFilesHelper> localFilesHelperProvider,
      Provider<AvatarManager> avatarManagerProvider) {
    this.localFilesHelperProvider = localFilesHelperProvider;
    this.avatarManagerProvider = avatarManagerProvider;
  }

  @Override
  public NewAttachHelper get() {
    return newInstance(localFilesHelperProvider.get(), avatarManagerProvider.get());
  }

  public static NewAttachHelper_Factory create(
      Provider<LocalFilesHelper> localFilesHelperProvider,
      Provider<AvatarManager> avatarManagerProvider) {
    return new NewAttachHelper_Factory(localFilesHelperProvider, avatarManagerProvider);
  }

  public static NewAttachHelper newInstance(LocalFilesHelper localFilesHelper,
      AvatarManager avatarManager) {
    return new NewAttachHelper(localFilesHelper, avatarManager);
  }
}
