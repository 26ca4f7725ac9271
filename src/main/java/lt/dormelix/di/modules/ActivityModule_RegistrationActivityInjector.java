/*
 * Makes RegistrationActivity injectable. Its subcomponent factory is bound into the class-keyed
 * injector map, and each injected RegistrationActivity gets a fresh activity-scoped subcomponent
 * from it.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.RegistrationActivity;

@Module(subcomponents = ActivityModule_RegistrationActivityInjector.RegistrationActivitySubcomponent.class)
public abstract class ActivityModule_RegistrationActivityInjector {
  private ActivityModule_RegistrationActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(RegistrationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface RegistrationActivitySubcomponent extends AndroidInjector<RegistrationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationActivity> {}
  }
}
