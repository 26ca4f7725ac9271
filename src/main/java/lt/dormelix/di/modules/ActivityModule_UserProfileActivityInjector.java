/*
 * Registers UserProfileActivity with dagger-android: its subcomponent factory is stored in the
 * class-keyed injector map and used to build and run a subcomponent for each UserProfileActivity
 * injected.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.UserProfileActivity;

@dagger.Module(subcomponents = ActivityModule_UserProfileActivityInjector.UserProfileActivitySubcomponent.class)
public abstract class ActivityModule_UserProfileActivityInjector {
  private ActivityModule_UserProfileActivityInjector() {}

  /**
   * Without this entry, dispatching injection of this activity would fail at runtime because no
   * injector factory is bound for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(UserProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserProfileActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface UserProfileActivitySubcomponent extends AndroidInjector<UserProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserProfileActivity> {}
  }
}
