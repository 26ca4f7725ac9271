/*
 * Registers PhoneLoginActivity for member injection by placing its subcomponent factory in the map
 * keyed by activity class. The dispatching injector looks the factory up and creates a
 * subcomponent per instance.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.PhoneLoginActivity;

@Module(subcomponents = ActivityModule_PhoneLoginActivityInjector.PhoneLoginActivitySubcomponent.class)
public abstract class ActivityModule_PhoneLoginActivityInjector {
  private ActivityModule_PhoneLoginActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PhoneLoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhoneLoginActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface PhoneLoginActivitySubcomponent extends AndroidInjector<PhoneLoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhoneLoginActivity> {}
  }
}
