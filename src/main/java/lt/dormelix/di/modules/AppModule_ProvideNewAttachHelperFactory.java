/*
 * Builds a NewAttachHelper through AppModule, feeding it a LocalFilesHelper and an AvatarManager
 * taken from two providers. Each get() resolves both providers and then calls the module method.
 * Nothing is cached here.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.ui.utils.AvatarManager;
import lt.dormelix.ui.utils.LocalFilesHelper;
import lt.dormelix.ui.utils.NewAttachHelper;

public final class AppModule_ProvideNewAttachHelperFactory implements Factory<NewAttachHelper> {
  private final AppModule module;

  /**
   * Both dependency providers are kept unresolved and are only asked for a value when get() runs.
   */
  private final Provider<LocalFilesHelper> localFilesHelperProvider;

  private final Provider<AvatarManager> avatarManagerProvider;

  public AppModule_ProvideNewAttachHelperFactory(AppModule module,
      Provider<LocalFilesHelper> localFilesHelperProvider,
      Provider<AvatarManager> avatarManagerProvider) {
    this.module = module;
    this.localFilesHelperProvider = localFilesHelperProvider;
    this.avatarManagerProvider = avatarManagerProvider;
  }

  @Override
  public NewAttachHelper get() {
    // LocalFilesHelper is resolved before AvatarManager, and both are resolved before the module
    // method runs. If either provider throws, no helper is built.
    return provideNewAttachHelper(module, localFilesHelperProvider.get(), avatarManagerProvider.get());
  }

  public static AppModule_ProvideNewAttachHelperFactory create(AppModule module,
      Provider<LocalFilesHelper> localFilesHelperProvider,
      Provider<AvatarManager> avatarManagerProvider) {
    return new AppModule_ProvideNewAttachHelperFactory(module, localFilesHelperProvider, avatarManagerProvider);
  }

  /**
   * Static form for callers that already hold both dependencies. It throws NullPointerException if
   * the module returns null.
   */
  public static NewAttachHelper provideNewAttachHelper(AppModule instance,
      LocalFilesHelper localFilesHelper, AvatarManager avatarManager) {
    return Preconditions.checkNotNull(instance.provideNewAttachHelper(localFilesHelper, avatarManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
