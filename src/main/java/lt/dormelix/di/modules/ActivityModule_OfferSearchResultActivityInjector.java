/*
 * Hooks OfferSearchResultActivity into dagger-android: its subcomponent factory is added to the
 * class-keyed map of injector factories, from which the dispatching injector creates one
 * subcomponent per activity instance and injects its members.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.OfferSearchResultActivity;

@dagger.Module(subcomponents = ActivityModule_OfferSearchResultActivityInjector.OfferSearchResultActivitySubcomponent.class)
public abstract class ActivityModule_OfferSearchResultActivityInjector {
  private ActivityModule_OfferSearchResultActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(OfferSearchResultActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OfferSearchResultActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface OfferSearchResultActivitySubcomponent extends AndroidInjector<OfferSearchResultActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfferSearchResultActivity> {}
  }
}
