/*
 * Gives SupportActivity a class-keyed injector entry. Its subcomponent installs
 * SupportFragmentBuildersModule, so bindings from that module exist only inside this activity's
 * subcomponent and not in the app graph.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.SupportActivity;

@Module(subcomponents = ActivityModule_SupportActivityInjector.SupportActivitySubcomponent.class)
public abstract class ActivityModule_SupportActivityInjector {
  private ActivityModule_SupportActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SupportActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SupportActivitySubcomponent.Factory builder);

  /**
   * ActivityScope bindings here are kept per subcomponent, that is, per injected SupportActivity
   * instance.
   */
  @Subcomponent(modules = SupportFragmentBuildersModule.class)
  @ActivityScope
  public interface SupportActivitySubcomponent extends AndroidInjector<SupportActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportActivity> {}
  }
}
