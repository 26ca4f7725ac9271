/*
 * Binds OtherMenuActivity's subcomponent factory into the class-keyed injector map. Each injection
 * of that activity builds an activity-scoped subcomponent and injects through it.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.OtherMenuActivity;

@Module(subcomponents = ActivityModule_OtherMenuActivityInjector.OtherMenuActivitySubcomponent.class)
public abstract class ActivityModule_OtherMenuActivityInjector {
  private ActivityModule_OtherMenuActivityInjector() {}

  /**
   * The key is the exact runtime class, and a second entry for OtherMenuActivity elsewhere would
   * fail the graph with a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(OtherMenuActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OtherMenuActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface OtherMenuActivitySubcomponent extends AndroidInjector<OtherMenuActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OtherMenuActivity> {}
  }
}
