/*
 * Adds DropBoxActivity to the injector map. Its factory yields a DropBoxActivitySubcomponent whose
 * inject call populates the activity's @Inject fields and methods.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.DropBoxActivity;

@Module(subcomponents = ActivityModule_DropBoxActivityInjector.DropBoxActivitySubcomponent.class)
public abstract class ActivityModule_DropBoxActivityInjector {
  private ActivityModule_DropBoxActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(DropBoxActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DropBoxActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface DropBoxActivitySubcomponent extends AndroidInjector<DropBoxActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DropBoxActivity> {}
  }
}
