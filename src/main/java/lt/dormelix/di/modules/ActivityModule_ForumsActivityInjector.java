/*
 * Lets ForumsActivity be injected through dagger-android: its subcomponent factory is bound into
 * the map keyed by activity class, from which the dispatching injector picks a factory, creates a
 * subcomponent for the given activity and injects it.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.ForumsActivity;

@dagger.Module(subcomponents = ActivityModule_ForumsActivityInjector.ForumsActivitySubcomponent.class)
public abstract class ActivityModule_ForumsActivityInjector {
  /**
   * Not instantiable; the module is used only for its declarations.
   */
  private ActivityModule_ForumsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ForumsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForumsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ForumsActivitySubcomponent extends AndroidInjector<ForumsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForumsActivity> {}
  }
}
