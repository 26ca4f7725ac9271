/*
 * Dagger factory that builds an AvatarManager from a Context provider: get() takes a fresh Context
 * from the provider on each call and passes it to newInstance, so no instance is cached here.
 */
package lt.dormelix.ui.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarManager_Factory implements Factory<AvatarManager> {
  private final Provider<Context> mCtxProvider;

  public AvatarManager_Factory(Provider<Context> mCtxProvider) {
    this.mCtxProvider = mCtxProvider;
  }

  @Override
  public AvatarManager get() {
    return newInstance(mCtxProvider.get());
  }

  public static AvatarManager_Factory create(Provider<Context> mCtxProvider) {
    return new AvatarManager_Factory(mCtxProvider);
  }

  public static AvatarManager newInstance(Context ctx) {
    return new AvatarManager(ctx);
  }
}
