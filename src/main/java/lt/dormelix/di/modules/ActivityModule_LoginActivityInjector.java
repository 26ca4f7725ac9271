/*
 * Provides LoginActivity's injector entry: a class-keyed map binding to a subcomponent factory.
 * Each LoginActivity injection builds its own subcomponent from that factory.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.LoginActivity;

@Module(subcomponents = ActivityModule_LoginActivityInjector.LoginActivitySubcomponent.class)
public abstract class ActivityModule_LoginActivityInjector {
  /**
   * Never instantiated, because every member is abstract or nested and the binding graph never
   * needs an instance of this class.
   */
  private ActivityModule_LoginActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
