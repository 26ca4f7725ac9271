/*
 * Wires IntroActivity into member injection by binding its subcomponent factory into the map keyed
 * by activity class. Each injection builds one subcomponent from the app graph.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.IntroActivity;

@Module(subcomponents = ActivityModule_ChangeIntroActivity.IntroActivitySubcomponent.class)
public abstract class ActivityModule_ChangeIntroActivity {
  private ActivityModule_ChangeIntroActivity() {}

  @Binds
  @IntoMap
  @ClassKey(IntroActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IntroActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface IntroActivitySubcomponent extends AndroidInjector<IntroActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntroActivity> {}
  }
}
