/*
 * Supplies MainActivityNavigationController instances through dagger's Factory. get() asks the
 * stored Provider for the MainActivity on every call and wraps it in a new controller. The static
 * create and newInstance helpers build the factory or a controller directly.
 */
package lt.dormelix.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.dormelix.ui.activities.MainActivity;

public final class MainActivityNavigationController_Factory implements Factory<MainActivityNavigationController> {
  private final Provider<MainActivity> mainActivityProvider;

  public MainActivityNavigationController_Factory(Provider<MainActivity> mainActivityProvider) {
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public MainActivityNavigationController get() {
    return new MainActivityNavigationController(mainActivityProvider.get());
  }

  public static MainActivityNavigationController_Factory create(
      Provider<MainActivity> mainActivityProvider) {
    return new MainActivityNavigationController_Factory(mainActivityProvider);
  }

  public static MainActivityNavigationController newInstance(MainActivity mainActivity) {
    return new MainActivityNavigationController(mainActivity);
  }
}
