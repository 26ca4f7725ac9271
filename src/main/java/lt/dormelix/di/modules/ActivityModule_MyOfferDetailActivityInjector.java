/*
 * Registers MyOfferDetailActivity with dagger-android: its subcomponent factory goes into the map
 * of injector factories keyed by class, where injection for that activity finds it.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.MyOfferDetailActivity;

@dagger.Module(subcomponents = ActivityModule_MyOfferDetailActivityInjector.MyOfferDetailActivitySubcomponent.class)
public abstract class ActivityModule_MyOfferDetailActivityInjector {
  private ActivityModule_MyOfferDetailActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MyOfferDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyOfferDetailActivitySubcomponent.Factory builder);

  /**
   * The subcomponent has no modules of its own, so the activity receives only bindings reachable
   * from the parent component plus its own instance.
   */
  @ActivityScope
  @Subcomponent
  public interface MyOfferDetailActivitySubcomponent extends AndroidInjector<MyOfferDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyOfferDetailActivity> {}
  }
}
