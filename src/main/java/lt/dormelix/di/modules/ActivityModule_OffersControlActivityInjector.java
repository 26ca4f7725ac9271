/*
 * Makes OffersControlActivity injectable through dagger-android, placing its subcomponent factory
 * in the class-keyed injector map.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.OffersControlActivity;

@dagger.Module(subcomponents = ActivityModule_OffersControlActivityInjector.OffersControlActivitySubcomponent.class)
public abstract class ActivityModule_OffersControlActivityInjector {
  private ActivityModule_OffersControlActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(OffersControlActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OffersControlActivitySubcomponent.Factory builder);

  /**
   * Installs OfferControlFragmentBuildersModule in the subcomponent, so that module's bindings are
   * resolved per OffersControlActivity and may depend on the activity instance and on
   * activity-scoped objects.
   */
  @ActivityScope
  @Subcomponent(modules = OfferControlFragmentBuildersModule.class)
  public interface OffersControlActivitySubcomponent extends AndroidInjector<OffersControlActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OffersControlActivity> {}
  }
}
