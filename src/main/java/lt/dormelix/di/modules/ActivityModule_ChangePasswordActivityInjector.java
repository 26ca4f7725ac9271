/*
 * Binds the factory for ChangePasswordActivitySubcomponent into the class-keyed injector map. When
 * a ChangePasswordActivity is injected, that factory creates a subcomponent, which fills the
 * activity's @Inject members.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.ChangePasswordActivity;

@Module(subcomponents = ActivityModule_ChangePasswordActivityInjector.ChangePasswordActivitySubcomponent.class)
public abstract class ActivityModule_ChangePasswordActivityInjector {
  /**
   * Private because the class only carries abstract binding declarations and a nested
   * subcomponent, so the graph never needs an instance of it.
   */
  private ActivityModule_ChangePasswordActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ChangePasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePasswordActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordActivity> {}
  }
}
