/*
 * Registers UserInfoDialog for member injection. The factory bound under UserInfoDialog.class
 * builds an activity-scoped subcomponent each time a dialog instance is injected.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.dialogs.UserInfoDialog;

@Module(subcomponents = ActivityModule_UserInfoDialogInjector.UserInfoDialogSubcomponent.class)
public abstract class ActivityModule_UserInfoDialogInjector {
  private ActivityModule_UserInfoDialogInjector() {}

  /**
   * Keyed by the exact class, and the injector map lookup ignores superclasses, so a subclass of
   * UserInfoDialog would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(UserInfoDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserInfoDialogSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface UserInfoDialogSubcomponent extends AndroidInjector<UserInfoDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserInfoDialog> {}
  }
}
