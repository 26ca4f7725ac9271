/*
 * Adds OfferDetailActivity to the injector map. When an OfferDetailActivity is injected, the
 * factory bound here is found by its class and creates a subcomponent that fills its @Inject
 * members.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.OfferDetailActivity;

@Module(subcomponents = ActivityModule_OfferDetailActivityInjector.OfferDetailActivitySubcomponent.class)
public abstract class ActivityModule_OfferDetailActivityInjector {
  private ActivityModule_OfferDetailActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(OfferDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfferDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface OfferDetailActivitySubcomponent extends AndroidInjector<OfferDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfferDetailActivity> {}
  }
}
