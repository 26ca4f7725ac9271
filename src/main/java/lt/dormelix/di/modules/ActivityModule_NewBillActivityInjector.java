/*
 * Registers NewBillActivity for dagger-android injection: a class-keyed map entry points to this
 * subcomponent's factory.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.NewBillActivity;

@dagger.Module(subcomponents = ActivityModule_NewBillActivityInjector.NewBillActivitySubcomponent.class)
public abstract class ActivityModule_NewBillActivityInjector {
  private ActivityModule_NewBillActivityInjector() {}

  /**
   * If another module also bound a factory under NewBillActivity.class, Dagger would reject the
   * duplicate map key, so only one such entry may exist per activity.
   */
  @Binds
  @IntoMap
  @ClassKey(NewBillActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewBillActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface NewBillActivitySubcomponent extends AndroidInjector<NewBillActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewBillActivity> {}
  }
}
