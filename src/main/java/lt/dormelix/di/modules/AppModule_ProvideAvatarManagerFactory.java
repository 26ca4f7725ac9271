/*
 * Supplies an AvatarManager by calling AppModule.provideAvatarManager with a Context fetched from
 * the provider on each get, and rejects null. Because that module method is unscoped, every get
 * builds a new AvatarManager.
 */
package lt.dormelix.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.ui.utils.AvatarManager;

public final class AppModule_ProvideAvatarManagerFactory implements Factory<AvatarManager> {
  private final AppModule module;

  /**
   * Resolved per get, so the factory holds the provider rather than a Context.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAvatarManagerFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AvatarManager get() {
    return provideAvatarManager(module, contextProvider.get());
  }

  /**
   * Static wrapper around the constructor, with no argument checks.
   */
  public static AppModule_ProvideAvatarManagerFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAvatarManagerFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#provideAvatarManager(Context)}. */
  public static AvatarManager provideAvatarManager(AppModule instance, Context context) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideAvatarManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
