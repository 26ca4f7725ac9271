/*
 * Registers OffersActivity with dagger-android by binding its subcomponent factory into the
 * injector map under OffersActivity.class.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.OffersActivity;

@dagger.Module(subcomponents = ActivityModule_OffersActivityInjector.OffersActivitySubcomponent.class)
public abstract class ActivityModule_OffersActivityInjector {
  /**
   * Prevents instantiation; only the declarations are read.
   */
  private ActivityModule_OffersActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(OffersActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OffersActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface OffersActivitySubcomponent extends AndroidInjector<OffersActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OffersActivity> {}
  }
}
