/*
 * Makes ManagerProfileActivity injectable through a class-keyed map entry. The entry's factory
 * builds one activity-scoped subcomponent per injected instance.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.ManagerProfileActivity;

@Module(subcomponents = ActivityModule_ManagerProfileActivityInjector.ManagerProfileActivitySubcomponent.class)
public abstract class ActivityModule_ManagerProfileActivityInjector {
  private ActivityModule_ManagerProfileActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ManagerProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManagerProfileActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface ManagerProfileActivitySubcomponent extends AndroidInjector<ManagerProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManagerProfileActivity> {}
  }
}
