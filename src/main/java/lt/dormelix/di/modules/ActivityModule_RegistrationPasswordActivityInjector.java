/*
 * Binds the factory for RegistrationPasswordActivitySubcomponent into the injector map under
 * RegistrationPasswordActivity.class. Injecting that activity creates a subcomponent that fills
 * its @Inject members from the parent graph.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.RegistrationPasswordActivity;

@Module(subcomponents = ActivityModule_RegistrationPasswordActivityInjector.RegistrationPasswordActivitySubcomponent.class)
public abstract class ActivityModule_RegistrationPasswordActivityInjector {
  private ActivityModule_RegistrationPasswordActivityInjector() {}

  /**
   * The lookup uses the injected object's runtime class, so only an exact
   * RegistrationPasswordActivity matches, and a subclass would find no factory here.
   */
  @Binds
  @IntoMap
  @ClassKey(RegistrationPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationPasswordActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface RegistrationPasswordActivitySubcomponent extends AndroidInjector<RegistrationPasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationPasswordActivity> {}
  }
}
