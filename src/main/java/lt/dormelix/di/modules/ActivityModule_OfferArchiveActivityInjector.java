/*
 * Makes OffersListActivity injectable via dagger-android; the factory for its subcomponent is
 * stored in the injector map under OffersListActivity.class.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.OffersListActivity;

@dagger.Module(subcomponents = ActivityModule_OfferArchiveActivityInjector.OffersListActivitySubcomponent.class)
public abstract class ActivityModule_OfferArchiveActivityInjector {
  private ActivityModule_OfferArchiveActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(OffersListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OffersListActivitySubcomponent.Factory builder);

  /**
   * Each subcomponent injects only OffersListActivity. The factory creates it with the activity
   * instance as its seed, and scoped bindings live as long as that subcomponent.
   */
  @ActivityScope
  @Subcomponent
  public interface OffersListActivitySubcomponent extends AndroidInjector<OffersListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OffersListActivity> {}
  }
}
