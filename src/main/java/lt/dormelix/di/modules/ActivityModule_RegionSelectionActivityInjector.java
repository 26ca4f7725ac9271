/*
 * Registers RegionSelectionActivity for dagger-android injection: the injector map gets an entry
 * under RegionSelectionActivity.class pointing to the factory of an activity-scoped subcomponent,
 * which is built per activity instance and injects it.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.RegionSelectionActivity;

@dagger.Module(subcomponents = ActivityModule_RegionSelectionActivityInjector.RegionSelectionActivitySubcomponent.class)
public abstract class ActivityModule_RegionSelectionActivityInjector {
  private ActivityModule_RegionSelectionActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(RegionSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegionSelectionActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface RegionSelectionActivitySubcomponent extends AndroidInjector<RegionSelectionActivity> {
    /**
     * Factory.create receives the activity being injected and returns the subcomponent that
     * injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegionSelectionActivity> {}
  }
}
