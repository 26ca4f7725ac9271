/*
 * Registers BoxesActivity for member injection. Its subcomponent factory is bound into the
 * class-keyed AndroidInjector.Factory map, and the dispatching injector looks it up there and
 * creates a subcomponent for each injected instance.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.dialogs.BoxesActivity;

@Module(subcomponents = ActivityModule_BoxesActivityInjector.BoxesActivitySubcomponent.class)
public abstract class ActivityModule_BoxesActivityInjector {
  private ActivityModule_BoxesActivityInjector() {}

  /**
   * The key is the exact runtime class, so a subclass of BoxesActivity finds no entry, and a
   * second entry with this key fails the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(BoxesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BoxesActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface BoxesActivitySubcomponent extends AndroidInjector<BoxesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BoxesActivity> {}
  }
}
