/*
 * Makes MyBidDetailActivity injectable: the subcomponent factory is placed in the injector map
 * under MyBidDetailActivity.class, and the dispatching injector uses it to create a scoped
 * subcomponent per activity instance and inject that instance.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.MyBidDetailActivity;

@dagger.Module(subcomponents = ActivityModule_MyBidDetailActivityInjector.MyBidDetailActivitySubcomponent.class)
public abstract class ActivityModule_MyBidDetailActivityInjector {
  private ActivityModule_MyBidDetailActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MyBidDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyBidDetailActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface MyBidDetailActivitySubcomponent extends AndroidInjector<MyBidDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyBidDetailActivity> {}
  }
}
