/*
 * Registers ManagersListActivity in the class-keyed injector map. The bound factory creates a
 * ManagersListActivitySubcomponent, which injects the activity's members when the dispatching
 * injector hands the activity over.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.ManagersListActivity;

@Module(subcomponents = ActivityModule_ManagersListActivityInjector.ManagersListActivitySubcomponent.class)
public abstract class ActivityModule_ManagersListActivityInjector {
  private ActivityModule_ManagersListActivityInjector() {}

  /**
   * Duplicate keys across modules break the build, so ManagersListActivity may be bound into this
   * map only once.
   */
  @Binds
  @IntoMap
  @ClassKey(ManagersListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManagersListActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface ManagersListActivitySubcomponent extends AndroidInjector<ManagersListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManagersListActivity> {}
  }
}
