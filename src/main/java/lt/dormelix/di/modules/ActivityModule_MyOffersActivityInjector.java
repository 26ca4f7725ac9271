/*
 * Binds the factory of an activity-scoped subcomponent for MyOffersActivity into the
 * dagger-android injector map, keyed by that class, so the dispatching injector can build a
 * subcomponent and inject each MyOffersActivity it is handed.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.MyOffersActivity;

@dagger.Module(subcomponents = ActivityModule_MyOffersActivityInjector.MyOffersActivitySubcomponent.class)
public abstract class ActivityModule_MyOffersActivityInjector {
  /**
   * Never instantiated; only the declarations matter.
   */
  private ActivityModule_MyOffersActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MyOffersActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyOffersActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface MyOffersActivitySubcomponent extends AndroidInjector<MyOffersActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyOffersActivity> {}
  }
}
