/*
 * Registers MainActivity for dagger-android injection by binding its subcomponent factory into the
 * class-keyed injector map.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.MainActivity;

@dagger.Module(subcomponents = ActivityModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ActivityModule_MainActivity {
  private ActivityModule_MainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  /**
   * This subcomponent installs MainFragmentBuildersModule, so that module's bindings resolve
   * inside each MainActivity subcomponent and can use the activity-scoped objects created there.
   */
  @ActivityScope
  @Subcomponent(modules = MainFragmentBuildersModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
