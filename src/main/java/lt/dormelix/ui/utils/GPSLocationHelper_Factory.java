/*
 * Dagger factory for GPSLocationHelper, which has no dependencies: create returns one shared
 * factory instance, and get builds a new helper on every call.
 */
package lt.dormelix.ui.utils;

import dagger.internal.Factory;

public final class GPSLocationHelper_Factory implements Factory<GPSLocationHelper> {
  private static final GPSLocationHelper_Factory INSTANCE = new GPSLocationHelper_Factory();

  @Override
  public GPSLocationHelper get() {
    return newInstance();
  }

  public static GPSLocationHelper_Factory create() {
    return INSTANCE;
  }

  public static GPSLocationHelper newInstance() {
    return new GPSLocationHelper();
  }
}
