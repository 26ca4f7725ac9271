/*
 * Binds TransportActivity's subcomponent factory into the class-keyed injector map. Injecting a
 * TransportActivity looks the factory up by class and creates a subcomponent that supplies its
 * @Inject members.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.dialogs.TransportActivity;

@Module(subcomponents = ActivityModule_TransportActivityInjector.TransportActivitySubcomponent.class)
public abstract class ActivityModule_TransportActivityInjector {
  private ActivityModule_TransportActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TransportActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransportActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface TransportActivitySubcomponent extends AndroidInjector<TransportActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransportActivity> {}
  }
}
