/*
 * Supplies a LocalFilesHelper by calling AppModule's provideLocalFilesHelper on each get(). The
 * factory caches nothing, so any reuse of one instance depends on scoping applied around it.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lt.dormelix.ui.utils.LocalFilesHelper;

public final class AppModule_ProvideLocalFilesHelperFactory implements Factory<LocalFilesHelper> {
  private final AppModule module;

  public AppModule_ProvideLocalFilesHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocalFilesHelper get() {
    return provideLocalFilesHelper(module);
  }

  public static AppModule_ProvideLocalFilesHelperFactory create(AppModule module) {
    return new AppModule_ProvideLocalFilesHelperFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module returns null, so injection sites
   * never receive null.
   */
  public static LocalFilesHelper provideLocalFilesHelper(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideLocalFilesHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
