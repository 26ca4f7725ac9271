/*
 * Binds the subcomponent factory for ActiveBroadcastActivity into the dagger-android injector map,
 * so injection of an ActiveBroadcastActivity finds it by class key.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.ActiveBroadcastActivity;

@dagger.Module(subcomponents = ActivityModule_ShareLocationWithActivityInjector.ActiveBroadcastActivitySubcomponent.class)
public abstract class ActivityModule_ShareLocationWithActivityInjector {
  private ActivityModule_ShareLocationWithActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ActiveBroadcastActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActiveBroadcastActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ActiveBroadcastActivitySubcomponent extends AndroidInjector<ActiveBroadcastActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActiveBroadcastActivity> {}
  }
}
