/*
 * Registers GoogleDriveActivity for member injection. The factory is bound into the multibound map
 * under GoogleDriveActivity.class and creates one activity-scoped subcomponent per injection.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.GoogleDriveActivity;

@Module(subcomponents = ActivityModule_GoogleDriveActivityInjector.GoogleDriveActivitySubcomponent.class)
public abstract class ActivityModule_GoogleDriveActivityInjector {
  private ActivityModule_GoogleDriveActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(GoogleDriveActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GoogleDriveActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface GoogleDriveActivitySubcomponent extends AndroidInjector<GoogleDriveActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GoogleDriveActivity> {}
  }
}
