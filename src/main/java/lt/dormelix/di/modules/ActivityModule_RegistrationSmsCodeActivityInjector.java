/*
 * Registers RegistrationSmsCodeActivity in the class-keyed injector map. The bound factory creates
 * one activity-scoped RegistrationSmsCodeActivitySubcomponent for each injected instance, which
 * then fills the activity's @Inject members.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.RegistrationSmsCodeActivity;

@Module(subcomponents = ActivityModule_RegistrationSmsCodeActivityInjector.RegistrationSmsCodeActivitySubcomponent.class)
public abstract class ActivityModule_RegistrationSmsCodeActivityInjector {
  private ActivityModule_RegistrationSmsCodeActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(RegistrationSmsCodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationSmsCodeActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface RegistrationSmsCodeActivitySubcomponent extends AndroidInjector<RegistrationSmsCodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationSmsCodeActivity> {}
  }
}
