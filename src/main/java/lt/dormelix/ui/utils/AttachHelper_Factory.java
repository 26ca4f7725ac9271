/*
 * Dagger factory that builds an AttachHelper from a LocalFilesHelper provider, either through an
 * instance's get or the static newInstance.
 */
package lt.dormelix.ui.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachHelper_Factory implements Factory<AttachHelper> {
  private final Provider<LocalFilesHelper> localFilesHelperProvider;

  public AttachHelper_Factory(Provider<LocalFilesHelper> localFilesHelperProvider) {
    this.localFilesHelperProvider = localFilesHelperProvider;
  }

  @Override
  public AttachHelper get() {
    // Each call asks the provider again and returns a new helper.
    return newInstance(localFilesHelperProvider.get());
  }

  public static AttachHelper_Factory create(Provider<LocalFilesHelper> localFilesHelperProvider) {
    return new AttachHelper_Factory(localFilesHelperProvider);
  }

  public static AttachHelper newInstance(LocalFilesHelper localFilesHelper) {
    return new AttachHelper(localFilesHelper);
  }
}
